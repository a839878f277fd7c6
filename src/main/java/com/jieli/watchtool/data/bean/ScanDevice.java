/*
 * Holds a scanned BluetoothDevice, fixed at construction, beside a status the caller sets and
 * reads; nothing here checks the status value.
 */
package com.jieli.watchtool.data.bean;

import android.bluetooth.BluetoothDevice;

/**
 * A device found by the scan; connectStatus 1 while connected.
 */
public class ScanDevice {
    private final BluetoothDevice device;
    /**
     * Starts at 0 until set.
     */
    private int connectStatus;

    public ScanDevice(BluetoothDevice device) {
        this.device = device;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public int getConnectStatus() {
        return connectStatus;
    }

    public void setConnectStatus(int connectStatus) {
        this.connectStatus = connectStatus;
    }
}
