/*
 * Forwards sync progress, as a current amount and a total, to one listener held by a lazily
 * created shared instance. Registering a new listener replaces the old one, and registering null
 * leaves it unchanged. Progress reported while no listener is registered is discarded.
 */
package com.ixrinex.running.callback;

import com.ixrinex.running.inteface.ISynchProgressListener;

/**
 * 同步数据进度回调
 */
public class CallbackSynchProgress {
    private static volatile CallbackSynchProgress instance;
    private ISynchProgressListener iSynchProgressListener;

    private CallbackSynchProgress() {
    }

    public static CallbackSynchProgress getInstance() {
        if (instance == null) {
            synchronized (CallbackSynchProgress.class) {
                if (instance == null) {
                    instance = new CallbackSynchProgress();
                }
            }
        }
        return instance;
    }

    /**
     * 注册同步进度监听
     *
     * @param synchProgressListener
     */
    public void registerListener(ISynchProgressListener synchProgressListener) {
        if (synchProgressListener != null) {
            iSynchProgressListener = synchProgressListener;
        }
    }

    /**
     * 取消注册同步进度监听
     */
    public void unregisterListener() {
        iSynchProgressListener = null;
    }

    /**
     * 同步进度回调
     *
     * @param progress 当前同步进度
     * @param length   需要同步总量
     */
    public void callbackSynchProgress(int progress, int length) {
        // Values are passed on as they are, with no percentage computed here; for example, 30 of
        // 120 reaches the listener as (30, 120).
        if (iSynchProgressListener != null) {
            iSynchProgressListener.onChange(progress, length);
        }
    }
}
