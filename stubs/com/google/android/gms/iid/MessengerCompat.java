// Stand-in for play-services-iid's MessengerCompat (not served): made from a binder; only built here.
package com.google.android.gms.iid;

import android.os.IBinder;

public class MessengerCompat {
    public MessengerCompat(IBinder binder) {
    }
}
