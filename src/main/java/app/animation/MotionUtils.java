/*
 * Shared interpolator instances and two range-mapping helpers for motion code. clampedLerp holds
 * its result at min or max outside a fraction window and interpolates inside it, while lerp rounds
 * an integer blend.
 */
package app.animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import util.MathUtils;

public final class MotionUtils {

    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final FastOutSlowInInterpolator standardEaseInterpolator = new FastOutSlowInInterpolator();
    public static final FastOutLinearInInterpolator accelerateEaseInterpolator = new FastOutLinearInInterpolator();
    public static final LinearOutSlowInInterpolator decelerateEaseInterpolator = new LinearOutSlowInInterpolator();
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * Between the bounds, value is rescaled to 0..1 over the window; for lower 0.2, upper 0.6 and
     * value 0.4 the fraction passed on is 0.5.
     */
    public static float clampedLerp(float min, float max, float lowerFraction, float upperFraction, float value) {
        if (value < lowerFraction) {
            return min;
        }
        return value > upperFraction ? max : MathUtils.interpolate(max, min, (value - lowerFraction) / (upperFraction - lowerFraction), min);
    }

    public static int lerp(int min, int max, float fraction) {
        // With min 10, max 20 and fraction 0.25 the offset 2.5 rounds up to 3, giving 13;
        // fractions outside 0..1 extrapolate beyond the range.
        return min + Math.round(fraction * (float)(max - min));
    }
}
