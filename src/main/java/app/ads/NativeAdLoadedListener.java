/*
 * Fills a start_screen activity's ad slot with each native ad that loads. On each load it destroys
 * the activity's previous ad, stores the new one and inflates a fresh ad view. It then binds the
 * icon, headline, body, media and call-to-action, and replaces whatever the placeholder held.
 * State is shared through the activity's public nativeAd, adPlaceholder and tempBigLayout fields,
 * and SplashScreenActivity.screenHeight sets the media size.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.zalsavo.proxy.fastvpn.Activities.SplashScreenActivity;
import com.zalsavo.proxy.fastvpn.R;
import com.zalsavo.proxy.fastvpn.start_screen;

/**
 * Listener for loaded native ads.
 *
 * <p>Refreshes the native ad
 */
public final class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final start_screen activity;

    public NativeAdLoadedListener(start_screen activity) {
        this.activity = activity;
    }

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // The previous ad is destroyed before the reference is replaced, so its resources are
        // released. On the first load nativeAd is null and this step is skipped.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = nativeAd;

        // The switch happens only while the placeholder is GONE, so later loads leave
        // tempBigLayout as it is.
        if (activity.adPlaceholder.getVisibility()==View.GONE) {
            activity.adPlaceholder.setVisibility(View.VISIBLE);
            activity.tempBigLayout.setVisibility(View.GONE);  // hide temp layout placeholder when ad loaded
        }
        // Inflate the native ad frame
        UnifiedNativeAdView adView =
                (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.native_google_ads, null);

        // Registering each asset view with the ad view lets setNativeAd below map every ad asset
        // to the view that shows it.
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ViewGroup.LayoutParams mediaLayoutParams = mediaView.getLayoutParams();
        // Media height is a fifth of SplashScreenActivity.screenHeight; for example, 1920 gives 384.
        mediaLayoutParams.height = (SplashScreenActivity.screenHeight/5);
        mediaLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mediaView.setLayoutParams(mediaLayoutParams);
        adView.setMediaView(mediaView);

        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        // A missing icon uses GONE and frees its space, while a missing body or call-to-action
        // uses INVISIBLE and keeps its layout space.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // setNativeAd is called only after every asset view is filled and registered.
        adView.setNativeAd(nativeAd);
        // removeAllViews drops the earlier ad view, so the placeholder holds only the newest ad.
        activity.adPlaceholder.removeAllViews();
        activity.adPlaceholder.addView(adView);
    }
}
