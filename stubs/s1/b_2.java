// Stand-in for Glide 3's ConnectivityMonitor.ConnectivityListener (not served); the project's
// RequestManager.RequestTracker implements it with no method, so it declares none.
package s1;

public interface b_2 {
}
