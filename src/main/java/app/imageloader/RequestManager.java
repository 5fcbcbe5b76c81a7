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
 * Ties tracked requests to a lifecycle. onStart restarts them, onStop pauses them and onDestroy clears them.
 */
public final class RequestManager implements glide3.LifecycleListener {
    public final ImageLoader loader;

    public final Context context;
    public final glide3.Lifecycle lifecycle;

    public final glide3.RequestTracker requestTracker;

    public final RequestFactory factory = new RequestFactory();

    public RequestManager(Context context, glide3.Lifecycle lifecycle) {
        glide3.RequestTracker requestTracker = new glide3.RequestTracker();
        this.context = context.getApplicationContext();
        this.lifecycle = lifecycle;
        this.requestTracker = requestTracker;
        this.loader = ImageLoader.getInstance(context);
        RequestManagerConnectivityListener connectivityListener = new RequestManagerConnectivityListener(requestTracker);
        // Without the permission, glide3.NullConnectivityMonitor is used as the monitor instead.
        boolean hasPermission = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED;
        glide3.LifecycleListener connectivityMonitor = hasPermission ? new glide3.DefaultConnectivityMonitor(context, connectivityListener) :
                new glide3.NullConnectivityMonitor();

        // When Util.isNotOnMainThread() holds, registration is posted to the main looper instead of being done
        // here.
        if (Util.isNotOnMainThread()) {
            new Handler(Looper.getMainLooper()).post(new ManagerStartRunnable(this, lifecycle));
        } else {
            lifecycle.addListener(this);
        }

        lifecycle.addListener(connectivityMonitor);
    }

    // Restarts every request that is not complete, cancelled or running.
    @Override
    public final void onStart() {
        Util.assertMainThread();
        glide3.RequestTracker requestTracker = this.requestTracker;
        requestTracker.isPaused = false;
        for (glide3.Request request : (ArrayList<glide3.Request>) (ArrayList) Util.newArrayList(requestTracker.requests)) {
            if (!request.isComplete() && !request.isCancelled() && !request.isRunning()) {
                request.begin();
            }
        }
        // The requests onStop kept as pending were handled by the loop above, so the set is emptied.
        requestTracker.pendingRequests.clear();
    }

    // Pauses running requests and remembers them as pending.
    @Override
    public final void onStop() {
        Util.assertMainThread();
        glide3.RequestTracker requestTracker = this.requestTracker;
        requestTracker.isPaused = true;
        for (glide3.Request request : (ArrayList<glide3.Request>) (ArrayList) Util.newArrayList(requestTracker.requests)) {
            if (request.isRunning()) {
                request.pause();
                requestTracker.pendingRequests.add(request);
            }
        }
    }

    @Override
    public final void onDestroy() {
        glide3.RequestTracker requestTracker = this.requestTracker;
        for (glide3.Request request : (ArrayList<glide3.Request>) (ArrayList) Util.newArrayList(requestTracker.requests)) {
            request.clear();
        }
        requestTracker.pendingRequests.clear();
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
     * Util.assertMainThread() is checked first, as in onStart and onStop. Then 0 is passed to the memory cache's trimToSize and clearMemory
     * is called on the bitmap pool.
     */
    public final void clearMemory() {
        ImageLoader loader = this.loader;
        Util.assertMainThread();
        ((LruCache) loader.memoryCache).trimToSize(0);
        loader.bitmapPool.clearMemory();
    }

    public final class RequestFactory {
    }

    public static final class RequestManagerConnectivityListener implements glide3.ConnectivityListener {
        public final glide3.RequestTracker tracker;

        public RequestManagerConnectivityListener(glide3.RequestTracker tracker) {
            this.tracker = tracker;
        }
    }
}
