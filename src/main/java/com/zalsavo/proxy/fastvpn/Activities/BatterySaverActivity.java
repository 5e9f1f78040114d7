/*
 * Battery screen: onCreate binds the views, asks CommonCalls for a native ad through this screen's
 * three listeners, writes the current charge into the label and shows an interstitial. The ad
 * fields are not assigned a native ad in this class; they are public so the listeners, which
 * receive this activity, can reach them. The optimize button leads on to Ultra_Battery_Saver,
 * which later hands off to PopSavingPower.
 */
package com.zalsavo.proxy.fastvpn.Activities;

import android.content.Intent;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zalsavo.proxy.fastvpn.MyApplication;
import com.zalsavo.proxy.fastvpn.R;

import app.ads.InterstitialAdManager;
import app.ads.listeners.BatterySaverAdListener;
import app.ads.listeners.BatterySaverInitListener;
import app.ads.listeners.BatterySaverNativeAdListener;
import app.common.CommonCalls;

/**
 * Shows the battery level reported by the system; the optimize button opens Ultra_Battery_Saver.
 */
public class BatterySaverActivity extends AppCompatActivity {

    public ImageView backArrow;
    public TextView batteryLevelText;
    public Button optimizeButton;

    //admob ads
    public UnifiedNativeAd nativeAd;
    public FrameLayout tempAdLayout;
    public FrameLayout glLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battery_saver);
        MyApplication.toggleLightStatusBar(this);

        backArrow = findViewById(R.id.back_arrow);
        batteryLevelText = findViewById(R.id.battery_level);
        optimizeButton = findViewById(R.id.optimize_button);

        tempAdLayout = findViewById(R.id.ads_lytTemp);
        glLayout = findViewById(R.id.fram_gl_layout);

        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Nothing is requested when offline or without a native unit id. Any load result arrives
        // later through the listeners, so the rest of onCreate does not wait on it.
        CommonCalls.loadNativeAdWhenOnline(this, new BatterySaverInitListener(this),
                new BatterySaverNativeAdListener(this), new BatterySaverAdListener(this));

        // Charge level in percent, e.g. 57 is shown as "57%".
        BatteryManager batteryManager = (BatteryManager) getSystemService(BATTERY_SERVICE);
        // Read once per onCreate, so the label does not follow later changes in charge while the
        // screen stays open.
        int batteryLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        batteryLevelText.setText(batteryLevel + "%");

        optimizeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen is not finished, so it stays on the back stack and is where the user
                // lands after the popup at the end of the saver flow is closed.
                startActivity(new Intent(BatterySaverActivity.this, Ultra_Battery_Saver.class));
            }
        });

        //show Interstitial
        InterstitialAdManager.showInterstitial(BatterySaverActivity.this);
    }
}
