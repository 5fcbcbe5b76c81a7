// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): an ad web view.
package com.google.android.gms.internal.ads;

public interface zzwb {
}
