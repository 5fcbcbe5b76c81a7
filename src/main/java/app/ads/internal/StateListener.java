package app.ads.internal;

import com.google.android.gms.ads.internal.gmsg.zzv;
import com.google.android.gms.internal.ads.zzff;

import java.util.Map;

/**
 * Calls k(3) on the target's handler when it accepts the message.
 */

public final class StateListener implements zzv {
    public final Object target;
    public StateListener(Object target){
        this.target = target;
    }
    @Override public final void zza(Object o, Map map) {
        if (((zzff) target).a.f(map)) {
            ((zzff) target).a.k(3);
        }
    }
}
