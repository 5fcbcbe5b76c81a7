// Stand-in for Glide 3's FifoPriorityThreadPoolExecutor (served as 3.8.0 but clashes with the app's Glide 4): a fixed pool of threads taking
// jobs first in, first out.
package glide3;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class FifoPriorityThreadPoolExecutor extends ThreadPoolExecutor {
    public FifoPriorityThreadPoolExecutor(int poolSize) {
        super(poolSize, poolSize, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
    }
}
