/*
 * Delivers the result of a successful task to an OnSuccessListener through the given executor.
 * onComplete ignores unsuccessful tasks and checks under lock that a listener is still set. It
 * then posts a SuccessNotifier, which checks the listener again under the same lock and calls it
 * with task.getResult().
 */
package app.tasks;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class SuccessListenerHolder<TResult> implements TaskListener<TResult> {

    public final Object lock = new Object();
    public final Executor executor;

    @Nullable
    @GuardedBy("mLock")
    public OnSuccessListener<? super TResult> listener;

    public SuccessListenerHolder(Executor executor, OnSuccessListener<? super TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        // Failed and canceled tasks both count as unsuccessful, so neither one is reported.
        if (!task.isSuccessful()) {
            return;
        }
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(new SuccessNotifier(this, task));
    }
}
