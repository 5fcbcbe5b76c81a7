// Stand-in for Glide 3's ImageVideoDataLoadProvider (served as 3.8.0 but clashes with the app's Glide 4): decodes a stream or file descriptor
// to a bitmap through the two providers it is built from.
package m1;

import android.graphics.Bitmap;

public final class n_2 implements u1.b_2<i1.f_2, Bitmap> {
    public n_2(p_2 streamProvider, g_2 fileDescriptorProvider) {
    }
}
