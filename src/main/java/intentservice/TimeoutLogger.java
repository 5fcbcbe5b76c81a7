/*
 * Runs when ServiceTimeoutGuard's 9500 ms timer fires: it logs a warning naming the intent's
 * action and then finishes the guard. If handling already finished, the guard's flag makes that
 * finish call do nothing.
 */
package intentservice;

import android.content.Intent;
import android.util.Log;

import text.CodeUtils;

public final class TimeoutLogger implements Runnable {

    public final ServiceTimeoutGuard guard;
    public final Intent intent;

    public TimeoutLogger(ServiceTimeoutGuard guard, Intent intent) {
        this.guard = guard;
        this.intent = intent;
    }

    @Override
    public final void run() {
        String action = this.intent.getAction();
        // 61 is the combined length of the message's fixed text on either side of the action.
        int capacity = CodeUtils.capacityFor(action, 61);
        Log.w("EnhancedIntentService", new StringBuilder(capacity).append("Service took too long to process intent: ")
                .append(action).append(" App may get closed.").toString());

        guard.finish();
    }
}
