/*
 * Resolves colors from theme attributes and computes color properties: a lightness test driven by
 * relative luminance, and compositing of one color over another after scaling its alpha. The
 * luminance helper reuses the array held in ColorMathUtils.TEMP_ARRAY, creating and storing a
 * three-element one only when none is there yet.
 */
package colorutils;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import colormath.ColorMathUtils;
import com.google.android.material.resources.MaterialAttributes;

public final class ColorUtils {

    public static boolean isColorLight(int color) {
        // A color of exactly 0, fully transparent black, counts as not light without computing
        // luminance; otherwise the test is luminance above 0.5, so opaque white (1.0) is light and
        // opaque black (0.0) is not.
        return (color == 0) ? false : (calculateLuminance(color) > 0.5D);
    }

    public static int resolveThemeColor(Context context, int colorAttributeResourceId) {

        TypedValue colorTypedValue = MaterialAttributes.resolve(context, colorAttributeResourceId);

        // An attribute that does not resolve yields 0, which callers cannot tell apart from a
        // resolved transparent black.
        if (colorTypedValue == null)
            return 0;

        int colorValue = colorTypedValue.data;
        return colorValue;
    }

    public static int resolveViewColor(View view, int colorAttributeResourceId) {

        Context context = view.getContext();

        Class<? extends View> aClass = view.getClass();

        String key = aClass.getCanonicalName();

        // Unlike resolveThemeColor, a missing attribute is not mapped to 0 here; the view's
        // canonical class name is handed to resolveOrThrow along with the attribute.
        return MaterialAttributes.resolveOrThrow(context, colorAttributeResourceId, key);
    }

    /**
     * Scales the alpha of the foreground color and composites it over the background color.
     */
    public static int compositeColor(int background, int foreground, float foregroundAlpha) {

        int originalAlpha = Color.alpha(foreground);

        // Example: a foreground alpha of 200 with foregroundAlpha 0.5 becomes round(100.0) = 100;
        // the RGB channels are left unchanged.
        int modifiedAlpha = Math.round(((float) originalAlpha) * foregroundAlpha);

        foreground = ColorMathUtils.setAlphaComponent(foreground, modifiedAlpha);

        return ColorMathUtils.compositeColors(foreground, background);
    }

    /**
     * Returns the relative luminance (the Y of CIE XYZ, from 0 to 1) of the color.
     */
    private static double calculateLuminance(int color) {
        // The scratch array is reused between calls rather than allocated each time.
        double[] result = ColorMathUtils.TEMP_ARRAY.get();
        if (result == null) {
            result = new double[3];
            ColorMathUtils.TEMP_ARRAY.set(result);
        }

        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        if (result.length != 3) {
            throw new IllegalArgumentException("outXyz must have a length of 3.");
        } else {
            // Each channel is linearized from sRGB: values below 0.04045 are divided by 12.92, the
            // rest follow the 2.4 power curve, so 255 maps to 1.0 and 0 to 0.0.
            double sr = (double) r / 255.0D;
            sr = sr < 0.04045D ? sr / 12.92D : Math.pow((sr + 0.055D) / 1.055D, 2.4D);
            double sg = (double) g / 255.0D;
            sg = sg < 0.04045D ? sg / 12.92D : Math.pow((sg + 0.055D) / 1.055D, 2.4D);
            double sb = (double) b / 255.0D;
            sb = sb < 0.04045D ? sb / 12.92D : Math.pow((sb + 0.055D) / 1.055D, 2.4D);
            result[0] = 100.0D * (0.4124D * sr + 0.3576D * sg + 0.1805D * sb);
            result[1] = 100.0D * (0.2126D * sr + 0.7152D * sg + 0.0722D * sb);
            result[2] = 100.0D * (0.0193D * sr + 0.1192D * sg + 0.9505D * sb);
            // Only the Y row feeds the result; its weights 0.2126, 0.7152 and 0.0722 sum to 1.0,
            // so white gives 100 and, divided by 100, a luminance of 1.0.
            return result[1] / 100.0D;
        }
    }
}
