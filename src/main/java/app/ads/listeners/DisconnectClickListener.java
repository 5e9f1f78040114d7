/*
 * Handles the disconnect confirmation click. It closes the dialog, swaps the connect button icon,
 * stops the VPN through the activity and shows a custom toast. It then opens
 * DisconnectDetailsActivity with the session details as extras, read from the activity's fields
 * and from BaseActivity's static upload and download values at the moment of the click.
 */
package app.ads.listeners;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zalsavo.proxy.fastvpn.Activities.BaseActivity;
import com.zalsavo.proxy.fastvpn.Activities.DisconnectDetailsActivity;
import com.zalsavo.proxy.fastvpn.R;

public class DisconnectClickListener implements View.OnClickListener {

    private final BaseActivity activity;

    public DisconnectClickListener(BaseActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before any other step, so it is already gone while the VPN stop
        // and the screen change run.
        activity.disconnectDialog.dismiss();
        activity.connectButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_disconnect));
        // The stop request is made before the details screen is launched, so the traffic values
        // packed below are read after stopVpnConnection has returned.
        activity.stopVpnConnection();
        activity.pendingConnectedUi = true;
        LayoutInflater inflater = activity.getLayoutInflater();
        View toastRoot = inflater.inflate(R.layout.my_toast, null);
        TextView text = toastRoot.findViewById(R.id.textView1);
        text.setText("Server Disconnected");
        Toast toast = new Toast(activity);
        // Anchored bottom-centre and raised 70 pixels from the bottom edge.
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 70);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toastRoot);
        toast.show();
        // The receiver looks extras up by these exact key strings, so keys such as "contryflag"
        // must stay as written on both sides.
        Intent i = new Intent(activity, DisconnectDetailsActivity.class);
        // countryName and countryFlag hold whatever CountryNameUpdater last wrote onto this
        // activity.
        i.putExtra("countryname", activity.countryName);
        i.putExtra("contryflag", activity.countryFlag);
        i.putExtra("upload", BaseActivity.uploadValue);
        i.putExtra("download", BaseActivity.downloadValue);
        i.putExtra("ip", activity.serverIp);
        activity.startActivity(i);
    }
}
