package com.zalsavo.proxy.fastvpn;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.view.View;

import com.google.firebase.FirebaseApp;
import com.pixplicity.easyprefs.library.Prefs;

public class MyApplication extends Application {


    public static MyApplication instance;




    public static void toggleLightStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
            // XOR toggles the light-status-bar flag, so a second call restores the previous icon
            // style. The flag needs API 23, hence the version check.
            flags = flags ^ View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            activity.getWindow().getDecorView().setSystemUiVisibility(flags);
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.background_color));
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The default suffix gives "<package>_preferences", for example
        // "com.zalsavo.proxy.fastvpn_preferences". Preferences are opened in private mode and
        // stored before instance is published.
        new Prefs.Builder().setContext(this).setMode(MODE_PRIVATE).setPrefsName(getPackageName())
                .setUseDefaultSharedPreference(true).build();
        instance = this;
        FirebaseApp.initializeApp(this);
        // Registers itself for the activity and process lifecycle, and shows app open ads.
        new AppOpenManager(this);

    }




}
