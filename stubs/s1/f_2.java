// Stand-in for Glide 3's NullConnectivityMonitor (served as 3.8.0 but clashes with the app's Glide 4): used without the network-state
// permission; does nothing.
package s1;

public final class f_2 implements e_2 {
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
