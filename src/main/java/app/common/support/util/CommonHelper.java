package app.common.support.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Small helpers for building texts and filling native ad views.
 */
public class CommonHelper {

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * Shows the ad's headline in the view and returns the ad's body, which is null when it has none.
     */
    public static String bindHeadlineAndGetBody(UnifiedNativeAd nativeAd, TextView headlineView) {
        headlineView.setText(nativeAd.getHeadline());
        return nativeAd.getBody();
    }

    /**
     * Gives the ad view's body the visibility and returns it.
     */
    public static View showBodyView(UnifiedNativeAdView adView, int visibility) {
        adView.getBodyView().setVisibility(visibility);
        return adView.getBodyView();
    }

    /**
     * Shows the ad's icon in the view and gives the ad view's icon the visibility.
     */
    public static void bindIcon(UnifiedNativeAd nativeAd, ImageView iconView, UnifiedNativeAdView adView, int visibility) {
        iconView.setImageDrawable(nativeAd.getIcon().getDrawable());
        adView.getIconView().setVisibility(visibility);
    }

    /**
     * Gives the ad view's call to action the visibility and returns it.
     */
    public static View showCallToActionView(UnifiedNativeAdView adView, int visibility) {
        adView.getCallToActionView().setVisibility(visibility);
        return adView.getCallToActionView();
    }
}
