/*
 * Opens a one-count latch on any task outcome (success, failure or cancellation), so a thread
 * waiting on latch resumes once the task ends. Calls after the first leave the count at zero.
 */
package app.tasks;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.CountDownLatch;

public final class TaskCompletionLatch implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public final void onSuccess(Object obj) {
        latch.countDown();
    }

    @Override
    public final void onFailure(Exception exc) {
        latch.countDown();
    }

    @Override
    public final void onCanceled() {
        latch.countDown();
    }
}
