// Stand-in for a Play services Tasks internal (the served play-services-tasks keeps its own private): the project's copy of the task listeners (app/tasks) calls it.
package app.tasks;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

/** A TaskCompletionSource whose task can also be ended canceled. */
public final class CancelableTaskCompletionSource<TResult> extends TaskCompletionSource<TResult> {
    public final CancellationTokenSource cancellation;

    public CancelableTaskCompletionSource() {
        this(new CancellationTokenSource());
    }

    private CancelableTaskCompletionSource(CancellationTokenSource cancellation) {
        super(cancellation.getToken());
        this.cancellation = cancellation;
    }

    public void setCanceled() {
        cancellation.cancel();
    }
}
