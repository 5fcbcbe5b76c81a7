/*
 * Pings each URL in order through a service session held on the shared connection object, opening
 * the session when first needed. Afterwards it unbinds the service and clears the connection's
 * handle, session and binding.
 */
package app.ads.internal;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzbfx;
import com.google.android.gms.internal.ads.zzoh;
import com.google.android.gms.internal.ads.zzoi;

import java.util.Iterator;
import java.util.List;

import binding.ServiceCallback;
import binding.ServiceHandle;
import binding.ServiceSession;

public final class UrlPingingTask implements zzoi {

    public final List urls;
    public final zzoh connection;
    public final Context context;

    public UrlPingingTask(List urls, zzoh connection, Context context){
        this.urls = urls;
        this.connection = connection;
        this.context = context;
    }

    @Override
    public final void a() {
        Iterator iterator = this.urls.iterator();
        while(iterator.hasNext()) {
            String url = (String)iterator.next();
            zzane.h("Pinging url: " + url);
            Uri uri = Uri.parse(url);
            ServiceHandle handle = connection.b;
            // Without a bound service handle the URL is skipped, but the unbind step after the
            // loop still runs.
            if(handle == null) continue;

            // Open a session lazily; it stays null when registration fails.
            if(connection.a == null){
                ServiceCallback callback = new ServiceCallback();
                try{
                    // A session is stored only when registerCallback returns true; on false or
                    // RemoteException it stays null, and registration is tried again for the next
                    // URL.
                    if(handle.service.registerCallback(callback)) connection.a = new ServiceSession(handle.service,callback,handle.source);
                }
                catch (RemoteException ex) {connection.a = null;}
            }

            ServiceSession session = connection.a;
            if(session == null) continue;
            try {
                // A failed ping is ignored so the remaining URLs are still tried.
                session.service.pingUrl(session.callback,uri);
            } catch (RemoteException remoteException) {
                // ignored
            }
        }
        Context activity = (Activity) context;
        zzbfx serviceConnection = connection.c;
        // Unbinding and clearing happen once after the loop, and only when a binding is held.
        if (serviceConnection != null) {
            activity.unbindService(serviceConnection);
            connection.b = null;
            connection.a = null;
            connection.c = null;
        }
    }

    @Override
    public final void b() {
    }
}
