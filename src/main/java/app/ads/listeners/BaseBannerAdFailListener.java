/*
 * Ad listener for BaseActivity whose only behaviour is writing an error log line when an ad fails
 * to load.
 */
package app.ads.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.zalsavo.proxy.fastvpn.Activities.BaseActivity;

public class BaseBannerAdFailListener extends AdListener {

    public BaseBannerAdFailListener(BaseActivity activity) {}

    @Override
    public void onAdFailedToLoad(int i) {
        // The int error code is not part of the message, so the log shows only that a failure
        // happened.
        Log.e("kkk...", "BaseActivity onAdFailedToLoad google small native banner :: ");
    }
}
