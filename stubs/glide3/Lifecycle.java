// Stand-in for Glide 3's Lifecycle (served as 3.8.0 but clashes with the app's Glide 4): addListener.
package glide3;

public interface Lifecycle {
    void addListener(LifecycleListener listener);
}
