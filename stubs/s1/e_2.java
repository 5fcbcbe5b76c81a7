// Stand-in for Glide 3's LifecycleListener (not served): X = onStart, y = onStop, onDestroy.
package s1;

public interface e_2 {
    void X();

    void y();

    void onDestroy();
}
