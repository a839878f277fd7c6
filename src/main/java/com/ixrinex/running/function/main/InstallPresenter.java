/*
 * Shows the bound wearable's name, address, connection state, battery level and feature switches
 * on a device settings screen, and forwards user actions (find, unbind, step goal, shaver switch)
 * as Bluetooth commands. Connection and command callbacks arrive through two listeners and are
 * posted to a main-looper Handler, which re-reads preferences and pushes fresh values to the view.
 * Device state lives in PreferencesHelper and the MainService fetched from App. onLoadData must
 * run for updates to arrive, and detachView removes both listeners from their shared callback
 * registries.
 */
package com.ixrinex.running.function.main;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.ixrinex.library.bean.QRCodeConfigReturn;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.library.sdk.HIDBondUtils;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.EventHomeFragment;
import com.ixrinex.running.bean.EventJieLiBle;
import com.ixrinex.running.bean.EventMainService;
import com.ixrinex.running.callback.CallbackBleConnect;
import com.ixrinex.running.callback.CallbackDeviceCmd;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.inteface.IBleConnectListener;
import com.ixrinex.running.inteface.IDeviceCommandListener;
import com.ixrinex.running.main.App;
import com.ixrinex.running.service.MainService;
import com.ixrinex.running.utils.ALog;
import com.ixrinex.running.utils.DeviceFunctionUtils;
import com.ixrinex.running.utils.UIUtils;
import com.tool.library.FileUtils;

import org.greenrobot.eventbus.EventBus;

public class InstallPresenter implements InstallContract.Presenter {
    private static final String TAG = "InstallPresenter";
    private MainService mainService;
    private DBHelper dbHelper;
    private InstallContract.View installView;
    private PreferencesHelper preferencesHelper;
    private BTCommandManager btCommandManager;


    /**
     * Reset to false on unbind and set from the device's QR-code reply; the view reads the
     * persisted preference copies, not these fields.
     */
    private boolean isSupportBC = false;
    private boolean isSUpporrtWallet = false;
    /**
     * Message codes for the handler below; each listener callback only enqueues one of them, so
     * view updates happen on the main thread.
     */
    private final int WHAT_CONNECTING = 0;
    private final int WHAT_CONNECT_SUCCESS = 1;
    private final int WHAT_CONNECT_FAIL = 2;
    private final int WHAT_UPDATE_INFO = 3;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_CONNECTING:
                    String deviceState = getString( R.string.connecting);
                    installView.showDeviceState(deviceState);
                    break;
                case WHAT_CONNECT_SUCCESS:
                // Success and failure share one branch: both re-read the stored state, so the view
                // shows "connected" or "not connected" as MainService now reports.
                case WHAT_CONNECT_FAIL:
                    getDeviceInfo();
                    getDeviceBattery();
                    break;
                case WHAT_UPDATE_INFO:
                    getDeviceBattery();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Maps each connection event to a handler message; the isHand flag is ignored.
     */
    private IBleConnectListener iBleConnectListener = new IBleConnectListener() {
        @Override
        public void deviceConnecthing(boolean isHand) {
            handler.sendEmptyMessage(WHAT_CONNECTING);
        }

        @Override
        public void connectSuccess() {
            handler.sendEmptyMessage(WHAT_CONNECT_SUCCESS);
        }

        @Override
        public void connectFail() {
            handler.sendEmptyMessage(WHAT_CONNECT_FAIL);
        }
    };

