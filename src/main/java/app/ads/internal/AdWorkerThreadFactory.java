/*
 * Names each thread it creates from a fixed prefix plus a counter shared across its calls.
 */
package app.ads.internal;

import text.CodeUtils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
* Creates threads named "AdWorker(prefix) #n".
*/
public final class AdWorkerThreadFactory implements ThreadFactory {
    public final String prefix;
    public final AtomicInteger threadCount;

    public AdWorkerThreadFactory(final String prefix) {
        this.prefix = prefix;
        this.threadCount = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(final Runnable r) {
        // getAndIncrement starts at 1 and is atomic, so with prefix "Loader" concurrent calls
        // still get distinct names "AdWorker(Loader) #1", "AdWorker(Loader) #2", and so on.
        final String msg = new StringBuilder(CodeUtils.capacityFor(prefix, 23)).append("AdWorker(").append(prefix).append(") #").append(threadCount.getAndIncrement()).toString();
        return new Thread(r, msg);
    }
}
