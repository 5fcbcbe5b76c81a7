/*
 * Notifies an OnFailureListener only for tasks that ended in failure, through the supplied
 * executor, via a FailureDispatcher that gets this holder and the task. The listener is checked
 * under lock first; when it is null, nothing is posted.
 */
package app.tasks;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import failure.FailureDispatcher;

public final class FailureListenerHolder<TResult> implements TaskListener<TResult> {

    public final Object lock = new Object();
    public final Executor executor;

    @Nullable
    @GuardedBy("mLock")
    public OnFailureListener listener;

    public FailureListenerHolder(Executor executor, OnFailureListener onFailureListener) {
        this.executor = executor;
        this.listener = onFailureListener;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        // Failure means neither successful nor canceled, so a canceled task never reaches the
        // failure listener.
        if (task.isSuccessful() || task.isCanceled()) {
            return;
        }
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(new FailureDispatcher(this, task, 2));
    }
}
