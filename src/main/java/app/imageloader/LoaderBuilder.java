/*
 * Builds an ImageLoader, filling each component that is still null with a default. The defaults
 * are a source executor sized by processor count, a disk executor, a bitmap pool and memory cache
 * sized by MemorySizeCalculator, an internal-cache disk factory, and an Engine made from these.
 */
package app.imageloader;

import android.content.Context;

import glide3.MemorySizeCalculator;

public final class LoaderBuilder {
    public final Context context;

    public glide3.FifoPriorityThreadPoolExecutor sourceExecutor;
    public glide3.FifoPriorityThreadPoolExecutor diskExecutor;
    public glide3.Engine engine;
    public glide3.LruBitmapPool bitmapPool;

    public glide3.InternalCacheDiskCacheFactory diskCacheFactory;
    public glide3.LruResourceCache memoryCache;
    public int decodeFormat;


    public LoaderBuilder(Context context) {
        // Keeps only the application context, which is also what MemorySizeCalculator and the disk
        // cache factory receive.
        this.context = context.getApplicationContext();
    }


    public final ImageLoader build() {
        if (this.sourceExecutor == null) {
            // Passes the processor count, e.g. 8 on an eight-core device; max keeps the value at
            // least 1.
            int cores = Math.max(1, Runtime.getRuntime().availableProcessors());
            this.sourceExecutor = new glide3.FifoPriorityThreadPoolExecutor(cores);
        }

        if (this.diskExecutor == null) {
            this.diskExecutor = new glide3.FifoPriorityThreadPoolExecutor(1);
        }

        // Sizes are computed on every build, but they are used only for a pool or cache that is
        // still null.
        MemorySizeCalculator sizes = new MemorySizeCalculator(this.context);
        if (this.bitmapPool == null) {
            int size = sizes.bitmapPoolSize;
            this.bitmapPool = new glide3.LruBitmapPool(size);
        }
        if (this.memoryCache == null) {
            this.memoryCache = new glide3.LruResourceCache(sizes.memoryCacheSize);
        }
        if (this.diskCacheFactory == null) {
            this.diskCacheFactory = new glide3.InternalCacheDiskCacheFactory(this.context);
        }
        // The engine comes after the caches and executors because it takes the memory cache, disk
        // factory and both executors, which are all set by this point.
        if (this.engine == null) {
            this.engine = new glide3.Engine(this.memoryCache, this.diskCacheFactory, this.diskExecutor, this.sourceExecutor);
        }
        // Zero means unset; 3 is PREFER_RGB_565 (image.core.DecodeFormat). This value reaches ImageLoader as its decodeFormat argument.
        if (decodeFormat == 0) {
            this.decodeFormat = 3;
        }

        return new ImageLoader(engine, memoryCache, bitmapPool, context, decodeFormat);
    }
}
