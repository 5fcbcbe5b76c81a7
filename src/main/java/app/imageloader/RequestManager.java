package app.imageloader;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import model.ModelLoader;

import app.io.cache.LruCache;
import app.io.cache.Util;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * Ties tracked requests to a lifecycle. X restarts them, y pauses them and onDestroy clears them.
 */
public final class RequestManager implements s1.e_2 {
    public final ImageLoader loader;

    public final Context context;
    public final s1.d_2 lifecycle;

    public final s1.i_2 requestTracker;

    public final RequestFactory factory = new RequestFactory();

    public RequestManager(Context context, s1.d_2 lifecycle) {
        s1.i_2 requestTracker = new s1.i_2();
        this.context = context.getApplicationContext();
        this.lifecycle = lifecycle;
        this.requestTracker = requestTracker;
        this.loader = ImageLoader.getInstance(context);
        ConnectivityListener connectivityListener = new ConnectivityListener(requestTracker);
        // Without the permission, s1.f_2 is used as the monitor instead.
        boolean hasPermission = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED;
        s1.e_2 connectivityMonitor = hasPermission ? new s1.c_2(context, connectivityListener) :
                new s1.f_2();

        // When Util.isNotOnMainThread() holds, registration is posted to the main looper instead of being done
        // here.
        if (Util.isNotOnMainThread()) {
            new Handler(Looper.getMainLooper()).post(new ManagerStartRunnable(this, lifecycle));
        } else {
            lifecycle.a(this);
        }

        lifecycle.a(connectivityMonitor);
    }

    // Restarts every request that is not complete, cancelled or running.
    @Override
    public final void X() {
        Util.assertMainThread();
        s1.i_2 requestTracker = this.requestTracker;
        requestTracker.c = false;
        for (v1.b_2 request : (ArrayList<v1.b_2>) (ArrayList) Util.newArrayList(requestTracker.a)) {
            if (!request.d() && !request.isCancelled() && !request.isRunning()) {
                request.c();
            }
        }
        // The requests y kept as pending were handled by the loop above, so the set is emptied.
        requestTracker.b.clear();
    }

    // Pauses running requests and remembers them as pending.
    @Override
    public final void y() {
        Util.assertMainThread();
        s1.i_2 requestTracker = this.requestTracker;
        requestTracker.c = true;
        for (v1.b_2 request : (ArrayList<v1.b_2>) (ArrayList) Util.newArrayList(requestTracker.a)) {
            if (request.isRunning()) {
                request.pause();
                requestTracker.b.add(request);
            }
        }
    }

    @Override
    public final void onDestroy() {
        s1.i_2 requestTracker = this.requestTracker;
        for (v1.b_2 request : (ArrayList<v1.b_2>) (ArrayList) Util.newArrayList(requestTracker.a)) {
            request.clear();
        }
        requestTracker.b.clear();
    }

    public final ImageRequest<String> load(String model) {
        ModelLoader streamModelLoader = ImageLoader.getModelLoader(InputStream.class, this.context);
        ModelLoader fileDescriptorModelLoader = ImageLoader.getModelLoader(ParcelFileDescriptor.class, this.context);
        // This only fails when both loaders are missing. A single null loader is passed on as it
        // is.
        if (streamModelLoader == null && fileDescriptorModelLoader  == null) {
            throw new IllegalArgumentException("Unknown type " + String.class + ". You must provide a Model of a type for which there is a registered ModelLoader, " +
                    "if you are using a custom model, you must first call Glide#register with a ModelLoaderFactory for your custom model class");
        }

        ImageRequest<String> req = new ImageRequest<>(streamModelLoader, fileDescriptorModelLoader, context, loader, requestTracker, lifecycle);
        req.model = model;
        req.modelSet = true;
        return req;
    }

    /**
     * Util.assertMainThread() is checked first, as in X and y. Then 0 is passed to the memory cache's trimToSize and e
     * is called on the bitmap pool.
     */
    public final void clearMemory() {
        ImageLoader loader = this.loader;
        Util.assertMainThread();
        ((LruCache) loader.memoryCache).trimToSize(0);
        loader.bitmapPool.e();
    }

    public final class RequestFactory {
    }

    public static final class ConnectivityListener implements s1.b_2 {
        public final s1.i_2 tracker;

        public ConnectivityListener(s1.i_2 tracker) {
            this.tracker = tracker;
        }
    }
}
