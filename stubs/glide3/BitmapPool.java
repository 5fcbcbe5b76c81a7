// Stand-in for Glide 3's BitmapPool (served as 3.8.0 but clashes with the app's Glide 4): clearMemory.
package glide3;

public interface BitmapPool {
    void clearMemory();
}
