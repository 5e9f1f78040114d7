/*
 * Checks the splash screen's start-up work and its hand-off: applying the remote config, loading
 * the interstitial, fetching the list of other apps from MockWebServer, and opening start_screen
 * and then MainActivity. setUp points moreAppsBaseUrl at the test server and resets the
 * interstitial switch. tearDown puts the URL back, because both are static and would otherwise
 * leak into other tests. A second test covers a server error and a failed config fetch.
 */
package com.zalsavo.proxy.fastvpn;

import static com.zalsavo.proxy.fastvpn.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.gms.tasks.Tasks;
import com.zalsavo.proxy.fastvpn.Activities.MainActivity;
import com.zalsavo.proxy.fastvpn.Activities.SplashScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdUnitIds;
import app.ads.InterstitialAdManager;
import app.ads.listeners.RemoteConfigFetchListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Captured when JUnit creates this instance, once per test and before setUp replaces it, so
     * tearDown can restore the default.
     */
    private final String defaultBaseUrl = SplashScreenActivity.moreAppsBaseUrl;
    private MockWebServer apps;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetApp();
        // Starting from "no" lets the later "yes" prove the fetched config was applied.
        AdUnitIds.interstitialSwitch = "no";
        apps = new MockWebServer();
        apps.start();
        SplashScreenActivity.moreAppsBaseUrl = apps.url("/").toString();
    }

    @After
    public void tearDown() throws Exception {
        apps.shutdown();
        SplashScreenActivity.moreAppsBaseUrl = defaultBaseUrl;
    }

    @Test
    public void launchAppliesConfigListsOtherAppsAndReachesTheMainScreen() throws Exception {
        // Two entries; the second has this app's own package name, so only "Notes" is kept and the
        // list has one entry.
        apps.enqueue(new MockResponse().setBody("{\"DATA\":["
                + "{\"ID\":\"1\",\"Name\":\"Notes\",\"PackageName\":\"com.example.notes\",\"Icon\":\"http://localhost/n.png\"},"
                + "{\"ID\":\"2\",\"Name\":\"This app\",\"PackageName\":\"com.zalsavo.proxy.fastvpn\",\"Icon\":\"\"}]}"));
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Waits until the splash has started its next screen, which marks the end of its start-up
        // work.
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);

        assertTrue(splash.configLoaded);
        assertEquals("yes", AdUnitIds.interstitialSwitch);
        assertNotNull(InterstitialAdManager.interstitialAd);
        RecordedRequest request = apps.takeRequest();
        assertEquals("/console/api/api.php", request.getPath());
        // The apps list is requested by POST with the account name as a form body.
        assertEquals("account_name=zalsavo", request.getBody().readUtf8());
        assertEquals(1, SplashScreenActivity.moreAppList.size());
        assertEquals("Notes", SplashScreenActivity.moreAppList.get(0).getName());

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(start_screen.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        start_screen start = Robolectric.buildActivity(start_screen.class, next).setup().get();
        start.startButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void serverErrorLeavesTheListEmptyAndAFailedFetchStillLaunches() throws Exception {
        apps.enqueue(new MockResponse().setResponseCode(500));
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idleUntil(() -> apps.getRequestCount() == 1 && shadowOf(splash).peekNextStartedActivity() != null);
        assertTrue(SplashScreenActivity.moreAppList.isEmpty());

        // Takes the intent already started, so the next peek sees only one started by the
        // listener.
        shadowOf(splash).getNextStartedActivity();
        AdUnitIds.interstitialSwitch = "no";
        // A config fetch that fails still starts the next screen and leaves the switch at "no".
        new RemoteConfigFetchListener(splash).onComplete(Tasks.forException(new Exception("offline")));
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals("no", AdUnitIds.interstitialSwitch);
    }
}
