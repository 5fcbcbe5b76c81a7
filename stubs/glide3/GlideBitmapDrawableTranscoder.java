// Stand-in for Glide 3's GlideBitmapDrawableTranscoder (served as 3.8.0 but clashes with the app's Glide 4): bitmap to drawable; only built here.
package glide3;

import android.content.res.Resources;

public final class GlideBitmapDrawableTranscoder {
    public GlideBitmapDrawableTranscoder(Resources resources, BitmapPool bitmapPool) {
    }
}
