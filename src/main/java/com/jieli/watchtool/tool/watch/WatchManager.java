package com.jieli.watchtool.tool.watch;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.interfaces.IWatchLink;
import com.jieli.watchtool.tool.bluetooth.BluetoothHelper;

/**
 * The watch behind the Jieli link, handed to the file tasks. release() drops the instance; the
 * next getInstance() builds a new one on the BluetoothHelper of that time.
 */
public class WatchManager implements IWatchLink {
    private static WatchManager instance;

    private final BluetoothHelper mBluetoothHelper;

    private WatchManager(BluetoothHelper bluetoothHelper) {
        mBluetoothHelper = bluetoothHelper;
    }

    public static synchronized WatchManager getInstance() {
        if (instance == null) {
            instance = new WatchManager(BluetoothHelper.getInstance());
        }
        return instance;
    }

    public BluetoothHelper getBluetoothHelper() {
        return mBluetoothHelper;
    }

    @Override
    public BluetoothDevice getConnectedDevice() {
        return mBluetoothHelper.getConnectedBtDevice();
    }

    public void release() {
        synchronized (WatchManager.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
