/*
 * Renders a loaded native ad into SpeedBoosterActivity's banner slot. The callback destroys the ad
 * the activity held, stores the new one, hides adsTempLayout and shows nativeAdContainer. It then
 * inflates the banner layout, binds headline, body, icon and call-to-action, and makes the ad view
 * the container's only child. nativeAd, adsTempLayout and nativeAdContainer are activity fields
 * rewritten on every load.
 */
package app.ads.listeners;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.zalsavo.proxy.fastvpn.Activities.SpeedBoosterActivity;
import com.zalsavo.proxy.fastvpn.R;

public class SpeedBoosterNativeBannerAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    private final SpeedBoosterActivity activity;

    public SpeedBoosterNativeBannerAdListener(SpeedBoosterActivity activity) { this.activity = activity; }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAds) {
        Log.e("kkk...", "SpeedBoosterActivity onAdLoaded google small native banner :: ");
        // The prior ad is destroyed while it is still referenced; after the assignment below it
        // could no longer be reached from here.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = unifiedNativeAds;
        activity.adsTempLayout.setVisibility(View.GONE);
        activity.nativeAdContainer.setVisibility(View.VISIBLE);
        // Inflated without a parent, so the root's layout attributes are dropped and addView
        // supplies the container's default params.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.native_banner_google_layout, null);

        // The getters below return these registered views, so each ID must exist in the layout, or
        // a null view makes the later cast or setVisibility call throw.
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAds.getHeadline());
        if (unifiedNativeAds.getBody() == null) {
            // INVISIBLE keeps the body's space, unlike the icon below, which collapses with GONE.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        }
        else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(unifiedNativeAds.getBody());
        }

        if (unifiedNativeAds.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        }
        else {
            ((ImageView) adView.getIconView()).setImageDrawable(unifiedNativeAds.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAds.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        }
        else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(unifiedNativeAds.getCallToAction());
        }

        // Binding happens after all asset views are registered and filled.
        adView.setNativeAd(unifiedNativeAds);
        // Clearing first keeps a single ad view in the container when ads load repeatedly.
        activity.nativeAdContainer.removeAllViews();
        activity.nativeAdContainer.addView(adView);
    }
}
