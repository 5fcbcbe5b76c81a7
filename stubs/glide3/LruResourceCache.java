// Stand-in for Glide 3's LruResourceCache (served as 3.8.0 but clashes with the app's Glide 4): the memory cache, an LruCache of maxSize entries.
package glide3;

import app.io.cache.LruCache;

public final class LruResourceCache extends LruCache<Object, Object> implements MemoryCache {
    public LruResourceCache(int maxSize) {
        super(maxSize);
    }
}
