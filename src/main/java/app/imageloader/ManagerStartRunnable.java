/*
 * When run, adds a RequestManager to a lifecycle's listeners; RequestManager posts it to the main
 * looper when it is built off the main thread.
 */
package app.imageloader;

public final class ManagerStartRunnable implements Runnable {
    public final RequestManager requestManager;
    public final glide3.Lifecycle lifecycle;

    public ManagerStartRunnable(RequestManager requestManager, glide3.Lifecycle lifecycle) {
        this.requestManager = requestManager;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void run() {
        this.lifecycle.addListener(this.requestManager);
    }
}
