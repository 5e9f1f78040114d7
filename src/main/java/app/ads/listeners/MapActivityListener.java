package app.ads.listeners;

import com.google.android.gms.maps.GoogleMap;
import com.zalsavo.proxy.fastvpn.Activities.Map_con_info_Activity;

/**
 * Only stores the activity; nothing happens when the map has loaded.
 */
public class MapActivityListener implements GoogleMap.OnMapLoadedCallback {
    public final Map_con_info_Activity activity;

    public MapActivityListener(Map_con_info_Activity activity){
        this.activity = activity;
    }

    @Override
    public void onMapLoaded() {
    }
}
