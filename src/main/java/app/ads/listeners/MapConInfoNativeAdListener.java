/*
 * Shows each native ad delivered by the ad loader in the map connection info screen. The callback
 * replaces the activity's nativeAd, hides adsTempLayout, and inflates native_banner_google_layout.
 * It then binds the headline, body, icon and call-to-action, registers the ad with the view, and
 * swaps that view into glLayout. These activity fields are used without null checks, so they must
 * exist before an ad loads.
 */
package app.ads.listeners;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.zalsavo.proxy.fastvpn.Activities.Map_con_info_Activity;
import com.zalsavo.proxy.fastvpn.R;

import java.util.Objects;

public class MapConInfoNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Map_con_info_Activity activity;

    public MapConInfoNativeAdListener(Map_con_info_Activity activity){
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(final UnifiedNativeAd unifiedNativeAd) {
        Log.e("kkk...", "Map_con_info_Activity onAdLoaded google small native banner :: ");

        // Destroy the previously loaded ad before replacing it.
        // Destroys the ad held so far before storing the new one, so only one is kept.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = unifiedNativeAd;


        // The placeholder is hidden and the ad container shown before the ad view is built.
        activity.adsTempLayout.setVisibility(View.GONE);
        activity.glLayout.setVisibility(View.VISIBLE);

        // Inflate a layout and add it to the parent ViewGroup.
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.native_banner_google_layout, null);


        // Each asset view is registered with the ad view so the SDK can attribute clicks and
        // impressions; the ids must exist in the inflated layout.
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));


        // Header headline required
        Objects.requireNonNull((TextView) unifiedNativeAdView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());

        // Header body optional
        if (unifiedNativeAd.getBody() == null) {
            // INVISIBLE keeps the body's space, so an ad without body text leaves a blank gap.
            unifiedNativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getBodyView()).setText(unifiedNativeAd.getBody());
        }

        // Header icon optional
        if (unifiedNativeAd.getIcon() == null) {
            // GONE, unlike the body case, frees the icon's space so neighbouring views close up.
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(
                    Objects.requireNonNull(unifiedNativeAd.getIcon()).getDrawable());
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        // Header call to action button required
        if (unifiedNativeAd.getCallToAction() == null) {
            // A missing call-to-action hides the button but keeps its space; binding is not
            // stopped.
            unifiedNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
        }


        //required To Register Native Ad Object
        unifiedNativeAdView.setNativeAd(unifiedNativeAd);

        // Clearing first leaves glLayout with just the new ad view, already bound by setNativeAd.
        activity.glLayout.removeAllViews();
        // With a null parent at inflation, the view gets glLayout's default layout params, not
        // those of the layout file's root.
        activity.glLayout.addView(unifiedNativeAdView);
    }
}
