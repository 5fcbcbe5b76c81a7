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

import m1.j_2;
import m1.n_2;
import m1.p_2;

import app.descriptor.FileDescriptorLoader;
import app.descriptor.ResourceDescriptorLoader;
import app.descriptor.StringDescriptorLoader;
import app.descriptor.UriDescriptorLoader;
import app.io.cache.MultiClassKey;
import drawable.AnimatedDrawable;

/**
 * Holds the decoder, model loader and transcoder registries. One shared instance is built lazily
 * by getInstance.
 */
public final class ImageLoader {

    /**
     * Volatile so the unlocked null check in getInstance never sees a half-built loader.
     */
    public static volatile ImageLoader instance;
    public final model.LoaderFactory loaderRegistry;

    public final u1.c_2 dataLoadProviders;
    public final h6.a_2 imageViewTargetFactory = new h6.a_2();
    public final r1.d_2 transcoders = new r1.d_2();
    public final q1.f_2 drawableCenterCrop;
    public final q1.f_2 drawableFitCenter;
    public final e1.c_2 engine;
    public final g1.i_2 memoryCache;
    public final f1.c_2 bitmapPool;

    public ImageLoader(e1.c_2 engine, g1.i_2 memoryCache, f1.c_2 bitmapPool, Context context, int decodeFormat) {
        this.engine = engine;
        this.bitmapPool = bitmapPool;
        this.memoryCache = memoryCache;
        this.loaderRegistry = new model.LoaderFactory(context);
        new Handler(Looper.getMainLooper());
        new Handler(Looper.getMainLooper());
        this.dataLoadProviders = new u1.c_2();
        p_2 streamBitmapProvider = new p_2(bitmapPool, decodeFormat);
        this.dataLoadProviders.a(InputStream.class, Bitmap.class, streamBitmapProvider);
        m1.g_2 fileDescriptorBitmapProvider = new m1.g_2(bitmapPool, decodeFormat);
        this.dataLoadProviders.a(ParcelFileDescriptor.class, Bitmap.class, fileDescriptorBitmapProvider);
        // Built from the stream and file descriptor providers, so both must exist before this line.
        n_2 imageVideoProvider = new n_2(streamBitmapProvider, fileDescriptorBitmapProvider);
        this.dataLoadProviders.a(i1.f_2.class, Bitmap.class, imageVideoProvider);
        p1.c_2 gifDrawableProvider = new p1.c_2(context, bitmapPool);
        this.dataLoadProviders.a(InputStream.class, p1.b_2.class, gifDrawableProvider);
        this.dataLoadProviders.a(i1.f_2.class, q1.a_2.class, new q1.g_2(imageVideoProvider, gifDrawableProvider, bitmapPool));
        this.dataLoadProviders.a(InputStream.class, File.class, new o1.d_2());
        this.registerLoader(File.class, ParcelFileDescriptor.class, new FileDescriptorLoader.FileDescriptorFactory());
        this.registerLoader(File.class, InputStream.class, new k1.c_2.a_2());
        // int.class and Integer.class are different keys, so primitive and boxed models each need
        // their own registrations.
        this.registerLoader(Integer.TYPE, ParcelFileDescriptor.class, new ResourceDescriptorLoader.ResourceDescriptorFactory());
        this.registerLoader(Integer.TYPE, InputStream.class, new k1.d_2.a_2());
        this.registerLoader(Integer.class, ParcelFileDescriptor.class, new ResourceDescriptorLoader.ResourceDescriptorFactory());
        this.registerLoader(Integer.class, InputStream.class, new k1.d_2.a_2());
        this.registerLoader(String.class, ParcelFileDescriptor.class, new StringDescriptorLoader.StringDescriptorFactory());
        this.registerLoader(String.class, InputStream.class, new k1.e_2.a_2());
        this.registerLoader(Uri.class, ParcelFileDescriptor.class, new UriDescriptorLoader.UriDescriptorFactory());
        this.registerLoader(Uri.class, InputStream.class, new k1.f_2.a_2());
        this.registerLoader(URL.class, InputStream.class, new k1.g_2.a_2());
        this.registerLoader(model.UrlModel.class, InputStream.class, new k1.a_2.a_3());
        this.registerLoader(byte[].class, InputStream.class, new k1.b_2.a_2());
        r1.b_2 bitmapDrawableTranscoder = new r1.b_2(context.getResources(), bitmapPool);
        this.transcoders.a.put(new MultiClassKey(Bitmap.class, j_2.class), bitmapDrawableTranscoder);
        r1.a_2 gifBitmapDrawableTranscoder = new r1.a_2(new r1.b_2(context.getResources(), bitmapPool));
        this.transcoders.a.put(new MultiClassKey(q1.a_2.class, AnimatedDrawable.class), gifBitmapDrawableTranscoder);
        m1.e_2 bitmapCenterCrop = new m1.e_2(bitmapPool);
        this.drawableCenterCrop = new q1.f_2(bitmapPool, bitmapCenterCrop);
        m1.i_2 bitmapFitCenter = new m1.i_2(bitmapPool);
        this.drawableFitCenter = new q1.f_2(bitmapPool, bitmapFitCenter);
    }

