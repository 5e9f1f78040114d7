/*
 * Runnable that ends the splash screen. It clears AppState.isSplashShowing, starts start_screen,
 * and finishes the splash activity so Back does not return to it.
 */
package app.ads.listeners;

import android.content.Intent;

import com.zalsavo.proxy.fastvpn.Activities.SplashScreenActivity;
import com.zalsavo.proxy.fastvpn.start_screen;

import app.ads.AppState;

public class SplashScreenRedirect implements Runnable {
    public final SplashScreenActivity activity;

    public SplashScreenRedirect(SplashScreenActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        // Cleared before the next screen starts, so code there already sees the splash as gone.
        AppState.isSplashShowing = false;
        Intent mainIntent = new Intent(activity.getApplicationContext(), start_screen.class);
        activity.startActivity(mainIntent);
        activity.finish();
    }
}
