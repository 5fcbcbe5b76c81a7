package app.ads.internal;

import com.google.android.gms.internal.ads.zzkh;

/** A request for an action, with the service it is for. */
public class ActionRequest {
    public zzkh target;
}
