// Stand-in for Glide 3's NullConnectivityMonitor (not served): used without the network-state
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
