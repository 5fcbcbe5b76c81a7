// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): a message gate and its listener.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.gmsg.zzv;

import java.util.Map;

public class zzff {
    public Gate a;
    public zzv c;

    public interface Gate {
        boolean f(Map map);

        void k(int state);
    }
}
