/*
 * CancellationToken whose state is the task of its own Void completion source: the token counts as
 * cancellation-requested once that task has completed in any way.
 */
package app.tasks;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.OnTokenCanceledListener;

public final class TaskCancellationToken extends CancellationToken {

    public final CancelableTaskCompletionSource<Void> completionSource = new CancelableTaskCompletionSource<>();

    @Override
    public boolean isCancellationRequested() {
        return completionSource.getTask().isComplete();
    }

    @Override
    public CancellationToken onCanceledRequested(OnTokenCanceledListener listener) {
        // Listeners run only when the task succeeds, so a failed or canceled completion makes
        // isCancellationRequested true but never calls them.
        completionSource.getTask().addOnSuccessListener(result -> listener.onCanceled());
        return this;
    }
}
