// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): the project's copy of the ads code calls it; no screen reaches it.
package app.ads.internal;

import com.google.android.gms.internal.ads.zzkh;

/** A request for an action, with the service it is for. */
public class ActionRequest {
    public zzkh target;
}
