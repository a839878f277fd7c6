/*
 * Holds one lazily created instance that sets up shared app utilities and then routes BLE
 * scanning, connecting, disconnecting and history-record removal to the Bluetooth helper owned by
 * the watch manager. init must run before any other method, because it stores the application and
 * fetches the manager and helper that every other call goes through. destroy releases both, then
 * fetches them again from WatchManager.getInstance(), so later calls reach whatever instance that
 * returns. A successful history-record removal ends in destroy.
 */
package com.jieli.watchtool;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.os.SystemClock;
import android.util.Log;

import com.jieli.bluetooth_connect.bean.ble.BleScanMessage;
import com.jieli.bluetooth_connect.bean.history.HistoryRecord;
import com.jieli.bluetooth_connect.interfaces.callback.OnHistoryRecordCallback;
import com.jieli.component.ActivityManager;
import com.jieli.component.utils.ToastUtil;
import com.jieli.watchtool.tool.bluetooth.BluetoothHelper;
import com.jieli.watchtool.tool.watch.WatchManager;
import com.jieli.watchtool.ui.upgrade.fileobserver.OtaFileObserverHelper;
import com.jieli.watchtool.util.AppUtil;
import com.jieli.watchtool.util.WLog;

public class JLBluetoothHelper {
    private final String TAG = "JLBluetoothHelper";
    private Application application;
    /**
     * volatile is what makes the unsynchronized first check in getInstance safe, because a thread
     * cannot see a reference to an object that is only partly built.
     */
    private static volatile JLBluetoothHelper instance;
    /**
     * Null until init runs. It is replaced, not cleared, by destroy.
     */
    private BluetoothHelper mBluetoothHelper; //蓝牙工具类
    private WatchManager mWatchManager;

    private JLBluetoothHelper() {

    }

    /**
     * Double-checked locking: only the first calls take the class lock, and the second null check
     * stops two threads that both passed the first check from each creating an instance.
     */
    public static JLBluetoothHelper getInstance() {
        if (instance == null) {
            synchronized (JLBluetoothHelper.class) {
                if(instance == null){
                    instance = new JLBluetoothHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Stores the application first, because getLogFileDir and getWatchApplication return or use it
     * and would see null before this runs. The manager and helper are fetched last, after the
     * toast, activity and log utilities are configured with the same application.
     */
    public void init(Application mApp){
        application = mApp;
        ActivityManager.init(mApp);
        ToastUtil.init(mApp);
        WLog.configureLog(mApp, false, false);
        mWatchManager = WatchManager.getInstance();
        mBluetoothHelper = mWatchManager.getBluetoothHelper();
    }
    /**
     * Builds the path of a "logcat" directory under the stored application, so it needs init to
     * have run.
     */
    public String getLogFileDir(){
        return AppUtil.createFilePath(application,"logcat");
    }

    public Application getWatchApplication() {
        return application;
    }

    /**
     * Releases the manager before the helper and then stops the OTA file observer. The two fields
     * are reassigned from WatchManager.getInstance() so that later calls on this object do not go
     * through the objects that were just released.
     */
    public void destroy(){
        mWatchManager.release();
        mBluetoothHelper.destroy();
        mWatchManager = WatchManager.getInstance();
        mBluetoothHelper = mWatchManager.getBluetoothHelper();
        OtaFileObserverHelper.getInstance().destroy();
    }

    /**
     * 开始蓝牙扫描
     */
    public void startScan() {
        // A running scan is stopped and the calling thread then sleeps 100 ms before the new scan
        // starts, so this blocks the caller when a scan is already active.
        if (isScanning()) {
            stopScan();
            SystemClock.sleep(100);
        }
        //参数是搜索时长，单位ms
        mBluetoothHelper.getBluetoothOp().startBLEScan(30 * 1000);
    }

    /**
     * 是否正在扫描
     */
    public boolean isScanning() {
        return mBluetoothHelper.getBluetoothOp().isScanning();
    }

    /**
     * 停止蓝牙扫描
     */
    public void stopScan(){
        mBluetoothHelper.getBluetoothOp().stopBLEScan();
    }

    /**
     * 连接蓝牙
     */
    public void connectDevice(BluetoothDevice device){
        // Reads the address and name for the log before connecting, so a null device throws here.
        Log.d(TAG, "connectDevice: 连接杰里蓝牙 Address = "+device.getAddress()+",name = "+device.getName());
        // The connect call gets a newly built BleScanMessage on which this code sets no fields.
        BleScanMessage bleScanMessage = new BleScanMessage();
        mBluetoothHelper.connectDevice(device, bleScanMessage);
    }

    /**
     * 断开连接
     */
    public void disconnectDevice(BluetoothDevice device){
        mBluetoothHelper.disconnectDevice(device);
    }

    /**
     * 获取连接的设备
     */
    public BluetoothDevice getConnectDevice(){
        return  mBluetoothHelper.getConnectedBtDevice();
    }

    /**
     * 清除缓存
     */
    public void removeHistoryRecord(String address) {
        // The address is turned into a device only as a guard. If that gives null, nothing is
        // removed and neither callback runs. The removal itself is keyed by the address string.
        BluetoothDevice device = AppUtil.getRemoteDevice(address);
        if (null != device) {
            mBluetoothHelper.removeHistoryRecord(address, new OnHistoryRecordCallback() {
                @Override
                public void onSuccess(HistoryRecord historyRecord) {
                    WLog.e(TAG,"-removeHistoryRecord-  = 缓存清除成功");
                    // On success the whole stack is torn down and fetched again through destroy,
                    // so any connection held by the old helper goes with it.
                    destroy();
                }

                @Override
                public void onFailed(int i, String s) {
                    // Only the failure is logged. The error code and message passed in are
                    // dropped.
                    WLog.e(TAG,"-removeHistoryRecord-  = 缓存清除失败");
                }
            });
        }
    }
}
