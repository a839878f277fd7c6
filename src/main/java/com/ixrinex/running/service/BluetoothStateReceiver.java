/*
 * Reacts to Bluetooth system broadcasts for the one device whose address is saved in preferences.
 * It steers reconnection and HID binding through the DeviceReconnect and DeviceBindOperat
 * callbacks passed in. Adapter power-on triggers a delayed reconnect. Bond changes and ACL link
 * events for the saved device run the bind step, start a reconnect or drop the BLE link, depending
 * on the HID preference and the current BLE state reported by Utils.
 */
package com.ixrinex.running.service;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.ixrinex.library.sdk.BTBluetoothManager;
import com.ixrinex.library.sdk.HIDBondUtils;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.utils.Utils;

public class BluetoothStateReceiver extends BroadcastReceiver {

    private static final String TAG = "BluetoothStateReceiver";

    private DeviceReconnect deviceReconnect;
    private DeviceBindOperat deviceBindOperat;

    private PreferencesHelper preferencesHelper;


    /**
     * The two callbacks are kept for the receiver's lifetime, and the preferences helper is
     * fetched once here rather than per broadcast.
     */
    public BluetoothStateReceiver(DeviceReconnect deviceReconnect, DeviceBindOperat deviceBindOperat) {
        this.deviceReconnect = deviceReconnect;
        this.deviceBindOperat = deviceBindOperat;

        preferencesHelper = PreferencesHelper.getInstance();
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        String action = intent.getAction();

        if(intent.getAction() != null) {
            // The HID flag is read on every broadcast, so a change to the preference applies to
            // the next event without re-registering the receiver.
            boolean isSupportHIDConnet = preferencesHelper.isSupportHID();

            if (intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);

                // Only STATE_ON is acted on; turning off and transitional states fall through with
                // no effect.
                if (state == BluetoothAdapter.STATE_ON) {
                    Log.d(TAG, "onReceive: 2S后开始重连");

                    // Any existing connection state is closed first, then the new attempt is
                    // posted 2000 ms later. The no-argument Handler posts to the looper of the
                    // thread running onReceive.
                    deviceReconnect.closeBluetooth();

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            deviceReconnect.startReconnect1(180);
                        }
                    }, 2000);
                }

            } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Only bond events for the saved device are handled.
                if (preferencesHelper.getDeviceAddress().equals(device.getAddress())) {
                    switch (device.getBondState()) {
                        case BluetoothDevice.BOND_BONDING:
                            Log.d(TAG, "正在配对......");
                            break;
                        case BluetoothDevice.BOND_BONDED:
                            Log.d(TAG, "完成配对");

                            // A completed pairing runs the bind step only when HID support is
                            // enabled.
                            if(isSupportHIDConnet) {
                                deviceBindOperat.runBindOperat();
                            }
                            break;
                        case BluetoothDevice.BOND_NONE:
                            Log.d(TAG, "取消配对");

                            // If the bond is removed while BLE is still connected and HID is
                            // enabled, the BLE link is dropped too.
                            if(Utils.isConnectBle() && isSupportHIDConnet) {
                                BTBluetoothManager.getInstance().disconnect();
                            }

                            break;
                        default:

                            break;
                    }
                }
            } else if (intent.getAction().equals(BluetoothDevice.ACTION_ACL_CONNECTED)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                Log.d(TAG, "onReceive: intent = " + intent.toString());

                String address = preferencesHelper.getDeviceAddress();

                // The paired-connection state is only logged and does not affect the branch below.
                int State = HIDBondUtils.pairConnectedState(address);
                Log.d(TAG, "onReceive: state = " + State);

                // For the saved device with HID enabled, an already connected BLE link goes
                // straight to binding, and a disconnected one starts a reconnect with argument 0.
                // Any other BLE state does nothing.
                if (address.equals(device.getAddress()) && isSupportHIDConnet) {
                    if(Utils.isConnectBle()) {
                        deviceBindOperat.runBindOperat();
                    } else  if(Utils.isDisconnectBle()) {
                        deviceReconnect.startReconnect1(0);
                    }
                }
            } else if (intent.getAction().equals(BluetoothDevice.ACTION_ACL_DISCONNECTED)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                Log.d(TAG, "onReceive: intent = " + intent.toString());

                if(preferencesHelper.getDeviceAddress().equals(device.getAddress())) {
                    // A lost ACL link for the saved device also drops the BLE connection when HID
                    // is enabled and BLE is still connected.
                    if(isSupportHIDConnet && Utils.isConnectBle()) {
                        BTBluetoothManager.getInstance().disconnect();
                    }
                }
            }
        }
    }
}
