package com.jieli.watchtool.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.io.File;

public class AppUtil {

    /**
     * The folder of this name in the app's external files, made if missing.
     */
    public static String createFilePath(Context context, String dirName) {
        File dir = new File(context.getExternalFilesDir(null), dirName);
        dir.mkdirs();
        return dir.getPath();
    }

    /**
     * Null without an adapter or for an invalid address.
     */
    public static BluetoothDevice getRemoteDevice(String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return null;
        }
        return adapter.getRemoteDevice(address);
    }

    public static String getDeviceName(BluetoothDevice device) {
        String name = device.getName();
        return name == null ? "" : name;
    }
}
