// Stand-in for Glide 3's FitCenter (not served): a bitmap transformation on the pool; only built here.
package m1;

public final class i_2 {
    public i_2(f1.c_2 bitmapPool) {
    }
}
