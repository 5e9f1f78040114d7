/*
 * Receives the mobile ads SDK's initialization-complete callback for BaseActivity; the constructor
 * and the callback are both empty, so neither the activity nor the initialization status is used.
 */
package app.ads.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.zalsavo.proxy.fastvpn.Activities.BaseActivity;

public class BaseAdInitListener implements OnInitializationCompleteListener {

    public BaseAdInitListener(BaseActivity activity) {}

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {}
}
