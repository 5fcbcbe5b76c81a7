package app.animation;

import android.animation.TypeEvaluator;

import util.MathUtils;

/**
 * Blends two ARGB colours in linear light rather than on raw channel values.
 */
public final class ColorEvaluator implements TypeEvaluator {

    public static final ColorEvaluator INSTANCE = new ColorEvaluator();

    private static final double GAMMA = 2.2;

    @Override
    public final Object evaluate(float v, Object o0, Object o1) {
        Integer a0 = (Integer) o0;
        Integer a1 = (Integer) o1;

        // The mask keeps 8 bits after the sign-extending shift. Alpha is left linear and is not
        // gamma-decoded.
        float a00 = (a0 >> 24 & 0xFF) / 255f;
        float r00 = (float) Math.pow((a0 >> 16 & 0xFF) / 255f, GAMMA);
        float g00 = (float) Math.pow((a0 >> 8 & 0xFF) / 255f, GAMMA);
        float b00 = (float) Math.pow((a0 & 0xFF) / 255f, GAMMA);

        float a11 = (a1 >> 24 & 0xFF) / 255f;
        float r11 = (float) Math.pow((a1 >> 16 & 0xFF) / 255f, GAMMA);
        float g11 = (float) Math.pow((a1 >> 8 & 0xFF) / 255f, GAMMA);
        float b11 = (float) Math.pow((a1 & 0xFF) / 255f, GAMMA);

        float a = MathUtils.interpolate(a11, a00, v, a00);
        float r = MathUtils.interpolate(r11, r00, v, r00);
        float g = MathUtils.interpolate(g11, g00, v, g00);
        float b = MathUtils.interpolate(b11, b00, v, b00);

        a *= 255f;
        // Halfway between 0 and 255 gives 0.5 in linear light, and 0.5^(1/2.2) * 255 rounds to
        // 186, not 128.
        r = (float) Math.pow(r, 1.0 / GAMMA) * 255f;
        g = (float) Math.pow(g, 1.0 / GAMMA) * 255f;
        b = (float) Math.pow(b, 1.0 / GAMMA) * 255f;

        // An alpha of 255 shifted left by 24 makes the int negative, which is still the correct
        // ARGB value.
        return Math.round(a) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);

    }
}
