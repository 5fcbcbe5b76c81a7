// Stand-in for a Play services Tasks internal (the served play-services-tasks keeps its own private): the project's copy of the task listeners (app/tasks) calls it.
package app.ads.internal;

import app.tasks.CanceledListenerHolder;

/** Runs on the holder's executor and tells its listener, if still set, that the task was canceled. */
public final class CanceledDispatcher implements Runnable {
    public final CanceledListenerHolder owner;

    public CanceledDispatcher(CanceledListenerHolder owner, int kind) {
        this.owner = owner;
    }

    @Override
    public void run() {
        synchronized (owner.lock) {
            if (owner.listener != null) {
                owner.listener.onCanceled();
            }
        }
    }
}
