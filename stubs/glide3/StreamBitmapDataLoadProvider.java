// Stand-in for Glide 3's StreamBitmapDataLoadProvider (served as 3.8.0 but clashes with the app's Glide 4): decodes streams to bitmaps.
package glide3;

import android.graphics.Bitmap;

import java.io.InputStream;

public final class StreamBitmapDataLoadProvider implements DataLoadProvider<InputStream, Bitmap> {
    public StreamBitmapDataLoadProvider(BitmapPool bitmapPool, int decodeFormat) {
    }
}
