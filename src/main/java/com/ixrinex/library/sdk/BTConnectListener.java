package com.ixrinex.library.sdk;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

import com.ixrinex.library.bean.BluetoothLeDevice;

/**
 * 蓝牙连接、扫描和数据回调
 */
public interface BTConnectListener {

    /**
     * 连接状态：1 正在连接，2 已连接，3 已断开
     */
    void onConnectState(int state);

    /**
     * 发现服务后回调连接的设备
     */
    void onConnectDevice(BluetoothDevice device);

    /**
     * 扫描到的设备
     */
    void onScanDevice(BluetoothLeDevice device);

    /**
     * 校验完整的一条指令
     */
    void onCommand_d2a(byte[] data);

    /**
     * 原始数据
     */
    void onCommand_d2a_raw(byte[] data);

    /**
     * MTU设置结果
     */
    void onBleDataBlockChanged(BluetoothGatt gatt, int mtu, int status);
}
