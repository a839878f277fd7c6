/*
 * Drives the binding handshake with a connected watch and the setup sequence that follows it.
 * runBindOperat sends the bind request and arms a 30-second disconnect timeout. deviceConfirmBind
 * cancels that timeout and, when a device is present, setInfo fills sendQueue with command tasks
 * chosen from the two stored function-config bitmasks. The queue is drained one task at a time:
 * commandReturn advances it on matching replies, and a 5-second watchdog timer advances it when no
 * reply comes. deviceCancelBind cancels the timeout, wipes the stored device state, removes HID
 * pairing when flagged and disconnects.
 */
package com.ixrinex.running.service;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;

import com.google.gson.Gson;
import com.ixrinex.library.bean.ResponseState;
import com.ixrinex.library.bean.SportModeReturn;
import com.ixrinex.library.sdk.BTBluetoothManager;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.library.sdk.HIDBondUtils;
import com.ixrinex.running.bean.EventHomeFragment;
import com.ixrinex.running.bean.EventJieLiBle;
import com.ixrinex.running.callback.CallbackBleConnect;
import com.ixrinex.running.callback.CallbackSynchProgress;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.net.ApiRetrofit;
import com.ixrinex.running.net.api.ApiServiceUpdate;
import com.ixrinex.running.net.bean.AlipayEntity;
import com.ixrinex.running.single.WeatherData;
import com.ixrinex.running.thread.CachedThreadProxy;
import com.ixrinex.running.utils.ALog;
import com.ixrinex.running.utils.ConfigUtils;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;
import com.tool.library.SystemUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定操作类
 */
public class DeviceBindOperat {
    private static final String TAG = "DeviceBindOperat";
    private MainService mService;
    private BTBluetoothManager btBluetoothManager;
    private BTCommandManager btCommandManager;
    private PreferencesHelper preferencesHelper;
    private DBHelper dbHelper;
    /**
     * Milliseconds: 30 * 1000 = 30000, so the bind request has 30 seconds to be confirmed before
     * the link is dropped.
     */
    private final int TIMEOUT = 30 * 1000; //设备绑定确认超时
    /**
     * Created with no explicit looper, so it posts to the looper of the thread that constructs
     * this object, and that thread must have one.
     */
    private Handler handler = new Handler();
    //绑定确认超时任务
    private Runnable bindResponseTimeout = new Runnable() {
        @Override
        public void run() {
            // Runs only if neither deviceConfirmBind nor deviceCancelBind removed it first, so an
            // unconfirmed bind ends with the link dropped.
            btBluetoothManager.disconnect();
        }
    };

    /**
     * Holds the pending setup commands in send order. It is a concurrent queue because the reply
     * path, the watchdog Timer thread and the main-thread network callback in requestAlipayInfo
     * all touch it.
     */
    private final Queue<Runnable> sendQueue = new ConcurrentLinkedQueue<>();//队列
    /**
     * Queue size captured when setInfo finishes building, and nextCommand reports progress against
     * it. Tasks appended later are not included.
     */
    private int sendLength;//任务总数
    /**
     * The watchdog timer and its task. Every change to these two happens while holding this
     * object's lock, either in startTimerTask or in the task's own synchronized block.
     */
    private Timer mTimer;
    private TimerTask mTask;
    /**
     * Static, so the count outlives any one instance. connectDeviceBT calls createBond only while
     * this is below 6, which gives at most six attempts until a pairing state of 2 resets it to 0.
     */
    public static int active_bond_count = 0; // 主动发起绑定次数，防止无限发起绑定

    public DeviceBindOperat(MainService service) {
        this.mService = service;
    }

    /**
     * 初始化
     */
    public void init() {
        // Must run before any other method here, because the fields it sets are used without null
        // checks.
        btBluetoothManager = mService.getBTBluetoothManager();
        btCommandManager = mService.getBTCommandManager();
        preferencesHelper = PreferencesHelper.getInstance();
        dbHelper = DBHelper.getInstance();
    }

