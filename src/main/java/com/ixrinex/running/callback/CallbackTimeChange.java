/*
 * Tells every registered listener that the app's system time has changed, through a shared
 * instance created once by getInstance. The event carries no data, so listeners must read the
 * current time themselves. Each listener is called in registration order on the caller's thread.
 */
package com.ixrinex.running.callback;

import com.ixrinex.running.inteface.ISystemTimeListener;

import java.util.ArrayList;

/**
 * APP系统时间改变
 */
public class CallbackTimeChange {
    /**
     * Holds the time-change listeners despite its name; it is filled in the constructor and never
     * reassigned.
     */
    private ArrayList<ISystemTimeListener> arrConnectListener;

    private static volatile CallbackTimeChange instance;

    private CallbackTimeChange() {
        arrConnectListener = new ArrayList<ISystemTimeListener>();
    }

    public static CallbackTimeChange getInstance() {
        if (instance == null) {
            synchronized (CallbackTimeChange.class) {
                if (instance == null) {
                    instance = new CallbackTimeChange();
                }
            }
        }
        return instance;
    }

    /**
     * 添加APP系统时间改变回调
     *
     * @param iTimeChangeListener
     */
    public void registerListener(ISystemTimeListener iTimeChangeListener) {
        // Null and duplicate registrations are ignored, so each listener is called once per
        // change.
        if (iTimeChangeListener != null) {
            if (!arrConnectListener.contains(iTimeChangeListener)) {
                arrConnectListener.add(iTimeChangeListener);
            }
        }
    }

    /**
     * 取消APP系统时间改变回调
     *
     * @param iTimeChangeListener
     */
    public void unregisterListener(ISystemTimeListener iTimeChangeListener) {
        if (arrConnectListener != null) {
            arrConnectListener.remove(iTimeChangeListener);
        }
    }

    /**
     * 通知APP系统时间改变
     */
    public void callbackTimeChange() {
        if (arrConnectListener == null || arrConnectListener.isEmpty()) {
            return;
        }

        for (ISystemTimeListener args : arrConnectListener) {
            args.onChange();
        }
    }

}
