package com.jieli.watchtool.tool.bluetooth;

import android.bluetooth.BluetoothDevice;

/**
 * Events of the Jieli link that BluetoothHelper passes on. Subclasses override what they need.
 */
public abstract class BluetoothEventListener {

    /**
     * @param status BluetoothOp.STATUS_CONNECTED or STATUS_DISCONNECTED
     */
    public void onConnection(BluetoothDevice device, int status) {
    }
}
