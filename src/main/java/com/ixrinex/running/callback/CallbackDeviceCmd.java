/*
 * Relays commands from the device to every registered command listener. Unsolicited requests go to
 * onReceive with an optional payload, and replies go to onResponse. The shared instance holds the
 * listener list. All three dispatch methods loop over a snapshot copy, so a listener can register
 * or unregister itself while being notified without breaking the loop.
 */
package com.ixrinex.running.callback;

import com.ixrinex.running.inteface.IDeviceCommandListener;

import java.util.ArrayList;

/**
 * 手环主动指令接收回调
 */
public class CallbackDeviceCmd {

    private ArrayList<IDeviceCommandListener> arrayList;
    private static volatile CallbackDeviceCmd callbackDeviceCmd;

    private CallbackDeviceCmd() {
        arrayList = new ArrayList<>();
    }

    public static CallbackDeviceCmd getInstance() {
        if (callbackDeviceCmd == null) {
            synchronized (CallbackDeviceCmd.class) {
                if (callbackDeviceCmd == null) {
                    callbackDeviceCmd = new CallbackDeviceCmd();
                }
            }
        }

        return callbackDeviceCmd;
    }

    /**
     * 注册手环主动指令监听
     *
     * @param iDeviceCommandListener
     */
    public void registerListener(IDeviceCommandListener iDeviceCommandListener) {
        // Duplicates and null are skipped, so one listener gets one call per event.
        if (iDeviceCommandListener != null) {
            if (!arrayList.contains(iDeviceCommandListener)) {
                arrayList.add(iDeviceCommandListener);
            }
        }
    }

    /**
     * 注销手环主动指令监听
     *
     * @param iDeviceCommandListener
     */
    public void unregisterListener(IDeviceCommandListener iDeviceCommandListener) {
        if (!arrayList.isEmpty()) {
            arrayList.remove(iDeviceCommandListener);
        }
    }

    /**
     * 接收设备主动请求指令回调
     *
     * @param cmd 请求指令cmd
     */
    public void callbackReceive(byte cmd) {
        if (arrayList.isEmpty()) {
            return;
        }
        // Because the list is copied first, changes a listener makes to it inside onReceive take
        // effect only from the next event.
        for (IDeviceCommandListener objIDeviceCommandListener : new ArrayList<>(arrayList)) {
            // The one-argument form passes null as the payload, so listeners must handle a missing
            // object.
            objIDeviceCommandListener.onReceive(cmd, null);
        }
    }

    /**
     * 接收设备主动请求指令回调
     *
     * @param cmd 请求指令cmd
     */
    public void callbackReceive(byte cmd, Object obj) {
        if (arrayList.isEmpty()) {
            return;
        }
        for (IDeviceCommandListener objIDeviceCommandListener : new ArrayList<>(arrayList)) {
            objIDeviceCommandListener.onReceive(cmd, obj);
        }
    }

    /**
     * 设备响应指令回调
     *
     * @param cmd 响应指令cmd
     */
    public void callbackResponse(byte cmd) {
        if (arrayList.isEmpty()) {
            return;
        }
        for (IDeviceCommandListener objIDeviceCommandListener : new ArrayList<>(arrayList)) {
            objIDeviceCommandListener.onResponse(cmd);
        }
    }
}
