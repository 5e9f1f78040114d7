/*
 * Ad listener that only logs an error line when the country screen's ad fails to load; the
 * activity and the error code go unused.
 */
package app.ads.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.zalsavo.proxy.fastvpn.Activities.CountryActivity;

public class CountryAdListener extends AdListener {
    public CountryAdListener(CountryActivity activity) {}

    @Override
    public void onAdFailedToLoad(int error) {
        Log.e("kkk...", "CountryActivity onAdFailedToLoad google small native banner :: ");
    }
}
