// Stand-in for Glide 3's ConnectivityMonitor.ConnectivityListener (served as 3.8.0 but clashes with the app's Glide 4); the project's
// RequestManager.RequestManagerConnectivityListener implements it with no method, so it declares none.
package glide3;

public interface ConnectivityListener {
}
