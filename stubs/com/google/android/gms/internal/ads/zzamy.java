// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): a holder read before hashing.
package com.google.android.gms.internal.ads;

public class zzamy {
    public static Object b;
}
