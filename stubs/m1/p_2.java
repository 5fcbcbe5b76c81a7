// Stand-in for Glide 3's StreamBitmapDataLoadProvider (served as 3.8.0 but clashes with the app's Glide 4): decodes streams to bitmaps.
package m1;

import android.graphics.Bitmap;

import java.io.InputStream;

public final class p_2 implements u1.b_2<InputStream, Bitmap> {
    public p_2(f1.c_2 bitmapPool, int decodeFormat) {
    }
}
