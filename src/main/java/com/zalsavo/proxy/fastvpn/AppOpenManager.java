/*
 * Holds at most one loaded app open ad in a static field and shows it when the whole process comes
 * to the foreground. The constructor registers for per-activity callbacks, which track the
 * activity to show the ad on, and for process lifecycle events, which drive loading and showing.
 * loadAd requests an ad only while none is held; the load callback stores the result, and the show
 * callback clears it on dismiss or failure and asks for the next one. Whether onStart shows the ad
 * depends on AdFlags.adsEnabled, which onPause sets from AdFlags.adShowing.
 */
package com.zalsavo.proxy.fastvpn;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads.AdUnitIds;
import app.ads.AdFlags;

/**
 * Loads app open ads and shows them when the app comes to the foreground.
 */
public class AppOpenManager  implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Static, so all instances and the ad callbacks share it; true from the moment the ad appears
     * until it is dismissed, and while set onStart does not show.
     */
    public static boolean isShowingAd = false;
    /**
     * The single held ad; null means none is loaded, which is the only state in which loadAd sends
     * a request.
     */
    public static AppOpenAd appOpenAd = null;
    /**
     * Last started or resumed activity, used as the host for show; any activity's destroy clears
     * it, even one that is not current.
     */
    public Activity currentActivity;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;

    public final MyApplication application;

    /** Registers for activity and process lifecycle callbacks. */
    public AppOpenManager(MyApplication myApplication) {

        Log.e("llll____Final","111...AppOpenManager: ");
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        // The process lifecycle reports the app as a whole, so onStart and onPause below fire on
        // entering and leaving the foreground, not for each activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Request an ad.
     */

    public void loadAd() {
        Log.e("llll.....","........appOpenAd ::: " + appOpenAd);

        // Requests only when no ad is held, so calling this on every start never replaces an ad
        // that is already loaded.
        if (appOpenAd == null){
            loadCallback =  new AdLoadCallback();
            AdRequest request = new AdRequest.Builder().build();
            // The ad arrives through the callback, not as a return value, so appOpenAd stays null
            // until onAppOpenAdLoaded runs.
            AppOpenAd.load(application, AdUnitIds.appOpenAdUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
        }

    }



    public class AdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

        @Override
        public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
            // A failed load leaves appOpenAd null, so the next onStart requests again.
            Log.e("llll____", "loadAdError :::: " + loadAdError.getMessage());
        }


        @Override
        public void onAppOpenAdLoaded(AppOpenAd ad) {

            Log.e("llll............","onAppOpenAdLoaded: " );
            appOpenAd = ad;
        }


    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Because any destroy clears it, currentActivity can stay null until another activity
        // starts or resumes.
        currentActivity = null;
    }


    // Called when the app goes to the background
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(){
        Log.e("llll...App_onstart","onPause...ads_load ::: " + AdFlags.adShowing);
        // adsEnabled ends up true only if another ad was showing when the app left the foreground,
        // and that suppresses the app open ad on the next onStart.
        if (!AdFlags.adShowing){
            AdFlags.adsEnabled = false;
        }
        else
            AdFlags.adsEnabled = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(){
        Log.e("llll...App_onstart","onResume");
    }

    // Called when the app moves to the foreground


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {



        Log.e("llll.....","...onStart......" + "::: " + isShowingAd);
        Log.e("llll.....","...onStart......" + "appOpenAd ::: " + appOpenAd);


        // Example: no ad on screen, an ad held and adsEnabled false, so the ad shows over
        // currentActivity; with adsEnabled true the held ad is kept for a later start.
        if (!isShowingAd && appOpenAd != null) {
            Log.e("llll=======AppOpen", "Will show ad.");

            if (!AdFlags.adsEnabled){
                appOpenAd.show(currentActivity,new FullScreenContentCallback() {



                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("llll.....","show.......onAdDismissedFullScreenContent......");
                        // The ad must be cleared before loadAd, since loadAd skips the request
                        // while an ad is held.
                        appOpenAd = null;
                        isShowingAd = false;
                        loadAd();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {

                        Log.e("llll.....","show.......adError......" + "::: " + adError.getMessage());
                        // An ad that can't show is dropped, so that a new one is requested.
                        appOpenAd = null;
                        loadAd();
                    }



                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("llll.....","show.......onAdShowedFullScreenContent......");

                        isShowingAd = true;
                    }
                });
            }

            Log.e("llll..App_onstart","onStart");
        }
        Log.e("llll=======AppOpen", "Can not show ad.");
        // Runs on every start, whether or not an ad was shown; while an ad is still held the null
        // check in loadAd makes this a no-op.
        loadAd();
        Log.e("llll...App_onstart","onStart");

    }


}
