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

        FloatConfigKey firstRatioKey = zznk.d1;
        firstRatio = zzkb.g().a(firstRatioKey).floatValue();
        LongConfigKey firstDurationKey = zznk.b1;
        firstDuration = zzkb.g().a(firstDurationKey).longValue();
        FloatConfigKey secondRatioKey = zznk.e1;
        secondRatio = zzkb.g().a(secondRatioKey).floatValue();
        LongConfigKey secondDurationKey = zznk.c1;
        secondDuration = zzkb.g().a(secondDurationKey).longValue();
    }
}
