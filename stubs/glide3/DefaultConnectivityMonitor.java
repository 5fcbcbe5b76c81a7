// Stand-in for Glide 3's DefaultConnectivityMonitor (served as 3.8.0 but clashes with the app's Glide 4): it would tell its listener when the
// network comes back; the listener (RequestManager.RequestManagerConnectivityListener) declares no callback here, so
// there is nothing to tell, and onStart, onStop and onDestroy do nothing.
package glide3;

import android.content.Context;

public final class DefaultConnectivityMonitor implements LifecycleListener {
    public DefaultConnectivityMonitor(Context context, ConnectivityListener listener) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
