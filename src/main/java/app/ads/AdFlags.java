package app.ads;

// class used to manage ad flags
public class AdFlags {

    // is an interstitial ad showing
    public static boolean adShowing = false;
    /**
     * Starts enabled, while adShowing above is set by InterstitialAdManager on open and close.
     */
    public static boolean adsEnabled = true;
}
