/*
 * Holds mutable static ad unit ids and switches; InterstitialAdManager reads interstitialAdUnitId
 * whenever it builds a new interstitial.
 */
package app.ads;

public class AdUnitIds {

    public static String nativeAdUnitId = "YOUR_NATIVE_AD_UNIT_ID";
    public static String interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    public static String appOpenAdUnitId = "YOUR_APP_OPEN_AD_UNIT_ID";

    // Remote config "firebase_inter": "yes" turns the interstitials on.
    public static String interstitialSwitch = "no";

    public static String demoPreferenceKey = "nb_vpndemo";

}
