// Stand-in for Glide 3's LruBitmapPool (served as 3.8.0 but clashes with the app's Glide 4): bitmaps kept for reuse up to maxSize bytes;
// clearMemory empties it.
package glide3;

import android.graphics.Bitmap;

import app.io.cache.LruCache;
import app.io.cache.Util;

public final class LruBitmapPool extends LruCache<Object, Bitmap> implements BitmapPool {
    public LruBitmapPool(int maxSize) {
        super(maxSize);
    }

    @Override
    public int getSize(Bitmap bitmap) {
        return Util.getBitmapByteCount(bitmap);
    }

    @Override
    public void clearMemory() {
        trimToSize(0);
    }
}
