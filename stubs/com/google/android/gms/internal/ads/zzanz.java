// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): a future.
package com.google.android.gms.internal.ads;

public interface zzanz {
}
