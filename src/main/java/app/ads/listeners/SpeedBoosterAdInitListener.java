/*
 * Receives the ads SDK's initialization-complete callback for SpeedBoosterActivity; the
 * constructor and the callback are empty, so the activity and the status go unused.
 */
package app.ads.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.zalsavo.proxy.fastvpn.Activities.SpeedBoosterActivity;

public class SpeedBoosterAdInitListener implements OnInitializationCompleteListener {

    public SpeedBoosterAdInitListener(SpeedBoosterActivity activity) {}

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {}
}
