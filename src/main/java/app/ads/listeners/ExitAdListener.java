/*
 * Ad listener that only logs an error line when the exit screen's large native ad fails to load;
 * its arguments are unused.
 */
package app.ads.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.zalsavo.proxy.fastvpn.Activities.ExitActivity;

public class ExitAdListener extends AdListener {
    public ExitAdListener(ExitActivity activity) {}

    @Override
    public void onAdFailedToLoad(int error) {
        Log.e("kkk...", "ExitActivity onAdFailedToLoad google Big native");
    }
}
