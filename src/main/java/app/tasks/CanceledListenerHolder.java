/*
 * Wraps an OnCanceledListener so that a finished task notifies it only when the task was canceled,
 * through the supplied executor rather than on the completing thread. The listener is checked
 * under lock first; when it is null, nothing is posted. The call itself is left to a
 * CanceledDispatcher that receives this holder.
 */
package app.tasks;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

import app.ads.internal.CanceledDispatcher;

public final class CanceledListenerHolder<TResult> implements TaskListener<TResult> {

    public final Object lock = new Object();
    public final Executor executor;

    @Nullable
    @GuardedBy("mLock")
    public OnCanceledListener listener;

    public CanceledListenerHolder(Executor executor, OnCanceledListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        if (task.isCanceled()) {
            // The lock guards only the null check, and execute runs after the lock is released.
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }
            executor.execute(new CanceledDispatcher(this,1));
        }
    }
}
