/*
 * Shows a summary after a VPN session ends: the country name with its flag, and the upload speed,
 * download speed and IP address passed in as intent extras. onCreate may offer a rating dialog,
 * then sizes a spacer to a fifth of the screen height for the ad area. It loads a native ad when
 * the device is online and finally shows an interstitial. The rating dialog is guarded by a static
 * flag on SplashScreenActivity, so it appears at most once while that flag stays set.
 */
package com.zalsavo.proxy.fastvpn.Activities;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zalsavo.proxy.fastvpn.MyApplication;
import com.zalsavo.proxy.fastvpn.R;

import app.ads.AdUnitIds;
import app.ads.InterstitialAdManager;
import app.ads.RateDialog;
import app.ads.listeners.DisconnectDetailsAdListener;
import app.ads.listeners.DisconnectNativeAdListener;
import app.common.CommonCalls;

import java.util.Random;

public class DisconnectDetailsActivity extends AppCompatActivity {

    /**
     * These values are copied from the launching intent's extras. countryFlag ends up holding the
     * country name, and that name selects the flag drawable.
     */
    public String countryName,countryFlag,
            uploadSpeed,downloadSpeed,ipAddress;
    public TextView connectionName, downSpeedText, ipAddressText, uploadSpeedText;
    public ImageView flagImage, backArrow;
    /**
     * Either 0 or 1. Only 0 leads to the rating dialog check.
     */
    public int randomValue;

