/*
 * Animation interpolator that produces a damped oscillation settling at 1.
 */
package app.ads;

import android.view.animation.Interpolator;

public class OscillatingInterpolator implements Interpolator {
    public double damping = 1.0;
    public double frequency = 10.0;

    public OscillatingInterpolator(double d, double f) {
        this.damping = d;
        this.frequency = f;
    }

    @Override
    public float getInterpolation(float time) {
        // Computes 1 - e^(-t/damping)·cos(frequency·t). At t=0 the result is 0. With damping 1 and
        // frequency 10, at t=1 it is 1 + 0.368·0.839 ≈ 1.31, which overshoots.
        return (float) (-1 * Math.pow(Math.E, -time/ this.damping) *
                Math.cos(this.frequency * time) + 1);
    }
}
