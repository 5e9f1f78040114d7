/*
 * Initialization-complete listener with empty bodies: the constructor keeps nothing and the status
 * is ignored, so completion has no effect here.
 */
package app.ads.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.zalsavo.proxy.fastvpn.Activities.Map_con_info_Activity;

public class MapConInfoInitListener implements OnInitializationCompleteListener {
    public MapConInfoInitListener(Map_con_info_Activity activity) {}

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {}
}
