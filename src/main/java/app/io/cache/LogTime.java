/*
 * Converts a start timestamp into elapsed milliseconds.
 */
package app.io.cache;

import android.os.SystemClock;

public final class LogTime {
    public static final int NANOS_PER_MILLI = 0;
    /**
     * Equals 1e-6, so 2,000,000 elapsed nanos yields 2.0 ms.
     */
    public static final double MILLIS_MULTIPLIER = 1.0d / Math.pow(10.0d, 6.0d);

    /**
     * startNanos must come from SystemClock.elapsedRealtimeNanos, the same clock read here, for
     * the difference to mean anything.
     */
    public static double getElapsedMillis(long startNanos) {
        return (SystemClock.elapsedRealtimeNanos() - startNanos) * MILLIS_MULTIPLIER;
    }
}
