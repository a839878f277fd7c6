/*
 * Wraps one ThreadPoolExecutor, built on the first execute call from the sizes the constructor
 * stored; every later task goes to that same executor.
 */
package com.ixrinex.running.thread;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A thread pool made on first use. Tasks beyond the busy threads wait in an unbounded queue.
 */
public class ThreadPoolProxy {

    private final int mCorePoolSize;
    private final int mMaximumPoolSize;
    private ThreadPoolExecutor mExecutor;

    public ThreadPoolProxy(int corePoolSize, int maximumPoolSize) {
        mCorePoolSize = corePoolSize;
        mMaximumPoolSize = maximumPoolSize;
    }

    /**
     * Synchronized so several threads submitting at first use share one executor rather than each
     * creating its own.
     */
    private synchronized ThreadPoolExecutor executor() {
        if (mExecutor == null) {
            // With an unbounded queue, tasks beyond the busy core threads wait instead of starting
            // extra threads, so the pool stays at corePoolSize.
            mExecutor = new ThreadPoolExecutor(mCorePoolSize, mMaximumPoolSize, 3000, TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<Runnable>());
        }
        return mExecutor;
    }

    public void execute(Runnable task) {
        executor().execute(task);
    }
}
