// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): the flag keys that AdConfig reads (their values are not known).
package com.google.android.gms.internal.ads;

import app.ads.internal.FloatConfigKey;
import app.ads.internal.LongConfigKey;

public class zznk {
    public static final LongConfigKey FIRST_DURATION = new LongConfigKey();
    public static final LongConfigKey SECOND_DURATION = new LongConfigKey();
    public static final FloatConfigKey FIRST_RATIO = new FloatConfigKey();
    public static final FloatConfigKey SECOND_RATIO = new FloatConfigKey();
}
