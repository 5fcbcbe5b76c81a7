// Stand-in for Glide 3's DefaultConnectivityMonitor (served as 3.8.0 but clashes with the app's Glide 4): it would tell its listener when the
// network comes back; the listener (RequestManager.RequestTracker) declares no callback here, so
// there is nothing to tell, and start (X), stop (y) and destroy do nothing.
package glide3;

import android.content.Context;

public final class DefaultConnectivityMonitor implements LifecycleListener {
    public DefaultConnectivityMonitor(Context context, ConnectivityListener listener) {
    }

    @Override
    public void X() {
    }

    @Override
    public void y() {
    }

    @Override
    public void onDestroy() {
    }
}
