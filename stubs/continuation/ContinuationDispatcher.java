// Stand-in for a Play services Tasks internal (the served play-services-tasks keeps its own private): the project's copy of the task listeners (app/tasks) calls it.
package continuation;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import app.tasks.TaskContinuationListener;

/** Runs the continuation on the finished task; the task it returns reports its outcome to the listener. */
public final class ContinuationDispatcher implements Runnable {
    public final TaskContinuationListener owner;
    public final Task task;

    public ContinuationDispatcher(TaskContinuationListener owner, Task task, int kind) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            Task next = (Task) owner.continuation.then(task);
            if (next == null) {
                owner.onFailure(new NullPointerException("Continuation returned null"));
                return;
            }
            Executor direct = Runnable::run;
            next.addOnSuccessListener(direct, owner);
            next.addOnFailureListener(direct, owner);
            next.addOnCanceledListener(direct, owner);
        } catch (RuntimeExecutionException e) {
            owner.resultSource.setException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
        } catch (Exception e) {
            owner.resultSource.setException(e);
        }
    }
}
