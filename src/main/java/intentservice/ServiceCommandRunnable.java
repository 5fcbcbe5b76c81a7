/*
 * Runnable that passes startIntent to its service's handleIntent and then passes redeliverIntent
 * to a second call on that service, treating the service as one of two types chosen by
 * commandType.
 */
package intentservice;

import android.app.Service;
import android.content.Intent;

import com.google.android.gms.iid.zze;

import services.ServiceDelegate;

/**
 * Runnable that handles an intent on the given service and then finishes it.
 */
public final class ServiceCommandRunnable implements Runnable {

    public final Service service;
    public final Intent startIntent;
    public final Intent redeliverIntent;
    public final int commandType;

    @Override
    public final void run() {

        // commandType 0 casts the service to zze; every other value casts it to ServiceDelegate,
        // so the service supplied must match the commandType or run throws ClassCastException.
        switch (commandType) {

            case 0:

                ((zze) service).handleIntent(startIntent);
                ((zze) service).a(redeliverIntent);
                break;
            default:

                ((ServiceDelegate) service).handleIntent(startIntent);
                ((ServiceDelegate) service).finishIntent(redeliverIntent);
                break;

        }
    }

    public ServiceCommandRunnable(Service service, Intent startIntent, Intent redeliverIntent, int commandType) {

        this.commandType = commandType;
        this.service = service;

        this.startIntent = startIntent;
        this.redeliverIntent = redeliverIntent;
    }
}
