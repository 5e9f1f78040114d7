/*
 * Initialization-complete listener with empty bodies: nothing is kept from the constructor and the
 * status is ignored, so completion has no effect here.
 */
package app.ads.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.zalsavo.proxy.fastvpn.Activities.CountryActivity;

public class CountryInitListener implements OnInitializationCompleteListener {
    public CountryInitListener(CountryActivity activity) {}

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {}
}
