package app.ads.listeners;

import android.util.Log;

import app.ads.AdUnitIds;
import app.ads.InterstitialAdManager;

import com.zalsavo.proxy.fastvpn.Activities.SplashScreenActivity;

/**
 * Handles the end of the remote config fetch by activating new values, copying ad unit IDs into
 * AdUnitIds and then continuing the splash launch.
 */
public class RemoteConfigFetchListener implements d.e.b.b.h.d_2<Void> {

    private final SplashScreenActivity activity;

    public RemoteConfigFetchListener(SplashScreenActivity activity) { this.activity = activity; }

    @Override
    public void a(d.e.b.b.h.i_2<Void> fetchTask) {
        // Both branches continue the launch through the same key check.
        if(fetchTask.l()) {
            // Activate the fetched config when it differs from the active one
            d.e.d.q.d_2 remoteConfig = activity.remoteConfig;
            d.e.d.q.n.f_2 newConfig = remoteConfig.c.c();
            if (newConfig != null) {
                d.e.d.q.n.f_2 oldConfig = remoteConfig.d.c();
                if (oldConfig == null || !newConfig.c.equals(oldConfig.c)) {
                    d.e.d.q.n.e_2 activeConfigsCache = remoteConfig.d;
                    synchronized (activeConfigsCache) {
                        activeConfigsCache.c = d.e.b.b.b.o.f_2.R(newConfig);
                    }
                    activeConfigsCache.e(newConfig, false).d(remoteConfig.b, new d.e.d.q.a_2(remoteConfig));
                }
            }

            activity.configLoaded = true;
            // ""+ turns a null result into the text "null", so each field here always gets a
            // string.
            app.ads.AdUnitIds.fallbackValue = ""+activity.remoteConfig.a("firebase_inter");
            Log.d("i----",  "firebase_inter---" + AdUnitIds.fallbackValue);
            app.ads.AdUnitIds.interstitialAdUnitId = ""+activity.remoteConfig.a("GOOGLE_INTER_New");
            Log.d("i----", "GOOGLE_INTER_New---" + AdUnitIds.interstitialAdUnitId);
            // matches needs the whole value to equal "yes", so "Yes" or "yes " does not trigger
            // the load.
            if (app.ads.AdUnitIds.fallbackValue.matches("yes")) {
                InterstitialAdManager.loadInterstitial(activity);
            }
            app.ads.AdUnitIds.nativeAdUnitId = ""+activity.remoteConfig.a("GOOGLE_NATIVE");
            Log.d("i----", "GOOGLE_NATIVE---" + AdUnitIds.nativeAdUnitId);

            app.ads.AdUnitIds.appOpenAdUnitId = ""+activity.remoteConfig.a("AppOpen_Ad");
            Log.d("i----", "AppOpen_Ad---" + AdUnitIds.appOpenAdUnitId);

            app.ads.AdUnitIds.demoPreferenceKey = ""+activity.remoteConfig.a("keyvpn");
            Log.d("i----", "Key_vpn---" + AdUnitIds.demoPreferenceKey);

            // After the ""+ assignment above, this test always passes on this branch.
            if (app.ads.AdUnitIds.demoPreferenceKey != null) {
                activity.continueLaunch();

            }
        }
        else {
            // On the failure path, the key still holds whatever it had before, which can be null
            // and stop the launch.
            if (AdUnitIds.demoPreferenceKey != null) {
                activity.continueLaunch();
            }
        }
    }
}
