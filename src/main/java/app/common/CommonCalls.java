package app.common;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

/**
 * Calls shared by the screens.
 */
public class CommonCalls {

    /**
     * Starts loading the loader's native ad with a plain request.
     */
    public static void loadAd(AdLoader adLoader) {
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
