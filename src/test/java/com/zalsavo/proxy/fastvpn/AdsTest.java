/*
 * Robolectric tests of ad behaviour across the screens: native ads filling each screen, a second
 * native ad replacing the first, the interstitial's reload-after-failure rule and the app-open ad
 * on return to the foreground. Each test starts from TestSupport.resetApp. Ads are supplied
 * through the static handInAd fields before the code under test asks for one. idleFor then lets
 * posted work and callbacks run before anything is checked.
 */
package com.zalsavo.proxy.fastvpn;

import static com.zalsavo.proxy.fastvpn.TestSupport.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zalsavo.proxy.fastvpn.Activities.BatterySaverActivity;
import com.zalsavo.proxy.fastvpn.Activities.CountryActivity;
import com.zalsavo.proxy.fastvpn.Activities.DisconnectDetailsActivity;
import com.zalsavo.proxy.fastvpn.Activities.ExitActivity;
import com.zalsavo.proxy.fastvpn.Activities.MainActivity;
import com.zalsavo.proxy.fastvpn.Activities.Map_con_info_Activity;
import com.zalsavo.proxy.fastvpn.Activities.PopSavingPower;
import com.zalsavo.proxy.fastvpn.Activities.SpeedBoosterActivity;
import com.zalsavo.proxy.fastvpn.Activities.SplashScreenActivity;
import com.zalsavo.proxy.fastvpn.Activities.Ultra_Battery_Saver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ads.AdFlags;
import app.ads.InterstitialAdManager;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void setUp() {
        TestSupport.resetApp();
        // Marked as already shown so no screen opens the rating dialog during a test.
        SplashScreenActivity.rateDialogShown = true;
    }

    /**
     * Builds a native ad whose headline is the given text, so a test can find it on screen by that
     * text; its image is a solid colour drawable.
     */
    private static UnifiedNativeAd ad(String headline) {
        return new UnifiedNativeAd(headline, "Body", "Install", new NativeAd.Image() {
            @Override
            public Drawable getDrawable() {
                return new ColorDrawable(0xFF00AA00);
            }
        });
    }

    /**
     * Depth-first search of the view tree. It returns true when any TextView that isShown, meaning
     * it and all its ancestors are visible, has exactly this text.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void aHandedInNativeAdFillsEveryScreen() {
        Class<?>[] screens = {MainActivity.class, start_screen.class, CountryActivity.class,
                DisconnectDetailsActivity.class, ExitActivity.class, Map_con_info_Activity.class,
                SpeedBoosterActivity.class, BatterySaverActivity.class, Ultra_Battery_Saver.class, PopSavingPower.class};
        for (Class<?> screen : screens) {
            // Set anew before each screen so each gets its own headline, and the assertion message
            // names the screen that failed.
            AdLoader.handInAd = ad("Ad on " + screen.getSimpleName());
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("countryname", "Japan");
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
            // 100 ms lets the load callbacks posted to the main looper run before the view tree is
            // searched.
            idleFor(100);
            assertTrue(screen.getSimpleName(), shows(activity.getWindow().getDecorView(), "Ad on " + screen.getSimpleName()));
        }
    }

    @Test
    public void aFailedLoadKeepsThePlaceholderAndASecondAdReplacesTheFirst() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleFor(100);
        // With no ad handed in, the load fails, so the placeholder stays visible and the ad holder
        // stays hidden.
        assertEquals(View.VISIBLE, activity.adsTempLayout.getVisibility());
        assertEquals(View.GONE, activity.glLayout.getVisibility());

        UnifiedNativeAd first = ad("First");
        AdLoader.handInAd = first;
        // Loads go straight through CommonCalls.loadAd with a fresh BaseNativeBannerAdListener
        // each time, skipping the connectivity check in loadNativeAdWhenOnline.
        app.common.CommonCalls.loadAd(new AdLoader.Builder(activity, "unit")
                .forUnifiedNativeAd(new app.ads.listeners.BaseNativeBannerAdListener(activity)).build());
        idleFor(100);
        AdLoader.handInAd = ad("Second");
        app.common.CommonCalls.loadAd(new AdLoader.Builder(activity, "unit")
                .forUnifiedNativeAd(new app.ads.listeners.BaseNativeBannerAdListener(activity)).build());
        idleFor(100);
        // A replaced ad must be destroyed, and the holder must contain only the new ad's view,
        // with the placeholder hidden.
        assertTrue(first.destroyed);
        assertEquals(1, activity.glLayout.getChildCount());
        assertTrue(shows(activity.glLayout, "Second"));
        assertEquals(View.GONE, activity.adsTempLayout.getVisibility());
    }

    @Test
    public void aFailedInterstitialLoadsAgainOnTheNextShowOnlyWhenOnline() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        InterstitialAdManager.loadInterstitial(activity);
        idleFor(100);
        // The first load gets no ad, so the manager records the failure.
        assertTrue(InterstitialAdManager.loadFailed);

        // From here a load would succeed, but while offline showInterstitial must keep the failed
        // ad object in place.
        InterstitialAd.handInAd = true;
        TestSupport.goOffline();
        InterstitialAd failed = InterstitialAdManager.interstitialAd;
        InterstitialAdManager.showInterstitial(activity);
        assertEquals(failed, InterstitialAdManager.interstitialAd);

        TestSupport.goOnline();
        // Back online, the next show starts a new load, which succeeds and clears loadFailed.
        InterstitialAdManager.showInterstitial(activity);
        idleFor(100);
        assertNotSame(failed, InterstitialAdManager.interstitialAd);
        assertTrue(InterstitialAdManager.interstitialAd.isLoaded());
        assertFalse(InterstitialAdManager.loadFailed);

        InterstitialAd shown = InterstitialAdManager.interstitialAd;
        // Showing a loaded ad leaves adShowing false right after the call, and the manager already
        // holds a different ad object.
        InterstitialAdManager.showInterstitial(activity);
        assertFalse(AdFlags.adShowing);
        assertNotSame(shown, InterstitialAdManager.interstitialAd);
    }

    @Test
    public void appOpenAdShowsOnReturnToTheForegroundAndReloadsAfterClosing() {
        // Handed in from the start, so an app-open ad is loaded while MainActivity is first set
        // up.
        AppOpenAd.handInAd = true;
        // A device starts this provider of the manifest before the application; Robolectric does not.
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idleFor(100);
        AppOpenAd first = AppOpenManager.appOpenAd;
        assertNotNull(first);

        // The 1000 ms idle outlasts ProcessLifecycleOwner's delay before it reports the app as
        // stopped, so the restart counts as a return to the foreground.
        controller.pause().stop();
        idleFor(1000);
        controller.restart();
        // The ad is showing right after the restart and closed 100 ms later, after which a
        // different ad object has been loaded.
        assertTrue(AppOpenManager.isShowingAd);
        idleFor(100);
        assertFalse(AppOpenManager.isShowingAd);
        assertNotNull(AppOpenManager.appOpenAd);
        assertNotSame(first, AppOpenManager.appOpenAd);

        // An ad that fails to show (for one, a stale ad) is dropped and a new one is requested.
        AppOpenAd dead = new AppOpenAd() {
            @Override
            public void show(Activity activity, FullScreenContentCallback callback) {
                callback.onAdFailedToShowFullScreenContent(new AdError("The ad has expired."));
            }
        };
        // Put in place directly so the next return to the foreground tries to show it.
        AppOpenManager.appOpenAd = dead;
        // resume comes first because the controller was left at restart.
        controller.resume().pause().stop();
        idleFor(1000);
        controller.restart();
        idleFor(100);
        assertNotNull(AppOpenManager.appOpenAd);
        assertNotSame(dead, AppOpenManager.appOpenAd);
    }
}
