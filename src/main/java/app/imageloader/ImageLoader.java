/*
 * Holds the shared image-loading setup. The constructor fills two registries: data-load providers
 * keyed by a data and resource class pair, and model-loader factories keyed by a model and data
 * class pair. It also adds transcoders to drawables and two shared crop and fit transformations.
 * getInstance builds the shared instance once, running manifest modules before and after
 * LoaderBuilder builds it. Lookups go through buildDataProvider and getModelLoader, while
 * registerLoader can add or replace factories under the registry's lock.
 */
package app.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import model.ModelLoader;
import model.ModelLoaderFactory;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import glide3.GlideBitmapDrawable;
import glide3.ImageVideoDataLoadProvider;
import glide3.StreamBitmapDataLoadProvider;

import app.descriptor.FileDescriptorLoader;
import app.descriptor.ResourceDescriptorLoader;
import app.descriptor.StringDescriptorLoader;
import app.descriptor.UriDescriptorLoader;
import app.io.cache.MultiClassKey;
import drawable.AnimatedDrawable;

public final class ImageLoader {

    /**
     * volatile, so the unlocked read in getInstance sees a fully built loader that another thread
     * assigned.
     */
    public static volatile ImageLoader instance;
    /**
     * Model-to-data loader factories; registerLoader changes them only while holding this object's
     * monitor.
     */
    public final model.LoaderFactory loaderRegistry;

    /**
     * Maps a data class and resource class pair to its provider; it is read through
     * buildDataProvider.
     */
    public final glide3.DataLoadProviderRegistry dataLoadProviders;
    public final glide3.ImageViewTargetFactory imageViewTargetFactory = new glide3.ImageViewTargetFactory();
    public final glide3.TranscoderRegistry transcoders = new glide3.TranscoderRegistry();
    /**
     * The center-crop and fit-center wrappers are made in the constructor over bitmap
     * transformations that share the bitmap pool.
     */
    public final glide3.GifBitmapWrapperTransformation drawableCenterCrop;
    public final glide3.GifBitmapWrapperTransformation drawableFitCenter;
    public final glide3.Engine engine;
    public final glide3.MemoryCache memoryCache;
    public final glide3.BitmapPool bitmapPool;

