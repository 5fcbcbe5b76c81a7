// Stand-in for Glide 3's LruResourceCache (served as 3.8.0 but clashes with the app's Glide 4): the memory cache, an LruCache of maxSize entries.
package g1;

import app.io.cache.LruCache;

public final class h_2 extends LruCache<Object, Object> implements i_2 {
    public h_2(int maxSize) {
        super(maxSize);
    }
}
