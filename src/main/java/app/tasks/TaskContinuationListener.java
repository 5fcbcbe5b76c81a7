/*
 * Runs a Continuation that itself returns a Task, through the supplied executor once the source
 * task completes, by posting a ContinuationDispatcher that carries this listener and the task. The
 * success, failure and cancel callbacks let this object follow a task of TContinuationResult. They
 * copy its outcome onto resultSource as a result, an exception or a cancellation, which settles
 * the derived task.
 */
package app.tasks;

import continuation.ContinuationDispatcher;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskContinuationListener<TResult, TContinuationResult> implements OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener, TaskListener {

    public final Executor executor;
    /**
     * The continuation returns a Task rather than a plain value, unlike the one in
     * ContinuationCompletionListener.
     */
    public final Continuation<TResult, Task<TContinuationResult>> continuation;
    public final CancelableTaskCompletionSource<TContinuationResult> resultSource;

    public TaskContinuationListener(Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation, CancelableTaskCompletionSource<TContinuationResult> completionSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.resultSource = completionSource;
    }

    @Override
    public final void onComplete(Task task) {
        // Every completion is posted, whatever its outcome.
        executor.execute(new ContinuationDispatcher(this, task, 3));
    }

    @Override
    public final void onSuccess(TContinuationResult obj) {
        resultSource.setResult(obj);
    }

    @Override
    public final void onFailure(Exception exc) {
        resultSource.setException(exc);
    }

    @Override
    public final void onCanceled() {
        resultSource.setCanceled();
    }
}
