// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): the pending ad futures.
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.List;

public class zzaii {
    public static final List<Object> n = Collections.synchronizedList(new java.util.ArrayList<>());
}
