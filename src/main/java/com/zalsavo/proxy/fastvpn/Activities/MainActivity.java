package com.zalsavo.proxy.fastvpn.Activities;

import android.os.Bundle;
import android.view.View;

import app.ads.listeners.ConnectionInfoCallback;
import d.b.g.h6;
import lib.vpn.core.callback.result.ResultCallback;
import lib.vpn.core.error.VpnError;
import lib.vpn.data.StatusRepository;
import lib.vpn.sdk.callback.StatusListener;
import lib.vpn.sdk.exception.StatusError;
import lib.vpn.sdk.state.ConnectionState;

/**
 * The main screen. BaseActivity drives the buttons; this class runs them on the VPN SDK.
 */
public class MainActivity extends BaseActivity {

    /**
     * "Connect" or "Disconnect": the last action asked for. BaseActivity.onStart acts on it.
     */
    public static String connectAction;
    /**
     * Set by CountryClickListener when a country is picked in the list.
     */
    public static boolean countrySelected = false;
    /**
     * The address of the session's server, set by ConnectionInfoCallback.
     */
    public static String ipAddress;
    /**
     * The country code to connect to; empty lets the SDK pick the first country with servers.
     */
    public static String selectedCountry = "";
    /**
     * Passed on as the status text when the session info can't be read.
     */
    public String fallbackValue = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A country picked in the list arrives as its code in extra "c"; onStart then connects to
        // it, and the SDK ends a running session first.
        if (countrySelected && getIntent().hasExtra("c")) {
            countrySelected = false;
            selectedCountry = getIntent().getStringExtra("c");
            connectAction = "Connect";
        }
    }

    @Override
    public void updateTraffic() {
        downloadValue = textDownloading.getText().toString();
        uploadValue = textUploading.getText().toString();
    }

    @Override
    public void startVpnConnection() {
        h6.d().connect(selectedCountry, new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean data) {
                animationView.setVisibility(View.INVISIBLE);
                connectButton.setVisibility(View.VISIBLE);
                // Refreshes now, then every 10 s while connected.
                stopRefresh(false);
                mainHandler.post(refreshRunnable);
            }

            @Override
            public void onError(VpnError error) {
                animationView.setVisibility(View.INVISIBLE);
                connectButton.setVisibility(View.VISIBLE);
                refreshConnectionState();
                showToast(error.getMessage());
            }
        });
        // Shows the connecting state that the SDK has just entered.
        refreshConnectionState();
    }

    @Override
    public void stopVpnConnection() {
        // Keeps the speeds last shown for DisconnectDetailsActivity before the session ends.
        updateTraffic();
        h6.d().disconnect(new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean data) {
                stopRefresh(true);
            }

            @Override
            public void onError(VpnError error) {
                showToast(error.getMessage());
            }
        });
    }

    @Override
    public void observeStatusText(ResultCallback<String> callback) {
        h6.d().sessionInfo(new ConnectionInfoCallback(new InfoCallback(callback, this)));
    }

    @Override
    public void checkVpnStatus(final ResultCallback<Boolean> callback) {
        StatusRepository.observe(new StatusListener() {
            @Override
            public void onStatus(Object result) {
                callback.onResult(result == ConnectionState.CONNECTED);
            }

            @Override
            public void onError(StatusError error) {
                callback.onError(new VpnError(error.getMessage()));
            }
        });
    }

    /**
     * What ConnectionInfoCallback passes the session's country code to, and the activity that
     * gives its fallback value.
     */
    public static class InfoCallback {
        public final ResultCallback<String> target;
        public final MainActivity mainActivity;

        public InfoCallback(ResultCallback<String> target, MainActivity mainActivity) {
            this.target = target;
            this.mainActivity = mainActivity;
        }
    }
}
