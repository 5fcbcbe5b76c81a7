// Stand-in for Glide 3's FileDescriptorBitmapDataLoadProvider (served as 3.8.0 but clashes with the app's Glide 4): decodes file descriptors to bitmaps.
package glide3;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

public final class FileDescriptorBitmapDataLoadProvider implements DataLoadProvider<ParcelFileDescriptor, Bitmap> {
    public FileDescriptorBitmapDataLoadProvider(BitmapPool bitmapPool, int decodeFormat) {
    }
}
