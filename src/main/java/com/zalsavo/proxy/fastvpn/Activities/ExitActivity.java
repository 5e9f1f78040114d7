/*
 * Shows a full-screen exit confirmation. Yes finishes the app's activities in this task, no
 * returns to the previous screen, and rate us opens the store listing. When online, it also loads
 * a native ad. When SplashScreenActivity holds a non-empty app list, it shows more apps in a
 * three-column grid. The back button is swallowed, so the user must pick yes or no to leave.
 */
package com.zalsavo.proxy.fastvpn.Activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zalsavo.proxy.fastvpn.R;

import app.ads.AdUnitIds;
import listadapters.MoreAppAdapter;
import app.ads.listeners.ExitAdListener;
import app.ads.listeners.ExitNativeAdListener;
import app.common.CommonCalls;

public class ExitActivity extends AppCompatActivity {
    public RecyclerView moreAppsRecycler;
    public TextView rateUsText;
    public TextView noText;
    public TextView yesText;
    public UnifiedNativeAd nativeAd;
    public FrameLayout tempBigLayout;
    public Space space;
    public FrameLayout adPlaceholder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView. The fullscreen flag hides the
        // status bar for this screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_exit);


        tempBigLayout=findViewById(R.id.lytTempBig);

        space=findViewById(R.id.space);

        adPlaceholder=findViewById(R.id.gl_adplaceholder);
        ViewGroup.LayoutParams layoutParams = space.getLayoutParams();
        // The spacer takes a fifth of the screen height recorded by SplashScreenActivity, the same
        // rule the disconnect screen uses.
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
                tempBigLayout.setVisibility(View.VISIBLE);

                AdLoader.Builder builder =
                        new AdLoader.Builder(this, AdUnitIds.nativeAdUnitId);

                builder.forUnifiedNativeAd(new ExitNativeAdListener(ExitActivity.this));

                AdLoader adLoader=builder.withAdListener(new ExitAdListener(ExitActivity.this)).build();
                CommonCalls.loadAd(adLoader);
            }
        }

        rateUsText = findViewById(R.id.rate_us);
        noText = findViewById(R.id.no);
        yesText = findViewById(R.id.yes);
        moreAppsRecycler = findViewById(R.id.recyclerview_more_app);

        rateUsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final String appPackageName = getPackageName();
                try {
                    // The market scheme opens the store app. If no app handles that scheme, the
                    // ActivityNotFoundException falls back to the store's web page for the same
                    // package.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });

        noText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        yesText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity finishes this activity and every activity below it in the task
                // that shares its affinity.
                finishAffinity();
            }
        });

        // The grid and adapter are set up only for a non-null, non-empty list; otherwise the
        // recycler has no adapter and shows nothing.
        if (SplashScreenActivity.moreAppList != null && !SplashScreenActivity.moreAppList.isEmpty()) {
            moreAppsRecycler.setLayoutManager(new GridLayoutManager(ExitActivity.this, 3));
            MoreAppAdapter moreAppListAdapter = new MoreAppAdapter(ExitActivity.this, SplashScreenActivity.moreAppList, 0);
            moreAppsRecycler.setAdapter(moreAppListAdapter);
        }
    }

    /**
     * The empty override disables back navigation, so the user can leave only through the yes and
     * no choices.
     */
    @Override
    public void onBackPressed() {
    }
}
