package app.ads.listeners;

import com.zalsavo.proxy.fastvpn.Activities.Map_con_info_Activity;

/**
 * Only stores the activity. This class declares no methods of its own.
 */
public class MapActivityListener implements d.e.b.b.f.a_2.a_3 {
    public final Map_con_info_Activity activity;

    public MapActivityListener(Map_con_info_Activity activity){
        this.activity = activity;
    }
}
