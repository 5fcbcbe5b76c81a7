// Stand-in for a Play services Tasks internal (the served play-services-tasks keeps its own private): the project's copy of the task listeners (app/tasks) calls it.
package continuation;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

import app.tasks.ContinuationCompletionListener;

/** Runs the continuation on the finished task and ends the listener's result source with its outcome. */
public final class CompletionDispatcher implements Runnable {
    public final ContinuationCompletionListener owner;
    public final Task task;

    public CompletionDispatcher(ContinuationCompletionListener owner, Task task, int kind) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        if (task.isCanceled()) {
            owner.resultSource.setCanceled();
            return;
        }
        try {
            owner.resultSource.setResult(owner.continuation.then(task));
        } catch (RuntimeExecutionException e) {
            owner.resultSource.setException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
        } catch (Exception e) {
            owner.resultSource.setException(e);
        }
    }
}
