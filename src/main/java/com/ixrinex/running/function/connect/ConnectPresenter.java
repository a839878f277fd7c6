/*
 * Keeps the list of scanned devices shown on the connect screen and stores the chosen device
 * through PreferencesHelper. filterDevice drops results with an empty name or an address already
 * listed, sorts the rest strongest signal first and hands the list to the view. saveDeviceInfo and
 * deleteDeviceInfo write or blank the stored address, name and HID flag.
 */
package com.ixrinex.running.function.connect;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.ixrinex.library.bean.BluetoothLeDevice;
import com.ixrinex.running.bean.ScanLeDevice;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.utils.ALog;

import java.util.ArrayList;
import java.util.Collections;

public class ConnectPresenter implements ConnectContract.Presenter{

    private static final String TAG = "ConnectPresenter";

    private PreferencesHelper preferencesHelper;

    private ConnectContract.View connectView;
    private ArrayList<ScanLeDevice> deviceList;

    public ConnectPresenter(ConnectContract.View connectView) {
        this.connectView = connectView;

        // Registers itself with the view, which holds the only reference to this presenter from
        // then on.
        connectView.setPresenter(this);

        preferencesHelper = PreferencesHelper.getInstance();
    }

    @Override
    public void onLoadData() {
        // filterDevice reads deviceList without a null check, so this must run before the first
        // scan result; the fragment calls it from initEvent.
        deviceList = new ArrayList<>();
    }

    @Override
    public void onVisibleChange() {}

    /**
     * 1.过滤相同的设备地址
     * 2.设备空名称的不展示
     * 3.降序排序展示
     * @param device
     */
    @Override
    public void filterDevice(BluetoothLeDevice device) {
        BluetoothDevice mbluetoothDeivce = device.getDevice();
        String deviceName = mbluetoothDeivce.getName();
        String deviceAddress = mbluetoothDeivce.getAddress();
        int mRssi = device.getRssi();

        if (TextUtils.isEmpty(deviceName)) { return; }

        boolean repeated = false;
        // Compares the address against every stored entry; a repeat keeps the first entry and its
        // first RSSI, so later readings for the same device are not applied.
        for (int i = 0; i < deviceList.size(); i++) {
            ScanLeDevice scanLeDevice = deviceList.get(i);
            String address = scanLeDevice.getDeviceAddress();
            if (address.equals(deviceAddress)) {
                repeated = true;
            }
        }

        if (!repeated) {
            ScanLeDevice deviceInfo = new ScanLeDevice(deviceName, deviceAddress, mRssi);
            deviceInfo.setSupportHID(device.isSupportHID());
            deviceList.add(deviceInfo);

            // 降序排列
            ComparatorSortRssi(deviceList);
            // The view receives this same list instance, not a copy.
            connectView.showScanList(deviceList);
        }
    }

    @Override
    public void disconnectHID() {
        if (preferencesHelper.isSupportHID()) {
            String hidAddress = preferencesHelper.getDeviceAddress();
        }
    }

    @Override
    public void saveDeviceInfo(BluetoothDevice mbluetoothDeivce, ScanLeDevice selectedDevice) {
        ALog.d(TAG, "onConnectDevice: selectedDevice = " + selectedDevice.toString());
        preferencesHelper.setDeviceAddress(selectedDevice.getDeviceAddress());
        preferencesHelper.setDeviceName(selectedDevice.getDeviceName());
        preferencesHelper.setSupportHID(selectedDevice.isSupportHID());
    }

    @Override
    public void deleteDeviceInfo() {
        // Blank strings and false mark that no device is remembered.
        preferencesHelper.setDeviceAddress("");
        preferencesHelper.setDeviceName("");
        preferencesHelper.setSupportHID(false);
    }

    /**
     * 根据信号强弱排序
     * @param arrayList
     */
    private void ComparatorSortRssi (ArrayList arrayList) {
        // Sorts by s2 minus s1, so a stronger signal comes first; for example RSSI -40 against -70
        // gives -70 - (-40) = -30, which places the -40 device first.
        Collections.sort(arrayList, (o1, o2) -> {
            if (o1 instanceof ScanLeDevice && o2 instanceof ScanLeDevice) {
                ScanLeDevice s1 = (ScanLeDevice) o1;
                ScanLeDevice s2 = (ScanLeDevice) o2;
                // 降序排序
                return s2.getRssi() - s1.getRssi();
            } else {
                throw new ClassCastException();
            }
        });
    }

}
