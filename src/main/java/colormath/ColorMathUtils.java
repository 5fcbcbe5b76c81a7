/*
 * Static colour helpers that hand straight to AndroidX ColorUtils: one replaces a colour's alpha,
 * the other composites a foreground over a background. The private constructor keeps the class
 * from being instantiated.
 */
package colormath;

import androidx.core.graphics.ColorUtils;

public final class ColorMathUtils {
    /** A scratch array for colour-space conversions, one per thread. */
    public static final ThreadLocal<double[]> TEMP_ARRAY = new ThreadLocal<>();

    private ColorMathUtils() {
    }

    public static int setAlphaComponent(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    public static int compositeColors(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }
}
