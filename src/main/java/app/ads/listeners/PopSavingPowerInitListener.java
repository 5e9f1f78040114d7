/*
 * Initialization-complete listener with empty bodies: the activity passed in is not kept and the
 * status is ignored, so completion triggers nothing here.
 */
package app.ads.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.zalsavo.proxy.fastvpn.Activities.PopSavingPower;

public class PopSavingPowerInitListener implements OnInitializationCompleteListener {
    public PopSavingPowerInitListener(PopSavingPower activity) {

    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {

    }
}
