// Stand-in for Glide 3's Engine (served as 3.8.0 but clashes with the app's Glide 4): only built here, from the memory cache, the disk cache
// factory and the two executors (ImageRequest.into hands loading on to Glide 4).
package e1;

public final class c_2 {
    public c_2(g1.i_2 memoryCache, g1.g_2 diskCacheFactory, h1.a_2 diskExecutor, h1.a_2 sourceExecutor) {
    }
}