    /**
     * 处理绑定操作
     */
    public void runBindOperat() {
        long deviceId = SystemUtil.getDeviceId();
        btCommandManager.command_a2d_bindRequest(UIUtils.getContext(),deviceId);

        // Armed after the request is sent. If no confirmation or cancel removes it within TIMEOUT,
        // bindResponseTimeout disconnects.
        handler.postDelayed(bindResponseTimeout, TIMEOUT);
    }

    /**
     * 设备确认绑定
     */
    public void deviceConfirmBind() {
        Log.d(TAG, "deviceConfirmBind: 设备确认绑定");
        preferencesHelper.isDeviceBind();

        // Confirmation arrived, so the pending 30-second disconnect is cancelled before anything
        // else.
        handler.removeCallbacks(bindResponseTimeout);

        CallbackBleConnect.getInstance().callbackConnectSuccess();

        // The bind is stored and setup is started only when a device object is present. Otherwise
        // nothing is stored and the link is dropped.
        if (btBluetoothManager.getDevice() != null) {
            //设置绑定状态为已绑定
            preferencesHelper.setDeviceBind(true);
            setInfo();
        } else {
            Log.e(TAG, "BluetoothDevice is null");
            btBluetoothManager.disconnect();
        }
    }

    /**
     * 设备取消绑定
     */
    public void deviceCancelBind(){
        Log.d(TAG, "deviceCancelBind: 设备取消绑定");
        // Also removes a still-pending bind timeout so it does not fire after this explicit
        // teardown.
        handler.removeCallbacks(bindResponseTimeout);

        // The HID flags, address and second config must be read before the reset below. That reset
        // sets the address to empty and the config to 0xFFFFF, which has bit 31 clear, so reading
        // them afterwards would skip the HID removal and send an empty address.
        boolean support_HID = preferencesHelper.isSupportHID();
        String address = preferencesHelper.getDeviceAddress();
        int config_a = preferencesHelper.getFunctionConfig();
        int config_b = preferencesHelper.getFunctionConfig1();
        // 1 << 31 is the int sign bit (Integer.MIN_VALUE), so the test is nonzero exactly when bit
        // 31 is set.
        boolean support_hid = (config_a & (1 << 31)) != 0;

        //重置数据
        preferencesHelper.setDeviceBind(false);
        preferencesHelper.setDeviceAddress("");
        preferencesHelper.setDeviceName("");
        preferencesHelper.setFirmwaVersion("");
        preferencesHelper.setUiVersion("");
        preferencesHelper.setPactVersion("");
        preferencesHelper.setSerialNumber(0);
        preferencesHelper.setFunctionConfig(0xFFFFF);
        preferencesHelper.setFunctionConfig1(0);
        preferencesHelper.setHomeModule(0x1FF);
        preferencesHelper.setSupportHID(false);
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
        preferencesHelper.setSupportWallet(false);
        preferencesHelper.setSupportBC(false);
        //移除HID绑定
        if (support_HID || support_hid) {
            // Pairing is removed when either the stored HID flag or config bit 31 says HID was in
            // use.
            HIDBondUtils.removePairDevice(address);
        }
        //发送断开
        EventJieLiBle event = new EventJieLiBle("ble_disconnect", config_b, address);
        EventBus.getDefault().post(event);
        EventBus.getDefault().post(new EventHomeFragment(1));
        //断开连接
        btBluetoothManager.disconnect();
        //删除数据库数据
        dbHelper.clearDayData();
    }

