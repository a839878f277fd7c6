/*
 * Runs the app's background link to the watch. On creation it builds the Bluetooth, binding,
 * reconnect, notification and timer helpers, registers them with callback singletons and system
 * broadcasts, and starts a first reconnect. Connection states from BTBluetoothManager go to
 * updataConnectState, which binds after a connect and retries, or falls back to MainTimer, after a
 * disconnect. iBleConnectListener alone writes mConnectionState, which isAllowSendCommand checks
 * before most outgoing commands. Device frames are parsed on a pool thread, and replies reach
 * iDeviceCommandListener, which can start update checks and status requests. onUnbind undoes the
 * registrations made at start-up.
 */
package com.ixrinex.running.service;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jieli.watchtool.JLBluetoothHelper;
import com.jieli.watchtool.tool.bluetooth.BluetoothEventListener;
import com.jieli.watchtool.tool.bluetooth.BluetoothHelper;
import com.jieli.watchtool.util.AppUtil;
import com.ixrinex.library.bean.BluetoothLeDevice;
import com.ixrinex.library.bean.Weather;
import com.ixrinex.library.sdk.BTBluetoothManager;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.library.sdk.BTConnectListener;
import com.ixrinex.library.sdk.HIDBondUtils;
import com.ixrinex.library.sdk.UpdateManager;
import com.ixrinex.library.utils.TypeConversion;
import com.ixrinex.notification.CallService;
import com.ixrinex.notification.SmsService;
import com.ixrinex.running.base.BaseService;
import com.ixrinex.running.bean.EventFrontSynch;
import com.ixrinex.running.bean.EventJieLiBle;
import com.ixrinex.running.bean.EventMainService;
import com.ixrinex.running.callback.CallbackBleConnect;
import com.ixrinex.running.callback.CallbackDeviceCmd;
import com.ixrinex.running.callback.CallbackNewFirmwa;
import com.ixrinex.running.callback.CallbackNotification;
import com.ixrinex.running.callback.CallbackRealTimeData;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.inteface.IBleConnectListener;
import com.ixrinex.running.inteface.IDeviceCommandListener;
import com.ixrinex.running.net.ApiRetrofit;
import com.ixrinex.running.net.api.ApiServiceUpdate;
import com.ixrinex.running.net.bean.HeWeather3d;
import com.ixrinex.running.net.bean.OpenWeatherFormat;
import com.ixrinex.running.net.bean.UpdateInfoEntity;
import com.ixrinex.running.net.bean.UpdateRequestEntity;
import com.ixrinex.running.single.FindPhoneAndCall;
import com.ixrinex.running.single.WeatherData;
import com.ixrinex.running.subsidiary.BootReceiver;
import com.ixrinex.running.thread.ThreadPoolProxyFactory;
import com.ixrinex.running.utils.ALog;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;
import com.tool.library.ByteConversion;
import com.tool.library.DateTools;
import com.tool.library.FileUtils;
import com.tool.library.PermissionsChecker;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主服务
 */
public class MainService extends BaseService {

    private static final String TAG = "MainService";
    /**
     * Holds the service itself and is passed wherever helpers need a Context.
     */
    private Context sContext;
    private BTBluetoothManager btBluetoothManager;
    private BTCommandManager btCommandManager;
    /**
     * Created in init and given to command_d2a_parse, which reports each parsed incoming frame to
     * it.
     */
    private ReceiveDataParse receiveListener;
    private DeviceBindOperat deviceBindOperat;
    private DeviceReconnect deviceReconnect;
    private BluetoothStateReceiver bluetoothStateReceiver; //蓝牙状态广播
    private BootReceiver bootReceiver;//开机启动广播
    /**
     * Lets registerBootReceiver register at most once, and lets onUnbind unregister only when
     * registered, since unregistering a receiver that was never registered throws
     * IllegalArgumentException.
     */
    private boolean isBootReceiverRegistered = false;
    private NotificationSend notificationSend;
    /**
     * Set only after a start call passes its permission check, and cleared by the matching stop;
     * read through getSmsServiceStatus and getCallServiceStatus.
     */
    private boolean mIsSmsServiceActive = false;
    private boolean mIsCallServiceActive = false;
    private SmsService mSmsService = null;
    private CallService mCallService = null;

    /**
     * Static, so it is shared by all instances; set true in onCreate and false in onUnbind.
     */
    private static boolean mIsMainServiceActive;
    private PreferencesHelper preferencesHelper;
    //连接状态
    public static final int STATE_CONNECTED = 2;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_DISCONNECTED = 3;
    /**
     * 0 matches none of the constants above, so isAllowSendCommand refuses commands until
     * iBleConnectListener reports connectSuccess.
     */
    private int mConnectionState = 0;
    private MainTimer mainTimer;

    /**
     * Binder returned to local clients; getMainService hands back this instance, so a client in
     * the same process can call the getters directly.
     */
    public class MyBind extends Binder {
        public MainService getMainService() {
            return MainService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new MyBind();
    }


