/*
 * Middle step of the battery saver flow, opened from BatterySaverActivity. It lists one row per
 * entry of the power_items string array, requests a native ad through CommonCalls and shows an
 * interstitial. After 2000 ms a Handler runnable opens PopSavingPower and finishes this screen, so
 * leaving the popup returns to BatterySaverActivity rather than here. If the user has already left
 * with the back arrow, the runnable sees isFinishing and does nothing.
 */
package com.zalsavo.proxy.fastvpn.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zalsavo.proxy.fastvpn.MyApplication;
import com.zalsavo.proxy.fastvpn.R;
import com.zalsavo.proxy.fastvpn.model.PowerItem;

import app.ads.InterstitialAdManager;
import app.ads.listeners.UltraBatterySaverAdListener;
import app.ads.listeners.UltraBatterySaverInitListener;
import app.ads.listeners.UltraBatterySaverNativeAdListener;
import app.common.CommonCalls;
import listadapters.PowerItemAdapter;

import java.util.ArrayList;

/**
 * Lists what the battery saver stops, then after 2 s opens the PopSavingPower result and closes.
 */
public class Ultra_Battery_Saver extends AppCompatActivity {

    public ImageView backArrow;
    public RecyclerView powerRecyclerView;

    //admob ads
    public UnifiedNativeAd nativeAd;
    public FrameLayout tempAdLayout;
    public FrameLayout glLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ultra_battery_saver);
        MyApplication.toggleLightStatusBar(this);

        backArrow = findViewById(R.id.back_arrow);
        powerRecyclerView = findViewById(R.id.power_items_list);

        tempAdLayout = findViewById(R.id.ads_lytTemp);
        glLayout = findViewById(R.id.fram_gl_layout);

        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        CommonCalls.loadNativeAdWhenOnline(this, new UltraBatterySaverInitListener(this),
                new UltraBatterySaverNativeAdListener(this), new UltraBatterySaverAdListener(this));

        ArrayList<PowerItem> powerItems = new ArrayList<>();
        // Each string becomes one PowerItem in array order. An empty array gives an empty list,
        // and the hand-off still happens.
        for (String item : getResources().getStringArray(R.array.power_items)) {
            powerItems.add(new PowerItem(item));
        }
        powerRecyclerView.setLayoutManager(new LinearLayoutManager(Ultra_Battery_Saver.this));
        powerRecyclerView.setAdapter(new PowerItemAdapter(powerItems));

        // The handler is local, so only the isFinishing check inside the runnable decides whether
        // the hand-off still runs.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skipped when the user has already left with the back arrow.
                if (isFinishing()) {
                    return;
                }
                // Started before finish, so the popup opens over BatterySaverActivity while this
                // screen leaves the back stack.
                startActivity(new Intent(Ultra_Battery_Saver.this, PopSavingPower.class));
                finish();
            }
        }, 2000);

        //show Interstitial
        InterstitialAdManager.showInterstitial(Ultra_Battery_Saver.this);
    }
}
