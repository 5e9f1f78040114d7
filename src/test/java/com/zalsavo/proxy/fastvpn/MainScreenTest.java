/*
 * Exercises the main screen: connecting and disconnecting, the warning when offline, auto-connect,
 * the speed readouts, the drawer and tiles that open the other screens, share, rate and policy
 * links, and the exit dialog with its interstitial. Each test runs against the TestSupport lookup
 * server. Clicks that follow one another are spaced 1 s apart on the looper clock. tearDown
 * restores the traffic counters and runs pending tasks, so that no state carries over to the next
 * test.
 */
package com.zalsavo.proxy.fastvpn;

import static com.zalsavo.proxy.fastvpn.TestSupport.idleFor;
import static com.zalsavo.proxy.fastvpn.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.TrafficStats;
import android.net.Uri;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.pixplicity.easyprefs.library.Prefs;
import app.ads.listeners.TrafficSpeedUpdater;
import com.zalsavo.proxy.fastvpn.Activities.BatterySaverActivity;
import com.zalsavo.proxy.fastvpn.Activities.CPUCoolerActivity;
import com.zalsavo.proxy.fastvpn.Activities.CountryActivity;
import com.zalsavo.proxy.fastvpn.Activities.DisconnectDetailsActivity;
import com.zalsavo.proxy.fastvpn.Activities.MainActivity;
import com.zalsavo.proxy.fastvpn.Activities.Map_con_info_Activity;
import com.zalsavo.proxy.fastvpn.Activities.MoreAppActivity;
import com.zalsavo.proxy.fastvpn.Activities.SpeedBoosterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTrafficStats;