    /**
     * init must run before registerListener because btBluetoothManager is only assigned inside
     * init. Registering first would dereference null.
     */
    @Override
    public void onCreate() {
        ALog.e("TAG", "ManserviceonCreate");
        super.onCreate();
        sContext = MainService.this;
        mIsMainServiceActive = true;
        preferencesHelper =  PreferencesHelper.getInstance();
        init();
        btBluetoothManager .registerListener(btConnectListener);
        CallbackBleConnect.getInstance().registerConnectListener(iBleConnectListener);
        registerService();

    }

    /**
     * 初始化
     */
    private void init() {
        // The two singletons are fetched first because DeviceReconnect, NotificationSend,
        // BluetoothStateReceiver and MainTimer take them, or helpers built from them, in their
        // constructors. myRealTimeDataListener is created here so registerService can register it.
        btBluetoothManager = BTBluetoothManager.getInstance();
        btCommandManager = BTCommandManager.getInstance();
        deviceBindOperat = new DeviceBindOperat(this);
        receiveListener = new ReceiveDataParse(this);
        deviceReconnect = new DeviceReconnect(btBluetoothManager);
        notificationSend = new NotificationSend(this,btCommandManager);
        bluetoothStateReceiver = new BluetoothStateReceiver(deviceReconnect,deviceBindOperat);
        bootReceiver = new BootReceiver();
        mainTimer=new MainTimer(sContext,deviceReconnect);
        myRealTimeDataListener=new MyRealTimeDataListener();
        deviceBindOperat.init();
        receiveListener.init();
        initWearher();
    }

    /**
     * Either coarse or fine location permission is enough. Without both, no weather listener is
     * registered and the periodic bond check is not started. receiveEventMessageToMain calls this
     * again after permissions are granted. The handler2 guard in TickCheck2 keeps a second call
     * from starting a second loop.
     */
    private void initWearher() {
        //权限检查
        PermissionsChecker mPermissionsChecker = new PermissionsChecker(sContext);
        boolean isOk1 = mPermissionsChecker.checkPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        boolean isOk2 = mPermissionsChecker.checkPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        if (isOk1 || isOk2) {
            WeatherData weatherData = WeatherData.getInstance();
            ALog.d(TAG, "initWearher: init ");
            weatherData.init(sContext);
            weatherData.registerListener(weatherListener);
            TickCheck2();
        }
    }
    public BTBluetoothManager getBTBluetoothManager() {
        return btBluetoothManager;
    }

    public BTCommandManager getBTCommandManager() {
        return btCommandManager;
    }

    public DeviceBindOperat getDeviceBindOperat() {
        return deviceBindOperat;
    }
    public NotificationSend getNotificationSend(){
        return notificationSend;
    }
    /**
     * 注册服务
     */
    private void registerService() {
        // Each start method returns early if its permissions are missing, so SMS or call
        // forwarding can stay off while the rest of the setup continues.
        startSmsService();
        startCallService();

        //注册蓝牙状态监听广播
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        registerReceiver(bluetoothStateReceiver, filter);
        //注册通知消息接收
        CallbackNotification.getInstance().registerListener(notificationSend);
        FindPhoneAndCall.getInstance(sContext).initAudioAsset(sContext);
        CallbackRealTimeData.getInstance().registerListener(myRealTimeDataListener);
        CallbackDeviceCmd.getInstance().registerListener(iDeviceCommandListener);

        //APP启动,发起蓝牙重连接

        ALog.d(TAG, "Reconnect: APP启动发起重连");
        // The first reconnect uses a 600 delay. MainTimer also starts here, and updataConnectState
        // stops it once a connection is reported.
        startDeviceReconnect(600);
        mainTimer.startTimer();
    }


