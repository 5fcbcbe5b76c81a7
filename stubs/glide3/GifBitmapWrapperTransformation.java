// Stand-in for Glide 3's GifBitmapWrapperTransformation (served as 3.8.0 but clashes with the app's Glide 4): applies a bitmap transformation
// (CenterCrop or FitCenter) to a GifBitmapWrapper; only built here.
package glide3;

public final class GifBitmapWrapperTransformation {
    public GifBitmapWrapperTransformation(BitmapPool bitmapPool, Object bitmapTransformation) {
    }
}
