/*
 * Checks, starts and removes Bluetooth bonds for one device, found by address through the default
 * adapter or passed in directly. Starting and removing a bond call the device's createBond and
 * removeBond by reflection, and any exception there is logged and reported as false.
 */
package com.ixrinex.library.sdk;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.ixrinex.running.utils.ALog;

import java.lang.reflect.Method;

/**
 * HID配对工具
 */
public class HIDBondUtils {
    private static final String TAG = "[HIDBondUtils]";

    /**
     * 配对状态
     *
     * @return 0：未配对，1：正在配对，2：已配对
     */
    public static int pairConnectedState(String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return 0;
        }
        // The bond state constants are consecutive, so subtracting BOND_NONE maps none, bonding
        // and bonded to 0, 1, 2; BOND_BONDED (12) minus 10 gives 2. A missing adapter or malformed
        // address reads as 0, the same as unpaired.
        return adapter.getRemoteDevice(address).getBondState() - BluetoothDevice.BOND_NONE;
    }

    /**
     * 发起配对
     *
     * @param transport 传输方式：1 BR/EDR，2 LE
     */
    public static boolean createBond(Class<?> btClass, BluetoothDevice device, int transport) {
        try {
            Method createBond = btClass.getMethod("createBond", int.class);
            return (Boolean) createBond.invoke(device, transport);
        } catch (Exception e) {
            ALog.e(TAG, "createBond: " + e);
            return false;
        }
    }

    /**
     * 解除配对
     */
    public static boolean removePairDevice(String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return false;
        }
        BluetoothDevice device = adapter.getRemoteDevice(address);
        // An unbonded device has nothing to remove and reports false, the same as a failure.
        if (device.getBondState() == BluetoothDevice.BOND_NONE) {
            return false;
        }
        try {
            Method removeBond = BluetoothDevice.class.getMethod("removeBond");
            return (Boolean) removeBond.invoke(device);
        } catch (Exception e) {
            ALog.e(TAG, "removePairDevice: " + e);
            return false;
        }
    }
}
