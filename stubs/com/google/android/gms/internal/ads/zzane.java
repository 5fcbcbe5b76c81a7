// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): the ads log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzane {
    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void h(String message) {
        Log.d("Ads", message);
    }
}
