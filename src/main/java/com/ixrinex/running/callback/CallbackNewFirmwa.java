/*
 * Holds at most one new-firmware listener in a lazily created shared instance and forwards a type
 * code and version string to it. Registering replaces any earlier listener, and registering null
 * leaves the current one in place. With no listener registered, callbackNewFirmwa does nothing.
 */
package com.ixrinex.running.callback;

import com.ixrinex.running.inteface.INewFirmwaListener;

public class CallbackNewFirmwa {
    private static volatile CallbackNewFirmwa instance;
    private INewFirmwaListener iNewFirmwaListener;

    private CallbackNewFirmwa() {
    }

    public static CallbackNewFirmwa getInstance() {
        if (instance == null) {
            synchronized (CallbackNewFirmwa.class) {
                if (instance == null) {
                    instance = new CallbackNewFirmwa();
                }
            }
        }
        return instance;
    }

    public void registerListener(INewFirmwaListener iNewFirmwaListener) {
        if (iNewFirmwaListener != null) {
            this.iNewFirmwaListener = iNewFirmwaListener;
        }
    }

    public void unregisterListener() {
        iNewFirmwaListener = null;
    }

    public void callbackNewFirmwa(int type, String version) {
        if (iNewFirmwaListener != null) {
            iNewFirmwaListener.onNewFirmwa(type, version);
        }
    }
}
