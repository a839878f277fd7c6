package com.jieli.watchtool.tool.bluetooth;

import android.bluetooth.BluetoothDevice;

import com.jieli.bluetooth_connect.BluetoothOp;
import com.jieli.bluetooth_connect.bean.ble.BleScanMessage;
import com.jieli.bluetooth_connect.bean.history.HistoryRecord;
import com.jieli.bluetooth_connect.interfaces.callback.OnHistoryRecordCallback;
import com.jieli.watchtool.util.AppUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 蓝牙工具类: the Jieli link to the watch. It passes connection events to its listeners and keeps
 * a record of every device it has connected. destroy() drops the instance; the next getInstance()
 * builds a new one.
 */
public class BluetoothHelper {
    private static BluetoothHelper instance;

    private final BluetoothOp mBluetoothOp = new BluetoothOp();
    private final List<BluetoothEventListener> mListeners = new ArrayList<>();
    private final Map<String, HistoryRecord> mHistoryRecords = new HashMap<>();

    private final BluetoothOp.OnConnectionListener mConnectionListener = (device, status) -> {
        if (status == BluetoothOp.STATUS_CONNECTED) {
            mHistoryRecords.put(device.getAddress(), new HistoryRecord(AppUtil.getDeviceName(device), device.getAddress()));
        }
        for (BluetoothEventListener listener : new ArrayList<>(mListeners)) {
            listener.onConnection(device, status);
        }
    };

    public static synchronized BluetoothHelper getInstance() {
        if (instance == null) {
            instance = new BluetoothHelper();
        }
        return instance;
    }

    public BluetoothOp getBluetoothOp() {
        return mBluetoothOp;
    }

    /**
     * A listener already added is not added twice.
     */
    public void addBluetoothEventListener(BluetoothEventListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void connectDevice(BluetoothDevice device, BleScanMessage bleScanMessage) {
        mBluetoothOp.connectBLEDevice(device, bleScanMessage, mConnectionListener);
    }

    public void disconnectDevice(BluetoothDevice device) {
        mBluetoothOp.disconnectBLEDevice(device, mConnectionListener);
    }

    public BluetoothDevice getConnectedBtDevice() {
        return mBluetoothOp.getConnectedDevice();
    }

    /**
     * Removes the record of the device with this address; fails when there is none.
     */
    public void removeHistoryRecord(String address, OnHistoryRecordCallback callback) {
        HistoryRecord record = mHistoryRecords.remove(address);
        if (record != null) {
            callback.onSuccess(record);
        } else {
            callback.onFailed(1, "no history record for " + address);
        }
    }

    /**
     * Stops a scan, drops the link and the listeners, and lets the next getInstance() start anew.
     */
    public void destroy() {
        mBluetoothOp.stopBLEScan();
        BluetoothDevice device = getConnectedBtDevice();
        if (device != null) {
            disconnectDevice(device);
        }
        mListeners.clear();
        synchronized (BluetoothHelper.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
