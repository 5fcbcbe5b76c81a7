package app.ads.internal;

import com.google.android.gms.ads.internal.gmsg.zzv;
import com.google.android.gms.internal.ads.zzff;
import com.google.android.gms.internal.ads.zzwb;

import java.util.Map;

/**
 * Forwards the message to the {@link zzff}'s listener only when its check
 * passes.
 */
public final class ConditionalGmsgListener implements zzv {
    public final zzff gate;

    public ConditionalGmsgListener(zzff gate) {
        this.gate = gate;
    }

    @Override public final void zza(Object output, Map map) {
        zzwb view = (zzwb) output;
        if (gate.a.f(map)) {
            gate.c.zza(view, map);
        }
    }
}
