/*
 * Wraps a scanned BluetoothDevice together with the signal strength given at construction. device
 * and rssi have no setters, so only supportHID can change afterward, and it stays false until
 * setSupportHID(true) is called.
 */
package com.ixrinex.library.bean;

import android.bluetooth.BluetoothDevice;

/**
 * 扫描到的设备、信号强度，以及广播中是否带HID服务
 */
public class BluetoothLeDevice {

    private BluetoothDevice device;
    /**
     * Fixed at construction; a new reading needs a new object.
     */
    private int rssi;
    private boolean supportHID;

    public BluetoothLeDevice(BluetoothDevice device, int rssi) {
        this.device = device;
        this.rssi = rssi;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public int getRssi() {
        return rssi;
    }

    public boolean isSupportHID() {
        return supportHID;
    }

    public void setSupportHID(boolean supportHID) {
        this.supportHID = supportHID;
    }

    @Override
    public String toString() {
        return "BluetoothLeDevice{" +
                "device=" + device +
                ", rssi=" + rssi +
                ", supportHID=" + supportHID +
                '}';
    }
}
