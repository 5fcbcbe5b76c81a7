// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): a web view message listener.
package com.google.android.gms.ads.internal.gmsg;

import java.util.Map;

public interface zzv<T> {
    void zza(T target, Map map);
}
