// Stand-in for Glide 3's LifecycleListener (served as 3.8.0 but clashes with the app's Glide 4): onStart, onStop, onDestroy.
package glide3;

public interface LifecycleListener {
    void onStart();

    void onStop();

    void onDestroy();
}
