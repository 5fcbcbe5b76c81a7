package app.ads.internal;

import android.os.RemoteException;

/** An action run on a request. */
public interface ActionCallback {
    void execute(ActionRequest request) throws RemoteException;
}
