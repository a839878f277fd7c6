/*
 * Manages a single Bluetooth LE link on Android: scanning, GATT connection, service discovery,
 * enabling notifications, and writing commands in chunks no larger than mtuValue. Platform GATT
 * callbacks arrive off the main thread and are mostly turned into messages or runnables on a
 * main-looper Handler, which does the cleanup, discovery follow-up and data delivery there. The
 * connect sequence is: connect() moves to STATE_CONNECTING and arms a 30 second timeout; discovery
 * cancels it and queues one notification enable per notify characteristic on the A2DQueue; once
 * every entry is enabled, MTU 120 is requested and STATE_CONNECTED is reported. All write methods
 * share sendValue and mtuValue with onCharacteristicWrite, which sends the remaining chunks and
 * advances the queue after the last one. initialize() must succeed before scan or connect, since
 * both need mBluetoothAdapter.
 */
package com.ixrinex.library.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.android.mltcode.paycertification.call.VerificationListener;
import com.android.mltcode.paycertificationapi.PayCertificationApi;
import com.ixrinex.library.sdk.BTConnectListener;
import com.ixrinex.running.utils.ALog;
import com.ixrinex.running.thread.CachedThreadProxy;
import com.ixrinex.library.utils.TypeConversion;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 蓝牙管理类，扫描设备，连接设备，断开连接
 */
public class BLEBluetooth {
    private final static String TAG = "[Bluetooth]";//log Tag
    /**
     * Message codes posted from the GATT callback to the main-thread handler; they only need to
     * differ from each other.
     */
    private final static int ACTION_GATT_CONNECTED = 1000;
    private final static int ACTION_GATT_DISCONNECTED = 1001;
    private final static int ACTION_GATT_SERVICES_DISCOVERED = 1002;
    private final static int ACTION_DATA_AVAILABLE = 1003;
    private final static int DEVICE_DOES_NOT_SUPPORT_UART = 1004;
    //连接状态值
    private final static int STATE_CONNECTING = 1;
    /**
     * Set only after every notify characteristic has been enabled, not when the GATT link comes
     * up; all write methods refuse to send until this state is reached.
     */
    private final static int STATE_CONNECTED = 2;
    private final static int STATE_DISCONNECTED = 3;
    //discriptor Universal Unique ID
    private final static UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Each scan callback is created on the first scan and gets the listener list reference held at
     * that moment.
     */
    private DeviceLeScanCallback scanCallback = null;
    private ArrayList<BTConnectListener> btStateList = null;//回调状态监听集合
    private DeviceLeScanCallback21 scanCallback21 = null;

    private BluetoothManager mBluetoothManager = null;
    private BluetoothAdapter mBluetoothAdapter = null;
    /**
     * Set by connect() and set to null by close(); the write methods and enableTXNotification
     * return false while it is null.
     */
    private BluetoothGatt mBluetoothGatt = null;
    /**
     * Largest number of bytes sent in one characteristic write; stays 20 until onMtuChanged
     * recalculates it.
     */
    private int mtuValue = 20;
    /**
     * 0 until the first updateConnectionState call; after that it holds 1, 2 or 3 from the STATE_
     * constants.
     */
    private int mConnectionState = 0;//初始状态
    /**
     * Set by connect() and cleared by disconnect(); getBluetoothDevice() hands it out only while
     * the state is STATE_CONNECTED.
     */
    private BluetoothDevice connectDevice = null;
    /**
     * Supplied through setQueue(); nextCommand() is called after each fully acknowledged write and
     * after each enabled notification, so the queue sends one step at a time.
     */
    private A2DQueue a2DQueue = null;//Serial list of instructions
    /**
     * Runnable posted 30 seconds after connect(); removed when services are discovered or the link
     * drops, so it only fires if discovery never succeeds in time.
     */
    private ConnectOvertime connectOvertime = null;//连接超时监听线程。
    /**
     * While true, chunks written to WRITE_CHAR_UUID pause only on every 10th chunk instead of on
     * each one.
     */
    private boolean upgradeState = false;//升级过程中的需要断开重连的标识。
    private int upgradeIndex = 0;//升级中的数据包标识
    /**
     * Created and registered for adapter state changes on the first successful initialize() only.
     */
    private BluetoothCleanReceiver bluetoothCleanReceiver = null;
    /**
     * Rebuilt on each service discovery. Each entry records a service and notify characteristic
     * pair and whether its descriptor write has succeeded.
     */
    private ArrayList<EnableNotifyUUID> notifyUUIDList = new ArrayList<>();
    private BluetoothLeScanner bluetoothLeScanner = null;

    /**
     * The payload still to be sent by the current write, starting with the chunk now in flight.
     * onCharacteristicWrite slices it, and each write method replaces it with the slice it is
     * given.
     */
    private byte[] sendValue;
    /**
     * Tail of sendValue after the chunk just acknowledged; it becomes the next sendValue when
     * passed back to a write method.
     */
    private byte[] remainValue;

    private Context mContext;

