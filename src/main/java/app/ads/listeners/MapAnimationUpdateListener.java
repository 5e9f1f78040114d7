package app.ads.listeners;

import android.animation.ValueAnimator;
import android.os.RemoteException;

import com.zalsavo.proxy.fastvpn.Activities.Map_con_info_Activity;

public class MapAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final d.e.b.b.f.f.b_2 shape;

    public MapAnimationUpdateListener(Map_con_info_Activity activity, d.e.b.b.f.f.b_2 shape){
        this.shape = shape;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Maps the fraction 0..1 onto 0..2000. For example, 0.25 gives 500.
        float value = valueAnimator.getAnimatedFraction() * 1000.0f * 2.0f;
        try {
            shape.a.E5(value);
        } catch (RemoteException e) {
            // onAnimationUpdate cannot throw checked exceptions, so the RemoteException is
            // rethrown wrapped in e_2.
            throw new d.e.b.b.f.f.e_2(e);
        }
    }
}
