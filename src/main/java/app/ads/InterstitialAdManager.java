/*
 * Keeps one shared interstitial ad in static state and reloads it as needed. loadInterstitial
 * builds a new ad, requests it and attaches a listener that tracks loadFailed and
 * AdFlags.adShowing, and closing the ad starts the next load. showInterstitial shows the ad if one
 * has loaded. Otherwise it retries loading only after a failed load while the device has a
 * connected network.
 */
package app.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialAdManager {
    public static InterstitialAd interstitialAd;
    public static boolean interstitialEnabled = false, adRequested=false, adClicked=false;
    public static boolean loadFailed=false;

    public static void loadInterstitial(Context context){
        Log.d("i----","init");
        // Each call replaces the shared ad object, so any earlier ad reference is overwritten.
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(AdUnitIds.interstitialAdUnitId);
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Log.d("i----","close");
                AdFlags.adShowing = false;
                // Reloading on close keeps an ad on the way for the next showInterstitial call.
                loadInterstitial(context);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                Log.d("i----","faild---"+i);
                loadFailed = true;
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.d("i----","loaded");
                loadFailed = false;
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                AdFlags.adShowing = true;
            }
        });
    }


    public static void showInterstitial(Context context){
        Log.d("i----","req");
        if(InterstitialAdManager.interstitialAd!=null && InterstitialAdManager.interstitialAd.isLoaded()) {
            Log.d("i----","show");
            InterstitialAdManager.interstitialAd.show();
        }else if(loadFailed){
            boolean isConnected = false;
            try {
                ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
                if (activeNetwork != null && activeNetwork.isAvailable() && activeNetwork.isConnected()) {
                    isConnected = true;
                } else {
                    isConnected = false;
                }
            } catch (Exception e) {
                Log.e("Connectivity Exception", e.getMessage());
            }
            if(isConnected){
                loadInterstitial(context);
            }
        }




    }
}