    /**
     * Runs every GATT event on the main thread in posting order, so notifyUUIDList,
     * mConnectionState and the queue are changed from a single thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ACTION_GATT_DISCONNECTED:
                    //BLE断开异常，进行结束设备连接操作
                    deviceDisconnect();
                    break;
                case ACTION_GATT_SERVICES_DISCOVERED:
                    // The list must be rebuilt first, because discoveredService() queues one
                    // enable for each of its entries.
                    getSupportedGattServices(mBluetoothGatt);
                    discoveredService();
                    break;
                case ACTION_DATA_AVAILABLE:
                    // The payload is the characteristic value read on the callback thread.
                    if (msg.obj instanceof byte[]) {
                        byte[] value = (byte[]) msg.obj;
                        sendCallbackReturnData(value);
                    }
                    break;
                case DEVICE_DOES_NOT_SUPPORT_UART:
                    deviceDisconnect();
                    ALog.w(TAG, "Device doesn't support UART. Disconnecting");
                    break;

            }
            super.handleMessage(msg);
        }
    };
    /**
     * Invoked by the platform on a binder thread. Beyond logging, it only posts to the handler,
     * except for the write-chunk logic and the sleeps, which run here.
     */
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {//当蓝牙状态改变后执行
            // This is only the link-level connection; the listeners still see STATE_CONNECTING
            // until notifications are enabled.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                sendHandleMessage(ACTION_GATT_CONNECTED);
                ALog.i(TAG, "Connected to GATT server.");

                //延时100毫秒再执行发现服务
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Attempts to discover services after successful connection.
                ALog.i(TAG, "Attempting to start service discovery:" + mBluetoothGatt.discoverServices());

            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                ALog.i(TAG, "Disconnected from GATT server.");
                // The handler turns this into deviceDisconnect(), which closes the GATT client and
                // reports STATE_DISCONNECTED.
                sendHandleMessage(ACTION_GATT_DISCONNECTED);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {//当发现服务后执行
            // A failed discovery is only logged, so the state stays STATE_CONNECTING until the 30
            // second ConnectOvertime fires.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                sendHandleMessage(ACTION_GATT_SERVICES_DISCOVERED);
            } else {
                ALog.w(TAG, "onServicesDiscovered received: " + status);
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // Read results take the same path as notifications, through ReceiveCommandCheck to
                // onCommand_d2a.
                sendHandleMessage(ACTION_DATA_AVAILABLE, characteristic);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic) {
            // Every notification goes to the listeners through the handler; notifications from the
            // payment characteristic are also passed to PayCertificationApi on this thread.
            UUID uuid = characteristic.getUuid();
            ALog.d(TAG, "onCharacteristicChanged UUID -> " + uuid.toString() + "  数据：" + TypeConversion.bin2HexStr(characteristic.getValue()));
            sendHandleMessage(ACTION_DATA_AVAILABLE, characteristic);
            if (uuid.toString().equals(ConstantsUUID.BASIC_WRITE_NOTIFY_UUID.toString())) {
                // The verification outcome is only logged here; nothing about it reaches the
                // listeners.
                PayCertificationApi.distributionData(characteristic.getValue(), new VerificationListener() {

                    @Override
                    public void onSuccess() {
                        // 对授权请求授权成功回调(成功返回）
                        ALog.d(TAG, "支付授权成功！");
                    }

                    @Override
                    public void onError(int errorCode) {
                        // 对授权请求授权错误回调(失败返回）
                        ALog.e(TAG, "支付授权错误，错误码：" + errorCode);
                    }

                    @Override
                    public void onUnknown(int errorCode) {
                        // 对授权请求授权未知属性
                        ALog.e(TAG, "支付授权错误，错误码：" + errorCode);
                    }
                });
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            ALog.d(TAG, "onCharacteristicWrite UUID -> " + characteristic.getUuid().toString());
            // Chunk continuation. For example, with sendValue of 50 bytes and mtuValue 20, the
            // write method sends bytes 0 to 19. The ack copies bytes 20 to 49 into remainValue,
            // and writeRXCharacteristic sends 20 of them. The next ack leaves 10 bytes, which go
            // out whole. On the final ack 10 minus 20 is not positive, so the queue advances.
            if (ConstantsUUID.WRITE_CHAR_UUID.equals(characteristic.getUuid())) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    remainValue = null;
                    //继续分包发送
                    if (sendValue.length - mtuValue > 0) {
                        // Upgrade pacing: upgradeIndex counts continuation chunks since
                        // setUpgradeState(true), and the 5 ms pause happens only when it reaches a
                        // multiple of 10.
                        if (upgradeState) {
                            upgradeIndex++;
                            if (upgradeIndex % 10 == 0) {
                                try {
                                    Thread.sleep(5);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            try {
                                Thread.sleep(5);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        remainValue = new byte[sendValue.length - mtuValue];
                        System.arraycopy(sendValue, mtuValue, remainValue, 0, sendValue.length - mtuValue);
                        // writeRXCharacteristic stores remainValue as the new sendValue, so the
                        // next ack measures what is left from this tail.
                        writeRXCharacteristic(remainValue);

                    } else {
                        //Call the next instruction
                        if (a2DQueue != null) {
                            a2DQueue.nextCommand();
                        }
                    }
                } else {
                    //重发之前命令
                    if (sendValue != null && sendValue.length > 0) {
                        // On a failed ack the whole current sendValue is written again from its
                        // first byte. Because sendValue is already the unsent tail, bytes
                        // acknowledged earlier are not repeated.
                        writeRXCharacteristic(sendValue);
                    } else {
                        //Call the next instruction
                        if (a2DQueue != null) {
                            a2DQueue.nextCommand();
                        }
                    }
                }

            } else if (ConstantsUUID.CONTROL_POINT_UUID.equals(characteristic.getUuid())) {
                // Same chunking as above, without upgrade pacing. The continuation goes through
                // writeRXCharacteristicRequest, which targets this same characteristic, so
                // payloads started by writeRXCharacteristicOTA also continue through it.
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    remainValue = null;
                    //继续分包发送
                    if (sendValue.length - mtuValue > 0) {
                        try {
                            Thread.sleep(5);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        remainValue = new byte[sendValue.length - mtuValue];
                        System.arraycopy(sendValue, mtuValue, remainValue, 0, sendValue.length - mtuValue);
                        writeRXCharacteristicRequest(remainValue);

                    } else {
                        //Call the next instruction
                        if (a2DQueue != null) {
                            a2DQueue.nextCommand();
                        }
                    }
                } else {
                    //重发之前命令
                    if (sendValue != null && sendValue.length > 0) {
                        writeRXCharacteristicRequest(sendValue);
                    } else {
                        //Call the next instruction
                        if (a2DQueue != null) {
                            a2DQueue.nextCommand();
                        }
                    }
                }

            } else if (ConstantsUUID.BASIC_WRITE_NOTIFY_UUID.equals(characteristic.getUuid())) {
                //支付号段特征值写回调
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    // Payment characteristic: same chunking, with continuation through
                    // writeRXCharacteristicRequestPay.
                    remainValue = null;
                    //继续分包发送
                    if (sendValue.length - mtuValue > 0) {

                        try {
                            Thread.sleep(5);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        remainValue = new byte[sendValue.length - mtuValue];
                        System.arraycopy(sendValue, mtuValue, remainValue, 0, sendValue.length - mtuValue);
                        writeRXCharacteristicRequestPay(remainValue);
                    } else {
                        //Call the next instruction
                        if (a2DQueue != null) {
                            a2DQueue.nextCommand();
                        }
                    }
                } else {
                    //重发之前命令
                    if (sendValue != null && sendValue.length > 0) {
                        writeRXCharacteristicRequestPay(sendValue);
                    } else {
                        //Call the next instruction
                        if (a2DQueue != null) {
                            a2DQueue.nextCommand();
                        }
                    }
                }
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            if (BluetoothGatt.GATT_SUCCESS == status) {
                // Posted to the handler so that notifyUUIDList is read and changed on the main
                // thread, the same thread that rebuilds it during discovery.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Skips acknowledgements from a GATT client that has since been closed or
                        // replaced by a new connect().
                        if (mBluetoothGatt != gatt) {
                            return;
                        }
                // Walks the list in order and returns at the first entry still disabled. Enables
                // are queued in list order, so with entries A, B and C, A's ack marks A, advances
                // the queue to B's enable, and then returns at B. Only C's ack finds all three
                // true and falls through.
                for (int i = 0; i < notifyUUIDList.size(); i++) {
                    EnableNotifyUUID enableUUID = notifyUUIDList.get(i);
                    if (enableUUID.getNotifyUUID().equals(descriptor.getCharacteristic().getUuid())) {
                        enableUUID.setEnable(true);
                        notifyUUIDList.set(i, enableUUID);
                        //开启成功则发送下一条命令。
                        if (a2DQueue != null) {
                            a2DQueue.nextCommand();
                        }
                    }
                    //判断如果都为true ，则完成通知服务的开启
                    if (!enableUUID.isEnable()) {
                        return;
                    }
                }

                //Send the maximum data package
                gatt.requestMtu(120);
                //通知全部开启后修改当前连接状态
                updateConnectionState(STATE_CONNECTED);
                    }
                });
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            // The chunk size is the negotiated MTU minus 6: requesting 120 and getting it yields
            // 114 bytes per write. The listeners receive the raw mtu, not mtuValue.
            ALog.e(TAG, "onMtuChanged: mtu = " + mtu);
            // Use the information regarding mtu to fragment the data and send it one by one.
            mtuValue = mtu - 3 - 3;
            sendCallbackGattMtuChanged(gatt, mtu, status);
            super.onMtuChanged(gatt, mtu, status);
        }
    };

    /**
     * Only stores the context; initialize() must run before any scanning or connecting.
     */
    public BLEBluetooth(Context context) {
        ALog.d(TAG, "Bluetooth version is ___");
        this.mContext = context;
    }

    /**
     * 初始化蓝牙客户端
     */
    public boolean initialize() {

        // The manager is fetched once and cached. The adapter is fetched again on every call, so
        // initialize() restores both after resetBluetoothConfigure() set them to null. Returns
        // false if either is unavailable.
        if (mBluetoothManager == null) {
            mBluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
            if (mBluetoothManager == null) {
                showMessage("Unable to initialize BluetoothManager.");
                return false;
            }
        }
        mBluetoothAdapter = mBluetoothManager.getAdapter();
        if (mBluetoothAdapter == null) {
            showMessage("Unable to obtain a BluetoothAdapter.");
            return false;
        }
        //Register status listener for Bluetooth turn off
        if (this.bluetoothCleanReceiver == null) {
            ALog.d(TAG, "registerReceiver");
            this.bluetoothCleanReceiver = new BluetoothCleanReceiver(this);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            mContext.registerReceiver(bluetoothCleanReceiver, intentFilter);
        }
        return true;
    }


    /**
     * 扫描BLE设备
     * param enable
     */
    public void scanDevice(final boolean enable) {
        // Does nothing unless initialize() has set the adapter and Bluetooth is switched on.
        if (mBluetoothAdapter == null) {
            ALog.d(TAG, "scanDevice: BluetoothAdapter is null");
            return;
        }
        if (!mBluetoothAdapter.isEnabled()) {
            ALog.d(TAG, "scanDevice: BluetoothAdapter is not enable");
            return;
        }

        // API 21 and later use BluetoothLeScanner; older versions use the deprecated adapter scan.
        // Starting runs on a CachedThreadProxy worker, and stopping runs at once on the caller's
        // thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (scanCallback21 == null) {
                scanCallback21 = new DeviceLeScanCallback21(btStateList);
            }
            if (bluetoothLeScanner == null) {
                bluetoothLeScanner = mBluetoothAdapter.getBluetoothLeScanner();
            }
            if (enable) {
                CachedThreadProxy.getInstance().executeTask(new Runnable() {
                    @Override
                    public void run() {
                        ScanSettings scanSettings = getScanSettings(mBluetoothAdapter);
                        // A null filter list means that every advertising device is reported to
                        // scanCallback21.
                        bluetoothLeScanner.startScan(null, scanSettings, scanCallback21);
                    }
                });
            } else {
                bluetoothLeScanner.stopScan(scanCallback21);
            }

        } else {
            if (scanCallback == null) {
                scanCallback = new DeviceLeScanCallback(btStateList);
            }
            if (enable) {
                CachedThreadProxy.getInstance().executeTask(new Runnable() {
                    @Override
                    public void run() {
                        mBluetoothAdapter.startLeScan(scanCallback);
                    }
                });
            } else {
                mBluetoothAdapter.stopLeScan(scanCallback);
            }
        }
    }

