/*
 * Stand-in for the Jieli SDK's link layer (vendor SDK, not served): what BluetoothHelper's
 * getBluetoothOp() gives. A device service is not rebuilt here: the scan runs for the time asked
 * and finds nothing (no caller takes results), and connecting links the simulated watch
 * (com.jieli.standin.SimulatedWatch), whose storage is then online.
 */
package com.jieli.bluetooth_connect;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import com.jieli.bluetooth_connect.bean.ble.BleScanMessage;
import com.jieli.standin.SimulatedWatch;

public class BluetoothOp {
    public static final int STATUS_DISCONNECTED = 0;
    public static final int STATUS_CONNECTED = 1;

    public interface OnConnectionListener {
        void onConnection(BluetoothDevice device, int status);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable scanTimeout = () -> scanning = false;
    private boolean scanning;

    public void startBLEScan(long timeoutMs) {
        scanning = true;
        handler.removeCallbacks(scanTimeout);
        handler.postDelayed(scanTimeout, timeoutMs);
    }

    public boolean isScanning() {
        return scanning;
    }

    public void stopBLEScan() {
        handler.removeCallbacks(scanTimeout);
        scanning = false;
    }

    /** Links the watch; the listener hears the outcome on the main thread. */
    public void connectBLEDevice(BluetoothDevice device, BleScanMessage message, OnConnectionListener listener) {
        SimulatedWatch.setLinkedDevice(device);
        SimulatedWatch.post(() -> listener.onConnection(device, STATUS_CONNECTED));
    }

    public void disconnectBLEDevice(BluetoothDevice device, OnConnectionListener listener) {
        if (!device.equals(SimulatedWatch.linkedDevice())) return;
        SimulatedWatch.setLinkedDevice(null);
        SimulatedWatch.post(() -> listener.onConnection(device, STATUS_DISCONNECTED));
    }

    public BluetoothDevice getConnectedDevice() {
        return SimulatedWatch.linkedDevice();
    }
}
