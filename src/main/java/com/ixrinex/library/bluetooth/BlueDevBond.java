/*
 * Starts Bluetooth pairing with a device given by MAC address, through one lazily created instance
 * tied to the application context and the default adapter. checkAndPairDevice returns quietly when
 * the adapter is missing or off, or when the address is already bonded. Otherwise it stores the
 * device, calls createBond, and on success registers bondReceiver for bond-state broadcasts. The
 * receiver ignores other devices and unregisters itself when the target reaches BOND_NONE or
 * BOND_BONDED.
 */
package com.ixrinex.library.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Locale;

/**
 * 蓝牙设备配对
 */
public class BlueDevBond {
    private Context context;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothDevice targetDevice; // 目标蓝牙设备
    private static BlueDevBond instance; // 单例模式实例

    // 私有构造函数：防止外部实例化，注入 Context 并初始化 BluetoothAdapter
    private BlueDevBond(Context context) {
        this.context = context; // 保存上下文用于注册广播
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter(); // 获取默认蓝牙适配器
    }

    /**
     * 获取单例实例
     * @param context 上下文（用于初始化和注册广播）
     * @return BlueDevBond实例
     */
    public static BlueDevBond getInstance(Context context) {
        if (instance == null) {
            // Only the first caller's context is kept; later calls return the same instance
            // whatever context they pass.
            instance = new BlueDevBond(context.getApplicationContext()); // 使用 Application Context 避免内存泄漏
        }
        return instance;
    }

    /**
     * 检查设备是否支持蓝牙功能
     * @return true: 支持蓝牙, false: 不支持蓝牙
     */
    public boolean isBluetoothSupported() {
        return bluetoothAdapter != null;
    }

    /**
     * 检查蓝牙是否已启用
     * @return true: 蓝牙已开启, false: 蓝牙未开启或不支持
     */
    public boolean isBluetoothEnabled() {
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    /**
     * 检查目标设备是否已配对，若未配对则发起配对
     * @param macAddress 目标设备的MAC地址
     */
    public void checkAndPairDevice(String macAddress) {
        if (!isBluetoothSupported()) { // 无蓝牙功能，直接返回
            return;
        }

        if (!isBluetoothEnabled()) { // 蓝牙未开启，直接返回
            return;
        }

        // 检查设备是否已配对
        for (BluetoothDevice device : bluetoothAdapter.getBondedDevices()) {
            // The MAC comparison ignores case, so an address in either case matches a bonded
            // device.
            if (device.getAddress().equalsIgnoreCase(macAddress)) { // 设备已配对，直接返回
                return;
            }
        }

        // 设备未配对，发起配对请求
        targetDevice = bluetoothAdapter.getRemoteDevice(macAddress.toUpperCase(Locale.ROOT));
        // getRemoteDevice is given an upper-cased address because it rejects lower-case hex with
        // IllegalArgumentException; targetDevice is also what bondReceiver compares broadcasts
        // against.
        if (targetDevice != null) {
            boolean result = targetDevice.createBond(); // 调用系统API发起配对
            // When createBond returns false, no receiver is registered and nothing else happens.
            if (result) {
                // 配对请求已发起，注册广播监听配对结果
                context.registerReceiver(bondReceiver, new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED));
            }
        }
    }

    /**
     * 广播接收器：监听设备配对状态变化
     */
    private final BroadcastReceiver bondReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(intent.getAction())) {
                // 获取配对状态变化的设备和状态
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // A broadcast without a bond-state extra reads as BOND_NONE and so also
                // unregisters the receiver.
                int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE);

                // 确保是目标设备的状态变化
                if (device != null && device.equals(targetDevice)) {
                    switch (bondState) {
                        case BluetoothDevice.BOND_NONE: // 配对取消或失败
                            context.unregisterReceiver(this); // 注销广播
                            break;
                        case BluetoothDevice.BOND_BONDED: // 配对成功
                            context.unregisterReceiver(this); // 注销广播
                            break;
                        // Still bonding: the receiver stays registered and waits for a final
                        // state.
                        case BluetoothDevice.BOND_BONDING: // 配对进行中
                            break;
                    }
                }
            }
        }
    };
}