    /**
     * 指令返回
     */
    void commandReturn(byte command, Object data) {
        // Replies that arrive after the queue has drained are ignored and restart no watchdog, so
        // the chain stops once its last task has been sent.
        if (sendQueue.isEmpty()) return;
        // Only the listed command codes advance the queue. Any other code, or a generic reply
        // whose type is not listed, falls through to restart the 5-second watchdog without
        // sending, so the next task waits for another reply or the timeout.
        switch (command) {
            //通用应答，按应答所对应的指令类型判断
            case -1: {
                // A generic reply carries the command it answers in its type, and only the listed
                // type values advance the queue.
                if (data instanceof ResponseState) {
                    ResponseState state = (ResponseState) data;
                    byte type = state.getType();
                    switch (type) {
                        case 2:
                        case 22:
                        case 43:
                        case 45:
                        case 52:
                            nextCommand();
                            break;
                    }
                }
            }
            break;
            case 0:
            case 1:
            case 3:
            case 4:
            case 5:
            case 8:
            case 10:
            case 11:
            case 12:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 52:
            case 64:
                nextCommand();
                break;
            //绑定确认
            case 33: {
                // Advances only when the payload is the Integer 1. Any other value leaves the
                // queue to the watchdog.
                if (data instanceof Integer && (int) data == 1) {
                    nextCommand();
                }
            }
            break;
            //运动模式
            case 30: {
                if (data instanceof SportModeReturn) {
                    SportModeReturn modeReturn = (SportModeReturn) data;
                    // The extra query is appended at the tail, so it runs after every task already
                    // queued, not right after this reply. It is not counted in sendLength.
                    if (modeReturn.isMoreSports()) {
                        Runnable task = () -> {
                            btCommandManager.command_a2d_getSportModeSupportSteps();
                        };
                        sendQueue.offer(task);
                    }
                }
                nextCommand();
                startTimerTask();
            }
            // Returns early because the watchdog was already restarted above. Falling through
            // would restart it a second time.
            return;
        }
        // Every reply handled while tasks remain resets the 5-second watchdog, whether or not it
        // advanced the queue.
        startTimerTask();
    }

    /**
     * 发送下一条命令
     */
    private synchronized void nextCommand() {
        // Polls one task and runs it on the thread pool. That only sends the command, and the next
        // step comes from commandReturn or the watchdog.
        if (!sendQueue.isEmpty()) {
            CachedThreadProxy.getInstance().executeTask(sendQueue.poll());
        }
        // Progress counts the tasks taken so far. With sendLength 20, the first call leaves 19
        // queued and reports 1 of 20. Once the queue is empty and nothing was appended, it reports
        // 20 of 20.
        int process = sendLength - sendQueue.size();
        CallbackSynchProgress.getInstance().callbackSynchProgress(process, sendLength);
    }


