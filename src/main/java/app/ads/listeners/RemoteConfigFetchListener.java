/*
 * Runs when the splash screen's remote config fetch finishes. On success it activates the fetched
 * values and sets configLoaded. It copies the interstitial switch and the interstitial, native,
 * app-open and key values into AdUnitIds' static fields, starts an interstitial load when the
 * switch is on, and continues the launch. On failure it leaves AdUnitIds as they were and
 * continues only if demoPreferenceKey is non-null.
 */
package app.ads.listeners;

import android.util.Log;

import app.ads.AdUnitIds;
import app.ads.InterstitialAdManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.zalsavo.proxy.fastvpn.Activities.SplashScreenActivity;

public class RemoteConfigFetchListener implements OnCompleteListener<Void> {

    private final SplashScreenActivity activity;

    public RemoteConfigFetchListener(SplashScreenActivity activity) { this.activity = activity; }

    @Override
    public void onComplete(Task<Void> fetchTask) {
        if(fetchTask.isSuccessful()) {
            // Activate the fetched config when it differs from the active one
            activity.remoteConfig.activate();

            activity.configLoaded = true;
            AdUnitIds.interstitialSwitch = ""+activity.remoteConfig.getString("firebase_inter");
            Log.d("i----",  "firebase_inter---" + AdUnitIds.interstitialSwitch);
            AdUnitIds.interstitialAdUnitId = ""+activity.remoteConfig.getString("GOOGLE_INTER_New");
            Log.d("i----", "GOOGLE_INTER_New---" + AdUnitIds.interstitialAdUnitId);
            // String.matches needs the whole value to match the pattern, so only exactly "yes"
            // triggers the load; "Yes" or "yes " do not.
            if (AdUnitIds.interstitialSwitch.matches("yes")) {
                // Called right after interstitialAdUnitId is assigned, so the load sees the newly
                // read unit ID.
                InterstitialAdManager.loadInterstitial(activity);
            }
            AdUnitIds.nativeAdUnitId = ""+activity.remoteConfig.getString("GOOGLE_NATIVE");
            Log.d("i----", "GOOGLE_NATIVE---" + AdUnitIds.nativeAdUnitId);

            AdUnitIds.appOpenAdUnitId = ""+activity.remoteConfig.getString("AppOpen_Ad");
            Log.d("i----", "AppOpen_Ad---" + AdUnitIds.appOpenAdUnitId);

            AdUnitIds.demoPreferenceKey = ""+activity.remoteConfig.getString("keyvpn");
            Log.d("i----", "Key_vpn---" + AdUnitIds.demoPreferenceKey);

            if (AdUnitIds.demoPreferenceKey != null) {
                // The launch continues only after every AdUnitIds field above is set, so the code
                // run by continueLaunch sees the newly read values.
                activity.continueLaunch();

            }
        }
        else {
            // After a failed fetch, the static fields keep any value already assigned, and the
            // launch waits on demoPreferenceKey being non-null.
            if (AdUnitIds.demoPreferenceKey != null) {
                activity.continueLaunch();
            }
        }
    }
}