import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Started in setUp for every test and shut down in tearDown.
     */
    private MockWebServer lookup;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetApp();
        lookup = TestSupport.startLookupServer();
    }

    @After
    public void tearDown() throws Exception {
        lookup.shutdown();
        // Puts back the traffic counters that sampleTraffic changes.
        ShadowTrafficStats.restoreDefaults();
        // Runs what is due, such as ButterKnife's re-enabling of clicks after the last one.
        idleFor(0);
    }

    /** Robolectric draws no frames, so the drawer's slide is stepped here as drawing would. */
    private static void settleDrawer(MainActivity activity) {
        // Sixty steps of 16 ms cover about 960 ms. Each computeScroll advances the drawer's slide
        // the way a drawn frame would.
        for (int i = 0; i < 60; i++) {
            idleFor(16);
            activity.drawerLayout.computeScroll();
        }
    }

    private static String started(MainActivity activity) {
        // Takes the next started intent, which must exist, and returns its class name.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Connects from a fresh screen. It checks the "Connecting..." state and animation right after
     * the click, then waits until the country is set.
     */
    private MainActivity connected() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.connectButton.performClick();
        assertEquals("Connecting...", activity.connectionStateTextView.getText().toString());
        assertEquals(View.VISIBLE, activity.animationView.getVisibility());
        idleUntil(() -> "United States".equals(activity.countryName));
        return activity;
    }

    @Test
    public void connectGoesThroughConnectingToConnected() throws Exception {
        MainActivity activity = connected();
        assertEquals("Connected", activity.connectionStateTextView.getText().toString());
        assertEquals(View.VISIBLE, activity.connectButton.getVisibility());
        assertEquals("198.51.100.10", activity.serverIp);
        // The flag text and image settle after the connection, so they are awaited separately;
        // Germany is shown with R.drawable.de.
        idleUntil(() -> "Germany".equals(activity.flagName.getText().toString()));
        assertEquals(R.drawable.de, shadowOf(activity.imgFlag.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void disconnectAsksThenOpensTheDetails() throws Exception {
        MainActivity activity = connected();
        activity.connectButton.performClick();
        // A click while connected asks first; cancel keeps the connection.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Connected", activity.connectionStateTextView.getText().toString());

        // A second of clock lies between the clicks so the next click is taken after the
        // re-enabling that follows the previous one.
        idleFor(1000);
        activity.connectButton.performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.disconnect).performClick();
        // Disconnecting sets the state and opens the details screen with the session's country, IP
        // and download rate.
        assertEquals("Disconnected", activity.connectionStateTextView.getText().toString());
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(DisconnectDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("United States", details.getStringExtra("countryname"));
        assertEquals("198.51.100.10", details.getStringExtra("ip"));
        assertNotNull(details.getStringExtra("download"));
    }

    @Test
    public void connectWhileOfflineOnlyWarns() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Offline only after creation, so just the click sees the lost connection.
        TestSupport.goOffline();
        activity.connectButton.performClick();
        assertEquals("No Internet Connection, Please Connect to the Internet..", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.connectButton.getVisibility());
        // The state read from h6.d() stays IDLE, so no connection attempt was made.
        assertEquals(lib.vpn.sdk.state.ConnectionState.IDLE, d.b.g.h6.d().state);
    }

    @Test
    public void autoConnectsOnCreationWhenSetOn() throws Exception {
        Prefs.putString("connectStart", "on");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> "Connected".equals(activity.connectionStateTextView.getText().toString()));
        // Removed so the setting does not reach other tests.
        Prefs.remove("connectStart");
    }

    /** Sets the previous sample 2 s back and the counters 3 KB and 4 MB on, then samples. */
    private static void sampleTraffic(MainActivity activity) {
        activity.lastRxBytes = 0;
        activity.lastTxBytes = 0;
        activity.lastUpdateTime = System.currentTimeMillis() - 2000;
        ShadowTrafficStats.setTotalRxBytes(3 * 1024);
        ShadowTrafficStats.setTotalTxBytes(4 * 1024 * 1024);
        // Worked numbers: 3072 bytes received over 2 s is 1536 B/s, shown as "1.5 KB/s" download;
        // 4194304 bytes sent over 2 s is 2 MiB/s, shown as "2.0 MB/s" upload.
        new TrafficSpeedUpdater(activity).run();
    }

    @Test
    public void speedTextsShowTheMeasuredRateOnlyWhileConnected() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        sampleTraffic(activity);
        // Before connecting, the texts stay at zero even though the counters moved.
        assertEquals("0  KB/s", activity.textDownloading.getText().toString());
        assertEquals("0   MB/s", activity.textUploading.getText().toString());

        activity.connectButton.performClick();
        idleUntil(() -> activity.connectionState == lib.vpn.sdk.state.ConnectionState.CONNECTED);
        sampleTraffic(activity);
        assertEquals("1.5 KB/s", activity.textDownloading.getText().toString());
        assertEquals("2.0 MB/s", activity.textUploading.getText().toString());
    }

    @Test
    public void drawerAndTilesOpenTheirScreens() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The category button opens the drawer.
        activity.findViewById(R.id.category).performClick();
        settleDrawer(activity);
        assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        // Back with the drawer open closes the drawer instead of raising the exit dialog.
        activity.onBackPressed();
        settleDrawer(activity);
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.exitDialog.isShowing());

        // ids and screens are matched by index, so both arrays must keep the same length and
        // order.
        int[] ids = {R.id.speed_buster_nav, R.id.battery_saver_nav, R.id.cpu_cooler_nav, R.id.more_app,
                R.id.speed, R.id.batery, R.id.cpu_cooler, R.id.vpn_location, R.id.ip};
        Class<?>[] screens = {SpeedBoosterActivity.class, BatterySaverActivity.class, CPUCoolerActivity.class,
                MoreAppActivity.class, SpeedBoosterActivity.class, BatterySaverActivity.class,
                CPUCoolerActivity.class, CountryActivity.class, Map_con_info_Activity.class};
        for (int i = 0; i < ids.length; i++) {
            // Waiting 1 s before each click keeps it from being dropped as a repeat of the last
            // one.
            idleFor(1000);
            activity.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), started(activity));
        }
    }

    @Test
    public void shareRateAndPolicySendTheirIntents() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.share_nav).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Share goes through a chooser, whose EXTRA_INTENT holds the ACTION_SEND intent with the
        // store link.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.zalsavo.proxy.fastvpn"));

        activity.findViewById(R.id.policyicone).performClick();
        assertEquals(Uri.parse("https://privacy-policy.example/policy.html"), shadowOf(activity).getNextStartedActivity().getData());

        // With a store app the market link opens; without one, the store's web page.
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.zalsavo.proxy.fastvpn"));
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.zalsavo.proxy.fastvpn"));
        // With checkActivities on, starting an intent that no activity resolves throws, so only
        // resolvable links can open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web page resolves, so the rate item opens the store's web page.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        activity.findViewById(R.id.rate_us_nav).performClick();
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
        // Once the market link also resolves, the rate item opens it instead.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(market, browser);
        activity.findViewById(R.id.rate_us_nav).performClick();
        assertEquals(market.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void backOpensTheExitDialog() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onBackPressed();
        assertTrue(activity.exitDialog.isShowing());
        // "No" only closes the dialog.
        activity.noButton.performClick();
        assertFalse(activity.exitDialog.isShowing());

        activity.onBackPressed();
        // Rate opens the store link and closes the dialog.
        activity.rateUsButton.performClick();
        assertEquals(Uri.parse("market://details?id=com.zalsavo.proxy.fastvpn"), shadowOf(activity).getNextStartedActivity().getData());
        assertFalse(activity.exitDialog.isShowing());

        activity.onBackPressed();
        activity.exitButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backShowsALoadedInterstitialBeforeTheExitDialog() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // handInAd is set before loading, so loadInterstitial ends with a loaded ad.
        com.google.android.gms.ads.InterstitialAd.handInAd = true;
        app.ads.InterstitialAdManager.loadInterstitial(activity);
        idleFor(100);
        activity.onBackPressed();
        // Back shows the ad, which is then no longer loaded. The exit dialog waits until 2 s
        // later.
        assertFalse(app.ads.InterstitialAdManager.interstitialAd.isLoaded());
        assertFalse(activity.exitDialog.isShowing());
        idleFor(2000);
        assertTrue(activity.exitDialog.isShowing());
    }
}
