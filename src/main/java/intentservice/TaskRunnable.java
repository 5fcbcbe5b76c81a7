/*
 * Runnable with two jobs chosen by which constructor built it. Type 0 runs a zzi's intent handling
 * for a ServiceTimeoutGuard and then finishes the guard. Type 1 logs that an intent's handling
 * overran and finishes a TaskListener. The untyped payload and owner fields are cast back
 * according to taskType.
 */
package intentservice;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.iid.zzi;

import services.TaskListener;
import text.CodeUtils;

/**
 * Runnable that either handles an intent in the background or reports that its handling took too long.
 */
public final class TaskRunnable implements Runnable {

    public final Object payload;
    public final Object owner;
    public final int taskType;

    @Override
    public final void run() {

        // taskType is set only in the constructors, 0 for the zzi/guard pair and 1 for the
        // listener/intent pair.
        switch (taskType) {

            case 0:
                if (Log.isLoggable("EnhancedIntentService", Log.DEBUG)) {
                    Log.d("EnhancedIntentService", "bg processing of the intent starting now");
                }

                zzi serviceInstance = (zzi) payload;
                ServiceTimeoutGuard serviceTimeoutGuard = (ServiceTimeoutGuard) owner;

                serviceInstance.f.handleIntent(serviceTimeoutGuard.intent);
                // The guard is finished only after handling returns; if handling throws, only the
                // guard's scheduled timeout finishes the pending result.
                serviceTimeoutGuard.finish();
                break;
            default:

                TaskListener taskListener = (TaskListener) owner;
                Intent intent = (Intent) payload;

                String action = intent.getAction();
                // 61 is the length of the fixed message text, 41 characters before the action and
                // 20 after, and is passed with the action to capacityFor to size the builder.
                int capacity = CodeUtils.capacityFor(action, 61);

                Log.w("EnhancedIntentService", new StringBuilder(capacity).append("Service took too long to process intent: ")
                        .append(action).append(" App may get closed.").toString());

                // The listener is finished after the warning, even though handling itself may
                // still be running.
                taskListener.finish();
                break;

        }
    }

    public TaskRunnable(TaskListener owner, Intent intent) {

        taskType = 1;
        this.owner = owner;
        this.payload = intent;
    }

    public TaskRunnable(zzi instance, ServiceTimeoutGuard guard) {

        taskType = 0;

        this.payload = instance;
        this.owner = guard;
    }
}
