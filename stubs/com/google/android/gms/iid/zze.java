// Stand-in for play-services-iid's background intent service (not served): the two calls made on it.
package com.google.android.gms.iid;

import android.content.Intent;

public interface zze {
    void handleIntent(Intent intent);

    void a(Intent intent);
}
