// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): a view that is shown in turns.
package com.google.android.gms.internal.ads;

import android.view.View;

public interface zzasj {
    void M(View view, zzait item, int retries);
}