    /**
     * decodeFormat goes to both bitmap-decoding providers; LoaderBuilder replaces zero with its
     * default before this call.
     */
    public ImageLoader(glide3.Engine engine, glide3.MemoryCache memoryCache, glide3.BitmapPool bitmapPool, Context context, int decodeFormat) {
        this.engine = engine;
        this.bitmapPool = bitmapPool;
        this.memoryCache = memoryCache;
        this.loaderRegistry = new model.LoaderFactory(context);
        new Handler(Looper.getMainLooper());
        new Handler(Looper.getMainLooper());
        this.dataLoadProviders = new glide3.DataLoadProviderRegistry();
        StreamBitmapDataLoadProvider streamBitmapProvider = new StreamBitmapDataLoadProvider(bitmapPool, decodeFormat);
        // Registration order is data class, then resource class, the same order buildDataProvider
        // uses to fill its key.
        this.dataLoadProviders.register(InputStream.class, Bitmap.class, streamBitmapProvider);
        glide3.FileDescriptorBitmapDataLoadProvider fileDescriptorBitmapProvider = new glide3.FileDescriptorBitmapDataLoadProvider(bitmapPool, decodeFormat);
        this.dataLoadProviders.register(ParcelFileDescriptor.class, Bitmap.class, fileDescriptorBitmapProvider);
        // Built from the stream and file descriptor providers, so both must exist before this line.
        ImageVideoDataLoadProvider imageVideoProvider = new ImageVideoDataLoadProvider(streamBitmapProvider, fileDescriptorBitmapProvider);
        this.dataLoadProviders.register(glide3.ImageVideoWrapper.class, Bitmap.class, imageVideoProvider);
        glide3.GifDrawableLoadProvider gifDrawableProvider = new glide3.GifDrawableLoadProvider(context, bitmapPool);
        // InputStream now has two providers, one to Bitmap and one to GifDrawable, so the
        // requested resource class chooses between them.
        this.dataLoadProviders.register(InputStream.class, glide3.GifDrawable.class, gifDrawableProvider);
        this.dataLoadProviders.register(glide3.ImageVideoWrapper.class, glide3.GifBitmapWrapper.class, new glide3.ImageVideoGifDrawableLoadProvider(imageVideoProvider, gifDrawableProvider, bitmapPool));
        // A third pair for InputStream, this time to File.
        this.dataLoadProviders.register(InputStream.class, File.class, new glide3.StreamFileDataLoadProvider());
        // File, int, Integer, String and Uri models get both a ParcelFileDescriptor and an
        // InputStream loader; URL, model.UrlModel and byte[] get only InputStream.
        this.registerLoader(File.class, ParcelFileDescriptor.class, new FileDescriptorLoader.FileDescriptorFactory());
        this.registerLoader(File.class, InputStream.class, new glide3.StreamFileLoader.Factory());
        // Integer.TYPE and Integer.class are different map keys, so primitive int and boxed
        // Integer models are each registered.
        this.registerLoader(Integer.TYPE, ParcelFileDescriptor.class, new ResourceDescriptorLoader.ResourceDescriptorFactory());
        this.registerLoader(Integer.TYPE, InputStream.class, new glide3.StreamResourceLoader.Factory());
        this.registerLoader(Integer.class, ParcelFileDescriptor.class, new ResourceDescriptorLoader.ResourceDescriptorFactory());
        this.registerLoader(Integer.class, InputStream.class, new glide3.StreamResourceLoader.Factory());
        this.registerLoader(String.class, ParcelFileDescriptor.class, new StringDescriptorLoader.StringDescriptorFactory());
        this.registerLoader(String.class, InputStream.class, new glide3.StreamStringLoader.Factory());
        this.registerLoader(Uri.class, ParcelFileDescriptor.class, new UriDescriptorLoader.UriDescriptorFactory());
        this.registerLoader(Uri.class, InputStream.class, new glide3.StreamUriLoader.Factory());
        this.registerLoader(URL.class, InputStream.class, new glide3.StreamUrlLoader.Factory());
        this.registerLoader(model.UrlModel.class, InputStream.class, new glide3.HttpUrlGlideUrlLoader.Factory());
        this.registerLoader(byte[].class, InputStream.class, new glide3.StreamByteArrayLoader.Factory());
        glide3.GlideBitmapDrawableTranscoder bitmapDrawableTranscoder = new glide3.GlideBitmapDrawableTranscoder(context.getResources(), bitmapPool);
        // Transcoders are put straight into the factories map, keyed by source class, then target
        // class.
        this.transcoders.factories.put(new MultiClassKey(Bitmap.class, GlideBitmapDrawable.class), bitmapDrawableTranscoder);
        // The GIF wrapper transcoder wraps its own new bitmap transcoder, not
        // bitmapDrawableTranscoder.
        glide3.GifBitmapWrapperDrawableTranscoder gifBitmapDrawableTranscoder = new glide3.GifBitmapWrapperDrawableTranscoder(new glide3.GlideBitmapDrawableTranscoder(context.getResources(), bitmapPool));
        this.transcoders.factories.put(new MultiClassKey(glide3.GifBitmapWrapper.class, AnimatedDrawable.class), gifBitmapDrawableTranscoder);
        glide3.CenterCrop bitmapCenterCrop = new glide3.CenterCrop(bitmapPool);
        this.drawableCenterCrop = new glide3.GifBitmapWrapperTransformation(bitmapPool, bitmapCenterCrop);
        glide3.FitCenter bitmapFitCenter = new glide3.FitCenter(bitmapPool);
        this.drawableFitCenter = new glide3.GifBitmapWrapperTransformation(bitmapPool, bitmapFitCenter);
    }

