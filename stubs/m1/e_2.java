// Stand-in for Glide 3's CenterCrop (not served): a bitmap transformation on the pool; only built here.
package m1;

public final class e_2 {
    public e_2(f1.c_2 bitmapPool) {
    }
}
