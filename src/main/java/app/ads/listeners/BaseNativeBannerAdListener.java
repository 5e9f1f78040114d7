/*
 * Renders a loaded native ad into BaseActivity's banner slot. When the ads SDK delivers an ad, the
 * callback destroys any ad the activity still holds and stores the new one in activity.nativeAd.
 * It then hides adsTempLayout and shows glLayout, inflates the banner layout, binds the headline,
 * body, icon and call-to-action, and makes the ad view glLayout's only child. The activity's
 * nativeAd, adsTempLayout and glLayout fields are shared state that this callback rewrites on
 * every load.
 */
package app.ads.listeners;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.zalsavo.proxy.fastvpn.Activities.BaseActivity;
import com.zalsavo.proxy.fastvpn.R;

public class BaseNativeBannerAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    private final BaseActivity activity;

    public BaseNativeBannerAdListener(BaseActivity activity) { this.activity = activity; }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAds) {
        Log.e("kkk...", "BaseActivity onAdLoaded google small native banner :: ");
        // The previous ad is destroyed before the field is overwritten, because once the reference
        // is replaced nothing here can reach it again.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = unifiedNativeAds;
        activity.adsTempLayout.setVisibility(View.GONE);
        activity.glLayout.setVisibility(View.VISIBLE);
        // Inflated with a null parent, so attributes on the layout's root are not applied; addView
        // later gives the view glLayout's default layout params.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.native_banner_google_layout, null);

        // Each asset view is registered with the ad view, and the getters below return these same
        // views. A missing ID gives null, and the later cast or setVisibility call then throws.
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAds.getHeadline());
        if (unifiedNativeAds.getBody() == null) {
            // A missing body is made INVISIBLE and keeps its space, while a missing icon below is
            // made GONE and collapses.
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

        // The ad is bound last, after every asset view has been registered and filled.
        adView.setNativeAd(unifiedNativeAds);
        // Clearing first keeps a single ad view in glLayout even when ads load repeatedly.
        activity.glLayout.removeAllViews();
        activity.glLayout.addView(adView);
    }
}
