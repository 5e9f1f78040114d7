/*
 * Initialization-complete listener with empty bodies: it keeps nothing from its constructor and
 * ignores the status it receives, so completion triggers nothing here.
 */
package app.ads.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.zalsavo.proxy.fastvpn.Activities.BatterySaverActivity;

public class BatterySaverInitListener implements OnInitializationCompleteListener {
    public BatterySaverInitListener(BatterySaverActivity batterySaverActivity) {}

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {}
}
