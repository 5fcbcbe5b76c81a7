/*
 * Evaluates an animated colour between two packed ARGB integers. Each colour channel is decoded
 * with a 2.2 gamma curve, the start and end values are combined with the fraction, and the result
 * is re-encoded and packed back into an int, while alpha stays linear throughout.
 */
package app.animation;

import android.animation.TypeEvaluator;

import util.MathUtils;

public final class ColorEvaluator implements TypeEvaluator {

    public static final ColorEvaluator INSTANCE = new ColorEvaluator();

    private static final double GAMMA = 2.2;

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        Integer startInt = (Integer) startValue;
        Integer endInt = (Integer) endValue;

        // The & 0xFF after each shift drops sign-extended bits, so an opaque colour with a
        // negative int value still yields 0..255 per channel.
        float startA = (startInt >> 24 & 0xFF) / 255f;
        float startR = (float) Math.pow((startInt >> 16 & 0xFF) / 255f, GAMMA);
        float startG = (float) Math.pow((startInt >> 8 & 0xFF) / 255f, GAMMA);
        float startB = (float) Math.pow((startInt & 0xFF) / 255f, GAMMA);

        float endA = (endInt >> 24 & 0xFF) / 255f;
        float endR = (float) Math.pow((endInt >> 16 & 0xFF) / 255f, GAMMA);
        float endG = (float) Math.pow((endInt >> 8 & 0xFF) / 255f, GAMMA);
        float endB = (float) Math.pow((endInt & 0xFF) / 255f, GAMMA);

        float a = MathUtils.interpolate(endA, startA, fraction, startA);
        float r = MathUtils.interpolate(endR, startR, fraction, startR);
        float g = MathUtils.interpolate(endG, startG, fraction, startG);
        float b = MathUtils.interpolate(endB, startB, fraction, startB);

        // Re-encoding with 1/GAMMA means a linear midpoint of 0.5 becomes about 186 rather than
        // 128.
        a *= 255f;
        r = (float) Math.pow(r, 1.0 / GAMMA) * 255f;
        g = (float) Math.pow(g, 1.0 / GAMMA) * 255f;
        b = (float) Math.pow(b, 1.0 / GAMMA) * 255f;

        // Math.round returns int, so the four channels are shifted into ARGB order and ORed into
        // one boxed Integer.
        return Math.round(a) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);

    }
}
