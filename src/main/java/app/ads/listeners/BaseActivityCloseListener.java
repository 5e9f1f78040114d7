/*
 * Click handler that dismisses the dialog held in the given activity's disconnectDialog field when
 * the clicked view is tapped.
 */
package app.ads.listeners;

import android.view.View;

import com.zalsavo.proxy.fastvpn.Activities.BaseActivity;

public class BaseActivityCloseListener implements View.OnClickListener {
    public final BaseActivity activity;

    public BaseActivityCloseListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.disconnectDialog.dismiss();
    }
}
