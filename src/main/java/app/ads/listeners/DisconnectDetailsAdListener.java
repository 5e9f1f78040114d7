/*
 * Ad listener that only logs an error line when the large native ad on the disconnect details
 * screen fails to load; the activity and the error code are unused.
 */
package app.ads.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.zalsavo.proxy.fastvpn.Activities.DisconnectDetailsActivity;

public class DisconnectDetailsAdListener extends AdListener {
    public DisconnectDetailsAdListener(DisconnectDetailsActivity activity) {}

    @Override
    public void onAdFailedToLoad(int error) {
        Log.e("kkk...", "DisconnectDetailsActivity onAdFailedToLoad google Big native");
    }
}
