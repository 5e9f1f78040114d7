package app.common;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.ads.AdUnitIds;

/**
 * Calls shared by the screens.
 */
public class CommonCalls {

    /**
     * Starts loading the loader's native ad with a plain request.
     */
    public static void loadAd(AdLoader adLoader) {
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * When the device is online and a native ad unit is set, initializes the ads and loads the
     * unit's native ad with the screen's own listeners, as the booster screens do.
     */
    public static void loadNativeAdWhenOnline(Activity activity, OnInitializationCompleteListener initListener,
                                              UnifiedNativeAd.OnUnifiedNativeAdLoadedListener adLoadedListener,
                                              AdListener adListener) {
        // Stays false if the check throws, in which case no ad is requested.
        boolean isConnected = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            isConnected = activeNetwork != null
                    && activeNetwork.isAvailable()
                    && activeNetwork.isConnected();
        } catch (Exception exception) {
            Log.e("Connectivity Exception", exception.getMessage());
        }

        if (isConnected && AdUnitIds.nativeAdUnitId != null) {
            MobileAds.initialize(activity, initListener);

            AdLoader.Builder builder =
                    new AdLoader.Builder(activity, AdUnitIds.nativeAdUnitId);

            builder.forUnifiedNativeAd(adLoadedListener);

            loadAd(builder.withAdListener(adListener).build());
        }
    }
}
