// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): the flag store, which answers each key with its value.
package com.google.android.gms.internal.ads;

public class zzkb {
    static final zzkb INSTANCE = new zzkb();

    public static zzkb g() {
        return INSTANCE;
    }

    public <T> T a(zzna<T> key) {
        return key.value;
    }
}
