// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): the app settings store.
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;
import android.os.Bundle;

public class zzakd {
    public final Object a = new Object();
    public long l;
    public String k;
    public SharedPreferences.Editor e;
    public Bundle changed;

    /** Waits until the settings are loaded; here they are held in memory from the start. */
    public void l() {
    }

    /** Hands on changed settings. */
    public void j(Bundle bundle) {
        changed = bundle;
    }
}
