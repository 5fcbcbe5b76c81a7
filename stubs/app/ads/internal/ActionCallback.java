// Stand-in for a Google Mobile Ads internal (play-services-ads is not served): the project's copy of the ads code calls it; no screen reaches it.
package app.ads.internal;

import android.os.RemoteException;

/** An action run on a request. */
public interface ActionCallback {
    void execute(ActionRequest request) throws RemoteException;
}
