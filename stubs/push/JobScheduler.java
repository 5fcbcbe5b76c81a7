// Stand-in for the PushPole SDK's job scheduler (not served): no job service runs here, so scheduled
// jobs are kept in order of scheduling.
package push;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;


public class JobScheduler {
    static final JobScheduler INSTANCE = new JobScheduler();
    public final List<Object[]> pending = new ArrayList<>();

    public static JobScheduler getInstance(Context context) {
        return INSTANCE;
    }

    public synchronized void schedule(Class<?> job, JobParams params, Object options) {
        pending.add(new Object[] {job, params, options});
    }
}
