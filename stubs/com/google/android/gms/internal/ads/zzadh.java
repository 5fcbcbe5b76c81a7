// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): an annotation.
package com.google.android.gms.internal.ads;

public @interface zzadh {
}
