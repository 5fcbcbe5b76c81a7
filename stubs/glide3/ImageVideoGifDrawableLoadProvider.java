// Stand-in for Glide 3's ImageVideoGifDrawableLoadProvider (served as 3.8.0 but clashes with the app's Glide 4): decodes a stream or file
// descriptor to a bitmap or a GIF through the providers it is built from.
package glide3;

public final class ImageVideoGifDrawableLoadProvider implements DataLoadProvider<ImageVideoWrapper, GifBitmapWrapper> {
    public ImageVideoGifDrawableLoadProvider(ImageVideoDataLoadProvider bitmapProvider, GifDrawableLoadProvider gifProvider, BitmapPool bitmapPool) {
    }
}