    /**
     * Builds the post-bind command list from config_a and config_b and starts its first entry.
     * Tasks run in insertion order, and each one guarded by a bit is queued only when that bit is
     * set. Config values are captured when the list is built, while values read inside a task,
     * such as the pact version or the address, are read when that task runs.
     */
    private void setInfo() {
        // Drops anything left from an earlier sequence so that ordering and progress start fresh.
        sendQueue.clear();
        int config_a = preferencesHelper.getFunctionConfig();
        int config_b = preferencesHelper.getFunctionConfig1();
        boolean support_hid = (config_a & (1 << 31)) != 0;
        // The HID pairing step runs immediately rather than through the queue.
        if (support_hid) {//HID连接
            connectDeviceBT();
        }
        //设置时间
        Runnable task1 = () -> {
            btCommandManager.command_a2d_setTime();
        };
        //设置手表语言
        Runnable task2 = () -> btCommandManager.command_a2d_setLanguage(Utils.getSystemLanguage());
        //读取小时制
        Runnable task3 = () -> btCommandManager.command_a2d_getHourSystem();
        //获取抬手亮屏功能
        Runnable task4 = () -> btCommandManager.command_a2d_getRaiseHand();

        sendQueue.offer(task1);
        sendQueue.offer(task2);
        sendQueue.offer(task3);
        sendQueue.offer(task4);
        //公制/英制
        if ((config_a & (1 << 9)) != 0) {
            Runnable task5 = () -> btCommandManager.command_a2d_getMetricSystem();
            sendQueue.offer(task5);
        }
        //支付宝信息
        if ((config_a & (1 << 29)) != 0) {
            // Asynchronous: the network reply later appends its own task, which is not counted in
            // sendLength and lands after whatever is queued by then.
            requestAlipayInfo();
        }
        //请求数据传送
        Runnable task6 = () -> {
            String app_pact_version = preferencesHelper.getPactVersion();
            int app_pact_number = 0;
            // An empty version, or one that fails to parse, leaves the number at 0 and selects the
            // older form of the request.
            if (!TextUtils.isEmpty(app_pact_version)) {
                try {
                    // Dots are removed before parsing. So 2.8 becomes 28 and takes the newer
                    // branch, 2.7 becomes 27 and does not, and 1.2.8 becomes 128.
                    app_pact_number = Integer.parseInt(app_pact_version.replaceAll("\\.", ""));
                } catch (NumberFormatException e) {
                    ALog.e(TAG, "Abnormal parameter.");
                }
            }
            if (app_pact_number >= 28) {
                // Packs config_b bits 11, 12 and 13 into bits 0, 1 and 2. Example: config_b =
                // 0x3000 has bits 12 and 13 set, giving 0 | 1 << 1 | 1 << 2 = 6.
                int app_request_data_param = ((config_b >> 11) & 0x01) | ((config_b >> 12) & 0x01) << 1 | ((config_b >> 13) & 0x01) << 2;
                btCommandManager.command_a2d_requestData(191, app_request_data_param);
            } else {
                btCommandManager.command_a2d_requestData(191);
            }
        };
        sendQueue.offer(task6);
        //读取个人信息
        Runnable task7 = () -> btCommandManager.command_a2d_getUserInfo();
        sendQueue.offer(task7);
        //运动目标
        Runnable task8 = () -> btCommandManager.command_a2d_getSportGoal();
        sendQueue.offer(task8);
        //手表功能
        Runnable task9 = () -> btCommandManager.command_a2d_getDeviceFunction();
        sendQueue.offer(task9);
        //APP通知开关
        Runnable task10 = () -> btCommandManager.command_a2d_getNotifySwitch();
        sendQueue.offer(task10);
        //运动模式
        if ((config_a & (1 << 23)) != 0) {
            Runnable task11 = () -> btCommandManager.command_a2d_getSportMode();
            sendQueue.offer(task11);
        }
        //喝水提示
        if ((config_a & (1 << 7)) != 0) {
            Runnable task12 = () -> btCommandManager.command_a2d_getDrinkEnable();
            sendQueue.offer(task12);
        }
        //闹钟
        Runnable task13 = () -> btCommandManager.command_a2d_getAlarmClock();
        sendQueue.offer(task13);
        //久坐
        Runnable task14 = () -> btCommandManager.command_a2d_getSedentary();
        sendQueue.offer(task14);
        //勿扰
        Runnable task15 = () -> btCommandManager.command_a2d_getDisturb();
        sendQueue.offer(task15);
        //心率检测
        Runnable task16 = () -> btCommandManager.command_a2d_getHRDetect();
        sendQueue.offer(task16);
        //心率报警
        if ((config_a & (1 << 22)) != 0) {
            Runnable task17 = () -> btCommandManager.command_a2d_getHRAlert();
            sendQueue.offer(task17);
        }
        //血压检测
        if ((config_a & (1 << 28)) != 0) {
            Runnable task18 = () -> btCommandManager.command_a2d_getBloodPressureDetect();
            sendQueue.offer(task18);
        }
        //二维码
        if ((config_a & (1 << 27)) != 0) {
            Runnable task18 = () -> btCommandManager.command_a2d_getQRCodeInfo();
            sendQueue.offer(task18);
        }
        //体温检测
        if ((config_a & (1 << 19)) != 0) {
            Runnable task19 = () -> btCommandManager.command_a2d_getTempDetect();
            sendQueue.offer(task19);
        }
        //睡眠状态检测
        if ((config_a & (1 << 17)) != 0) {
            Runnable task = () -> btCommandManager.command_a2d_getDormant();
            sendQueue.offer(task);
        }
        //同步数据
        Runnable task20 = () -> btCommandManager.command_a2d_setSynchRealData(-1);
        sendQueue.offer(task20);

        Runnable task23 = () -> btCommandManager.command_a2d_requestSportData(0x0F);
        sendQueue.offer(task23);
        //同步天气
        if ((config_a & (1 << 5)) != 0) {
            Runnable task30 = () -> WeatherData.getInstance().requestWeather();
            sendQueue.offer(task30);
        }
        //支付授权
        if ((config_b & (1 << 22)) != 0) {
            Runnable task31 = () -> {
                // Reads the device when the task runs and sends only if the device reports a name.
                if (btBluetoothManager.getDevice().getName() != null) {
                    ALog.d(TAG, "开始支付授权流程！");
                    btCommandManager.command_a2d_pay_authorize_status();
                }
            };
            sendQueue.offer(task31);
        }
        //浏览音乐列表，开关音量
        boolean supportMusic = (config_b & (1 << 1)) != 0;
        boolean supportVolume =  (config_b & (1 << 2)) != 0;
        ALog.d(TAG, "supportMusic = " + supportMusic + ",supportSound = " + supportVolume);
        if (supportMusic || supportVolume) {//支持任何一个都进行初始化
            Runnable task40 = () -> {
                // The address is read when the task runs, not when it is queued.
                String address = preferencesHelper.getDeviceAddress();
                EventJieLiBle event = new EventJieLiBle("ble_connect", config_b, address);
                EventBus.getDefault().post(event);
            };
            sendQueue.offer(task40);
        }
        //开启人工智能
        if((config_b & (1<<23))!= 0){
            Runnable task60 = () -> btCommandManager.command_a2d_notify_expand();
            sendQueue.offer(task60);

            //获取已开启的人工智能列表
            Runnable task61 = () -> btCommandManager.command_a2d_notify_switch_state();
            sendQueue.offer(task61);
        }
        //获取动态二维码正在使用的二维码类型
        Runnable task50 = () -> btCommandManager.command_a2d_getSupportQrCode();
        sendQueue.offer(task50);

        // Recorded only after every synchronous offer above, and then the first task is started.
        // Later steps are driven by commandReturn and the watchdog.
        sendLength = sendQueue.size();
        nextCommand();
    }

