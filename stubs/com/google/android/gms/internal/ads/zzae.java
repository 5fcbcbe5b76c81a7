// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): an ad request value.
package com.google.android.gms.internal.ads;

public class zzae {
}
