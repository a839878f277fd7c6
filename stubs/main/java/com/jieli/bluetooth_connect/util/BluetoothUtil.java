/*
 * Stand-in for the Jieli SDK's Bluetooth helpers (vendor SDK, not served): only deviceEquals.
 */
package com.jieli.bluetooth_connect.util;

import android.bluetooth.BluetoothDevice;

public class BluetoothUtil {
    /** Same device when both are given and their addresses match. */
    public static boolean deviceEquals(BluetoothDevice a, BluetoothDevice b) {
        return a != null && b != null && a.getAddress().equalsIgnoreCase(b.getAddress());
    }
}
