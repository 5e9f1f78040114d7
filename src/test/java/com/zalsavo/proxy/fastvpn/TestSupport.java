/*
 * Shared helpers for the tests. resetApp sets the app's static fields back to their defaults.
 * startLookupServer and redirectLookups send every later AndroidNetworking request to a local
 * server, so they must run before the code under test makes a lookup. idleUntil and idleFor move
 * the main looper forward. goOffline and goOnline set the active network on the connectivity
 * shadow.
 */
package com.zalsavo.proxy.fastvpn;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.androidnetworking.AndroidNetworking;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.zalsavo.proxy.fastvpn.Activities.MainActivity;
import com.zalsavo.proxy.fastvpn.Activities.SplashScreenActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.ads.AdFlags;
import app.ads.InterstitialAdManager;
import d.b.g.h6;
import lib.vpn.core.callback.result.ResultCallback;
import lib.vpn.core.error.VpnError;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Shared set-up of the tests: a clean app state, the IP lookup server and waiting for the app. */
final class TestSupport {
    /**
     * The server returns this address in its ip body and serves location data only for paths that
     * start with /json/ and this address.
     */
    static final String IP = "203.0.113.7";

    /** Clears the static state that one test leaves behind for the next. */
    static void resetApp() {
        // Both callbacks are empty, so the reset goes on whatever the disconnect reports.
        h6.d().disconnect(new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean data) {
            }

            @Override
            public void onError(VpnError error) {
            }
        });
        h6.d().b().reachable = true;
        MainActivity.connectAction = null;
        MainActivity.countrySelected = false;
        MainActivity.selectedCountry = "";
        MainActivity.ipAddress = null;
        // Left uncleared, apps added by an earlier test would show up as extra rows.
        SplashScreenActivity.moreAppList.clear();
        SplashScreenActivity.rateDialogShown = false;
        // No handed-in ad means native, interstitial and app-open loads all end in their failure
        // calls, so a test gets an ad only if it sets one.
        AdLoader.handInAd = null;
        InterstitialAd.handInAd = false;
        AppOpenAd.handInAd = false;
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.loadFailed = false;
        InterstitialAdManager.adClicked = false;
        AppOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        AdFlags.adShowing = false;
        AdFlags.adsEnabled = true;
    }

    /**
     * Sends every request of the IP lookups (api.ipify.org, ip-api.com) to a local server that
     * answers with IP and a place in Germany.
     */
    static MockWebServer startLookupServer() throws Exception {
        final MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/json/" + IP)) {
                    return new MockResponse().setBody("{\"country\":\"Germany\",\"countryCode\":\"DE\","
                            + "\"regionName\":\"Berlin\",\"city\":\"Berlin\",\"lat\":52.52,\"lon\":13.4}");
                }
                return new MockResponse().setBody("{\"ip\":\"" + IP + "\"}");
            }
        });
        server.start();
        // The server's host and port are known only after start, which the redirect needs.
        redirectLookups(server);
        return server;
    }

    /** Sends every request of AndroidNetworking to the server, whatever its host. */
    static void redirectLookups(final MockWebServer server) {
        // Replaces the client that every later AndroidNetworking request goes through.
        AndroidNetworking.initialize(RuntimeEnvironment.getApplication(), new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // Only the scheme, host and port change. The path and query stay the same, so
                    // the dispatcher can still match on the path. The scheme is set to http
                    // because the server is started without TLS.
                    HttpUrl url = chain.request().url().newBuilder().scheme("http")
                            .host(server.getHostName()).port(server.getPort()).build();
                    return chain.proceed(chain.request().newBuilder().url(url).build());
                }).build());
    }

    /** Runs the main looper in steps of 100 ms until the condition holds, for 10 s at most. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds of 100 ms give 10 s of looper time. The condition is checked before
        // each round, so a condition that already holds costs nothing. The real 10 ms sleep gives
        // OkHttp's threads time to post their results to the main looper.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        // Checks once more after the loop, so a condition that became true in the last round still
        // passes.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out waiting for the app");
        }
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void goOffline() {
        // With no active network, the app sees no connection.
        connectivity().setActiveNetworkInfo(null);
    }

    static void goOnline() {
        // A connected, available Wi-Fi network.
        connectivity().setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    private static ShadowConnectivityManager connectivity() {
        return shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    private TestSupport() {
    }
}
