/*
 * Shows each native ad delivered by the ad loader in the country screen. The callback replaces the
 * activity's nativeAd, hides tempAdLayout, and inflates native_banner_google_layout. It then binds
 * the headline, body, icon and call-to-action, registers the ad with the view, and swaps that view
 * into glLayout. These activity fields are read without null checks, so they must be set before an
 * ad can load.
 */
package app.ads.listeners;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.zalsavo.proxy.fastvpn.Activities.CountryActivity;
import com.zalsavo.proxy.fastvpn.R;

import java.util.Objects;

public class CountryNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final CountryActivity activity;
    public CountryNativeAdListener(CountryActivity activity){
        this.activity = activity;
    }
    @Override
    public void onUnifiedNativeAdLoaded(final UnifiedNativeAd unifiedNativeAd) {
        Log.e("kkk...", "CountryActivity onAdLoaded google small native banner :: ");

        // Destroy the previously loaded ad before replacing it.
        // The earlier ad is destroyed before the new one is stored, so at most one stays alive.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = unifiedNativeAd;


        // Placeholder is hidden and the container made visible before the ad view is filled.
        activity.tempAdLayout.setVisibility(View.GONE);
        activity.glLayout.setVisibility(View.VISIBLE);

        // Inflate a layout and add it to the parent ViewGroup.
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.native_banner_google_layout, null);


        // Registering each asset view lets the SDK attribute clicks and impressions to it; the ids
        // come from the inflated layout.
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));


        // Header headline required
        Objects.requireNonNull((TextView) unifiedNativeAdView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());

        // Header body optional
        if (unifiedNativeAd.getBody() == null) {
            // INVISIBLE keeps the body's space, so a bodiless ad leaves a blank gap.
            unifiedNativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getBodyView()).setText(unifiedNativeAd.getBody());
        }

        // Header icon optional
        if (unifiedNativeAd.getIcon() == null) {
            // GONE here, unlike the body, removes the icon's space so the other views close up.
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(
                    Objects.requireNonNull(unifiedNativeAd.getIcon()).getDrawable());
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        // Header call to action button required
        if (unifiedNativeAd.getCallToAction() == null) {
            // A missing call-to-action hides the button, keeping its space, and binding carries
            // on.
            unifiedNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
        }


        //required To Register Native Ad Object
        unifiedNativeAdView.setNativeAd(unifiedNativeAd);

        // After clearing, glLayout holds just this ad view; the ad was registered with the view
        // before it is attached.
        activity.glLayout.removeAllViews();
        // Inflated with a null parent, the view takes glLayout's default layout params here, not
        // those of the layout file's root.
        activity.glLayout.addView(unifiedNativeAdView);
    }
}
