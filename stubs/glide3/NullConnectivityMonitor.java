// Stand-in for Glide 3's NullConnectivityMonitor (served as 3.8.0 but clashes with the app's Glide 4): used without the network-state
// permission; does nothing.
package glide3;

public final class NullConnectivityMonitor implements LifecycleListener {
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
