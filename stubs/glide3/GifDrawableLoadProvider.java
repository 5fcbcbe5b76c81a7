// Stand-in for Glide 3's GifDrawableLoadProvider (served as 3.8.0 but clashes with the app's Glide 4): decodes streams to GIF drawables.
package glide3;

import android.content.Context;

import java.io.InputStream;

public final class GifDrawableLoadProvider implements DataLoadProvider<InputStream, GifDrawable> {
    public GifDrawableLoadProvider(Context context, BitmapPool bitmapPool) {
    }
}
