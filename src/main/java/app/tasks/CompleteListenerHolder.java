/*
 * Forwards every task completion, whatever its outcome, to an OnCompleteListener through the given
 * executor. onComplete checks under lock that a listener is still set, then posts a
 * CompleteNotifier, which checks the listener again under the same lock before calling it with the
 * task.
 */
package app.tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class CompleteListenerHolder<TResult> implements TaskListener<TResult> {

    public final Object lock = new Object();
    public final Executor executor;

    @Nullable
    @GuardedBy("mLock")
    public OnCompleteListener<TResult> listener;

    public CompleteListenerHolder(Executor executor, OnCompleteListener<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        // The check is repeated in CompleteNotifier because the listener can change between
        // posting and running.
        executor.execute(new CompleteNotifier(this, task));
    }
}
