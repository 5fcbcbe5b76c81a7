package app.ads.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzkh;

/**
 * Calls Z() on the request's target when there is one.
 */
public final class ServiceDisposer implements ActionCallback{
    public ServiceDisposer(){}

    @Override public final void execute(ActionRequest request) throws RemoteException {
        final zzkh target = request.target;
        if(target != null) target.Z();
    }
}
