// Stand-in for Glide 3's CenterCrop (served as 3.8.0 but clashes with the app's Glide 4): a bitmap transformation on the pool; only built here.
package m1;

public final class e_2 {
    public e_2(f1.c_2 bitmapPool) {
    }
}