    public static ModelLoader getModelLoader(Class dataClass, Context context) {
        // The model type is always String here. The argument picks the data type, such as
        // InputStream or ParcelFileDescriptor.
        return getInstance(context).loaderRegistry.build(String.class, dataClass);
    }

    public static RequestManager getRequestManager(Context context) {
        return s1.h_2.e.a(context);
    }

    public static RequestManager getRequestManagerForActivity(androidx.fragment.app.FragmentActivity activity) {
        return s1.h_2.e.b(activity);
    }

    public final <T, Z> u1.b_2<T, Z> buildDataProvider(Class<T> dataClass, Class<Z> resourceClass) {
        u1.c_2 factories = this.dataLoadProviders;
        MultiClassKey key = u1.c_2.b;
        u1.b_2 provider;
        // The registry shares one lookup key, so it is filled and read under its lock.
        synchronized (key) {
            key.first = dataClass;
            key.second = resourceClass;
            provider = (u1.b_2) factories.a.get(key);
        }
        // Callers get u1.d_2.f rather than null when no pair is registered.
        return provider == null ? u1.d_2.f : provider;
    }

    /**
     * Replaces any loader already registered for this model and data pair.
     */
    public final <T, Y> void registerLoader(Class<T> modelClass, Class<Y> dataClass, ModelLoaderFactory<T, Y> loader) {
        model.LoaderFactory registry = this.loaderRegistry;
        ModelLoaderFactory removed;
        synchronized (registry) {
            // registry.b is emptied on every registration, before the map changes.
            registry.b.clear();
            Map map = (Map) registry.a.get(modelClass);
            if (map == null) {
                map = new HashMap<>();
                registry.a.put(modelClass, map);
            }
            removed = (ModelLoaderFactory) map.put(dataClass, loader);
            // The replaced factory is only torn down when no registration still uses it.
            if (removed != null) {
                Iterator iterator = registry.a.values().iterator();
                while (iterator.hasNext()) {
                    if (((Map) iterator.next()).containsValue(removed)) {
                        removed = null;
                        break;
                    }
                }
            }
        }
        // Teardown runs only after the registry lock is released.
        if (removed != null) removed.teardown();
    }

    /**
     * Double-checked locking. The modules' a() runs before the build, and their b() runs after
     * instance is assigned.
     */
    public static ImageLoader getInstance(Context context) {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    Context applicationContext = context.getApplicationContext();
                    List<t1.a_2> modules = new t1.b_2(applicationContext).a();
                    LoaderBuilder builder = new LoaderBuilder(applicationContext);
                    for (t1.a_2 module : modules) {
                        module.a();
                    }
                    instance = builder.build();
                    // instance is set by now, so a module calling getInstance here gets it rather
                    // than building another.
                    for (t1.a_2 module2 : modules) {
                        module2.b();
                    }
                }
            }
        }
        return instance;
    }
}
