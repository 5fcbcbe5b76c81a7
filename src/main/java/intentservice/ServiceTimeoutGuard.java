/*
 * Gives a broadcast's PendingResult a one-shot finish. At construction it schedules a
 * TimeoutLogger 9500 ms ahead, and whichever comes first, finish after normal handling or the
 * timeout, finishes the result.
 */
package intentservice;

import android.content.BroadcastReceiver;
import android.content.Intent;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Finishes a pending broadcast once its intent is handled, or after a timeout of 9.5 seconds.
 */
public final class ServiceTimeoutGuard {

    /**
     * Synchronized and gated on finished, so the pending result is finished at most once even if
     * normal completion and the timeout race; a second call does nothing.
     */
    public final synchronized void finish() {

        if (!finished) {
            pendingResult.finish();
            // cancel(false) does not interrupt a timeout task that is already running; that task's
            // own finish call is then a no-op.
            timeoutFuture.cancel(false);
            finished = true;
        }
    }

    public final BroadcastReceiver.PendingResult pendingResult;
    public final Intent intent;

    public final ScheduledFuture<?> timeoutFuture;

    public boolean finished;

    public ServiceTimeoutGuard(Intent intent, BroadcastReceiver.PendingResult pendingResult, ScheduledExecutorService timeoutScheduler) {
        finished = false;

        this.intent = intent;
        this.pendingResult = pendingResult;

        timeoutFuture = timeoutScheduler.schedule(new TimeoutLogger(this, intent), 9500, TimeUnit.MILLISECONDS);
    }
}
