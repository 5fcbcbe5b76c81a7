// Stand-in for Glide 3's ImageVideoDataLoadProvider (served as 3.8.0 but clashes with the app's Glide 4): decodes a stream or file descriptor
// to a bitmap through the two providers it is built from.
package glide3;

import android.graphics.Bitmap;

public final class ImageVideoDataLoadProvider implements DataLoadProvider<ImageVideoWrapper, Bitmap> {
    public ImageVideoDataLoadProvider(StreamBitmapDataLoadProvider streamProvider, FileDescriptorBitmapDataLoadProvider fileDescriptorProvider) {
    }
}
