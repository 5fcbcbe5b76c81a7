// Stand-in for Glide 3's CenterCrop (served as 3.8.0 but clashes with the app's Glide 4): a bitmap transformation on the pool; only built here.
package glide3;

public final class CenterCrop {
    public CenterCrop(BitmapPool bitmapPool) {
    }
}
