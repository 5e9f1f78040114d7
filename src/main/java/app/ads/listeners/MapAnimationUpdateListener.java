/*
 * Grows a map ground overlay on each animator frame in step with the animation's progress; the
 * activity argument is not stored.
 */
package app.ads.listeners;

import android.animation.ValueAnimator;

import com.google.android.gms.maps.model.GroundOverlay;
import com.zalsavo.proxy.fastvpn.Activities.Map_con_info_Activity;

public class MapAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final GroundOverlay shape;

    public MapAnimationUpdateListener(Map_con_info_Activity activity, GroundOverlay shape){
        this.shape = shape;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The fraction scales to a width of 0 to 2000 meters; e.g. fraction 0.25 gives 0.25 × 1000
        // × 2 = 500.
        float value = valueAnimator.getAnimatedFraction() * 1000.0f * 2.0f;
        shape.setDimensions(value);
    }
}
