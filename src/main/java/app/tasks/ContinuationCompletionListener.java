/*
 * Links a finished task to a Continuation. On completion it posts a CompletionDispatcher to the
 * executor, with this listener and the task. The dispatcher receives this object, so it can reach
 * the continuation and the resultSource that holds the derived task's outcome.
 */
package app.tasks;

import continuation.CompletionDispatcher;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class ContinuationCompletionListener<TResult, TContinuationResult> implements TaskListener<TResult> {
    public final Executor executor;
    public final Continuation<TResult, TContinuationResult> continuation;
    public final CancelableTaskCompletionSource<TContinuationResult> resultSource;

    public ContinuationCompletionListener(Executor executor, Continuation<TResult, TContinuationResult> continuation, CancelableTaskCompletionSource<TContinuationResult> completionSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.resultSource = completionSource;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        // Unlike the listener holders, this does not filter by outcome or check for null, so every
        // completion is posted.
        executor.execute(new CompletionDispatcher(this, task, 1));
    }
}
