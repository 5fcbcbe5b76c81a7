package app.imageloader;

/**
 * RequestManager posts this to the main looper so it registers itself with its lifecycle there.
 */
public final class ManagerStartRunnable implements Runnable {
    public final RequestManager requestManager;
    public final glide3.Lifecycle callback;

    public ManagerStartRunnable(RequestManager requestManager, glide3.Lifecycle callback) {
        this.requestManager = requestManager;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.addListener(this.requestManager);
    }
}
