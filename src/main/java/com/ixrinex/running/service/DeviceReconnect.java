/*
 * Reconnects a bound watch by one of two routes. startReconnect opens a BLE scan limited to delay
 * seconds, and onScanDevice connects when the stored address appears, ending the scan early; the
 * searching flag keeps only one scan window open. startReconnect1 instead connects straight to the
 * stored address, and is skipped while the OTA flag is set. Both do nothing unless the stored bind
 * flag is set and Utils reports the link as disconnected.
 */
package com.ixrinex.running.service;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.util.Log;

import com.ixrinex.library.sdk.BTBluetoothManager;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.utils.Utils;

/**
 * 设备重连操作类
 */
public class DeviceReconnect {
    private static final String TAG = "DeviceReconnect";

    private Handler handler = new Handler();
    private BTBluetoothManager btBluetoothManager;
    private PreferencesHelper preferencesHelper;
    /**
     * Set when a scan starts and cleared by stopRun, by a match in onScanDevice or by
     * closeBluetooth.
     */
    private boolean searching = false;
    /**
     * Set through setOTAUpdateState. Only startReconnect1 checks it; startReconnect does not.
     */
    private boolean isOTAUpdate = false;

    public DeviceReconnect(BTBluetoothManager btBluetoothManager) {
        this.btBluetoothManager = btBluetoothManager;
        this.preferencesHelper = PreferencesHelper.getInstance();
    }

    //重连
    public synchronized void startReconnect(final int delay) {
        boolean bind = preferencesHelper.isDeviceBind();
        Log.d(TAG, "startReconnect: bind = " + bind);
        if (bind) {
            //HID连接处理
            boolean supportHID = preferencesHelper.isSupportHID();
            if (supportHID) {//HID连接
                preferencesHelper.getDeviceAddress();
            }
            //isDisconnectBle = 是否断开状态
            if(Utils.isDisconnectBle()){
                if (!searching) {
                    btBluetoothManager.scanDevice(true);
                    searching = true;
                    // The delay is in seconds, so 10 becomes 10000 ms before stopRun ends the
                    // scan.
                    handler.postDelayed(stopRun, delay * 1000);
                } else {
                    Log.d(TAG, "startReconnect: 正在搜索重连");
                }
            }else{
                Log.d(TAG, "startReconnect: 正在重连");
            }
        }
    }

    /**
     * Ends a scan window that found no match.
     */
    private Runnable stopRun = new Runnable() {
        @Override
        public void run() {
            btBluetoothManager.scanDevice(false);
            searching = false;
        }
    };

    /**
     * 搜索发现
     */
    public boolean onScanDevice(BluetoothDevice device) {
        boolean result = false;
        String address = preferencesHelper.getDeviceAddress();
        // Exact, case-sensitive string match against the stored address. After an unbind the
        // stored address is empty, so no device matches.
        if (device.getAddress().equals(address)) {
            Log.d(TAG, "onScanDevice: 连接已绑定设备");
            result = true;
            btBluetoothManager.connect(address);
            btBluetoothManager.scanDevice(false);
            // Cancels the pending stopRun so it does not fire after this scan has already ended.
            if (searching) {
                searching = false;
                handler.removeCallbacks(stopRun);
            }
        }
        return result;
    }

    //重连
    public synchronized void startReconnect1(final int delay) {
        boolean bind = preferencesHelper.isDeviceBind();
        Log.e(TAG, "startReconnect: bind = " + bind + ",isOTAUpdate = " + isOTAUpdate);
        if (bind && !isOTAUpdate) {
            String address = preferencesHelper.getDeviceAddress();
            //isDisconnectBle = 是否断开状态
            if(Utils.isDisconnectBle()){
                btBluetoothManager.connect(address);
            }else{
                Log.d(TAG, "startReconnect: 正在重连");
            }
        }
    }


    /**
     * OTA升级状态标记
     */
    public void setOTAUpdateState(boolean isOTAUpdate) {
        this.isOTAUpdate = isOTAUpdate;
    }

    /**
     * 关闭蓝牙时的动作
     */
    void closeBluetooth() {
        // Resets only the local scan flag and the pending stop; no stop-scan command is sent.
        if (searching) {
            searching = false;
            handler.removeCallbacks(stopRun);
        }
    }

}
