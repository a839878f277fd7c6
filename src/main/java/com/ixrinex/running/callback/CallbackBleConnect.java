/*
 * Holds one process-wide list of connection listeners and relays three events to each of them:
 * connecting (with a flag for whether the attempt was manual), success and failure. Any code
 * obtains the shared object through getInstance and registers its listeners there. Whatever drives
 * the connection then calls the callback methods, which run on the caller's thread and reach
 * listeners in registration order.
 */
package com.ixrinex.running.callback;

import com.ixrinex.running.inteface.IBleConnectListener;

import java.util.ArrayList;

public class CallbackBleConnect {
    private ArrayList<IBleConnectListener> arrConnectListener = null;

    private static volatile CallbackBleConnect callbackBleConnect;

    private CallbackBleConnect() {
        arrConnectListener = new ArrayList<IBleConnectListener>();
    }

    /**
     * Double-checked locking: the first unsynchronized check skips the lock once the instance
     * exists, and the volatile field makes the fully built object visible to other threads.
     */
    public static CallbackBleConnect getInstance() {
        if (callbackBleConnect == null) {
            synchronized (CallbackBleConnect.class) {
                if (callbackBleConnect == null) {
                    callbackBleConnect = new CallbackBleConnect();
                }
            }
        }
        return callbackBleConnect;
    }

    /**
     * 添加蓝牙连接回调
     *
     * @param iDeviceConnectListener
     */
    public void registerConnectListener(IBleConnectListener iDeviceConnectListener) {
        // Null is ignored, and a listener already present (compared by equals) is not added again,
        // so each listener is notified once per event.
        if (iDeviceConnectListener != null) {
            if (!arrConnectListener.contains(iDeviceConnectListener)) {
                arrConnectListener.add(iDeviceConnectListener);
            }
        }
    }

    /**
     * 取消蓝牙连接回调
     *
     * @param iDeviceConnectListener
     */
    public void unregisterConnectListener(IBleConnectListener iDeviceConnectListener) {
        if (arrConnectListener != null) {
            arrConnectListener.remove(iDeviceConnectListener);
        }
    }

    /**
     * 蓝牙连接过程
     *
     * @param handConnect 是否手动连接
     */
    public void callbackConnecting(boolean handConnect) {
        if (arrConnectListener == null || arrConnectListener.isEmpty()) {
            return;
        }

        for (IBleConnectListener args : arrConnectListener) {
            args.deviceConnecthing(handConnect);
        }
    }

    /**
     * 蓝牙连接成功
     */
    public void callbackConnectSuccess() {
        if (arrConnectListener == null || arrConnectListener.isEmpty()) {
            return;
        }

        for (IBleConnectListener args : arrConnectListener) {
            args.connectSuccess();
        }
    }

    /**
     * 连接失败，需断开
     */
    public void callbackDisconnect() {
        if (arrConnectListener == null || arrConnectListener.isEmpty()) {
            return;
        }

        for (IBleConnectListener args : arrConnectListener) {
            args.connectFail();
        }
    }
}
