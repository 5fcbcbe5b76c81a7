package app.ads.internal;

import com.google.android.gms.internal.ads.zzna;

/** An ads flag key whose value is a Float. */
public class FloatConfigKey extends zzna<Float> {
}
