/*
 * Initialization-complete listener with empty bodies: the constructor keeps nothing and the status
 * is ignored, so completion has no effect here.
 */
package app.ads.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.zalsavo.proxy.fastvpn.Activities.Ultra_Battery_Saver;

public class UltraBatterySaverInitListener implements OnInitializationCompleteListener {
    public UltraBatterySaverInitListener(Ultra_Battery_Saver activity) {}

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {}
}
