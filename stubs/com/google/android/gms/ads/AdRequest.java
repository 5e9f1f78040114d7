// Stand-in for the AdMob SDK (no ad network here): an ad request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    /** Error code of a load that found no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
