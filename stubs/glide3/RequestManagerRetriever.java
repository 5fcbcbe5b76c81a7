// Stand-in for Glide 3's RequestManagerRetriever (served as 3.8.0 but clashes with the app's Glide 4): INSTANCE is the one instance; get(Context) gives an
// activity's RequestManager (on the main thread) or the application's; get(FragmentActivity) gives one
// RequestManager per activity, started, stopped and destroyed with the activity's lifecycle.
package glide3;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.GenericLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;
import java.util.WeakHashMap;

import app.imageloader.RequestManager;
import app.io.cache.Util;

public final class RequestManagerRetriever {
    public static final RequestManagerRetriever INSTANCE = new RequestManagerRetriever();
    private final Map<FragmentActivity, RequestManager> managers = new WeakHashMap<>();
    private RequestManager applicationManager;

    public RequestManager get(Context context) {
        if (Util.isOnMainThread() && context instanceof FragmentActivity) {
            return get((FragmentActivity) context);
        }
        synchronized (this) {
            if (applicationManager == null) {
                // The application is always started: a listener is started as it is added.
                applicationManager = new RequestManager(context.getApplicationContext(), new glide3.Lifecycle() {
                    @Override
                    public void addListener(LifecycleListener listener) {
                        listener.onStart();
                    }
                });
            }
            return applicationManager;
        }
    }

    public RequestManager get(FragmentActivity activity) {
        if (Util.isNotOnMainThread()) {
            return get(activity.getApplicationContext());
        }
        RequestManager manager = managers.get(activity);
        if (manager == null) {
            manager = new RequestManager(activity, new ActivityLifecycle(activity.getLifecycle()));
            managers.put(activity, manager);
        }
        return manager;
    }

    static final class ActivityLifecycle implements glide3.Lifecycle {
        final Lifecycle lifecycle;

        ActivityLifecycle(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
        }

        @Override
        public void addListener(final LifecycleListener listener) {
            lifecycle.addObserver(new GenericLifecycleObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_START) {
                        listener.onStart();
                    } else if (event == Lifecycle.Event.ON_STOP) {
                        listener.onStop();
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        listener.onDestroy();
                    }
                }
            });
        }
    }
}