    /**
     * 注册开机启动广播
     */
    private void registerBootReceiver() {
        // Called from connectSuccess, which can fire on every reconnect. The flag check makes
        // every call after the first a no-op.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BOOT_COMPLETED);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        filter.addAction(Intent.ACTION_LOCALE_CHANGED);
        if (isBootReceiverRegistered) {
            return;
        }
        registerReceiver(bootReceiver, filter);
        isBootReceiverRegistered = true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public boolean onUnbind(Intent intent) {
        ALog.e("TAG", "ManserviceonUnbind");
        // Undoes the listeners, receivers, timer and loop set up in onCreate and registerService.
        CallbackDeviceCmd.getInstance().unregisterListener(iDeviceCommandListener);
        CallbackRealTimeData.getInstance().unregisterListener(myRealTimeDataListener);
        WeatherData.getInstance().unregisterListener();
        unregisterReceiver(bluetoothStateReceiver);
        CallbackNotification.getInstance().unregisterListener(notificationSend);
        CallbackBleConnect.getInstance().unregisterConnectListener(iBleConnectListener);
        btBluetoothManager .unregisterListener(btConnectListener);
        FindPhoneAndCall.getInstance(sContext).close();
        mainTimer.stopTimer();
        stopSmsService();
        stopCallService();
        // Removes the pending 10 000 ms repost. handler2 is then nulled, so a later TickCheck2
        // call can build a new loop.
        if (handler2 != null) {
            handler2.removeCallbacks(checkRunnable2);
            handler2 = null;
        }
        if (isBootReceiverRegistered) {
            unregisterReceiver(bootReceiver);
            isBootReceiverRegistered = false;
        }
        mIsMainServiceActive = false;
        return super.onUnbind(intent);
    }


    /**
     * 开启短信服务
     */
    public void startSmsService() {
        // On API 23 and above it returns without RECEIVE_SMS, leaving mIsSmsServiceActive as it
        // was. An existing SmsService object is reused rather than replaced before being
        // registered for the SMS_RECEIVED action.
        ALog.i(TAG, "startSmsService()");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionsChecker permissionsChecker = new PermissionsChecker(sContext);
            boolean isOk = permissionsChecker.checkPermissions(android.Manifest.permission.RECEIVE_SMS);
            if (!isOk) {
                ALog.i(TAG, "RECEIVE_SMS permission denied");
                return;
            }
        }
        if (mSmsService == null) {
            mSmsService = new SmsService();
        }
        IntentFilter filter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
        registerReceiver(mSmsService, filter);
        mIsSmsServiceActive = true;
    }

    /**
     * 关闭短信服务
     */
    public void stopSmsService() {
        ALog.i(TAG, "stopSmsService()");
        // mSmsService is only non-null after startSmsService got past its permission check and
        // registered it, so this unregister matches a registration.
        if (mSmsService != null) {
            unregisterReceiver(mSmsService);
            mSmsService = null;
        }
        mIsSmsServiceActive = false;
    }

    public boolean getSmsServiceStatus() {
        return mIsSmsServiceActive;
    }

    public boolean getCallServiceStatus() {
        return mIsCallServiceActive;
    }

    /**
     * 开启通话服务
     */
    public void startCallService() {
        // Needs both READ_PHONE_STATE and READ_CALL_LOG on API 23 and above; missing either one
        // skips setup. CallService then receives call-state changes through
        // TelephonyManager.listen.
        ALog.i(TAG, "startCallService()");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionsChecker permissionsChecker = new PermissionsChecker(sContext);
            boolean isOk = permissionsChecker.checkPermissions(android.Manifest.permission.READ_PHONE_STATE);
            boolean isOk2 = permissionsChecker.checkPermissions(android.Manifest.permission.READ_CALL_LOG);
            if (!(isOk && isOk2)) {
                ALog.i(TAG, "READ_PHONE_STATE or READ_CALL_LOG permission denied");
                return;
            }
        }
        if (mCallService == null) {
            mCallService = new CallService(sContext);
        }

        TelephonyManager telephonyManager = (TelephonyManager) sContext.getSystemService(TELEPHONY_SERVICE);
        telephonyManager.listen(mCallService, PhoneStateListener.LISTEN_CALL_STATE);
        mIsCallServiceActive = true;
    }

    /**
     * 关闭通话服务
     */
    public void stopCallService() {

        ALog.i(TAG, "stopCallService()");

        if (mCallService != null) {
            TelephonyManager telephonyManager = (TelephonyManager) sContext.getSystemService(TELEPHONY_SERVICE);
            // LISTEN_NONE detaches the listener from TelephonyManager before CallService is
            // stopped and dropped.
            telephonyManager.listen(mCallService, PhoneStateListener.LISTEN_NONE);
            mCallService.stopCallService();
            mCallService = null;
        }
        mIsCallServiceActive = false;
    }
    //周期检查绑定状态
    private Runnable checkRunnable2;
    private Handler handler2;
    /**
     * Posts a runnable on the main looper that calls CheckBond while BTBluetoothManager has a
     * device, then reposts itself every 10 000 ms. The null check makes repeated calls no-ops
     * while a loop exists.
     */
    private void TickCheck2() {
        if (handler2 == null) {
            handler2 = new Handler(Looper.getMainLooper());
            checkRunnable2 = new Runnable() {
                @Override
                public void run() {
                    if (btBluetoothManager.getDevice() != null) {
                        deviceBindOperat.CheckBond();
                    }
                    handler2.postDelayed(this, 10000);
                }
            };
            handler2.post(checkRunnable2);
        }
    }
    private MyRealTimeDataListener myRealTimeDataListener;
    public int getConnectionState() {
        return mConnectionState;
    }

