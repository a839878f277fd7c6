/*
 * Acts as a process-wide singleton that owns the BLEBluetooth client and the A2DQueue command
 * queue, and forwards scanning, connection, and state queries to the client. init must run before
 * any other call, because until then both fields are null and every forwarding method throws
 * NullPointerException. The three send methods differ only in which queue method they use.
 */
package com.ixrinex.library.sdk;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.ixrinex.library.bluetooth.A2DQueue;
import com.ixrinex.library.bluetooth.BLEBluetooth;

import java.util.ArrayList;

/**
 * 蓝牙管理入口：唯一持有 BLEBluetooth 和指令队列 A2DQueue，管理回调监听集合，
 * 把各类指令发往对应的写特征值。
 */
public class BTBluetoothManager {
    /**
     * Declared volatile so the double-checked locking in getInstance sees a fully built instance
     * from any thread.
     */
    private static volatile BTBluetoothManager instance;

    /**
     * The manager creates this list once and hands it to BLEBluetooth in init. registerListener
     * and unregisterListener edit this same object.
     */
    private final ArrayList<BTConnectListener> listenerList = new ArrayList<>();
    private BLEBluetooth bleBluetooth;
    private A2DQueue a2DQueue;

    private BTBluetoothManager() {
    }

    public static BTBluetoothManager getInstance() {
        if (instance == null) {
            synchronized (BTBluetoothManager.class) {
                // Checked again under the lock, so two threads racing past the first check cannot
                // each create an instance.
                if (instance == null) {
                    instance = new BTBluetoothManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化蓝牙客户端和指令队列
     */
    public void init(Context context) {
        // Keeps the application context rather than the caller's, so the long-lived singleton does
        // not hold a shorter-lived one. Calling init again builds a new client and queue,
        // replacing the old ones.
        bleBluetooth = new BLEBluetooth(context.getApplicationContext());
        bleBluetooth.setConnectListenerArr(listenerList);
        bleBluetooth.initialize();
        // Created after initialize, and given that same client, so queued commands go through the
        // connection set up above.
        a2DQueue = new A2DQueue(bleBluetooth);
    }

    public void registerListener(BTConnectListener listener) {
        // Uses equals through contains, so registering the same listener twice leaves a single
        // entry.
        if (!listenerList.contains(listener)) {
            listenerList.add(listener);
        }
    }

    public void unregisterListener(BTConnectListener listener) {
        // Removes the first equal entry. If the listener was never registered, nothing changes.
        listenerList.remove(listener);
    }

    public void scanDevice(boolean enable) {
        bleBluetooth.scanDevice(enable);
    }

    public boolean connect(String address) {
        return bleBluetooth.connect(address);
    }

    public void disconnect() {
        bleBluetooth.disconnect();
    }

    /**
     * @return 已连接(通知全部开启)的设备，否则为null
     */
    public BluetoothDevice getDevice() {
        return bleBluetooth.getBluetoothDevice();
    }

    /**
     * @return 0：初始状态，1：正在连接，2：已连接，3：已断开
     */
    public int getConnectionState() {
        return bleBluetooth.getConnectionState();
    }

    /**
     * 普通指令，写特征值
     */
    public void sendCommand_a2d(byte[] data) {
        a2DQueue.synchronizedCommand(data);
    }

    /**
     * 请求指令，控制特征值
     */
    public void sendCommand_a2d_Request(byte[] data) {
        a2DQueue.synchronizedCommandRequest(data);
    }

    /**
     * 支付数据，支付号段特征值
     */
    public void sendCommand_a2d_pay(byte[] data) {
        a2DQueue.synchronizedCommandOPay(data);
    }
}
