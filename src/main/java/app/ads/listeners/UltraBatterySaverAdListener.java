/*
 * Ad listener that only logs an error line when the ultra battery saver screen's ad fails to load;
 * the activity and the error code are unused.
 */
package app.ads.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.zalsavo.proxy.fastvpn.Activities.Ultra_Battery_Saver;

public class UltraBatterySaverAdListener extends AdListener {
    public UltraBatterySaverAdListener(Ultra_Battery_Saver activity) {}

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.e("kkk...", "Ultra_Battery_Saver onAdFailedToLoad google small native banner :: ");
    }
}
