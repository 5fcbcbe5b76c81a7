// Stand-in for play-services-iid's MessengerCompat (not served): wraps the binder it is made from.
package com.google.android.gms.iid;

import android.os.IBinder;

public class MessengerCompat {
    public final IBinder binder;

    public MessengerCompat(IBinder binder) {
        this.binder = binder;
    }
}
