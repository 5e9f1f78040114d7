// Small stand-in for the booster animation library (not available here): it turns the target
// view once around and reports the start and the end to its listeners.
package d.f.a.c;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class a_2 {

    public interface d_2 {
        void a(a_2 completeSpeedBooster);

        void b(a_2 completeSpeedBooster);
    }

    private final ObjectAnimator animator;
    private final List<d_2> listeners = new ArrayList<>();

    public a_2(View target, long durationMs) {
        animator = ObjectAnimator.ofFloat(target, View.ROTATION, 0f, 360f);
        animator.setDuration(durationMs);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                for (d_2 listener : listeners) {
                    listener.a(a_2.this);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                for (d_2 listener : listeners) {
                    listener.b(a_2.this);
                }
            }
        });
    }

    public void addListener(d_2 listener) {
        listeners.add(listener);
    }

    public void start() {
        animator.start();
    }
}
