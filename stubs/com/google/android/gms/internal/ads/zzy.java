// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): a request value listener.
package com.google.android.gms.internal.ads;

public interface zzy {
    void a(zzae value);
}
