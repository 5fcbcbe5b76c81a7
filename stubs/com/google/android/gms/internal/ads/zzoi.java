// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): a task with a run and a cancel step.
package com.google.android.gms.internal.ads;

public interface zzoi {
    void a();

    void b();
}
