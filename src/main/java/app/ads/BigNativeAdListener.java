/*
 * Ad listener that only logs a native ad load failure; its constructor ignores the activity
 * argument and keeps no state.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.zalsavo.proxy.fastvpn.start_screen;

public class BigNativeAdListener extends AdListener {
    public BigNativeAdListener(start_screen activity) {
    }



    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.e("kkk...", "DisconnectDetailsActivity onAdFailedToLoad google Big native");
    }
}
