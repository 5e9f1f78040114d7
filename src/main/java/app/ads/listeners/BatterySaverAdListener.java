/*
 * Ad listener whose only action is to log an error line when the ad fails to load; neither the
 * activity passed in nor the error code is used.
 */
package app.ads.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.zalsavo.proxy.fastvpn.Activities.BatterySaverActivity;

public class BatterySaverAdListener extends AdListener {
    public BatterySaverAdListener(BatterySaverActivity batterySaverActivity) {}

    @Override
    public void onAdFailedToLoad(int error) {
        Log.e("kkk...", "BatterySaverActivity onAdFailedToLoad google small native banner :: ");
    }
}
