// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): the project's copy of the ads code calls it; no screen reaches it.
package app.ads.internal;

import com.google.android.gms.internal.ads.zzna;

/** An ads flag key whose value is a Long. */
public class LongConfigKey extends zzna<Long> {
}
