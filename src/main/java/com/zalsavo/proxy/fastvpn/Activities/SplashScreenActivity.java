package com.zalsavo.proxy.fastvpn.Activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zalsavo.proxy.fastvpn.R;
import com.zalsavo.proxy.fastvpn.model.MoreApp_List;

import app.ads.AppState;
import app.ads.MoreAppApi;
import app.ads.ResponseBufferInterceptor;
import app.ads.listeners.MoreAppsCallback;
import app.ads.listeners.RemoteConfigFetchListener;
import app.ads.listeners.SplashScreenRedirect;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The launcher. It records the screen height, applies the remote config to the ad settings and
 * loads the more-apps list, then RemoteConfigFetchListener moves on to start_screen.
 */
public class SplashScreenActivity extends AppCompatActivity {

    /**
     * The more-apps server and the account whose apps it lists. A run may point them elsewhere.
     */
    public static String moreAppsBaseUrl = "https://apps.example.com/";
    public static String moreAppsAccount = "zalsavo";

    /**
     * Screen height in pixels; other screens size their ad areas from it.
     */
    public static int screenHeight;
    /**
     * Filled by MoreAppsCallback; empty until the server answers.
     */
    public static List<MoreApp_List.Data_app> moreAppList = new ArrayList<>();
    /**
     * Keeps the rating dialog to one showing per process.
     */
    public static boolean rateDialogShown = false;
    public FirebaseRemoteConfig remoteConfig;
    public boolean configLoaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppState.isSplashShowing = true;
        screenHeight = getResources().getDisplayMetrics().heightPixels;

        remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        remoteConfig.fetch().addOnCompleteListener(this, new RemoteConfigFetchListener(this));

        // Each launch lists the apps afresh.
        moreAppList.clear();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ResponseBufferInterceptor()).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(moreAppsBaseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        retrofit.create(MoreAppApi.class).fetchMoreApps(moreAppsAccount).enqueue(new MoreAppsCallback(this));
    }

    /**
     * Moves on to start_screen after a short pause.
     */
    public void continueLaunch() {
        new Handler(Looper.getMainLooper()).postDelayed(new SplashScreenRedirect(this), 1500);
    }
}