    /**
     * Get the scan mode configuration of android version 21
     *
     * @param mBluetoothAdapter
     * @return
     */
    private ScanSettings getScanSettings(final BluetoothAdapter mBluetoothAdapter) {
        // Low-latency scanning. From API 23 every matching advertisement is reported with sticky
        // matching. A report delay of 0 means immediate results instead of batches.
        ScanSettings.Builder settingsBuilder = new ScanSettings.Builder();
        settingsBuilder.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            settingsBuilder.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES);
            settingsBuilder.setMatchMode(ScanSettings.MATCH_MODE_STICKY);
        }
        if (mBluetoothAdapter.isOffloadedScanBatchingSupported()) {
            settingsBuilder.setReportDelay(0);
        }

        return settingsBuilder.build();
    }

    /**
     * 设置升级状态，开启或者关闭。
     *
     * @param upgradeState
     */
    public void setUpgradeState(boolean upgradeState) {
        // Accepted only while connected. Enabling resets upgradeIndex, so the every-10th-chunk
        // pause counts from this call.
        if (mBluetoothGatt == null) {
            ALog.d(TAG, "setUpgradeState Bluetooth device not connected. mBluetoothGatt = null");
            return;
        }

        if (mConnectionState != STATE_CONNECTED) {
            ALog.d(TAG, "setUpgradeState Bluetooth device not connected. mConnectionState = " + mConnectionState);
            return;
        }

        this.upgradeState = upgradeState;
        if (upgradeState) {
            this.upgradeIndex = 0;
        }
    }

    /**
     * 设置监听连接回调集合 、
     *
     * @param btStateList
     */
    public void setConnectListenerArr(ArrayList<BTConnectListener> btStateList) {
        // The reference is stored, so later additions to the caller's list reach every callback
        // loop below. Scan callbacks that already exist keep the list they were given.
        this.btStateList = btStateList;
    }

    /**
     * 更新设备连接状态
     *
     * @param state 状态码
     */
    private void updateConnectionState(int state) {
        // Listeners hear only real changes. For example, overtimeDisconnect() followed by the
        // handler's deviceDisconnect() reports STATE_DISCONNECTED once.
        if (mConnectionState != state) {
            mConnectionState = state;
            sendCallbackDeivceConnectState(state);
        }
    }

    /**
     * Send Notification command
     */
    private void discoveredService() {
        // Cancels the timeout, drops any queued commands, and queues one enable per collected
        // notify characteristic. The listeners get onConnectDevice here, before the state has
        // reached STATE_CONNECTED.
        if (connectOvertime != null) {
            handler.removeCallbacks(connectOvertime);
            connectOvertime = null;
        }

        //开启通知
        if (a2DQueue != null) {
            a2DQueue.clear();
            for (EnableNotifyUUID uuid : notifyUUIDList) {
                a2DQueue.enableTXNotification(true, uuid.getServiceUUID(), uuid.getNotifyUUID());
            }
        }
        sendCallbackConnectDeivce(connectDevice);
    }

    /**
     * 蓝牙断开连接
     */
    private void deviceDisconnect() {
        // Order: cancel the timeout, close the GATT client, discard pending commands, then report
        // STATE_DISCONNECTED. Both the link-loss and the unsupported-device messages end here.
        if (connectOvertime != null) {
            handler.removeCallbacks(connectOvertime);
            connectOvertime = null;
        }
        close();
        if (a2DQueue != null) {
            a2DQueue.clear();
        }
        updateConnectionState(STATE_DISCONNECTED);
    }

    /**
     * 发送sendCallback 消息
     *
     * @param intentAction
     */
    private void sendHandleMessage(int intentAction) {
        // The message carries no data; the handler acts on the code alone.
        handler.sendEmptyMessage(intentAction);
    }

    /**
     * 发送特征
     *
     * @param intentAction
     * @param characteristic
     */
    private void sendHandleMessage(int intentAction, BluetoothGattCharacteristic characteristic) {
        // The value is taken now, on the callback thread, so the handler receives the bytes from
        // this event rather than reading the characteristic later.
        final byte[] data = characteristic.getValue();
        Message message = new Message();
        message.what = intentAction;
        message.obj = data;

        handler.sendMessage(message);
    }

    /**
     * 获取可用的服务
     */
    private void getSupportedGattServices(BluetoothGatt gatt) {
        // Collects NOTIFY_CHAR_UUID and CONTROL_POINT_UUID from the RX service and
        // BASIC_WRITE_NOTIFY_UUID from the main service, all marked not enabled. If none are
        // found, nothing is queued, no descriptor write follows, and this path never reaches
        // STATE_CONNECTED.
        notifyUUIDList.clear();
        for (BluetoothGattService gattService : gatt.getServices()) {
            UUID uuid = gattService.getUuid();
            if (uuid.equals(ConstantsUUID.RX_SERVICE_UUID)) {
                List<BluetoothGattCharacteristic> gattCharacteristics =
                        gattService.getCharacteristics();

                for (BluetoothGattCharacteristic characteristic : gattCharacteristics) {
                    UUID charUUID = characteristic.getUuid();
                    if (charUUID.equals(ConstantsUUID.NOTIFY_CHAR_UUID) || charUUID.equals(ConstantsUUID.CONTROL_POINT_UUID)) {
                        notifyUUIDList.add(new EnableNotifyUUID(uuid, charUUID, false));
                    }
                }
            } else if (uuid.equals(ConstantsUUID.MAIN_SERVICE_UUID)) {
                List<BluetoothGattCharacteristic> gattCharacteristics =
                        gattService.getCharacteristics();

                for (BluetoothGattCharacteristic characteristic : gattCharacteristics) {
                    UUID charUUID = characteristic.getUuid();
                    if (charUUID.equals(ConstantsUUID.BASIC_WRITE_NOTIFY_UUID)) {//支付号段服务通知特征值
                        notifyUUIDList.add(new EnableNotifyUUID(uuid, charUUID, false));
                    }
                }
            }

        }

    }

    /**
     * 写入指令
     *
     * @param sendValue
     * @return 发送命令结果，发送成功为true
     */
    public boolean writeRXCharacteristic(byte[] sendValue) {
        // Writes to WRITE_CHAR_UUID in the RX service. If the service or characteristic is
        // missing, a message is posted that disconnects the device. The result only says whether
        // the platform accepted the first chunk; the other chunks are sent from
        // onCharacteristicWrite.
        boolean status = false;
        if (mBluetoothGatt == null) {
            ALog.d(TAG, "Bluetooth device not connected. mBluetoothGatt = null");
            return status;
        }
        if (mConnectionState != STATE_CONNECTED) {
            ALog.d(TAG, "Bluetooth device not connected. mConnectionState = " + mConnectionState);
            return status;
        }
        BluetoothGattService RxService = mBluetoothGatt.getService(ConstantsUUID.RX_SERVICE_UUID);
        if (RxService == null) {
            showMessage("writeRXCharacteristic Rx service not found!");
            sendHandleMessage(DEVICE_DOES_NOT_SUPPORT_UART);
            return status;
        }
        BluetoothGattCharacteristic RxChar = RxService.getCharacteristic(ConstantsUUID.WRITE_CHAR_UUID);
        if (RxChar == null) {
            showMessage("writeRXCharacteristic Rx characteristic not found!");
            sendHandleMessage(DEVICE_DOES_NOT_SUPPORT_UART);
            return status;
        }

        //This is the command sent for the transmission failure.
        byte[] value = new byte[sendValue.length];
        // Stored before writing so that the ack callback can work out what remains.
        this.sendValue = sendValue;
        //The maximum data volume of a single package
        if (sendValue.length <= mtuValue) {
            RxChar.setValue(sendValue);
            status = mBluetoothGatt.writeCharacteristic(RxChar);
            ALog.d(TAG, "write TXchar - status=" + status);
        } else {
            //Send the remaining data
            byte[] singleSendBuffer = new byte[mtuValue];
            System.arraycopy(sendValue, 0, singleSendBuffer, 0, mtuValue);
            RxChar.setValue(singleSendBuffer);
            status = mBluetoothGatt.writeCharacteristic(RxChar);
        }
        return status;
    }

    /**
     * 写入指令，针对command 命令
     *
     * @param sendValue
     * @return 发送命令结果，发送成功为true
     */
    public boolean writeRXCharacteristicRequest(byte[] sendValue) {
        // Same chunking as writeRXCharacteristic, aimed at CONTROL_POINT_UUID in the RX service;
        // the ack path continues through this method.
        boolean status = false;
        if (mBluetoothGatt == null) {
            ALog.d(TAG, "Bluetooth device not connected. mBluetoothGatt = null");
            return status;
        }
        if (mConnectionState != STATE_CONNECTED) {
            ALog.d(TAG, "Bluetooth device not connected. mConnectionState = " + mConnectionState);
            return status;
        }
        BluetoothGattService RxService = mBluetoothGatt.getService(ConstantsUUID.RX_SERVICE_UUID);
        if (RxService == null) {
            showMessage("writeRXCharacteristic Rx service not found!");
            sendHandleMessage(DEVICE_DOES_NOT_SUPPORT_UART);
            return status;
        }
        BluetoothGattCharacteristic RxChar = RxService.getCharacteristic(ConstantsUUID.CONTROL_POINT_UUID);
        if (RxChar == null) {
            showMessage("writeRXCharacteristic Rx characteristic not found!");
            sendHandleMessage(DEVICE_DOES_NOT_SUPPORT_UART);
            return status;
        }

        //This is the command sent for the transmission failure.
        byte[] value = new byte[sendValue.length];
        this.sendValue = sendValue;
        //The maximum data volume of a single package
        if (sendValue.length <= mtuValue) {
            RxChar.setValue(sendValue);
            status = mBluetoothGatt.writeCharacteristic(RxChar);
            ALog.d(TAG, "write TXchar - status=" + status);
        } else {
            //Send the remaining data
            byte[] singleSendBuffer = new byte[mtuValue];
            System.arraycopy(sendValue, 0, singleSendBuffer, 0, mtuValue);
            RxChar.setValue(singleSendBuffer);
            status = mBluetoothGatt.writeCharacteristic(RxChar);
        }
        return status;
    }


    /**
     * 写入指令，针对支付号段服务的写特征值
     *
     * @param sendValue
     * @return 发送命令结果，发送成功为true
     */
    public boolean writeRXCharacteristicRequestPay(byte[] sendValue) {
        // Same chunking, aimed at BASIC_WRITE_NOTIFY_UUID in the main service. A null GATT client
        // returns false without logging.
        boolean status = false;
        if (mBluetoothGatt == null) {
            return status;
        }
        if (mConnectionState != STATE_CONNECTED) {
            ALog.d(TAG, "Bluetooth device not connected. mConnectionState = " + mConnectionState);
            return status;
        }
        BluetoothGattService RxService = mBluetoothGatt.getService(ConstantsUUID.MAIN_SERVICE_UUID);
        if (RxService == null) {
            showMessage("writeRXCharacteristic Rx service not found!");
            sendHandleMessage(DEVICE_DOES_NOT_SUPPORT_UART);
            return status;
        }
        BluetoothGattCharacteristic RxChar = RxService.getCharacteristic(ConstantsUUID.BASIC_WRITE_NOTIFY_UUID);
        if (RxChar == null) {
            showMessage("writeRXCharacteristic Rx characteristic not found!");
            sendHandleMessage(DEVICE_DOES_NOT_SUPPORT_UART);
            return status;
        }

        //This is the command sent for the transmission failure.
        byte[] value = new byte[sendValue.length];
        this.sendValue = sendValue;
        //The maximum data volume of a single package
        if (sendValue.length <= mtuValue) {
            RxChar.setValue(sendValue);
            status = mBluetoothGatt.writeCharacteristic(RxChar);
            ALog.d(TAG, "write TXchar - status=" + status);
        } else {
            //Send the remaining data
            byte[] singleSendBuffer = new byte[mtuValue];
            System.arraycopy(sendValue, 0, singleSendBuffer, 0, mtuValue);
            RxChar.setValue(singleSendBuffer);
            status = mBluetoothGatt.writeCharacteristic(RxChar);
        }
        ALog.d(TAG, "支付 writeRXCharacteristicRequestPay -> status= " + status);
        return status;
    }

    /**
     * 写入OTA指令，单次写入不超过mtuValue个字节
     *
     * @param sendValue
     * @return 发送命令结果，发送成功为true
     */
    public boolean writeRXCharacteristicOTA(byte[] sendValue) {
        // Writes to the same CONTROL_POINT_UUID characteristic as writeRXCharacteristicRequest, so
        // its later chunks are sent by that method from the ack path.
        boolean status = false;
        if (mBluetoothGatt == null) {
            ALog.d(TAG, "Bluetooth device not connected. mBluetoothGatt = null");
            return status;
        }
        if (mConnectionState != STATE_CONNECTED) {
            ALog.d(TAG, "Bluetooth device not connected. mConnectionState = " + mConnectionState);
            return status;
        }
        BluetoothGattService RxService = mBluetoothGatt.getService(ConstantsUUID.RX_SERVICE_UUID);
        if (RxService == null) {
            showMessage("writeRXCharacteristic Rx service not found!");
            sendHandleMessage(DEVICE_DOES_NOT_SUPPORT_UART);
            return status;
        }
        BluetoothGattCharacteristic RxChar = RxService.getCharacteristic(ConstantsUUID.CONTROL_POINT_UUID);
        if (RxChar == null) {
            showMessage("writeRXCharacteristic Rx characteristic not found!");
            sendHandleMessage(DEVICE_DOES_NOT_SUPPORT_UART);
            return status;
        }

        //This is the command sent for the transmission failure.
        byte[] value = new byte[sendValue.length];
        this.sendValue = sendValue;
        //The maximum data volume of a single package
        if (sendValue.length <= mtuValue) {
            RxChar.setValue(sendValue);
            status = mBluetoothGatt.writeCharacteristic(RxChar);
            ALog.d(TAG, "write TXchar - status=" + status);
        } else {
            //Send the remaining data
            byte[] singleSendBuffer = new byte[mtuValue];
            System.arraycopy(sendValue, 0, singleSendBuffer, 0, mtuValue);
            RxChar.setValue(singleSendBuffer);
            status = mBluetoothGatt.writeCharacteristic(RxChar);
        }
        return status;
    }

    /**
     * Enables or disables notification on a given characteristic.
     *
     * @param enabled       If true, enable notification.  False otherwise.
     * @param serviceUUID   Service containing the characteristic.
     * @param characterUUID Characteristic to act on.
     */
    public boolean enableTXNotification(boolean enabled, UUID serviceUUID, UUID characterUUID) {
        // No connection-state check, because it runs before STATE_CONNECTED while the queue
        // enables notifications. Returns false if the characteristic lacks the notify property or
        // has no CCCD descriptor. Otherwise the CCCD write result arrives later in
        // onDescriptorWrite.
        boolean status = false;
        if (mBluetoothGatt == null) {
            ALog.d(TAG, "Bluetooth device not connected. mBluetoothGatt = null");
            return status;
        }

        BluetoothGattService RxService = mBluetoothGatt.getService(serviceUUID);
        if (RxService == null) {
            showMessage(">>>enableRXNotification  Rx service not found!<<<<<<<<<");
            sendHandleMessage(DEVICE_DOES_NOT_SUPPORT_UART);
            return status;
        }
        BluetoothGattCharacteristic TxChar = RxService.getCharacteristic(characterUUID);
        if (TxChar == null) {
            showMessage(">>>>enableRXNotification  Tx characteristic not found!<<<<<<<<");
            sendHandleMessage(DEVICE_DOES_NOT_SUPPORT_UART);
            return status;
        }


        final int charaProp = TxChar.getProperties();
        if ((charaProp & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
            mBluetoothGatt.setCharacteristicNotification(TxChar, enabled);
            BluetoothGattDescriptor descriptor = TxChar.getDescriptor(CCCD);
            if (descriptor != null) {
                if (enabled) {
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                } else {
                    descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
                }
                status = mBluetoothGatt.writeDescriptor(descriptor);
            }

        }
        return status;
    }

    /**
     * 获取新的device
     *
     * @param address
     * @return
     */
    private BluetoothDevice getDevicePrepareConnect(String address) {
        // Prefers a device already connected at the GATT level whose address matches, ignoring
        // case; otherwise gets a device object for the address from the adapter.
        if (mBluetoothManager != null) {
            List<BluetoothDevice> bluetoothDevices = mBluetoothManager.getConnectedDevices(BluetoothProfile.GATT);//列出已连接的GATT设备
            for (BluetoothDevice device : bluetoothDevices) {
                if (device.getAddress().equalsIgnoreCase(address)) {//address 为配对设备自身的蓝牙mac地址
                    return device;
                }
            }
        }
        //获取远程蓝牙设备
        return mBluetoothAdapter.getRemoteDevice(address);
    }

    /**
     * 连接指定的设备
     *
     * @param address The device address of the destination device.
     * @return Return true if the connection is initiated successfully. The connection result is reported asynchronously
     * through the {@code BluetoothGattCallback#onConnectionStateChange(android.bluetooth.BluetoothGatt, int, int)} callback.
     */
    public synchronized boolean connect(final String address) {
        // Synchronized so that two callers cannot both pass the state check and open two clients.
        // Refuses while connecting or connected, so a second connect() returns false until the
        // state reaches STATE_DISCONNECTED or is still 0.
        if (mBluetoothAdapter == null) {
            ALog.d(TAG, "connect: BluetoothAdapter not initialized.");
            return false;
        }

        //蓝牙未开启则不连接
        if (!mBluetoothAdapter.isEnabled()) {
            ALog.d(TAG, "connect: BluetoothAdapter is not enable.");
            return false;
        }
        //已连接或者正在连接，不再连接同设备
        if (mConnectionState == STATE_CONNECTING || mConnectionState == STATE_CONNECTED) {
            ALog.d(TAG, "connect: Bluetooth device not disconnect.mConnectionState = " + mConnectionState);
            return false;
        }

        if (TextUtils.isEmpty(address)) {
            ALog.d(TAG, "connect: Unspecified address.");
            return false;
        }

        if (!BluetoothAdapter.checkBluetoothAddress(address)) {
            ALog.d(TAG, "connect: invalid BT address");
            return false;
        }
        //关闭上一次的连接
        close();
        // Any previous GATT client has been closed at this point, so the new one created below is
        // the only one that onDescriptorWrite accepts.
        final BluetoothDevice device = getDevicePrepareConnect(address);
        if (device == null) {
            ALog.w(TAG, "connect: Device not found.  Unable to connect.");
            return false;
        }

        // We want to directly connect to the device, so we are setting the autoConnect parameter to false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 the LE transport is forced. autoConnect is false in both branches, so
            // the platform makes one direct attempt.
            mBluetoothGatt = device.connectGatt(mContext, false, mGattCallback, BluetoothDevice.TRANSPORT_LE);
        } else {
            mBluetoothGatt = device.connectGatt(mContext, false, mGattCallback);
        }
        ALog.d(TAG, "Trying to create a new connection. mBluetoothGatt = " + mBluetoothGatt.getDevice().getAddress());
        connectDevice = device;
        updateConnectionState(STATE_CONNECTING);
        //开启超时未连接成功断开连接操作
        if (connectOvertime == null) {
            connectOvertime = new ConnectOvertime(this);
        }
        // 1000 * 30 ms = 30 seconds; if discovery has not cancelled it by then, the runnable
        // fires.
        handler.postDelayed(connectOvertime, 1000 * 30);

        return true;
    }

    /**
     * 蓝牙断开连接
     */
    public void disconnect() {
        // Only asks the platform to drop the link and keeps the client open; the state change
        // comes later through onConnectionStateChange and the handler.
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            ALog.w(TAG, "BluetoothAdapter not initialized");
            return;
        }
        mBluetoothGatt.disconnect();
        connectDevice = null;
    }

    /**
     * 蓝牙关闭以及对mGatt空指针处理
     * After using a given BLE device, the app must call this method to ensure resources are released properly.
     */
    public void close() {
        // The field is set to null even if close() throws, so later calls treat the device as not
        // connected.
        if (mBluetoothGatt == null) {
            return;
        }
        ALog.w(TAG, "mBluetoothGatt closed");
        try {
            mBluetoothGatt.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mBluetoothGatt = null;
        }

    }

    /**
     * 连接失败，直接进行蓝牙的断开操作。
     */
    void overtimeDisconnect() {

        // Order: discard queued commands, request disconnection, close the client, and report
        // STATE_DISCONNECTED. If the platform later reports the disconnect, deviceDisconnect()
        // finds no client, and the state update is skipped as unchanged.
        if (mBluetoothAdapter == null) {
            ALog.d(TAG, "overtimeDisconnect: BluetoothAdapter is null");
            return;
        }
        if (a2DQueue != null) {
            a2DQueue.clear();
        }
        disconnect();
        close();
        updateConnectionState(STATE_DISCONNECTED);
    }

    /**
     * setQueue
     *
     * @param a2DQueue
     */
    void setQueue(A2DQueue a2DQueue) {
        // Package-private; this queue receives every nextCommand() and clear() call made by this
        // class.
        this.a2DQueue = a2DQueue;
    }

    /**
     * 蓝牙适配对象清除
     */
    void resetBluetoothConfigure() {
        // With the adapter and manager set to null, scanDevice() and connect() refuse until
        // initialize() runs again; the registered receiver is kept.
        if (a2DQueue != null) {
            a2DQueue.clear();
        }
        if (mBluetoothAdapter != null) {
            mBluetoothAdapter = null;
        }

        if (mBluetoothManager != null) {
            mBluetoothManager = null;
        }
        deviceDisconnect();
    }

    /**
     * 获取蓝牙连接状态。
     *
     * @return 返回蓝牙连接状态的值，0：初始状态，1：正在连接，2：已连接，3：已断开。
     */
    public int getConnectionState() {
        // Values: 0 for the initial state, then STATE_CONNECTING, STATE_CONNECTED or
        // STATE_DISCONNECTED.
        return this.mConnectionState;
    }

    /**
     * 返回已连接的device
     *
     * @return
     */
    public BluetoothDevice getBluetoothDevice() {

        // Only logged; the returned value depends on the connection state alone.
        if (mBluetoothGatt == null) {
            ALog.d(TAG, "mBluetoothGatt is null");
        }
        if (mConnectionState == STATE_CONNECTED) {
            return connectDevice;
        }
        ALog.d(TAG, "Bluetooth not connected");
        return null;
    }

    /**
     * Null before connect() and after close().
     */
    public BluetoothGatt getBluetoothGatt() {
        return mBluetoothGatt;
    }

    private void showMessage(String msg) {
        ALog.e(TAG, "Error:" + msg);
    }


    /**
     * 回调连接状态
     *
     * @param state 状态值： 1：正在连接，2：连接成功通知，3：断开连接。
     */
    private void sendCallbackDeivceConnectState(int state) {
        // The size is read once before the loop, so listeners added during the loop are not called
        // this time.
        if (btStateList == null || btStateList.isEmpty()) return;
        for (int i = 0, len = btStateList.size(); i < len; i++) {
            btStateList.get(i).onConnectState(state);
        }
    }

    /**
     * 回调连接device
     *
     * @param device device
     */
    private void sendCallbackConnectDeivce(BluetoothDevice device) {
        if (btStateList == null || btStateList.isEmpty()) return;
        for (int i = 0, len = btStateList.size(); i < len; i++) {
            btStateList.get(i).onConnectDevice(device);
        }
    }

    /**
     * Created on the first incoming data and reused for every later packet.
     */
    private ReceiveCommandCheck receiveCommandCheck = null;

    /**
     * 回调返回数据
     *
     * @param value
     */
    private void sendCallbackReturnData(byte[] value) {
        if (receiveCommandCheck == null) {
            receiveCommandCheck = new ReceiveCommandCheck();
        }

        // A null result means that this packet produces no onCommand_d2a call.
        byte[] returnValue = receiveCommandCheck.commandCheck(value);
        if (returnValue == null) {//一直找不到对应指令码停止回调，等待下一次吧
            return;
        }
        if (btStateList == null || btStateList.isEmpty()) return;
        for (int i = 0, len = btStateList.size(); i < len; i++) {
            btStateList.get(i).onCommand_d2a(returnValue);
        }
    }

    /**
     * 原始返回数据进行回调
     *
     * @param value
     */
    private void sendCallbackReturnRawData(byte[] value) {
        // Passes the bytes unchanged to onCommand_d2a_raw, without going through
        // ReceiveCommandCheck.
        if (btStateList == null || btStateList.isEmpty()) return;
        for (int i = 0, len = btStateList.size(); i < len; i++) {
            btStateList.get(i).onCommand_d2a_raw(value);
        }
    }

    /**
     * 返回设置Mtu之后的结果
     *
     * @param gatt
     * @param mtu
     * @param status
     */
    private void sendCallbackGattMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        // Forwards the negotiated MTU exactly as the platform reported it, together with its
        // status.
        if (btStateList == null || btStateList.isEmpty()) return;
        for (int i = 0, len = btStateList.size(); i < len; i++) {
            btStateList.get(i).onBleDataBlockChanged(gatt, mtu, status);
        }
    }
}
