/*
 * Last screen of the battery saver flow, opened by Ultra_Battery_Saver. It binds the OK button and
 * the ad views, asks CommonCalls for a native ad with its own listeners and shows an interstitial;
 * OK only finishes it.
 */
package com.zalsavo.proxy.fastvpn.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zalsavo.proxy.fastvpn.R;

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
    /**
     * These are only looked up here. They are public for code that receives this activity, such as
     * the ad listeners.
     */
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

        // Offline or without a native unit id no request is made, and the popup works the same
        // either way.
        CommonCalls.loadNativeAdWhenOnline(this, new PopSavingPowerInitListener(this),
                new SavingPowerNativeAdListener(this), new SavingPowerAdListener(this));

        //show Interstitial
        InterstitialAdManager.showInterstitial(PopSavingPower.this);
    }
}
