// Stand-in for a Play services Tasks internal (the served play-services-tasks keeps its own private): the project's copy of the task listeners (app/tasks) calls it.
package failure;

import com.google.android.gms.tasks.Task;

import app.tasks.FailureListenerHolder;

/** Runs on the holder's executor and passes the task's exception to its listener, if still set. */
public final class FailureDispatcher implements Runnable {
    public final FailureListenerHolder owner;
    public final Task task;

    public FailureDispatcher(FailureListenerHolder owner, Task task, int kind) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        synchronized (owner.lock) {
            if (owner.listener != null) {
                owner.listener.onFailure(task.getException());
            }
        }
    }
}
