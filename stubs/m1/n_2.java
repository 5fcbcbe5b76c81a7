// Stand-in for Glide 3's ImageVideoDataLoadProvider (not served): decodes a stream or file descriptor
// to a bitmap through the two providers it is built from.
package m1;

import android.graphics.Bitmap;

public final class n_2 implements u1.b_2<i1.f_2, Bitmap> {
    public n_2(p_2 streamProvider, g_2 fileDescriptorProvider) {
    }
}
