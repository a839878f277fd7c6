package com.ixrinex.running.thread;

/**
 * The app's two shared thread pools: a normal one for short work and one for downloads, so a
 * slow download never holds up the rest.
 */
public class ThreadPoolProxyFactory {

    private static ThreadPoolProxy sNormalThreadPoolProxy;
    private static ThreadPoolProxy sDownLoadThreadPoolProxy;

    public static synchronized ThreadPoolProxy getNormalThreadPoolProxy() {
        if (sNormalThreadPoolProxy == null) {
            sNormalThreadPoolProxy = new ThreadPoolProxy(5, 5);
        }
        return sNormalThreadPoolProxy;
    }

    public static synchronized ThreadPoolProxy getDownLoadThreadPoolProxy() {
        if (sDownLoadThreadPoolProxy == null) {
            sDownLoadThreadPoolProxy = new ThreadPoolProxy(3, 3);
        }
        return sDownLoadThreadPoolProxy;
    }
}