    private final IDeviceCommandListener iDeviceCommandListener = new IDeviceCommandListener() {
        @Override
        public void onResponse(byte commandId) {

        }

        @Override
        public void onReceive(byte commandId, Object o) {
            //39：刷新电量，71：二维码配置
            if (commandId == 39) {
                handler.sendEmptyMessage(WHAT_UPDATE_INFO);
            } else if (commandId == 71) {
                // Posted rather than run in place, because setQrCode writes preferences and
                // updates the view, which must happen on the main thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        setQrCode(o);
                    }
                });
            }
        }
    };

    public InstallPresenter(InstallContract.View installView) {
        // The service may not be bound yet: isConnected and getDeviceInfo read it again and treat
        // null as not connected.
        this.mainService = App.getInstance().getMainService();
        this.installView = installView;
        installView.setPresenter(this);
        init();
    }

    private void init() {
        dbHelper = DBHelper.getInstance();
        preferencesHelper = PreferencesHelper.getInstance();
        btCommandManager = BTCommandManager.getInstance();
    }

    @Override
    public void onLoadData() {
        // Both registries are singletons that keep these listeners until detachView removes them,
        // so a presenter without detachView keeps getting events.
        CallbackBleConnect.getInstance().registerConnectListener(iBleConnectListener);
        CallbackDeviceCmd.getInstance().registerListener(iDeviceCommandListener);
    }

    @Override
    public void onVisibleChange() {
        getDeviceInfo();
        getDeviceBattery();

        // Asks MainService, over EventBus, to query the battery; the answer comes back as command
        // 39 and refreshes the battery icon through the handler.
        EventMainService eventMainService = new EventMainService("device_battery");
        EventBus.getDefault().post(eventMainService);
    }

    private void getDeviceInfo() {
        // Re-read on each refresh, since the service may have been bound after construction.
        mainService = App.getInstance().getMainService();
        int deviceFunction = preferencesHelper.getFunctionConfig();
        int deviceFunction1 = preferencesHelper.getFunctionConfig1();
        setDeviceDialFunction(deviceFunction, deviceFunction1);
        setTempStr();

        boolean isBind = preferencesHelper.isDeviceBind();
        String deviceName = preferencesHelper.getDeviceName();
        String deviceAddress = preferencesHelper.getDeviceAddress();

        String deviceState;
        // A bound device with no running service still shows "not connected". A bound device with
        // state 2 shows connected, state 1 shows connecting, and any other state shows not
        // connected.
        if (mainService != null && isBind) {
            int state = mainService.getConnectionState();
            if (isConnected())
                deviceState = getString(R.string.bluconnected);
            else if (state == 1)
                deviceState = getString( R.string.connecting);
            else
                deviceState = getString( R.string.blunoconnected);
        } else
            deviceState = getString(R.string.blunoconnected);

        Log.e(TAG, "getDeviceInfo: deviceName = "+deviceName );

        installView.showDeviceName(deviceName);
        installView.showDeviceState(deviceState);
        installView.showDeviceAddress(deviceAddress);
        installView.showBtUnbind(isBind);
    }

    /**
     * When connected, picks an icon by the last stored level. For example, 75 passes "> 70" and
     * gets the 80 icon, while 10 or below keeps the 0 icon. When not connected, it sends icon 0
     * and an empty label.
     */
    private void getDeviceBattery() {
        if (isConnected()) {
            int battery = preferencesHelper.getDeviceBattery();
            int res = R.mipmap.install_battery0;
            if (battery > 90) {
                res = R.mipmap.install_battery100;
            } else if (battery > 70) {
                res = R.mipmap.install_battery80;
            } else if (battery > 50) {
                res = R.mipmap.install_battery40;
            } else if (battery > 30) {
                res = R.mipmap.install_battery20;
            } else if (battery > 10) {
                res = R.mipmap.install_battery10;
            }
            String batteryStr = battery + "%";
            installView.showImgBattery(res, batteryStr);
        }else {
            installView.showImgBattery(0, "");
        }
    }

    @Override
    public void detachView() {
        // Must pair with onLoadData; after this, connection and command events no longer reach
        // this presenter.
        CallbackBleConnect.getInstance().unregisterConnectListener(iBleConnectListener);
        CallbackDeviceCmd.getInstance().unregisterListener(iDeviceCommandListener);
    }

    @Override
    public boolean isBind() {
        return preferencesHelper.isDeviceBind();
    }

    @Override
    public boolean isConnected() {
        // isConnected counts only connection state 2 as connected; a null service means false.
        mainService = App.getInstance().getMainService();
        if (mainService == null) {
            return false;
        } else
            return mainService.getConnectionState() == 2;
    }

    @Override
    public void findDevice() {
        btCommandManager.command_a2d_findDevice();
    }

    @Override
    public void unbindDevice() {
        // Deletes the update download directory before unbinding, whether or not the device is
        // reachable.
        String path = FileUtils.getPathUpdate(UIUtils.getContext()).getPath();
        FileUtils.deleteDir(path);

        isSUpporrtWallet = false;
        isSupportBC = false;

        // When connected, only the unbind request is sent; stored settings are not cleared here.
        if (isConnected()) {
            btCommandManager.command_a2d_unbindRequest();
        } else {
            // Reads the feature words, HID flag and address before the reset below overwrites
            // them, because the HID unpairing and the disconnect event need the old values.
            int function = preferencesHelper.getFunctionConfig();
            int function1 = preferencesHelper.getFunctionConfig1();

            boolean isSupport2Pairing = ((function & 0x80000000) != 0);
            boolean isSupportHID = preferencesHelper.isSupportHID();
            String bleAddress = preferencesHelper.getDeviceAddress();

            // Returns each stored device setting to its unbound default, including the feature
            // words and the module and dial counters.
            preferencesHelper.setDeviceBind(false);
            preferencesHelper.setDeviceAddress("");
            preferencesHelper.setDeviceName("");
            preferencesHelper.setFirmwaVersion("");
            preferencesHelper.setUiVersion("");
            preferencesHelper.setPactVersion("");
            preferencesHelper.setSerialNumber(0);
            preferencesHelper.setFunctionConfig(1048575);
            preferencesHelper.setFunctionConfig1(0);
            preferencesHelper.setHomeModule(511);
            preferencesHelper.setSportModes("");
            preferencesHelper.setSportSupportSteps("");
            preferencesHelper.setMoreDial(0);
            preferencesHelper.setDialCount(0);
            preferencesHelper.setDialIndex(0);
            preferencesHelper.setDialEditState(0);
            preferencesHelper.setHourSystem(false);
            preferencesHelper.setRaiseHand(false);
            preferencesHelper.setDeviceBattery(0);
            preferencesHelper.setFunctionSerial("");
            preferencesHelper.setFunctionSerial1("");
            preferencesHelper.setConnectCallBT(true);

            // Removes the system pairing only when the old config had the top bit set or HID was
            // flagged, using the address saved before the reset.
            if (isSupportHID || isSupport2Pairing)
                HIDBondUtils.removePairDevice(bleAddress);

            // Carries the old function1 and address so the receiver can disconnect the right
            // device; the home fragment event and the cleared day data follow.
            EventJieLiBle eventJieliBle = new EventJieLiBle("ble_disconnect", function1, bleAddress);
            EventBus.getDefault().post(eventJieliBle);
            EventBus.getDefault().post(new EventHomeFragment(1));
            // With preferences now reset, these refresh calls show the device as not bound and
            // hide the battery.
            dbHelper.clearDayData();
            getDeviceInfo();
            getDeviceBattery();
        }
    }

    @Override
    public void setPickerGoalValue() {
        int steps = preferencesHelper.getGoalSteps();
        // Builds 99 picker labels "1000" to "99000".
        String[] data = new String[99];
        for (int i = 1; i <= 99; i++)
            data[i - 1] = i + "000";
        // Maps the stored goal to the picker row by whole thousands. For example, 7500 gives 7 − 1
        // = 6, which is "7000".
        int index = (steps / 1000) - 1;

        // A goal under 1000 gives −1, and 100000 or more gives 99 or above; both fall back to the
        // first row.
        if (index < 0 || index >= 99)
            index = 0;

        installView.showGoalDialog(data, index);
    }

    @Override
    public void updateGoalSteps(int steps) {
        preferencesHelper.setGoalSteps(steps);
        // Saves the goal locally and sends it to the device, without checking whether it is
        // connected.
        BTCommandManager.getInstance().command_a2d_setSportGoal(steps);
    }

    @Override
    public void getShaveStatus() {
        // Sends the shaver query only when bit 0x2000000 of the second feature word is set;
        // setShaveStatus applies the same test.
        boolean shaveFunction = ((preferencesHelper.getFunctionConfig1() & 0x2000000) != 0);
        if (shaveFunction) {
            BTCommandManager.getInstance().command_a2d_get_shave_switch_status();
        }
    }

    @Override
    public void setShaveStatus(int status) {
        boolean shaveFunction = ((preferencesHelper.getFunctionConfig1() & 0x2000000) != 0);
        if (shaveFunction) {
            BTCommandManager.getInstance().command_a2d_set_shave_switch_status(status);
        }
    }

    private void setQrCode(Object o) {
        // Expects the command-71 payload to be a QRCodeConfigReturn; any other type throws
        // ClassCastException on the main thread.
        QRCodeConfigReturn qrccr = (QRCodeConfigReturn) o;
        ALog.d(TAG, "二维码支持情况：" + qrccr.toString());
        isSupportBC = qrccr.isSupportBC();
        isSUpporrtWallet = qrccr.isSupportWallet();
        preferencesHelper.setSupportBC(isSupportBC);
        preferencesHelper.setSupportWallet(isSUpporrtWallet);

        preferencesHelper.setBcQRCodeTypeConfig(qrccr.getSupportBC());
        preferencesHelper.setWalletQRCodeTypeConfig(qrccr.getSupportWallet());
        // Called after persisting, because getDeviceInfo → setDeviceDialFunction reads the saved
        // support flags to show or hide the card and wallet entries.
        getDeviceInfo();
    }

    private void setDeviceDialFunction(int deviceFunction, int deviceFunction1) {
        // Screenless devices get only setDeviceNotScreen. Others get the dial page, dial, drink
        // and contacts toggles; the dial page is shown when bit 0x8000 is clear.
        boolean deviceIsWatch = DeviceFunctionUtils.deviceNotIsRing(deviceFunction1);
        //无屏设备
        if (!deviceIsWatch) {
            installView.setDeviceNotScreen();
        } else {
            //表盘功能
            boolean dialPageshow = ((deviceFunction & 0x8000) == 0);
            installView.devicePageShowFunction(dialPageshow);
            boolean dialFunction = ((deviceFunction & 0x10000) != 0);
            installView.deviceDialFunction(dialFunction);
            //饮酒功能
            boolean drinkFunction = ((deviceFunction & 0x80) != 0);
            installView.deviceDrinkFunction(drinkFunction);
            //通讯录
            boolean contactsFunction = ((deviceFunction & 0x200000) != 0);
            installView.deviceContactsFunction(contactsFunction);
        }
        //体温功能
        boolean tempFunction = ((deviceFunction & 0x80000) != 0);
        installView.deviceTempFunction(tempFunction);
        //是否支持血压和高压
        boolean bpoFunction = (deviceFunction & 0x10000000) != 0 && (deviceFunction & 2) != 0;
        // Blood pressure needs both bits. For example, 0x10000002 enables it, while 0x10000000
        // alone does not.
        installView.deviceBPFunction(bpoFunction);
        //是否支持播放音频和录音
        boolean musicFunction = (deviceFunction1 & 2) != 0;
        boolean recordFunction = (deviceFunction1 & 4) != 0;
        //显示list1的view
        if (!musicFunction && !recordFunction) {
            // The list section is hidden when neither music nor recording is supported; otherwise
            // it is shown and each item set separately.
            installView.List1View(false);
        } else {
            installView.List1View(true);
            installView.deviceMusicFunction(musicFunction);
            installView.deviceRecordFunction(recordFunction);
        }
        //剃须和录音
        boolean shaveFunction = (deviceFunction1 & 0x2000000) != 0;
        // One bit drives both the shaver switch and the shaver recording entry.
        installView.shaverSwitchFunction(shaveFunction);
        installView.shaverRecordFunction(shaveFunction);
        //SOS联系人功能
        boolean isSOSFunction = ((deviceFunction1 & 0x8000000) != 0);
        if (isSOSFunction) {
            installView.deviceSOSContactsFunction(true);
        } else {
            installView.deviceSOSContactsFunction(false);
        }
        // Bit 0x10000000 of the second feature word is passed to deviceBOFunction.
        boolean dialOnline = (deviceFunction1 & 0x10000000) != 0;
        installView.deviceBOFunction(dialOnline);
        //是否显示二维码设备
        installView.showBusinessCard(preferencesHelper.isSupportBC());
        // Read from preferences, so the values are those last saved by setQrCode or the defaults
        // after unbind.
        installView.showWallet(preferencesHelper.isSupportWallet());
    }

    /**
     * Chooses one of two temperature labels, depending on whether DeviceFunctionUtils reports a
     * screen device from the second feature word.
     */
    private void setTempStr() {
        boolean isDeviceScreen = DeviceFunctionUtils.deviceNotIsRing(preferencesHelper.getFunctionConfig1());
        String temp;
        if (isDeviceScreen)
            temp = UIUtils.getString( R.string.install_temp);
        else
            temp = UIUtils.getString( R.string.install_temp1);
        installView.showTvTemp(temp);
    }

    /**
     * Resolves a string resource through UIUtils.
     */
    private String getString(int value) {
        return UIUtils.getString(value);
    }

}
