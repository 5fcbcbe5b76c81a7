// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): a function from a response to a future.
package com.google.android.gms.internal.ads;

public interface zzanj {
    zzanz c(Object response) throws Exception;
}
