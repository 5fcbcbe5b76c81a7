// Stand-in for Glide 3's GifBitmapWrapperTransformation (served as 3.8.0 but clashes with the app's Glide 4): applies a bitmap transformation
// (m1.e_2 CenterCrop or m1.i_2 FitCenter) to a GifBitmapWrapper; only built here.
package q1;

public final class f_2 {
    public f_2(f1.c_2 bitmapPool, Object bitmapTransformation) {
    }
}
