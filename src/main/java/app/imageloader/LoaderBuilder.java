package app.imageloader;

import android.content.Context;

import g1.j_2;

public final class LoaderBuilder {
    public final Context context;

    public h1.a_2 sourceExecutor;
    public h1.a_2 diskExecutor;
    public e1.c_2 engine;
    public f1.e_2 bitmapPool;

    public g1.g_2 diskCacheFactory;
    public g1.h_2 memoryCache;
    public int decodeFormat;


    public LoaderBuilder(Context context) {
        this.context = context.getApplicationContext();
    }


    /**
     * Fills every part left null with a default. Parts set beforehand are kept.
     */
    public final ImageLoader build() {
        if (this.sourceExecutor == null) {
            // One source thread per core, never fewer than one.
            int cores = Math.max(1, Runtime.getRuntime().availableProcessors());
            this.sourceExecutor = new h1.a_2(cores);
        }

        if (this.diskExecutor == null) {
            this.diskExecutor = new h1.a_2(1);
        }

        j_2 sizes = new j_2(this.context);
        if (this.bitmapPool == null) {
            int size = sizes.a;
            this.bitmapPool = new f1.e_2(size);
        }
        if (this.memoryCache == null) {
            this.memoryCache = new g1.h_2(sizes.b_4);
        }
        if (this.diskCacheFactory == null) {
            this.diskCacheFactory = new g1.g_2(this.context);
        }
        if (this.engine == null) {
            this.engine = new e1.c_2(this.memoryCache, this.diskCacheFactory, this.diskExecutor, this.sourceExecutor);
        }
        // Zero means unset; 3 is PREFER_RGB_565 (image.core.DecodeFormat). This value reaches ImageLoader as its decodeFormat argument.
        if (decodeFormat == 0) {
            this.decodeFormat = 3;
        }

        return new ImageLoader(engine, memoryCache, bitmapPool, context, decodeFormat);
    }
}
