// Stand-in for Glide 3's GifBitmapWrapperDrawableTranscoder (served as 3.8.0 but clashes with the app's Glide 4): bitmap-or-GIF to drawable
// through the bitmap transcoder; only built here.
package glide3;

public final class GifBitmapWrapperDrawableTranscoder {
    public GifBitmapWrapperDrawableTranscoder(GlideBitmapDrawableTranscoder bitmapDrawableTranscoder) {
    }
}
