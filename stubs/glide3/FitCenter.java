// Stand-in for Glide 3's FitCenter (served as 3.8.0 but clashes with the app's Glide 4): a bitmap transformation on the pool; only built here.
package glide3;

public final class FitCenter {
    public FitCenter(BitmapPool bitmapPool) {
    }
}
