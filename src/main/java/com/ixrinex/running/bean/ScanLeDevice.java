/*
 * Holds one scan result. Name, address and signal strength are fixed by the constructor. The HID
 * flag starts false and is the only value that can change afterwards.
 */
package com.ixrinex.running.bean;

/**
 * 扫描列表中的设备：名称、地址、信号强度，以及是否支持HID
 */
public class ScanLeDevice {

    private String deviceName;
    private String deviceAddress;
    /**
     * Stored exactly as passed to the constructor; no range check is done.
     */
    private int rssi;
    private boolean supportHID;

    public ScanLeDevice(String deviceName, String deviceAddress, int rssi) {
        this.deviceName = deviceName;
        this.deviceAddress = deviceAddress;
        this.rssi = rssi;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceAddress() {
        return deviceAddress;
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

    /**
     * Lists all four fields, including the HID flag, for log output.
     */
    @Override
    public String toString() {
        return "ScanLeDevice{" +
                "deviceName='" + deviceName + '\'' +
                ", deviceAddress='" + deviceAddress + '\'' +
                ", rssi=" + rssi +
                ", supportHID=" + supportHID +
                '}';
    }
}
