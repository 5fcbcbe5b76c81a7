/*
 * Collects TaskListeners and hands the task to each one once, in the order they were added. Only
 * one drain runs at a time. It takes the lock just to poll, so callbacks run unlocked, and it
 * stops only when poll returns null. Listeners added during a drain are therefore still run by
 * that drain.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

import java.util.ArrayDeque;

import javax.annotation.concurrent.GuardedBy;

public final class TaskListenerQueue<TResult> {
    @GuardedBy("mLock")
    public boolean running;
    public final Object lock = new Object();
    @GuardedBy("mLock")
    public ArrayDeque listeners;

    public final void addListener(TaskListener<TResult> listener) {
        synchronized (lock) {
            if (this.listeners == null) {
                this.listeners = new ArrayDeque();
            }
            this.listeners.add(listener);
        }
    }

    public final void drain(Task<TResult> task) {
        synchronized (lock) {
            // If no listener was ever added, nothing happens, and later additions wait for the
            // next drain.
            if (this.listeners == null) {
                return;
            }
            // A concurrent or reentrant drain returns here, and the loop already in progress
            // handles its listeners.
            if (this.running) {
                return;
            }
            this.running = true;
        }
        while (true) {
            TaskListener taskListener;
            synchronized (lock) {
                taskListener = (TaskListener) this.listeners.poll();
                if (taskListener == null) {
                    this.running = false;
                    return;
                }
            }
            // Called outside the lock, so a listener may call addListener or drain without
            // blocking.
            taskListener.onComplete(task);
        }
    }
}
