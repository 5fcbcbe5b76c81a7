// Stand-in for Glide 3's GlideBitmapDrawableTranscoder (served as 3.8.0 but clashes with the app's Glide 4): bitmap to drawable; only built here.
package r1;

import android.content.res.Resources;

public final class b_2 {
    public b_2(Resources resources, f1.c_2 bitmapPool) {
    }
}