    /**
     * 根据连接状态更新
     *
     * @param state
     */
    private void updataConnectState(int state) {
        // Handles states pushed by BTBluetoothManager; mConnectionState is set separately by
        // iBleConnectListener. Connecting only forwards a callback, connected starts binding, and
        // disconnected decides between a quick retry and the timer.
        ALog.e(TAG, "onConnectState: 蓝牙状态改变 state = " + state);
        switch (state) {
            case STATE_CONNECTING: {
                CallbackBleConnect.getInstance().callbackConnecting(true);
            }
            break;
            case STATE_CONNECTED: {
                // A live link makes the periodic work in MainTimer unnecessary; the timer restarts
                // after the quick retries run out.
                mainTimer.stopTimer();
                ALog.d(TAG, "currentThread  = " + Thread.currentThread());

                // Runs on a pool thread and waits 2000 ms before checking HID. With HID support,
                // pairConnectedState 2 runs the bind step right away; any other value calls
                // createBond instead, and this path does not run the bind step. A null device
                // disconnects. Without HID support the bind step always runs.
                ThreadPoolProxyFactory.getNormalThreadPoolProxy().execute(()->{
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    ALog.d(TAG, "STATE_CONNECTED 设备支持HID");
                    BluetoothDevice device = btBluetoothManager.getDevice();
                    boolean isSupportHID = preferencesHelper.isSupportHID();
                    ALog.d(TAG, "supportHID = " + isSupportHID);

                    if (isSupportHID) {
                        if (device != null) {
                            int state1 = HIDBondUtils.pairConnectedState(device.getAddress());
                            ALog.i(TAG, "updataConnectState: pairConnectedState = " + state1);
                            if (state1 == 2) {
                                deviceBindOperat.runBindOperat();
                            } else {
                                HIDBondUtils.createBond(BluetoothDevice.class, device, 2);
                            }
                        } else {
                            ALog.w(TAG, "BluetoothDevice is null");
                            btBluetoothManager.disconnect();
                        }
                    } else {
                        deviceBindOperat.runBindOperat();
                    }
                });


                // A successful connect restores the full budget of quick retries for the next
                // disconnect.
                reconnectCount = 0;
            }
            break;
            case STATE_DISCONNECTED: {
                CallbackBleConnect.getInstance().callbackDisconnect();
                // Only a bound device is retried. With reconnectCount at 0, 1 and 2, each
                // disconnect sleeps 2000 ms on the callback thread and reconnects after 600. The
                // fourth disconnect in a row finds 3, resets the count and hands retries to
                // MainTimer.
                if (preferencesHelper.isDeviceBind()) {
                    ALog.d(TAG, "STATE_DISCONNECTED: 蓝牙断连发起重连reconnectCount = " + reconnectCount);
                    if (reconnectCount < 3) {
                        try {
                            Thread.sleep(2000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        startDeviceReconnect(600);
                        reconnectCount++;
                    } else {
                        reconnectCount = 0;
                        mainTimer.startTimer();
                    }
                }
            }
            break;
        }
    }

    /**
     * 启动重连
     *
     * @param delay
     */
    private void startDeviceReconnect(int delay) {
        // Delays used here are 600 at start-up and after a disconnect, and 20 for on-demand
        // reconnects from isAllowSendCommand and jlUpdate.
        deviceReconnect.startReconnect1(delay);
    }

    /**
     * 检测更新,updateType=0 表示OTA升级包    updateType=1 ,表示UI资源
     */
    public void startUpdateCheck(int updateType) {
        // A version like "x.1.2.3" splits into four parts and is sent as "1.2.3". Any other part
        // count leaves version empty. The UI check sends the stored UI version as is.
        int serialNumber = preferencesHelper.getSerialNumber();
        String version = "";
        String filename = "";
        if (updateType == 0) {//OTA升级包
            String firmwaVersion = preferencesHelper.getFirmwaVersion();
            String[] strings = firmwaVersion.split("\\.");
            if (strings.length == 4) {
                version = strings[1] + "." + strings[2] + "." + strings[3];
            }
            filename = "bracelet_ota.bin";
        } else {//UI资源
            version = preferencesHelper.getUiVersion();
            filename = "bracelet_ui.bin";
        }
        //先检查升级包是否已经下载了
        StringBuffer stringBuffer = new StringBuffer();
        // If the package file is already in the update folder, listeners are told at once with an
        // empty version, and no network call or time limit applies.
        stringBuffer.append(FileUtils.getPathUpdate(UIUtils.getContext()).getPath()).append("/");
        stringBuffer.append(filename);
        if (FileUtils.isFileExist(stringBuffer.toString())) {
            CallbackNewFirmwa.getInstance().callbackNewFirmwa(updateType, "");
        } else {
            long timestamp = preferencesHelper.getUpdateTimestamp();
            long nowtimestamp = DateTools.millis();
            //时间未超过1天，不再请求网络
            if (nowtimestamp - timestamp < 24 * 60 * 60 * 1000) {
                return;
            }
            ApiServiceUpdate apiServiceUpdate = ApiRetrofit.getInstance().getApiServiceUpdate();
            String type = updateType == 0 ? "OTA" : "UI";
            // The first path argument is "prod" or "dev", taken from the stored mode flag; the
            // model is the serial number as a string.
            String draft = preferencesHelper.isProdMode() ? "prod" : "dev";
            UpdateRequestEntity updateRequestEntity = new UpdateRequestEntity();
            updateRequestEntity.setModel(String.valueOf(serialNumber));
            updateRequestEntity.setType(type);
            updateRequestEntity.setVersion(version);
            ALog.d(TAG, "startUpdateCheck: updateRequestEntity = " + updateRequestEntity.toString());
            apiServiceUpdate.getUpdateInfo(draft, updateRequestEntity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        private Disposable disposable;

                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable = d;
                        }

                        @Override
                        public void onNext(ResponseBody responseBody) {
                            try {
                                String json = responseBody.string();
                                Gson gson = new Gson();
                                UpdateInfoEntity updateInfoEntity = gson.fromJson(json, UpdateInfoEntity.class);
                                if (updateInfoEntity == null) {
                                    return;
                                }
                                // A response with the matching code and a non-null body reports
                                // its upgrade version. Otherwise an OTA check moves on to a UI
                                // check. A UI check does not chain further, so at most two
                                // requests follow one call.
                                if ("CD000001".equals(updateInfoEntity.getCode()) && updateInfoEntity.getBody() != null) {
                                    String newVersion = updateInfoEntity.getBody().getUpgrade_version();
                                    CallbackNewFirmwa.getInstance().callbackNewFirmwa(updateType, newVersion);
                                } else if (updateType == 0) {
                                    startUpdateCheck(1);
                                }
                                ALog.d(TAG, "onNext: update : " + json);
                            } catch (IOException | JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            ALog.e("TAG", "e" + throwable.getMessage());
                            // The subscription ends on error or completion; disposing here
                            // releases it if it is not already disposed.
                            if (disposable != null) {
                                if (!disposable.isDisposed()) {
                                    disposable.dispose();
                                }
                            }

                        }

                        @Override
                        public void onComplete() {
                            if (disposable != null) {
                                if (!disposable.isDisposed()) {
                                    disposable.dispose();
                                }
                            }

                        }
                    });
        }


    }

    private int reconnectCount = 0;
    /**
     * 连接
     */
    private IBleConnectListener iBleConnectListener = new IBleConnectListener() {
        // These three callbacks are the only writers of mConnectionState. connectSuccess also
        // registers the boot receiver, so that receiver first appears after a successful
        // connection.
        @Override
        public void deviceConnecthing(boolean isHand) {
            mConnectionState = STATE_CONNECTING;
        }

        @Override
        public void connectSuccess() {
            mConnectionState = STATE_CONNECTED;
            myRealTimeDataListener.btConnected();
            // The boot, time and locale receiver is registered on the first successful connection,
            // not at start-up.
            registerBootReceiver();
        }

        @Override
        public void connectFail() {
            mConnectionState = STATE_DISCONNECTED;
        }
    };

    /**
     * 蓝牙连接事件回调
     */
    private BTConnectListener btConnectListener = new BTConnectListener() {
        // State changes go to updataConnectState. Scan results and formatted frames are handled
        // below; the other callbacks do nothing.
        @Override
        public void onConnectState(int state) {//状态变化回调
            updataConnectState(state);
        }

        @Override
        public void onConnectDevice(BluetoothDevice device) {//配对连接回调
        }

        @Override
        public void onScanDevice(BluetoothLeDevice device) {
            ALog.d(TAG, "onScanDevice: device = " + device.toString());
            // Results at -90 dBm or weaker are ignored, so -95 is dropped and -80 passes. Even
            // then, the HID flag is stored only for a bound device that DeviceReconnect accepts.
            if (device.getRssi()>-90) {
                if( preferencesHelper.isDeviceBind()){
                    if(deviceReconnect.onScanDevice(device.getDevice())){
                        preferencesHelper.setSupportHID(device.isSupportHID());
                    }
                }

            }
        }

        @Override
        public void onCommand_d2a_raw(byte[] data) {// 原始数据接收
        }

        @Override
        public void onCommand_d2a(final byte[] data) {// 格式化数据接收
            // Parsing runs on the pool, off the Bluetooth callback thread. The frame goes first to
            // command_d2a_parse and then to UpdateManager.
            ThreadPoolProxyFactory.getNormalThreadPoolProxy().execute(new Runnable() {
                        @Override
                        public void run() {
                            ALog.d(TAG, "commandParse: data = " + TypeConversion.bin2HexStr(data));
                            btCommandManager.command_d2a_parse(sContext, data, receiveListener);
                            UpdateManager.getInstance().responseDisposal(data);
                            if (data.length > 6&&data[3]==(byte) 97) {
                            } else if (data.length > 6) {
                                byte type = data[3];
                            }
                        }
                    });

        }

        @Override
        public void onBleDataBlockChanged(BluetoothGatt gatt, int block, int status) {//数据传输、ATT MTU 改变回调
        }
    };
    /**
     * 获取天气数据回调
     */
    private WeatherData.IWeatherListener weatherListener = new WeatherData.IWeatherListener() {
        // Each source returns at once if isAllowSendCommand refuses, so no weather command is sent
        // while disconnected.
        @Override
        public void onYahooWeather(String data) {
            ALog.d(TAG, "onYahooWeather: 天气数据：" + data);
            if (!isAllowSendCommand()) return;
        }

        @Override
        public void onOpenWeather(String data) {
            ALog.d(TAG, "onOpenWeather: 天气数据：" + data);
            if (!isAllowSendCommand()) return;
            Gson gson = new Gson();
            OpenWeatherFormat openWeatherFormat = gson.fromJson(data, OpenWeatherFormat.class);
            List<Weather> weatherList = openWeatherFormat.getWeather();
            List<Weather> weatherListAll = new ArrayList<>();
            int sessionSize = 3;
            // Bit 0 of functionConfig1 raises the number of days sent from 3 to 5.
            if ((preferencesHelper.getFunctionConfig1() & 0x1) != 0) {
                sessionSize = 5;
            }
            // Pads to sessionSize by repeating the last day, so two entries with sessionSize 5
            // give d0, d1, d1, d1, d1. An empty list stays empty, and sendWeather sends nothing.
            for (int i = 0; i < sessionSize && !weatherList.isEmpty(); i++) {
                if (i < weatherList.size()) {
                    weatherListAll.add(weatherList.get(i));
                } else {
                    weatherListAll.add(weatherList.get(weatherList.size() - 1));
                }
            }
            String cityName = preferencesHelper.getLocationCity();
            btCommandManager.command_a2d_sendWeather(cityName, weatherListAll);
        }

        @Override
        public void onHeFengWeather(String data) {
            if (!isAllowSendCommand()) return;
            try {
                Gson gson = new Gson();
                HeWeather3d heWeather3d = gson.fromJson(data, HeWeather3d.class);
                List<HeWeather3d.DailyDTO> dailyDTOS = heWeather3d.getDaily();
                // Up to 3 days are sent; a longer daily list is cut to its first three entries.
                int length = Math.min(dailyDTOS.size(), 3);
                ArrayList<Weather> weatherList = new ArrayList<>();
                for (int i = 0; i < length; i++) {
                    HeWeather3d.DailyDTO dailyDTO = dailyDTOS.get(i);
                    int tempMax = 0;
                    int tempMin = 0;
                    int code = 0;
                    int temp = 0;
                    // The four fields are parsed in order, and one failure skips the rest. If
                    // tempMin fails, tempMax keeps its value while tempMin, code and temp stay 0.
                    try {
                        tempMax = Integer.parseInt(dailyDTO.getTempMax());
                        tempMin = Integer.parseInt(dailyDTO.getTempMin());
                        code = Integer.parseInt(dailyDTO.getIconDay());
                        temp = Integer.parseInt(dailyDTO.getTemp());
                    } catch (NumberFormatException e) {
                        //解析失败的字段保持为0
                    }
                    Weather weather = new Weather();
                    // Utils.codeHe2Pact converts the parsed day icon code into the state value
                    // sent in the command; pollution is always 0.
                    weather.setState(Utils.codeHe2Pact(code));
                    weather.setPollution(0);
                    weather.setHighTemp(tempMax);
                    weather.setLowTemp(tempMin);
                    weather.setTemp(temp);
                    weatherList.add(weather);
                }
                String cityName = preferencesHelper.getLocationCity();
                btCommandManager.command_a2d_sendWeather(cityName, weatherList);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }

        }
    };
    /**
     * 设备命令响应回调
     */
    private final IDeviceCommandListener iDeviceCommandListener = new IDeviceCommandListener() {
        // Type 97 starts an OTA update check and resets the message state in NotificationSend.
        @Override
        public void onReceive(byte type, Object data) {
            if (type == 97) {
                startUpdateCheck(0);
                notificationSend.resetMessage();
            } else if (type == 33) {
                if (data instanceof Integer) {
                    int status = (int) data;
                    if (isRequestData&&status==1) {
                        isRequestData = false;
                        requestData();//请求手环状态数据
                    }
                }

            }
        }

        @Override
        public void onResponse(byte type) {
            ALog.e(TAG, "onResponse: 响应type = " + ByteConversion.bin2HexStr(new byte[]{type}));
            // A type 65 response is forwarded to NotificationSend.
            if (type==65) {
                notificationSend.messageResponse();
            }
        }
    };
    /**
     * Set from the EventFrontSynch in sendRealSynchCommand and cleared once type 33 triggers
     * requestData.
     */
    private boolean isRequestData = false;

    /**
     * 接收前台发送的校准实时数据命令
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void sendRealSynchCommand(EventFrontSynch eventFrontSynch) {
        // Runs on an EventBus background thread. The requestData flag is stored before the sync
        // command goes out, so a later type 33 reply can act on it.
        if (!isAllowSendCommand()) {
            return;
        }
        isRequestData = eventFrontSynch.isRequestData();
        realTimeSyncData(eventFrontSynch);
    }

    /**
     * 主线程接收事件
     *
     * @param eventMainService
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventMessageToMain(EventMainService eventMainService) {
        // Both this method and receiveEventMessage take EventMainService, so each posted event
        // reaches both. This one runs on the main thread and only handles the location-permission
        // action.
        String action = eventMainService.getMessage();

        if (action.equals("action_location_permissions")) {
            initWearher();
        }
    }

    /**
     * 接收事件
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void receiveEventMessage(EventMainService messageEvent) {
        // The update enter and quit actions are handled before the connection check, so they still
        // work while the device is disconnected. Every other action needs a live link, and
        // "device_bind" only logs.
        String action = messageEvent.getMessage();
        if (action.equals("action_jl_update_enter")) {
            jlUpdate(true);
            return;
        } else if (action.equals("action_jl_update_quit")) {
            jlUpdate(false);
            return;
        }

        if (!isAllowSendCommand()) {
            return;
        }
        if (action.equals("time_change")) {//发送时间同步
            btCommandManager.command_a2d_setTime();
            return;
        } else if (action.equals("locale_changed")) {//设置语言
            ALog.d(TAG, "receiveEventMessage: Language = " + Utils.getSystemLanguage());

            btCommandManager.command_a2d_setLanguage(Utils.getSystemLanguage());
            return;
        } else if (action.equals("device_battery")) {
            btCommandManager.command_a2d_requestData(128);//请求电池电量
            return;
        } else if (action.equals("device_bind")) {
            ALog.e("TAG", "设备绑定成功");
        }

    }

    /**
     * Entering OTA mode tells DeviceReconnect first, then disconnects the secondary helper link
     * and the main link. The pairing is removed if the device supports HID or bit 31 (0x80000000)
     * of functionConfig is set. Leaving reconnects after 20.
     */
    private void jlUpdate(boolean isOtaMode) {
        ALog.e(TAG, "jlUpdate: enable = " + isOtaMode);
        deviceReconnect.setOTAUpdateState(isOtaMode);
        if (isOtaMode) {
            int function = preferencesHelper.getFunctionConfig1();
            String address = preferencesHelper.getDeviceAddress();
            ALog.e(TAG, "jlUpdate: functionConfig1 = " + function);
            ALog.e(TAG, "jlUpdate: address = " + address);

            disconnectDevice(function, address);
            btBluetoothManager.disconnect();

            boolean isSupportHID = preferencesHelper.isSupportHID();
            boolean isAndroidAllow = (preferencesHelper.getFunctionConfig() & 0x80000000) != 0;
            if (isSupportHID || isAndroidAllow) {
                HIDBondUtils.removePairDevice(address);
            }

        } else {
            startDeviceReconnect(20);
        }
    }

    /**
     * 接收杰里芯片蓝牙消息事件
     *
     * @param eventJieLiBle
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void receiveEventJieLiBle(EventJieLiBle eventJieLiBle) {
        // "ble_connect" and "ble_disconnect" use the config and address carried by the event;
        // other actions are ignored.
        ALog.d(TAG, "eventJieLiBle = " + eventJieLiBle);
        String action = eventJieLiBle.getAction();
        int function = eventJieLiBle.getFunctionConfig1();
        String address = eventJieLiBle.getAddress();
        if (action.equals("ble_connect")) {
            connectDevice(function, address);
        } else if (action.equals("ble_disconnect")) {
            disconnectDevice(function, address);
        }

    }

    /**
     * 同步实时数据
     */
    public void realTimeSyncData(EventFrontSynch data) {
        // Copies capability bits into request bit positions: functionConfig bit 13 goes to 0, bits
        // 0, 1 and 2 go to 2, 3 and 4, and bit 19 goes to 5. functionConfig1 bits 11, 12 and 13 go
        // to 6, 7 and 8. For functionConfig = 0b101 the mask is 0x14, so dataType 0xFF becomes
        // 0x14. Bit 1 and bits above 8 are always cleared.
        int dataType = data.getDataType();

        int functioncontrol = preferencesHelper.getFunctionConfig();
        int functioncontrol1 = preferencesHelper.getFunctionConfig1();

        int realTimeflag = (functioncontrol >> 0 & 1) << 2;
        realTimeflag |= (functioncontrol >> 1 & 1) << 3;
        realTimeflag |= (functioncontrol >> 2 & 1) << 4;
        realTimeflag |= (functioncontrol >> 13 & 1);
        realTimeflag |= (functioncontrol >> 19 & 1) << 5;
        realTimeflag |= (functioncontrol1 >> 11 & 1) << 6;
        realTimeflag |= (functioncontrol1 >> 12 & 1) << 7;
        realTimeflag |= (functioncontrol1 >> 13 & 1) << 8;

        dataType = dataType & realTimeflag;
        btCommandManager.command_a2d_setSynchRealData(dataType);
    }

    /**
     * 请求数据
     */
    public void requestData() {
        // pactVersion "2.8" becomes 28 and uses the form with a type argument. "1.9" (19), an
        // empty value or an unparsable one (0) use the plain form. Dots are removed rather than
        // compared, so "2.10" reads as 210.
        if (!isAllowSendCommand()) {
            return;
        }
        int functioncontrol1 = preferencesHelper.getFunctionConfig1();
        String pactVersion = preferencesHelper.getPactVersion();
        int paramseter = 0;
        if (!TextUtils.isEmpty(pactVersion)) {
            try {
                paramseter = Integer.parseInt(pactVersion.replaceAll("\\.", ""));
            } catch (NumberFormatException e) {
                ALog.e(TAG, "Abnormal parameter.");
            }
        }
        if (paramseter >= 28) {//带参数类型
            // functionConfig1 bits 11, 12 and 13 map to type bits 0, 1 and 2. With bits 11 and 13
            // set, type is 0b101 = 5.
            int type = (functioncontrol1 >> 12 & 1) << 1;
            type |= (functioncontrol1 >> 11 & 1);
            type |= (functioncontrol1 >> 13 & 1) << 2;
            btCommandManager.command_a2d_requestData(63, type);//请求手环数据
        } else {//不带参类型
            btCommandManager.command_a2d_requestData(63);
        }
    }


    /**
     * 是否发送命令
     */
    private boolean isAllowSendCommand() {
        // When Utils reports the link down, this starts a reconnect with delay 20 and refuses.
        // Otherwise commands are allowed only in STATE_CONNECTED.
        if (Utils.isDisconnectBle()) {
            ALog.e(TAG, "Reconnect: 发送数据发起重连");
            startDeviceReconnect(20);
            return false;
        }
        return mConnectionState == STATE_CONNECTED;
    }

    /**
     * Only logs connection status from the BluetoothHelper events.
     */
    private final BluetoothEventListener bluetoothEventCallback = new BluetoothEventListener() {
        @Override
        public void onConnection(BluetoothDevice device, int status) {
            super.onConnection(device, status);
            ALog.e(TAG, "onConnection :杰里蓝牙状态 status = " + status);
        }
    };

    /**
     * 是否连接
     *
     * @param functionConfig1
     * @param address
     */
    private void connectDevice(int functionConfig1, String address) {
        // Acts only if at least one of the bits 0x02, 0x04 or 0x20 in functionConfig1 is set. It
        // then registers the event listener and, if BTBluetoothManager has a device, connects
        // JLBluetoothHelper to that device.
        boolean isOpenConnectWatchBuds = (functionConfig1 & 0x02) != 0;
        boolean isOpenUpgradeWatch = (functionConfig1 & 0x04) != 0;
        boolean isOpenUpgradeBuds = (functionConfig1 & 0x20) != 0;
        if (isOpenConnectWatchBuds || isOpenUpgradeWatch || isOpenUpgradeBuds) {
            BluetoothHelper.getInstance().addBluetoothEventListener(bluetoothEventCallback);
            BluetoothDevice device = btBluetoothManager.getDevice();
            if (device != null) {
                JLBluetoothHelper.getInstance().connectDevice(device);
            }
        }
    }


    /**
     * 断开连接
     *
     * @param functionConfig1
     * @param address
     */
    private void disconnectDevice(int functionConfig1, String address) {
        // Uses the same three bits as connectDevice. The device is taken from JLBluetoothHelper's
        // connection, then from BTBluetoothManager, then by address, and nothing is sent if all
        // three are null.
        ALog.e(TAG, "disconnectDevice: 断开杰里设备");
        boolean isOpenConnectWatchBuds = (functionConfig1 & 0x02) != 0;
        boolean isOpenUpgradeWatch = (functionConfig1 & 0x04) != 0;
        boolean isOpenUpgradeBuds = (functionConfig1 & 0x20) != 0;
        if (isOpenConnectWatchBuds || isOpenUpgradeWatch || isOpenUpgradeBuds) {
            BluetoothDevice deviceJL = JLBluetoothHelper.getInstance().getConnectDevice();
            if (null == deviceJL) {
                deviceJL = btBluetoothManager.getDevice();
            }
            if (null == deviceJL) {
                deviceJL = AppUtil.getRemoteDevice(address);
            }
            if (deviceJL != null) {
                ALog.e(TAG, "disconnectDevice: device = " + deviceJL.toString());
                JLBluetoothHelper.getInstance().disconnectDevice(deviceJL);
            }
        }
    }
}
