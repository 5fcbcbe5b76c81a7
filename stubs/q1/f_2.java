// Stand-in for Glide 3's GifBitmapWrapperTransformation (not served): applies a bitmap transformation
// (m1.e_2 CenterCrop or m1.i_2 FitCenter) to a GifBitmapWrapper; only built here.
package q1;

public final class f_2 {
    public f_2(f1.c_2 bitmapPool, Object bitmapTransformation) {
    }
}