    /**
     * Looks up loaders for String models only, so the result turns a String into dataClass. The
     * first call may run getInstance's one-time setup.
     */
    public static ModelLoader getModelLoader(Class dataClass, Context context) {
        return getInstance(context).loaderRegistry.build(String.class, dataClass);
    }

    public static RequestManager getRequestManager(Context context) {
        return glide3.RequestManagerRetriever.INSTANCE.get(context);
    }

    public static RequestManager getRequestManagerForActivity(androidx.fragment.app.FragmentActivity activity) {
        return glide3.RequestManagerRetriever.INSTANCE.get(activity);
    }

    /**
     * Returns the provider registered for the exact pair. For example, (InputStream, Bitmap) gives
     * the stream bitmap provider from the constructor.
     */
    public final <T, Z> glide3.DataLoadProvider<T, Z> buildDataProvider(Class<T> dataClass, Class<Z> resourceClass) {
        glide3.DataLoadProviderRegistry factories = this.dataLoadProviders;
        MultiClassKey key = glide3.DataLoadProviderRegistry.GET_KEY;
        glide3.DataLoadProvider provider;
        // The registry shares one lookup key, so it is filled and read under its lock.
        synchronized (key) {
            key.first = dataClass;
            key.second = resourceClass;
            provider = (glide3.DataLoadProvider) factories.providers.get(key);
        }
        // Callers get glide3.EmptyDataLoadProvider.INSTANCE rather than null when no pair is registered.
        return provider == null ? glide3.EmptyDataLoadProvider.INSTANCE : provider;
    }

    /**
     * Adds or replaces the factory for a model and data pair. Cached loaders are dropped so later
     * builds use the new factory, and a replaced factory is torn down after the lock is released.
     */
    public final <T, Y> void registerLoader(Class<T> modelClass, Class<Y> dataClass, ModelLoaderFactory<T, Y> loader) {
        model.LoaderFactory registry = this.loaderRegistry;
        ModelLoaderFactory removed;
        synchronized (registry) {
            // registry.cachedModelLoaders is emptied on every registration, before the map changes.
            registry.cachedModelLoaders.clear();
            // The inner per-model map is created the first time that model class is registered.
            Map map = (Map) registry.modelClassToResourceFactories.get(modelClass);
            if (map == null) {
                map = new HashMap<>();
                registry.modelClassToResourceFactories.put(modelClass, map);
            }
            // put returns the factory this data class had before, or null when the pair is new.
            removed = (ModelLoaderFactory) map.put(dataClass, loader);
            // The replaced factory is only torn down when no registration still uses it.
            if (removed != null) {
                // Scans every model's inner map, including the one just updated. If the same
                // instance were also registered under another model class, it would be found there
                // and kept alive.
                Iterator iterator = registry.modelClassToResourceFactories.values().iterator();
                while (iterator.hasNext()) {
                    if (((Map) iterator.next()).containsValue(removed)) {
                        removed = null;
                        break;
                    }
                }
            }
        }
        // teardown runs outside the synchronized block, so the registry monitor is not held while
        // it runs.
        if (removed != null) removed.teardown();
    }

    /**
     * The unlocked check skips the lock once the instance exists. The second check inside the lock
     * stops two threads that both saw null from building twice.
     */
    public static ImageLoader getInstance(Context context) {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    // The application context is used so the shared instance does not keep the
                    // caller's context.
                    Context applicationContext = context.getApplicationContext();
                    List<glide3.GlideModule> modules = new glide3.ManifestParser(applicationContext).parse();
                    LoaderBuilder builder = new LoaderBuilder(applicationContext);
                    for (glide3.GlideModule module : modules) {
                        // applyOptions runs on every module before the build, and
                        // registerComponents runs on every module only after instance is assigned.
                        module.applyOptions();
                    }
                    // Assigned before registerComponents runs, so a module calling getInstance
                    // from there on this thread gets this instance and does not build again.
                    instance = builder.build();
                    for (glide3.GlideModule module2 : modules) {
                        module2.registerComponents();
                    }
                }
            }
        }
        return instance;
    }
}
