package app.tasks;

import com.google.android.gms.tasks.CancellationToken;

/**
 * The token holds the completion source for its cancellation state.
 */
public final class TaskCancellationToken extends CancellationToken {

    public final TaskCompletionSource2<Void> completionSource = new TaskCompletionSource2<>();

}
