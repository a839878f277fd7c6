/*
 * Links the connect screen and its presenter: the view gets the presenter through setPresenter and
 * shows the sorted scan list. The presenter screens each scan result and stores or clears the
 * chosen device's details.
 */
package com.ixrinex.running.function.connect;

import android.bluetooth.BluetoothDevice;

import com.ixrinex.library.bean.BluetoothLeDevice;
import com.ixrinex.running.bean.ScanLeDevice;
import com.ixrinex.running.inteface.IPresenter;
import com.ixrinex.running.inteface.IView;

import java.util.ArrayList;

public interface ConnectContract {
    interface View extends IView<Presenter> {

        void showScanList (ArrayList<ScanLeDevice> deviceList);

    }

    interface Presenter extends IPresenter {

        /**
         * Receives each raw scan result; the view is told only when the list actually changes.
         */
        void filterDevice (BluetoothLeDevice device);

        void disconnectHID ();

        /**
         * 选择手表确定连接
         * @param mbluetoothDeivce
         */
        void saveDeviceInfo (BluetoothDevice mbluetoothDeivce, ScanLeDevice selectedDevice);

        /**
         * 删除上次记录的设备信息
         */
        void deleteDeviceInfo ();
    }
}