    //admob ads
    public UnifiedNativeAd nativeAd;
    public FrameLayout tempBigLayout;
    public Space space;
    public FrameLayout adPlaceholder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disconnect_details);
        MyApplication.toggleLightStatusBar(this);

        backArrow = findViewById(R.id.back_arrow);
        flagImage = findViewById(R.id.contry_flag);
        connectionName = findViewById(R.id.con_name);
        ipAddressText = findViewById(R.id.ip_address);
        downSpeedText = findViewById(R.id.down_speed);
        uploadSpeedText = findViewById(R.id.upload_speed);

        Random r = new Random();
        int low = 0;
        int high = 2;
        // nextInt(2) + 0 gives 0 or 1 with equal odds, so about half of the times this screen
        // opens, the rating dialog is considered.
        randomValue = r.nextInt(high - low) + low;
        Log.e("kkkk....","..........random............."+randomValue);


        if (randomValue==0){
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(DisconnectDetailsActivity.this);
            // A stored rating value of 1 suppresses the dialog. A missing key reads as 0 and
            // allows it.
            if (prefs.getInt("rating",0)!=1)
            {
                if (!SplashScreenActivity.rateDialogShown) {
                    // The flag is set before the dialog is shown, so later openings skip the
                    // dialog whether or not this one was dismissed.
                    SplashScreenActivity.rateDialogShown = true;
                   new RateDialog(DisconnectDetailsActivity.this).show();
                }
            }
        }

        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tempBigLayout=findViewById(R.id.lytTempBig);

        space=findViewById(R.id.space);

        adPlaceholder=findViewById(R.id.gl_adplaceholder);
        ViewGroup.LayoutParams layoutParams = space.getLayoutParams();
        // The spacer takes a fifth of the screen height recorded by SplashScreenActivity, using
        // integer division. For example, 1920 gives 384 pixels, and a height of 0 gives a
        // zero-height spacer.
        layoutParams.height = SplashScreenActivity.screenHeight / 5;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        space.setLayoutParams(layoutParams);


        // If any exception is thrown while checking connectivity, isConnected stays false and no
        // native ad is requested.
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
                // The temporary big layout is made visible before the request starts. The native
                // ad listener and the ad listener both receive this activity so they can act on
                // the result.
                tempBigLayout.setVisibility(View.VISIBLE);

                AdLoader.Builder builder =
                        new AdLoader.Builder(this, AdUnitIds.nativeAdUnitId);

                builder.forUnifiedNativeAd(new DisconnectNativeAdListener(DisconnectDetailsActivity.this));

                AdLoader adLoader=builder.withAdListener(new DisconnectDetailsAdListener(DisconnectDetailsActivity.this)).build();
                CommonCalls.loadAd(adLoader);
            }
        }

        //get values from intent

        countryName = getIntent().getStringExtra("countryname");
        // An absent extra yields null from getStringExtra, and setText shows a null value as empty
        // text.
        countryFlag = getIntent().getStringExtra("contryflag");
        uploadSpeed = getIntent().getStringExtra("upload");
        downloadSpeed = getIntent().getStringExtra("download");
        ipAddress = getIntent().getStringExtra("ip");
        connectionName.setText(countryName);
        uploadSpeedText.setText(uploadSpeed);
        downSpeedText.setText(downloadSpeed);
        ipAddressText.setText(ipAddress);


        //set image
        countryFlag = countryName;
        // Flags are looked up by exact, case-sensitive country name. A name not in this chain
        // leaves the layout's default image. countryName must be non-null, since equals is called
        // on it.
        if (countryFlag.equals("Norway")){
            flagImage.setImageResource(R.drawable.no);
        }else if (countryFlag.equals("Germany")){
            flagImage.setImageResource(R.drawable.de);
        }else if (countryFlag.equals("Hong Kong")){
            flagImage.setImageResource(R.drawable.hk);
        }else if (countryFlag.equals("Russia")){
            flagImage.setImageResource(R.drawable.ru);
        }else if (countryFlag.equals("Japan")){
            flagImage.setImageResource(R.drawable.jp);
        }else if (countryFlag.equals("Denmark")){
            flagImage.setImageResource(R.drawable.dk);
        }else if (countryFlag.equals("France")){
            flagImage.setImageResource(R.drawable.fr);
        }else if (countryFlag.equals("Ukraine")){
            flagImage.setImageResource(R.drawable.ua);
        }else if (countryFlag.equals("Brazil")){
            flagImage.setImageResource(R.drawable.br);
        }else if (countryFlag.equals("Sweden")){
            flagImage.setImageResource(R.drawable.se);
        }else if (countryFlag.equals("Singapore")){
            flagImage.setImageResource(R.drawable.sg);
        }else if (countryFlag.equals("United Kingdom")){
            flagImage.setImageResource(R.drawable.uk);
        }else if (countryFlag.equals("Indonesia")){
            flagImage.setImageResource(R.drawable.id);
        }else if (countryFlag.equals("Ireland")){
            flagImage.setImageResource(R.drawable.ie);
        }
        else if (countryFlag.equals("Canada")){
            flagImage.setImageResource(R.drawable.ca);
        }
        else if (countryFlag.equals("United States")){
            flagImage.setImageResource(R.drawable.us);
        }
        else if (countryFlag.equals("Switzerland")){
            flagImage.setImageResource(R.drawable.ch);
        }
        else if (countryFlag.equals("India")){
            // The India drawable is named in_ because in is a Java keyword and cannot be the name
            // of an R field.
            flagImage.setImageResource(R.drawable.in_);
        }
        else if (countryFlag.equals("Mexico")){
            flagImage.setImageResource(R.drawable.mx);
        }else if (countryFlag.equals("Italy")){
            flagImage.setImageResource(R.drawable.it);
        }else if (countryFlag.equals("Spain")){
            flagImage.setImageResource(R.drawable.es);
        }else if (countryFlag.equals("Argentina")){
            flagImage.setImageResource(R.drawable.ar);
        }else if (countryFlag.equals("Australia")){
            flagImage.setImageResource(R.drawable.au);
        }else if (countryFlag.equals("Czechia")){
            flagImage.setImageResource(R.drawable.cz);
        }else if (countryFlag.equals("Romania")){
            flagImage.setImageResource(R.drawable.ro);
        }else if (countryFlag.equals("Turkey")){
            flagImage.setImageResource(R.drawable.tr);
        }else if (countryFlag.equals("Netherlands")){
            flagImage.setImageResource(R.drawable.nl);
        }
        //show Interstitial
        InterstitialAdManager.showInterstitial(DisconnectDetailsActivity.this);
    }
}
