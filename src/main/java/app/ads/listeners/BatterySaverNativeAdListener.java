/*
 * Binds each native ad delivered by the ad loader into the battery saver screen. The callback
 * swaps the activity's nativeAd field, hides the tempAdLayout placeholder, and inflates
 * native_banner_google_layout. It then binds the headline, body, icon and call-to-action views,
 * registers the ad with the view, and puts that view into glLayout in place of its previous
 * contents. nativeAd, tempAdLayout and glLayout belong to the activity and are dereferenced
 * without checks, so they must exist before the first ad arrives.
 */
package app.ads.listeners;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.zalsavo.proxy.fastvpn.Activities.BatterySaverActivity;
import com.zalsavo.proxy.fastvpn.R;

import java.util.Objects;

public class BatterySaverNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final BatterySaverActivity activity;

    public BatterySaverNativeAdListener(BatterySaverActivity activity){
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(final UnifiedNativeAd unifiedNativeAd) {
        Log.e("kkk...", "BatterySaverActivity onAdLoaded google small native banner :: ");

        // Destroy the previously loaded ad before replacing it.
        // Only one ad is held at a time. The previous one is destroyed before the new one replaces
        // it.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = unifiedNativeAd;


        // The placeholder leaves the layout and the ad container is shown before the ad view is
        // built.
        activity.tempAdLayout.setVisibility(View.GONE);
        activity.glLayout.setVisibility(View.VISIBLE);

        // Inflate a layout and add it to the parent ViewGroup.
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.native_banner_google_layout, null);


        // Each asset view is registered with the ad view so the SDK can attribute clicks and
        // impressions to it; the ids must exist in the inflated layout.
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));


        // Header headline required
        Objects.requireNonNull((TextView) unifiedNativeAdView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());

        // Header body optional
        if (unifiedNativeAd.getBody() == null) {
            // INVISIBLE keeps the body's space, so an ad without body text leaves a blank gap
            // instead of shifting the views below it.
            unifiedNativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getBodyView()).setText(unifiedNativeAd.getBody());
        }

        // Header icon optional
        if (unifiedNativeAd.getIcon() == null) {
            // GONE, unlike the body case, frees the icon's space so neighbouring views close up
            // when no icon is supplied.
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(
                    Objects.requireNonNull(unifiedNativeAd.getIcon()).getDrawable());
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        // Header call to action button required
        if (unifiedNativeAd.getCallToAction() == null) {
            // A missing call-to-action hides the button but keeps its space; binding continues
            // rather than failing.
            unifiedNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
        }


        //required To Register Native Ad Object
        unifiedNativeAdView.setNativeAd(unifiedNativeAd);

        // Clearing first leaves glLayout holding just the new ad view; setNativeAd has already
        // run, so the view is bound before it is attached.
        activity.glLayout.removeAllViews();
        // The view was inflated with a null parent, so addView gives it glLayout's default layout
        // params rather than those of the layout file's root.
        activity.glLayout.addView(unifiedNativeAdView);
    }
}
