package app.ads;

// class used to share the app's screen state
public class AppState {

    // is the splash screen on display
    public static boolean isSplashShowing = false;
}
