/*
 * Common callback for the listener classes here; TaskListenerQueue.drain calls it with the task.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

public interface TaskListener<TResult> {
    void onComplete(Task<TResult> task);
}
