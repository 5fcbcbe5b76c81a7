// Stand-in for Glide 3's GifBitmapWrapperDrawableTranscoder (not served): bitmap-or-GIF to drawable
// through the bitmap transcoder; only built here.
package r1;

public final class a_2 {
    public a_2(b_2 bitmapDrawableTranscoder) {
    }
}
