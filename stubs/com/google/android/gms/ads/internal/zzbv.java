// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): the ads services and their
// app settings store.
package com.google.android.gms.ads.internal;

import com.google.android.gms.internal.ads.zzakd;

public class zzbv {
    static final Services SERVICES = new Services();

    public static Services h() {
        return SERVICES;
    }

    public static class Services {
        final zzakd settings = new zzakd();

        public zzakd h() {
            return settings;
        }
    }
}
