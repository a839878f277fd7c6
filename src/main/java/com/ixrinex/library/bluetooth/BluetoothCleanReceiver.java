/*
 * Listens for Bluetooth adapter state broadcasts and forwards two of the states to the
 * BLEBluetooth instance supplied at construction. When the adapter turns off, the stored
 * configuration is reset. When it turns on, initialize is run again. The receiver keeps no state
 * of its own apart from that shared reference.
 */
package com.ixrinex.library.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixrinex.running.utils.ALog;

/**
 * 蓝牙开关监听：关闭时清除蓝牙适配对象和连接，开启时重新初始化
 */
public class BluetoothCleanReceiver extends BroadcastReceiver {
    private static final String TAG = "[BluetoothClean]";
    private BLEBluetooth bleBluetooth;

    public BluetoothCleanReceiver(BLEBluetooth bleBluetooth) {
        this.bleBluetooth = bleBluetooth;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other broadcasts delivered to this receiver are ignored, so it can share a filter
        // without side effects.
        if (!BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        // A missing extra falls back to BluetoothAdapter.ERROR, which then matches neither branch
        // below. Intermediate states such as turning on or off are only logged.
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        ALog.d(TAG, "onReceive: state = " + state);
        if (state == BluetoothAdapter.STATE_OFF) {
            bleBluetooth.resetBluetoothConfigure();
        } else if (state == BluetoothAdapter.STATE_ON) {
            bleBluetooth.initialize();
        }
    }
}
