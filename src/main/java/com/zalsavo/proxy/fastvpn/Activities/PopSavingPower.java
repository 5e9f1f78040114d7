package com.zalsavo.proxy.fastvpn.Activities;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zalsavo.proxy.fastvpn.R;

import app.ads.AdUnitIds;
import app.ads.InterstitialAdManager;
import app.ads.listeners.PopSavingPowerInitListener;
import app.ads.listeners.SavingPowerAdListener;
import app.ads.listeners.SavingPowerNativeAdListener;
import app.common.CommonCalls;

/**
 * Result popup of the battery saver: says the battery is optimized and closes on OK.
 */
public class PopSavingPower extends AppCompatActivity {

    public Button okButton;

    //admob ads
    public UnifiedNativeAd nativeAd;
    public View loadingView;
    public FrameLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pop_saving_power);

        okButton = findViewById(R.id.ok_button);
        loadingView = findViewById(R.id.loading_view);
        adContainer = findViewById(R.id.ad_container);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Stays false if the check throws, in which case no ad is requested.
        boolean isConnected = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null
                    && activeNetwork.isAvailable()
                    && activeNetwork.isConnected()) {
                isConnected = true;
            } else {
                isConnected = false;
            }
        } catch (Exception exception) {
            Log.e("Connectivity Exception", exception.getMessage());
        }

        if (isConnected) {
            if (AdUnitIds.nativeAdUnitId != null) {
                MobileAds.initialize(this, new PopSavingPowerInitListener(this));

                AdLoader.Builder builder =
                        new AdLoader.Builder(this, AdUnitIds.nativeAdUnitId);

                builder.forUnifiedNativeAd(new SavingPowerNativeAdListener(this));

                AdLoader adLoader = builder.withAdListener(new SavingPowerAdListener(this)).build();
                CommonCalls.loadAd(adLoader);
            }
        }

        //show Interstitial
        InterstitialAdManager.showInterstitial(PopSavingPower.this);
    }
}
