package util;

public final class MathUtils {
    private MathUtils() {
    }

    /** (a - b) * fraction + c: with b == c, the value at fraction between b and a. */
    public static float interpolate(float a, float b, float fraction, float c) {
        return (a - b) * fraction + c;
    }
}
