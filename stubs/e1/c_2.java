// Stand-in for Glide 3's Engine (not served): holds the memory cache, the disk cache factory and the
// two executors it would load on (ImageRequest.into hands loading on to Glide 4).
package e1;

public final class c_2 {
    public final g1.i_2 memoryCache;
    public final g1.g_2 diskCacheFactory;
    public final h1.a_2 diskExecutor;
    public final h1.a_2 sourceExecutor;

    public c_2(g1.i_2 memoryCache, g1.g_2 diskCacheFactory, h1.a_2 diskExecutor, h1.a_2 sourceExecutor) {
        this.memoryCache = memoryCache;
        this.diskCacheFactory = diskCacheFactory;
        this.diskExecutor = diskExecutor;
        this.sourceExecutor = sourceExecutor;
    }
}
