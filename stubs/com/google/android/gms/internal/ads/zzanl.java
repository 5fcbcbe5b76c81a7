// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): a future's callback.
package com.google.android.gms.internal.ads;

public interface zzanl {
    void c(Throwable error);

    void e(Object value);
}
