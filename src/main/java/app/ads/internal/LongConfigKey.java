package app.ads.internal;

import com.google.android.gms.internal.ads.zzna;

/** An ads flag key whose value is a Long. */
public class LongConfigKey extends zzna<Long> {
}
