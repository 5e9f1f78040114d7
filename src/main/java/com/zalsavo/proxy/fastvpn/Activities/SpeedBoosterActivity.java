/*
 * Speed booster screen: onCreate binds an image and four labels, requests a native banner through
 * CommonCalls, runs the booster animation on the image and shows an interstitial. The labels are
 * never written in this class. They are public so the start and done listeners, which are given
 * this activity, can fill them as the animation begins and ends. Every view must be looked up
 * before those listeners are created and the animation is started, since they work on these
 * fields.
 */
package com.zalsavo.proxy.fastvpn.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zalsavo.proxy.fastvpn.MyApplication;
import com.zalsavo.proxy.fastvpn.R;

import app.ads.InterstitialAdManager;
import app.ads.listeners.SpeedBoosterAdInitListener;
import app.ads.listeners.SpeedBoosterBannerAdFailListener;
import app.ads.listeners.SpeedBoosterDoneListener;
import app.ads.listeners.SpeedBoosterNativeBannerAdListener;
import app.ads.listeners.SpeedBoosterStartListener;
import app.common.CommonCalls;

import d.f.a.c.a_2;

/**
 * Runs the booster animation, whose listeners change the labels from "Optimizing..." to the
 * result, and loads a small native banner when online.
 */
public class SpeedBoosterActivity extends AppCompatActivity {

    public ImageView backArrow, boosterImage;
    public TextView foundTextView, storageTextView, statusTextView, percentTextView;

    //admob ads
    public UnifiedNativeAd nativeAd;
    public FrameLayout adsTempLayout;
    public FrameLayout nativeAdContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_booster);
        MyApplication.toggleLightStatusBar(this);

        backArrow = findViewById(R.id.back_arrow);
        boosterImage = findViewById(R.id.booster_image);
        foundTextView = findViewById(R.id.found_text);
        storageTextView = findViewById(R.id.storage_text);
        statusTextView = findViewById(R.id.status_text);
        percentTextView = findViewById(R.id.percent_text);

        adsTempLayout = findViewById(R.id.ads_lytTemp);
        nativeAdContainer = findViewById(R.id.native_ad_container);

        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The third listener is the one for failed loads. Offline, or with no native unit id, no
        // request is made, so none of the three is called.
        CommonCalls.loadNativeAdWhenOnline(this, new SpeedBoosterAdInitListener(this),
                new SpeedBoosterNativeBannerAdListener(this), new SpeedBoosterBannerAdFailListener(this));

        // One turn of the booster image; the listeners set the labels when it starts and ends.
        a_2 booster = new a_2(boosterImage, 3000);
        booster.addListener(new SpeedBoosterStartListener(this));
        booster.addListener(new SpeedBoosterDoneListener(this));
        // Both listeners are added before start, so the start listener is already in place when
        // the animation begins.
        booster.start();

        //show Interstitial
        InterstitialAdManager.showInterstitial(SpeedBoosterActivity.this);
    }
}
