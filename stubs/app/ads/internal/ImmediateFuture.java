// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): the project's copy of the ads code calls it; no screen reaches it.
package app.ads.internal;

import com.google.android.gms.internal.ads.zzanz;

/** A future that already holds its value. */
public final class ImmediateFuture<T> implements zzanz {
    public final T value;

    public ImmediateFuture(T value) {
        this.value = value;
    }
}
