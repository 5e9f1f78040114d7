/*
 * Takes a loaded native ad and shows it in the activity's ad container. It destroys and replaces
 * the activity's previous nativeAd, hides the loading view, and inflates the native banner layout.
 * It then fills the headline, body, icon and call to action from the ad and binds the ad to that
 * view. All state is shared through the activity's public nativeAd, loadingView and adContainer
 * fields.
 */
package app.ads.listeners;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.zalsavo.proxy.fastvpn.Activities.PopSavingPower;
import com.zalsavo.proxy.fastvpn.R;

public class SavingPowerNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final PopSavingPower activity;

    public SavingPowerNativeAdListener(PopSavingPower activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        Log.e("kkk...", "PopUp_SavingPower onAdLoaded google small native banner :: ");
        // The ad already stored on the activity is destroyed before the field is overwritten, so
        // each load leaves one live ad on the activity.
        if (this.activity.nativeAd != null) {
            this.activity.nativeAd.destroy();
        }
        this.activity.nativeAd = unifiedNativeAd;
        // Hides the spinner and shows the container.
        this.activity.loadingView.setVisibility(View.GONE);
        this.activity.adContainer.setVisibility(View.VISIBLE);
        // Inflated with a null parent, so no layout params come from the container; the view is
        // attached only later by addView.
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) this.activity.getLayoutInflater().inflate(R.layout.native_banner_google_layout, null);
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));

        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        // A missing body is made INVISIBLE so it still takes its space in the layout.
        if (unifiedNativeAd.getBody() == null) {
            unifiedNativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getBodyView()).setText(unifiedNativeAd.getBody());
        }

        // A missing icon uses GONE, unlike the body and call to action, so the icon frees its
        // space in the layout.
        if (unifiedNativeAd.getIcon() == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getCallToAction() == null) {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
        }

        // Called after the asset views are registered and filled, which links this ad to the
        // finished view.
        unifiedNativeAdView.setNativeAd(unifiedNativeAd);
        // Clearing first keeps one ad view in the container when loads repeat.
        this.activity.adContainer.removeAllViews();
        this.activity.adContainer.addView(unifiedNativeAdView);
    }
}