    /**
     * Restarts the one-shot 5-second watchdog, first discarding any pending one so at most one is
     * armed.
     */
    private synchronized void startTimerTask() {
        stopTimerTask();
        mTimer = new Timer();
        mTask = new TimerTask() {
            @Override
            public void run() {
                Log.e(TAG, "run: 无返回同步下一条");
                nextCommand();
                synchronized (DeviceBindOperat.this) {
                    // This check keeps a firing task from tearing down a newer watchdog that
                    // commandReturn started while nextCommand was running.
                    if (mTask == this) {
                        stopTimerTask();
                    }
                }
            }
        };
        // Fires once after 5000 ms. Each Timer owns its own thread, and stopTimerTask ends that
        // thread by cancelling the Timer.
        mTimer.schedule(mTask, 5000);
    }

    private void stopTimerTask() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        if (mTask != null) {
            mTask.cancel();
            mTask = null;
        }
    }

    /**
     * 下发基础设置并读取设备信息
     */
    private void settingInfo() {
        //读取系统小时制
        DateFormat.is24HourFormat(UIUtils.getContext());

        //同步时间
        btCommandManager.command_a2d_setTime();
        //设置语言
        btCommandManager.command_a2d_setLanguage(Utils.getSystemLanguage());
        //读取小时制
        btCommandManager.command_a2d_getHourSystem();
        //获取抬手亮屏功能
        btCommandManager.command_a2d_getRaiseHand();
        //请求数据传送
        btCommandManager.command_a2d_requestData(0x60);
        //读取个人信息
        btCommandManager.command_a2d_getUserInfo();
        //运动目标
        btCommandManager.command_a2d_getSportGoal();
        //手表功能
        btCommandManager.command_a2d_getDeviceFunction();
        //通知开关
        btCommandManager.command_a2d_getNotifySwitch();
        //同步数据
        btCommandManager.command_a2d_setSynchRealData(0x1F);

        // Unlike setInfo, this sends every command back to back, with no queue, no wait for
        // replies and no feature-bit checks. It also uses different masks: 0x60 for requestData
        // and 0x1F here.
        btCommandManager.command_a2d_requestSportData(0x1F);

    }

    //检查是否绑定
    public void CheckBond() {
        // Repeats only the HID step of setInfo, based on bit 31 of the stored config, without
        // touching the command queue.
        int config_a = preferencesHelper.getFunctionConfig();
        boolean support_hid = (config_a & (1 << 31)) != 0;
        if (support_hid) {
            connectDeviceBT();
        }
    }

    /**
     * HID连接
     */
    private void connectDeviceBT() {
        BluetoothDevice device = btBluetoothManager.getDevice();
        if (device != null) {
            // 判断连接状态
            int result = HIDBondUtils.pairConnectedState(device.getAddress());
            Log.i(TAG, "connectDeviceBT: pairConnectedState = " + result);
            // Any state other than 2 starts a bond attempt, but only while active_bond_count
            // allows it. A state of 2 resets the count.
            if (result != 2) {
                if (active_bond_count < 6) {
                    active_bond_count += 1;
                    HIDBondUtils.createBond(BluetoothDevice.class, device, 1);
                }
            } else if (result == 2) {
                active_bond_count = 0;
            }
        } else {
            Log.w(TAG, "BluetoothDevice is null");
            // With no device there is nothing to pair, so the BLE link is dropped, as in
            // deviceConfirmBind.
            btBluetoothManager.disconnect();
        }
    }

    //从Json中获取支付宝信息，并在蓝牙连接后发送至手环上
    private void requestAlipayInfo() {
        String baseUrl = ConfigUtils.serviceURL("ALIPAY_INFO_URL", "https://share.cos.example/");
        ApiServiceUpdate apiServiceUpdate = ApiRetrofit.getInstance().getRetrofit(baseUrl).create(ApiServiceUpdate.class);
        // The fetch runs on the io scheduler and the observer runs on the main thread, so the
        // queue append below happens there.
        apiServiceUpdate.getAlipayInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    private Disposable disposable;
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String str = null;
                        try {
                            str = responseBody.string();
                            AlipayEntity alipayEntity = new Gson().fromJson(str, AlipayEntity.class);
                            AlipayEntity.SupportAlipayDTO supportAlipay = alipayEntity.getSupportAlipay();
                            String companyName = supportAlipay.getCompanyName();// 获取公司名字
                            String productName = supportAlipay.getProductName();// 获取产品名字
                            Runnable task = () -> btCommandManager.command_a2d_sendAlipayInfo(companyName, productName);
                            // Checked before offering. If the queue was already empty,
                            // commandReturn ignores replies, so this task is started directly
                            // here; otherwise it waits its turn.
                            boolean drained = sendQueue.isEmpty();
                            sendQueue.offer(task);
                            if (drained) {
                                nextCommand();
                            }
                        } catch (IOException | RuntimeException e) {
                            // Malformed JSON or a missing supportAlipay section ends up here, and
                            // no payment-info task is queued.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Disposing on a terminal event releases the subscription. On error
                        // nothing is queued, and setup goes on without that task.
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                });
    }
}
