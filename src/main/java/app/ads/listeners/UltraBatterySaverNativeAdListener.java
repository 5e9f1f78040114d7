/*
 * Shows each native ad delivered by the ad loader in the ultra battery saver screen, whose
 * activity is held in the saver field. The callback replaces saver.nativeAd, hides tempAdLayout,
 * and inflates native_banner_google_layout. It then binds the headline, body, icon and
 * call-to-action, registers the ad with the view, and swaps that view into glLayout. These fields
 * are read without null checks, so they must be set before any ad loads.
 */
package app.ads.listeners;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.zalsavo.proxy.fastvpn.Activities.Ultra_Battery_Saver;
import com.zalsavo.proxy.fastvpn.R;

import java.util.Objects;

public class UltraBatterySaverNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Ultra_Battery_Saver saver;

    public UltraBatterySaverNativeAdListener(Ultra_Battery_Saver activity){
        this.saver = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(final UnifiedNativeAd unifiedNativeAd) {
        Log.e("kkk...", "Ultra_Battery_Saver onAdLoaded google small native banner :: ");

        // Destroy the previously loaded ad before replacing it.
        // Only one ad is held at a time. The old one is destroyed before the new one is stored.
        if (saver.nativeAd != null) {
            saver.nativeAd.destroy();
        }
        saver.nativeAd = unifiedNativeAd;


        // Placeholder hidden and container shown before the ad view is built.
        saver.tempAdLayout.setVisibility(View.GONE);
        saver.glLayout.setVisibility(View.VISIBLE);

        // Inflate a layout and add it to the parent ViewGroup.
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) saver.getLayoutInflater()
                .inflate(R.layout.native_banner_google_layout, null);


        // Each asset view is registered so the SDK can attribute clicks and impressions to it; the
        // ids come from the inflated layout.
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
            // GONE, unlike the body, removes the icon's space so the remaining views close up.
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(
                    Objects.requireNonNull(unifiedNativeAd.getIcon()).getDrawable());
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        // Header call to action button required
        if (unifiedNativeAd.getCallToAction() == null) {
            // A missing call-to-action hides the button, keeping its space, without stopping the
            // bind.
            unifiedNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
        }


        //required To Register Native Ad Object
        unifiedNativeAdView.setNativeAd(unifiedNativeAd);

        // After clearing, glLayout holds just this ad view, already bound to the ad.
        saver.glLayout.removeAllViews();
        // Inflated with a null parent, the view takes glLayout's default layout params instead of
        // those of the layout file's root.
        saver.glLayout.addView(unifiedNativeAdView);
    }
}
