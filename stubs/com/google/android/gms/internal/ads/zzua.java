// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): ad options, with their default.
package com.google.android.gms.internal.ads;

public class zzua {
    public static zzua f = new zzua();
}
