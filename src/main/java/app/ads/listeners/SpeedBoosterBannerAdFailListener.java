/*
 * Ad listener for SpeedBoosterActivity that only writes an error log line when an ad fails to
 * load.
 */
package app.ads.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.zalsavo.proxy.fastvpn.Activities.SpeedBoosterActivity;

public class SpeedBoosterBannerAdFailListener extends AdListener {

    public SpeedBoosterBannerAdFailListener(SpeedBoosterActivity activity) {}

    @Override
    public void onAdFailedToLoad(int i) {
        // The int error code is left out, so the log records only that a failure occurred.
        Log.e("kkk...", "SpeedBoosterActivity onAdFailedToLoad google small native banner :: ");
    }
}
