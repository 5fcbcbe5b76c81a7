// Stand-in for a Play services Tasks internal (the served play-services-tasks keeps its own private): the project's copy of the task listeners (app/tasks) calls it.
package app.ads.internal;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import app.tasks.SuccessContinuationListener;

/** Runs the success continuation on the task's result; the task it returns reports its outcome to the listener. */
public final class SuccessContinuationDispatcher implements Runnable {
    public final SuccessContinuationListener owner;
    public final Task task;

    public SuccessContinuationDispatcher(SuccessContinuationListener owner, Task task, int kind) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            Task next = owner.continuation.then(task.getResult());
            if (next == null) {
                owner.onFailure(new NullPointerException("Continuation returned null"));
                return;
            }
            Executor direct = Runnable::run;
            next.addOnSuccessListener(direct, owner);
            next.addOnFailureListener(direct, owner);
            next.addOnCanceledListener(direct, owner);
        } catch (RuntimeExecutionException e) {
            owner.onFailure(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
        } catch (CancellationException e) {
            owner.onCanceled();
        } catch (Exception e) {
            owner.onFailure(e);
        }
    }
}
