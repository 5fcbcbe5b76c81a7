/*
 * Runnable posted by SuccessListenerHolder. It rereads the holder's OnSuccessListener under the
 * holder's lock, returns when it is null, and otherwise passes it the task's result while still
 * holding the lock.
 */
package app.tasks;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public final class SuccessNotifier implements Runnable {
    public final Task task;
    public final SuccessListenerHolder owner;

    public SuccessNotifier(SuccessListenerHolder owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (owner.lock) {
            //noinspection unchecked
            OnSuccessListener listener = owner.listener;
            if (listener == null) {
                return;
            }
            // getResult is reached only for successful tasks, because the holder posts this
            // runnable only after isSuccessful returns true.
            listener.onSuccess(this.task.getResult());
        }
    }
}
