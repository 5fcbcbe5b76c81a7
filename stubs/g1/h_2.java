// Stand-in for Glide 3's LruResourceCache (not served): the memory cache, an LruCache of maxSize entries.
package g1;

import app.io.cache.LruCache;

public final class h_2 extends LruCache<Object, Object> implements i_2 {
    public h_2(int maxSize) {
        super(maxSize);
    }
}
