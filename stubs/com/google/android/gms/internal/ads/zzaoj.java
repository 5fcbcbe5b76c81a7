// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): a settable future of request values.
package com.google.android.gms.internal.ads;

public interface zzaoj {
    void c(zzae value);
}
