/*
 * Shows scanned apps as icon rows in a RecyclerView using the scan_cpu_apps layout, taking each
 * row's image from the AppsModel at that position. The list is held by reference and read again on
 * every bind, so changes need a notify call to show.
 */
package listadapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalsavo.proxy.fastvpn.R;
import com.zalsavo.proxy.fastvpn.model.AppsModel;

import java.util.List;

public class ScanAppsAdapter extends RecyclerView.Adapter {

    public List<AppsModel> apps;

    public ScanAppsAdapter(List<AppsModel> apps) {
        this.apps = apps;
    }

    @Override
    public int getItemCount() {
        return this.apps.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ScanAppViewHolder holder = (ScanAppViewHolder) viewHolder;
        // The text is cleared on every bind, so a recycled row never keeps text from an earlier
        // position; only the image comes from the model.
        holder.appText.setText("");
        holder.appImage.setImageDrawable(this.apps.get(i).getImage());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ScanAppViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.scan_cpu_apps, viewGroup, false));
    }

    public class ScanAppViewHolder extends RecyclerView.ViewHolder {

        public TextView appText;

        public ImageView appImage;

        public ScanAppViewHolder(View view) {
            super(view);
            this.appText = view.findViewById(R.id.apptext);
            this.appImage = view.findViewById(R.id.appimage);
        }
    }
}
