/*
 * Executor that runs each runnable by posting it through handler, which is built on the main
 * thread's Looper.
 */
package app.tasks;

import android.os.Looper;

import com.google.android.gms.internal.tasks.zza;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {

    public final zza handler = new zza(Looper.getMainLooper());

    @Override
    public final void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
