/*
 * Runnable posted by CompleteListenerHolder. It hands the finished task to the holder's
 * OnCompleteListener, rereading that listener under the holder's lock and returning when it is
 * null.
 */
package app.tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class CompleteNotifier implements Runnable {
    public final Task task;
    public final CompleteListenerHolder owner;

    public CompleteNotifier(CompleteListenerHolder owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (owner.lock) {
            //noinspection unchecked
            OnCompleteListener listener = owner.listener;
            if (listener == null) {
                return;
            }
            // The callback runs while the lock is held, so other code that takes owner.lock waits
            // until it returns.
            listener.onComplete(this.task);
        }
    }
}
