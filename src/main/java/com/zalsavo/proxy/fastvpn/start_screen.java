/*
 * Start screen that opens MainActivity when its button is tapped, finishing itself so that back
 * does not return here. On creation it sizes a spacer from the splash screen's stored height,
 * loads a native ad into the large placeholder when a network is connected, and shows an
 * interstitial once per adClicked flag. The ad listeners get this activity, which they use to fill
 * the placeholders.
 */
package com.zalsavo.proxy.fastvpn;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zalsavo.proxy.fastvpn.Activities.MainActivity;
import com.zalsavo.proxy.fastvpn.Activities.SplashScreenActivity;

import app.ads.AdUnitIds;
import app.ads.InterstitialAdManager;
import app.ads.NativeAdLoadedListener;
import app.ads.BigNativeAdListener;

public class start_screen extends AppCompatActivity {
    public Button startButton;
    public UnifiedNativeAd nativeAd;
    public FrameLayout tempBigLayout;
    public Space spacer;
    public FrameLayout  adPlaceholder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_screen);

        InterstitialAdManager.adRequested = false;

        startButton = findViewById(R.id.starttt);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                finish();}});

        tempBigLayout = findViewById(R.id.lytTempBig);
        spacer = findViewById(R.id.space);

        adPlaceholder = findViewById(R.id.gl_adplaceholder);

        ViewGroup.LayoutParams params = spacer.getLayoutParams();
        // Height is one fifth of SplashScreenActivity.screenHeight using integer division, so 1922 gives 384.
        params.height = SplashScreenActivity.screenHeight/5;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        spacer.setLayoutParams(params);

        // Defaults to not connected, so any failure while querying connectivity, including a
        // missing manager, skips the native ad.
        boolean isConnected = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();

            // The network must be both available and connected; one that is still connecting
            // counts as offline.
            if (netInfo != null && netInfo.isAvailable() && netInfo.isConnected())
                isConnected = true;
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
        }

        if (isConnected) {
            // The large placeholder is made visible only when an ad unit ID is set; the ad and its
            // load events go to listeners built with this activity.
            if (AdUnitIds.nativeAdUnitId != null) {
                tempBigLayout.setVisibility(View.VISIBLE);
                AdLoader.Builder builder = new AdLoader.Builder(this, AdUnitIds.nativeAdUnitId);

                builder.forUnifiedNativeAd(new NativeAdLoadedListener(this));
                builder.withAdListener(new BigNativeAdListener(this));
                builder.build().loadAd(new AdRequest.Builder().build());

            }


        }

        // adClicked is set before the interstitial is shown, so it is tried at most once while the
        // flag stays true, even if this screen is created again.
        if (!InterstitialAdManager.adClicked){
            InterstitialAdManager.adClicked = true;
            InterstitialAdManager.showInterstitial(this);
        }
    }
}
