// Stand-in for Glide 3's Engine (served as 3.8.0 but clashes with the app's Glide 4): only built here, from the memory cache, the disk cache
// factory and the two executors (ImageRequest.into hands loading on to Glide 4).
package glide3;

public final class Engine {
    public Engine(MemoryCache memoryCache, InternalCacheDiskCacheFactory diskCacheFactory, FifoPriorityThreadPoolExecutor diskExecutor, FifoPriorityThreadPoolExecutor sourceExecutor) {
    }
}
