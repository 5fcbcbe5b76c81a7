// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): an ad-service binder.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zzkh {
    void Z() throws RemoteException;
}
