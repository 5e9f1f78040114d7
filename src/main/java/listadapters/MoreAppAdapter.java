/*
 * Lists promoted apps in a RecyclerView in one of three row layouts chosen by layoutType, loading
 * each icon with Glide. Binding sets the name and icon and attaches click listeners, each of which
 * calls openPlayStore with the app's package name. The install button gets a listener only when
 * layoutType is 1. openPlayStore tries a market: link first and falls back to the Play Store web
 * address.
 */
package listadapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalsavo.proxy.fastvpn.R;
import com.zalsavo.proxy.fastvpn.model.MoreApp_List;

import java.util.List;

public class MoreAppAdapter extends RecyclerView.Adapter {

    public Context context;

    /**
     * Holds the row inflated most recently by onCreateViewHolder; each call overwrites it.
     */
    public View rowView;
    
    public List<MoreApp_List.Data_app> apps;

    /**
     * 0 selects more_app_item, 2 selects more_app_item_home, and any other value selects
     * more_app_item_activity.
     */
    public int layoutType;

    public MoreAppAdapter(Context context, List<MoreApp_List.Data_app> list, int layoutType) {
        this.context = context;
        this.apps = list;
        this.layoutType = layoutType;
    }

    // Opens the app's store page, falling back to the web page when no store app can handle it.
    public void openPlayStore(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            // An ActivityNotFoundException from this fallback call is not caught here and reaches
            // the caller, the click listener.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    @Override
    public int getItemCount() {
        return this.apps.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MoreAppViewHolder holder = (MoreAppViewHolder) viewHolder;
        MoreApp_List.Data_app data_app = this.apps.get(position);
                holder.nameView.setSelected(true);
                holder.nameView.setText(data_app.getName());
                // The launcher background drawable shows while Glide loads the icon from the value
                // getIcon returns.
                Glide.with(this.context).load(data_app.getIcon()).placeholder(R.drawable.ic_launcher_background).into(holder.iconView);
                // For any other layout type the install button gets no listener from this adapter.
                if (this.layoutType == 1) {
                    holder.installButton.setOnClickListener(new MoreAppInstallListener(this,data_app));
                }
                holder.iconView.setOnClickListener(new MoreAppIconListener(this,data_app));
                holder.itemLayout.setOnClickListener(new MoreAppItemListener(this,data_app));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        if (this.layoutType == 0) {
            this.rowView = inflater.inflate(R.layout.more_app_item, viewGroup, false);
        } else if (this.layoutType == 2) {
            this.rowView = inflater.inflate(R.layout.more_app_item_home, viewGroup, false);
        } else {
            this.rowView = inflater.inflate(R.layout.more_app_item_activity, viewGroup, false);
        }
        return new MoreAppViewHolder(this.rowView);
    }

    public class MoreAppViewHolder extends RecyclerView.ViewHolder {

        public ImageView iconView;

        public RelativeLayout itemLayout;

        /**
         * Looked up by id btn_ins in every layout type; findViewById gives null if the inflated
         * layout has no such view.
         */
        public Button installButton;

        public TextView nameView;

        public MoreAppViewHolder(View view) {
            super(view);
            this.iconView = view.findViewById(R.id.rv_imageView);
            this.nameView = view.findViewById(R.id.rv_textView);
            this.installButton = view.findViewById(R.id.btn_ins);
            this.itemLayout = view.findViewById(R.id.rel_main);
        }
    }
}
