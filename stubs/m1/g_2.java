// Stand-in for Glide 3's FileDescriptorBitmapDataLoadProvider (served as 3.8.0 but clashes with the app's Glide 4): decodes file descriptors to bitmaps.
package m1;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

public final class g_2 implements u1.b_2<ParcelFileDescriptor, Bitmap> {
    public g_2(f1.c_2 bitmapPool, int decodeFormat) {
    }
}
