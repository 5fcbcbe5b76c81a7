package app.imageloader;

/**
 * RequestManager posts this to the main looper so it registers itself with its lifecycle there.
 */
public final class ManagerStartRunnable implements Runnable {
    public final RequestManager requestManager;
    public final s1.d_2 lifecycle;

    public ManagerStartRunnable(RequestManager requestManager, s1.d_2 lifecycle) {
        this.requestManager = requestManager;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void run() {
        this.lifecycle.a(this.requestManager);
    }
}
