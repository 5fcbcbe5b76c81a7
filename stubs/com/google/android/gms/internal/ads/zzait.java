// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): an item shown in a view.
package com.google.android.gms.internal.ads;

public class zzait {
}
