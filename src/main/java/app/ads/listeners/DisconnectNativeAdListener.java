/*
 * Shows a loaded native ad with a media view on DisconnectDetailsActivity. The callback destroys
 * the ad the activity held and stores the new one. It reveals adPlaceholder in place of
 * tempBigLayout while the placeholder is GONE, then inflates the full native layout and sizes its
 * media view to a fifth of the screen height. It fills the icon, headline, body and call-to-action
 * and replaces the placeholder's contents with the ad view. The nativeAd, adPlaceholder and
 * tempBigLayout fields are shared with the activity.
 */
package app.ads.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.zalsavo.proxy.fastvpn.Activities.DisconnectDetailsActivity;
import com.zalsavo.proxy.fastvpn.Activities.SplashScreenActivity;
import com.zalsavo.proxy.fastvpn.R;

public final class DisconnectNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    private final DisconnectDetailsActivity activity;
    public DisconnectNativeAdListener(DisconnectDetailsActivity activity) { this.activity = activity; }

    @Override
    public final void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The earlier ad is released before the field is overwritten and its reference lost.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        activity.nativeAd = unifiedNativeAd;
        // The swap happens only while the placeholder is GONE. If it is INVISIBLE or already
        // VISIBLE, both layouts keep their state, so a second load leaves them as the first load
        // set them.
        if (activity.adPlaceholder.getVisibility() == View.GONE) {
            activity.adPlaceholder.setVisibility(View.VISIBLE);
            activity.tempBigLayout.setVisibility(View.GONE);
        }

        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.native_google_ads, null);

        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ViewGroup.LayoutParams params = mediaView.getLayoutParams();
        // Integer division of the static height, e.g. 1920 / 5 = 384; a value of 0 gives a
        // zero-height media view.
        params.height = SplashScreenActivity.screenHeight / 5;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mediaView.setLayoutParams(params);
        // The media view is registered only after its size is set, and the layout must contain
        // ad_media, or getLayoutParams throws on null.
        adView.setMediaView(mediaView);
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        if (unifiedNativeAd.getIcon() == null) {
            // A missing icon is GONE and takes no space, whereas a missing body or call-to-action
            // below is INVISIBLE and keeps its space.
            adView.getIconView().setVisibility(View.GONE);
        }
        else {
            ((ImageView) adView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        if (unifiedNativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        }
        else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
        }

        if (unifiedNativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        }
        else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
        }

        // The ad is bound last, once every asset view is registered and filled.
        adView.setNativeAd(unifiedNativeAd);

        // Clearing first leaves exactly one ad view in the placeholder after repeated loads.
        activity.adPlaceholder.removeAllViews();
        activity.adPlaceholder.addView(adView);
    }
}
