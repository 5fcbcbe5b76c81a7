// Stand-in for Glide 3's GifDrawableLoadProvider (served as 3.8.0 but clashes with the app's Glide 4): decodes streams to GIF drawables.
package p1;

import android.content.Context;

import java.io.InputStream;

public final class c_2 implements u1.b_2<InputStream, b_2> {
    public c_2(Context context, f1.c_2 bitmapPool) {
    }
}
