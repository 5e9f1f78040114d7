/*
 * Logs an error when the ad load this listener watches fails; the activity passed in is not
 * stored, and nothing else happens.
 */
package app.ads.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.zalsavo.proxy.fastvpn.Activities.PopSavingPower;

public class SavingPowerAdListener extends AdListener {
    public SavingPowerAdListener(PopSavingPower activity) {
    }

    @Override
    public void onAdFailedToLoad(int i) {
        Log.e("kkk...", "PopUp_SavingPower onAdFailedToLoad google small native banner :: ");
    }
}
