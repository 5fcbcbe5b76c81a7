// Stand-in for Glide 3's RequestManagerRetriever (served as 3.8.0 but clashes with the app's Glide 4): e = the instance; a(Context) gives an
// activity's RequestManager (on the main thread) or the application's; b(FragmentActivity) gives one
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
    public static final RequestManagerRetriever e = new RequestManagerRetriever();
    private final Map<FragmentActivity, RequestManager> managers = new WeakHashMap<>();
    private RequestManager applicationManager;

    public RequestManager a(Context context) {
        if (Util.isOnMainThread() && context instanceof FragmentActivity) {
            return b((FragmentActivity) context);
        }
        synchronized (this) {
            if (applicationManager == null) {
                // The application is always started: a listener is started as it is added.
                applicationManager = new RequestManager(context.getApplicationContext(), new glide3.Lifecycle() {
                    @Override
                    public void a(LifecycleListener listener) {
                        listener.X();
                    }
                });
            }
            return applicationManager;
        }
    }

    public RequestManager b(FragmentActivity activity) {
        if (Util.isNotOnMainThread()) {
            return a(activity.getApplicationContext());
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
        public void a(final LifecycleListener listener) {
            lifecycle.addObserver(new GenericLifecycleObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_START) {
                        listener.X();
                    } else if (event == Lifecycle.Event.ON_STOP) {
                        listener.y();
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        listener.onDestroy();
                    }
                }
            });
        }
    }
}
