/*
 * Creates animation curves once, when the class first initializes, and publishes three as static
 * final fields, so every caller shares the same instances.
 */
package at.bramebex.iynin;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import view.motion.animation.interpolator.EaseInInterpolator;
import view.motion.animation.interpolator.EaseInOutInterpolator;
import view.motion.animation.interpolator.SlowInInterpolator;

public class AnimationInterpolators {

    public static final Interpolator easeIn;

    public static final Interpolator easeInOut;

    public static final Interpolator easeOutQuint;

    static {
        new LinearInterpolator();
        new SlowInInterpolator();
        easeIn = new EaseInInterpolator();
        easeInOut = new EaseInOutInterpolator();
        new DecelerateInterpolator();
        new AccelerateInterpolator();
        new AccelerateDecelerateInterpolator();
        // Returns 1 - (1 - t)^5, which rises fast at first and flattens near the end; t=0.5 gives
        // 1 - 0.03125 = 0.96875. Input is not clamped, so t=2 gives 1 - (-1) = 2.
        easeOutQuint = new Interpolator() {
            @Override
            public float getInterpolation(final float t) {
                float c = 1.0f - t;
                return  1f - (c * c * c * c * c);
            }
        };
    }

}
