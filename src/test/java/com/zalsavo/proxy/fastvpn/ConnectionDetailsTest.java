/*
 * Checks the connection-details screen, which looks up the device's address and place and shows
 * them as text and on a map, against MockWebServer replies. Each test either starts the shared
 * lookup server from TestSupport or queues its own replies with startServer, then waits on the
 * main looper until the screen has reacted. The tests cover the full reply, a failed lookup, and a
 * reply with no place. One test checks that finishing the screen stops its overlay animation.
 */
package com.zalsavo.proxy.fastvpn;

import static com.zalsavo.proxy.fastvpn.TestSupport.idleFor;
import static com.zalsavo.proxy.fastvpn.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.zalsavo.proxy.fastvpn.Activities.Map_con_info_Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class ConnectionDetailsTest {
    /**
     * Must be set by every test, through startServer or TestSupport.startLookupServer, because
     * tearDown shuts it down unconditionally and a null here would fail there.
     */
    private MockWebServer server;

    @Before
    public void setUp() {
        TestSupport.resetApp();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** A lookup server that answers every request with the given responses, in order. */
    private void startServer(MockResponse... responses) throws Exception {
        // Each queued response answers one request. Replies are queued before start, and
        // TestSupport.redirectLookups then sends the app's lookups to this server's address.
        server = new MockWebServer();
        for (MockResponse r : responses) {
            server.enqueue(r);
        }
        server.start();
        TestSupport.redirectLookups(server);
    }

    private static void assertAt(LatLng place) {
        // The place the default lookup reply gives: 52.52 latitude and 13.4 longitude, compared
        // within 1e-9.
        assertEquals(52.52, place.latitude, 1e-9);
        assertEquals(13.4, place.longitude, 1e-9);
    }

    @Test
    public void showsTheLookupAndMapsThePlace() throws Exception {
        server = TestSupport.startLookupServer();
        Map_con_info_Activity activity = Robolectric.buildActivity(Map_con_info_Activity.class).setup().get();
        // Waits until the map exists and holds a ground overlay; by then the texts, the marker and
        // the camera are also checked as set.
        idleUntil(() -> activity.googleMap != null && !activity.googleMap.groundOverlays.isEmpty());

        assertEquals(TestSupport.IP, activity.ipText.getText().toString());
        assertEquals("Germany", activity.countryText.getText().toString());
        assertEquals("Berlin", activity.regionText.getText().toString());
        assertEquals("Berlin", activity.cityText.getText().toString());
        assertEquals("52.52", activity.latitudeText.getText().toString());
        assertEquals("13.4", activity.longitudeText.getText().toString());
        GoogleMap map = activity.googleMap;
        assertEquals(1, map.markers.size());
        assertAt(map.markers.get(0).getPosition());
        assertAt(map.getCameraPosition().target);
        assertEquals(12f, map.getCameraPosition().zoom, 0f);
        assertAt(map.groundOverlays.get(0).getPosition());
        // The loading dialog must be closed once the place is shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        activity.backArrow.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingTheScreenStopsTheOverlayAnimation() throws Exception {
        server = TestSupport.startLookupServer();
        Map_con_info_Activity activity = Robolectric.buildActivity(Map_con_info_Activity.class).setup().get();
        // A task at a time: Robolectric plays an animation to its end once the looper idles.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Runs at most 1000 rounds and stops as soon as animator is set. When the looper has
        // nothing to run, it sleeps 10 ms so work posted from other threads can arrive; otherwise
        // it runs exactly one task.
        for (int i = 0; i < 1000 && activity.animator == null; i++) {
            if (looper.isIdle()) {
                Thread.sleep(10);
            } else {
                looper.runOneTask();
            }
        }
        assertTrue(activity.animator.isStarted());
        activity.finish();
        // After finish, pause, stop and destroy are driven by hand so that onDestroy actually
        // runs; the animator must no longer be started after it.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnStop(activity);
        instrumentation.callActivityOnDestroy(activity);
        assertFalse(activity.animator.isStarted());
    }

    @Test
    public void failedLookupClosesTheDialogAndSaysSo() throws Exception {
        startServer(new MockResponse().setResponseCode(503));
        Map_con_info_Activity activity = Robolectric.buildActivity(Map_con_info_Activity.class).setup().get();
        // Waits until the single lookup has been made, then gives 4 s for the failure handling to
        // close the dialog and show the toast.
        idleUntil(() -> server.getRequestCount() == 1);
        idleFor(4000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Unable To Find Details, Please Check Your Internet Connection!",
                ShadowToast.getTextOfLatestToast());
        assertTrue(activity.googleMap.markers.isEmpty());
    }

    @Test
    public void locationReplyWithoutPlaceShowsTheIpAndMapsNothing() throws Exception {
        // The first reply carries only the IP. The second has status fail and no coordinates, so
        // the screen shows the IP but places no marker.
        startServer(new MockResponse().setBody("{\"ip\":\"" + TestSupport.IP + "\"}"),
                new MockResponse().setBody("{\"status\":\"fail\",\"message\":\"reserved range\"}"));
        Map_con_info_Activity activity = Robolectric.buildActivity(Map_con_info_Activity.class).setup().get();
        idleUntil(() -> TestSupport.IP.equals(activity.ipText.getText().toString()));
        idleFor(100);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(activity.googleMap.markers.isEmpty());
    }
}
