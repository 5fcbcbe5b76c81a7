/*
 * Reads four tuning values once, when the class is first loaded, and keeps them as constants: two
 * float ratios and two long durations looked up by key through zzkb.g(), plus default zzua options
 * taken from zzua.f.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzadh;
import com.google.android.gms.internal.ads.zzkb;
import com.google.android.gms.internal.ads.zznk;
import com.google.android.gms.internal.ads.zzua;

@zzadh
public final class AdConfig {
    public static final zzua defaultOptions;
    static {
        defaultOptions = zzua.f;
    }
    public static final long firstDuration;
    public static final long secondDuration;
    public static final float firstRatio;
    public static final float secondRatio;
    static {

        FloatConfigKey firstRatioKey = zznk.FIRST_RATIO;
        // floatValue() and longValue() unbox the looked-up values, so a null lookup result would
        // fail class initialization.
        firstRatio = zzkb.g().a(firstRatioKey).floatValue();
        LongConfigKey firstDurationKey = zznk.FIRST_DURATION;
        firstDuration = zzkb.g().a(firstDurationKey).longValue();
        FloatConfigKey secondRatioKey = zznk.SECOND_RATIO;
        secondRatio = zzkb.g().a(secondRatioKey).floatValue();
        LongConfigKey secondDurationKey = zznk.SECOND_DURATION;
        secondDuration = zzkb.g().a(secondDurationKey).longValue();
    }
}
