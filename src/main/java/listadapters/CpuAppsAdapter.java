/*
 * Lists apps in a RecyclerView, one cpu_cool_item row per AppsModel, showing the app's size text
 * and image. The list is held by reference, not copied, so a caller that changes it must notify
 * the adapter for the rows to update.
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

public class CpuAppsAdapter extends RecyclerView.Adapter {

    public List<AppsModel> apps;

    public CpuAppsAdapter(List<AppsModel> apps) {
        this.apps = apps;
    }

    @Override
    public int getItemCount() {
        return this.apps.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CpuAppViewHolder holder = (CpuAppViewHolder) viewHolder;
        AppsModel appsModel = this.apps.get(i);
        // The size value is passed to setText as the model returns it; no formatting is done here.
        holder.appText.setText(appsModel.getSize());
        holder.appImage.setImageDrawable(appsModel.getImage());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with the parent for layout params but not attached; RecyclerView attaches it.
        return new CpuAppViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cpu_cool_item, viewGroup, false));
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class CpuAppViewHolder extends RecyclerView.ViewHolder {

        public TextView appText;

        public ImageView appImage;

        public CpuAppViewHolder(View view) {
            super(view);
            this.appText = view.findViewById(R.id.apptext);
            this.appImage = view.findViewById(R.id.appimage);
        }
    }
}
