/*
 * Opens the store page for the app's package name through the adapter's openPlayStore and context;
 * MoreAppAdapter attaches it to each row's icon.
 */
package listadapters;

import android.view.View;

import com.zalsavo.proxy.fastvpn.model.MoreApp_List;

public class MoreAppIconListener implements View.OnClickListener{
    public final MoreAppAdapter adapter;
    public final MoreApp_List.Data_app app;

    public MoreAppIconListener(MoreAppAdapter adapter, MoreApp_List.Data_app app) {
        this.adapter = adapter;
        this.app = app;
    }

    @Override
    public void onClick(View view) {
        adapter.openPlayStore(adapter.context,app.getPackageName());
    }
}
