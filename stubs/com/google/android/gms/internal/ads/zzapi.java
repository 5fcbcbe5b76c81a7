// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): an ad web view that takes events.
package com.google.android.gms.internal.ads;

public abstract class zzapi {
    public static int v;

    public abstract void k(String event, String[] args);
}
