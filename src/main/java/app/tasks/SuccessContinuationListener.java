/*
 * Runs a SuccessContinuation through the supplied executor once the source task completes, by
 * posting a SuccessContinuationDispatcher that carries this listener and the task. The three
 * listener callbacks let this object follow a task of TContinuationResult. They copy its outcome
 * onto resultSource: success becomes setResult, failure becomes setException, and cancellation
 * becomes setCanceled. resultSource is final and shared by all three, so whichever outcome arrives
 * settles the one derived task.
 */
package app.tasks;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import app.ads.internal.SuccessContinuationDispatcher;

public final class SuccessContinuationListener<TResult, TContinuationResult> implements OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener, TaskListener {

    public final Executor executor;
    public final SuccessContinuation<TResult, TContinuationResult> continuation;
    public final CancelableTaskCompletionSource<TContinuationResult> resultSource;

    public SuccessContinuationListener(Executor executor, SuccessContinuation<TResult, TContinuationResult> continuation, CancelableTaskCompletionSource<TContinuationResult> completionSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.resultSource = completionSource;
    }

    @Override
    public final void onComplete(Task task) {
        // Nothing is checked here: failed or canceled source tasks are posted too, and the
        // dispatcher handles them.
        executor.execute(new SuccessContinuationDispatcher(this, task, 1));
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
