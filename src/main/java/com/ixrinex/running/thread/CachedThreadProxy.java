/*
 * Gives the process one shared cached thread pool. The pool reuses idle threads and creates new
 * ones when none are free. executeTask runs a Runnable without a handle, while commitTask returns
 * a Future that can be waited on or cancelled.
 */
package com.ixrinex.running.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class CachedThreadProxy {

    private ExecutorService executorService;

    private static CachedThreadProxy instance;

    private CachedThreadProxy() {
        executorService = Executors.newCachedThreadPool();
    }

    public static CachedThreadProxy getInstance() {
        if (instance == null) {
            instance = new CachedThreadProxy();
        }
        return instance;
    }

    public void executeTask(Runnable runnable) {
        executorService.execute(runnable);
    }

    public Future<?> commitTask(Runnable runnable) {
        return executorService.submit(runnable);
    }
}
