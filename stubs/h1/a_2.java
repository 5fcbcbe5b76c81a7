// Stand-in for Glide 3's FifoPriorityThreadPoolExecutor (served as 3.8.0 but clashes with the app's Glide 4): a fixed pool of threads taking
// jobs first in, first out.
package h1;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class a_2 extends ThreadPoolExecutor {
    public a_2(int poolSize) {
        super(poolSize, poolSize, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
    }
}
