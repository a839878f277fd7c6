/*
 * Drives a firmware or UI upgrade of a Bluetooth-connected device for an update screen.
 * setUpdateParameter must run before onLoadData, which picks the storage folder and the upgrade
 * route (flag bit 0x20), registers the connection and command listeners and may start the check at
 * once. startUpdateCheck either finds a package on disk or asks the update server, whose parsed
 * reply is kept for startUpdateFirmware's download URL. The older route streams the file bytes
 * through UpdateManager under a 120 s timeout, while the newer route hands off to the view; all
 * view calls pass through the main-looper handler, and detachView undoes the registrations and
 * timers.
 */
package com.ixrinex.running.function.update;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ixrinex.library.bean.BluetoothLeDevice;
import com.ixrinex.library.sdk.BTBluetoothManager;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.library.sdk.BTConnectListener;
import com.ixrinex.library.sdk.UpdateListener;
import com.ixrinex.library.sdk.UpdateManager;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.EventMainService;
import com.ixrinex.running.callback.CallbackDeviceCmd;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.inteface.IDeviceCommandListener;
import com.ixrinex.running.main.App;
import com.ixrinex.running.net.ApiRetrofit;
import com.ixrinex.running.net.api.ApiServiceUpdate;
import com.ixrinex.running.net.bean.UpdateInfoEntity;
import com.ixrinex.running.net.bean.UpdateRequestEntity;
import com.ixrinex.running.thread.CachedThreadProxy;
import com.ixrinex.running.thread.ThreadPoolProxyFactory;
import com.ixrinex.running.utils.ALog;
import com.ixrinex.running.utils.TimerTools;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;
import com.tool.library.FileUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * 拟控制固件更新、UI更新接口
 */
public class UpdatePresenter implements UpdateContract.Presenter {
    private final static String TAG = UpdatePresenter.class.getSimpleName();
    private UpdateContract.View mView;
    private UpdateManager mUpdateManager;
    private PreferencesHelper preferencesHelper;
    /**
     * Written only by setUpdateParameter; 0 selects firmware, and any other value is handled as a
     * UI update.
     */
    private int updateType = 0;  // 0固件更新、1UI更新
    /**
     * When true, onLoadData calls startUpdateCheck immediately, so the check begins as soon as the
     * screen loads.
     */
    private boolean startUpdate = false; // 是否按下按钮后启动升级模式

    /**
     * File names for the older route; the newer route uses hardcoded ".ufw" names instead.
     */
    private final String FILE_OTA = "bracelet_ota.bin";
    private final String FILE_UI = "bracelet_ui.bin";
    /**
     * Compared against the server reply's code in upgradeObserver: code 1 opens the start dialog,
     * codes 8, 9 and 10 show the latest-version toast, and any other code shows nothing.
     */
    private final String responseCode1 = "CD000001"; // 可升级
    private final String responseCode3 = "CD001003"; // 参数异常
    private final String responseCode8 = "CD001008"; // 已是最新版本
    private final String responseCode9 = "CD001009"; // 版本异常
    private final String responseCode10 = "CD000003"; // 请求结果为空
    /**
     * Runs the 120 s timeout for the older byte-transfer route.
     */
    private TimerTools timerTools;
    /**
     * Filled in onLoadData with the stored firmware or UI version, depending on updateType, and
     * reused to build the server request.
     */
    private String version = "";
    private WeakReference<byte[]> weakUpdateData = null;
    /**
     * True from startSendFile until the manager answers with status 0, completes, fails, the link
     * drops or detachView runs; onConnectState reads it to decide whether a disconnect counts as a
     * failed upgrade.
     */
    private boolean updating = false;
    /**
     * Chooses the "prod" or "dev" environment string sent with the update request; reloaded from
     * preferences in onLoadData.
     */
    private boolean prodMode = true;
    /**
     * Always ends with "/" so file names can be appended directly, as in updatePath + fileName.
     */
    private String updatePath; // 文件更新路径

    /**
     * Message codes handled by handler; worker threads, timers and Bluetooth callbacks post these
     * codes instead of calling the view directly.
     */
    private final int WHAT_UPDATE_PROGRESS = 0;
    private final int WHAT_UPDATE_COMPLETED = 1;
    private final int WHAT_UPDATE_ERROR = 2;
    private final int WHAT_DOWNLOAD_FILE = 3;
    private final int WHAT_DOWNLOAD_COMPLETE = 4;
    private final int WHAT_DOWNLOAD_ERROR = 5;
    private final int WHAT_CHECK_START = 6;
    private final int WHAT_CHECK_OUTPACE = 7;
    private final int WHAT_CHECK_COMPLETE = 8;
    private final int WHAT_OPEN_UPDATE_PAGE = 9;
    private final int WHAT_DOWNLOAD_COMPLETE_JL = 10;


    private BTCommandManager btCommandManager;
    /**
     * Chooses between the ".ufw" route with the view's own upgrade page and the older
     * UpdateManager byte transfer.
     */
    private boolean supportNewOTA;

    @Override
    public void onVisibleChange() {
    }

    /**
     * 固件升级，界面更新进度等
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            synchronized (UpdatePresenter.this) {
                if (mView.isFinishing()) {
                    return;
                }
                String msg_ = "";
                switch (msg.what) {
                    case WHAT_UPDATE_PROGRESS:  // 更新升级进度
                        // obj is the boxed float progress posted by onResponseUpdateProgress.
                        float progress = (float) msg.obj;
                        mView.showUpdateProgress(progress);
                        break;
                    case WHAT_UPDATE_COMPLETED: // 升级已完成成功
                        mView.showUpdateSuccessDialog();
                        break;
                    case WHAT_UPDATE_ERROR: // 升级出错
                        mView.showUpdateFailDialog();
                        break;
                    case WHAT_DOWNLOAD_FILE:
                        msg_ = UIUtils.getString(R.string.update_downloading);
                        mView.showDownloadDialog(msg_);
                        Log.i(TAG, "handleMessage: WHAT_DOWNLOAD_FILE");
                        break;
                    case WHAT_DOWNLOAD_COMPLETE:
                        mView.dismissDownloadDialog();
                        Log.i(TAG, "handleMessage: WHAT_DOWNLOAD_COMPLETE");
                        break;
                    case WHAT_DOWNLOAD_ERROR:
                        mView.dismissDownloadDialog();
                        mView.showToast(UIUtils.getString(R.string.update_download_fail));
                        Log.i(TAG, "handleMessage: WHAT_DOWNLOAD_ERROR");
                        break;
                    case WHAT_CHECK_START:
                        msg_ = UIUtils.getString(R.string.update_tip);
                        mView.showCheckDialog(msg_);
                        Log.i(TAG, "handleMessage: WHAT_CHECK_START");
                        break;
                    // Posted by the 120 s timer when the device has not answered; checkOutpace
                    // stops the transfer and then posts WHAT_UPDATE_ERROR.
                    case WHAT_CHECK_OUTPACE: // 执行120秒后未响应
                        checkOutpace();
                        Log.i(TAG, "handleMessage: WHAT_CHECK_OUTPACE");
                        break;
                    case WHAT_CHECK_COMPLETE: // 检测差分包结束
                        mView.dismissCheckDialog();
                        Log.i(TAG, "handleMessage: WHAT_CHECK_COMPLETE");
                        break;
                    case WHAT_OPEN_UPDATE_PAGE:
                        // obj is true when the 15 s loading timer ran out and false when the
                        // device answered the upgrade command.
                        final boolean isError = (boolean) msg.obj;
                        mView.openUpdatePage(isError);
                        break;
                    case WHAT_DOWNLOAD_COMPLETE_JL:
                        mView.dismissDownloadDialog();
                        mView.showJLUpdate();
                        Log.i(TAG, "handleMessage: WHAT_DOWNLOAD_COMPLETE_JL");
                        break;
                }
            }
            super.handleMessage(msg);
        }
    };


    /**
     * The update argument is not stored; the type comes from a later setUpdateParameter call.
     */
    UpdatePresenter(UpdateContract.View view, int update) {
        mView = view;
        mView.setPresenter(this);
        preferencesHelper = PreferencesHelper.getInstance();
        mUpdateManager = UpdateManager.getInstance();
        timerTools = new TimerTools();
        btCommandManager = BTCommandManager.getInstance();
    }

    /**
     * 加载数据
     */
    @Override
    public void onLoadData() {
        // Bit 0x20 of the device's function config turns on the newer route; for example 0x25
        // gives true and 0x05 gives false. Without a connection the newer route is assumed.
        if (isConnected()) {
            supportNewOTA = (preferencesHelper.getFunctionConfig1() & 0x20) != 0;
        } else {
            supportNewOTA = true;
        }
        if (supportNewOTA) {
            // The two routes keep packages in different folders, so a file downloaded for one
            // route is not found by the other.
            updatePath = FileUtils.getPathUpgrade(UIUtils.getContext()).getPath() + "/";
        } else {
            updatePath = FileUtils.getPathUpdate(UIUtils.getContext()).getPath() + "/";
        }
        // Both listeners stay registered until detachView removes them.
        BTBluetoothManager.getInstance().registerListener(iConnectListener);
        CallbackDeviceCmd.getInstance().registerListener(iDeviceCommandListener);

        // Firmware shows the newer-route button when supported and sets up UpdateManager only for
        // the older route. UI updates always hide the button and set up UpdateManager, although
        // supportNewOTA still selects the ".ufw" file name later.
        if (updateType == 0) {
            version = preferencesHelper.getFirmwaVersion();
            mView.showJLUpdateButton(supportNewOTA);
            if (!supportNewOTA) {
                mUpdateManager.init(updateListener);
            }
        } else {
            version = preferencesHelper.getUiVersion();
            mView.showJLUpdateButton(false);
            mUpdateManager.init(updateListener);
        }
        prodMode = preferencesHelper.isProdMode();
        String deviceAddress = preferencesHelper.getDeviceAddress();
        mView.showTvDeviceInfo(version, deviceAddress);
        // Works only if setUpdateParameter ran before this method, because startUpdate defaults to
        // false.
        if (startUpdate) {
            startUpdateCheck();
        }
    }

    /**
     * 设置升级参数
     *
     * @param type          升级类型
     * @param isStartUpdate 是否启动升级模式
     */
    @Override
    public void setUpdateParameter(int type, boolean isStartUpdate) {
        updateType = type;
        startUpdate = isStartUpdate;
    }

    /**
     * 获取环境配置
     */
    @Override
    public boolean isProdMode() {
        return prodMode;
    }

    /**
     * 保存环境配置
     */
    @Override
    public void setProdMode(boolean prodMode) {
        this.prodMode = prodMode;
        preferencesHelper.setProdMode(prodMode);
    }

    /**
     * 开始检测差分包
     */
    @Override
    public void startUpdateCheck() {
        String versonParams = "";
        String defaultFile = "";
        if (updateType == 0) {
            defaultFile = FILE_OTA;
            String[] versionS = version.split("\\.");
            if (versionS.length == 4) {
                versonParams = versionS[1] + "." + versionS[2] + "." + versionS[3];
            }
        } else {
            defaultFile = FILE_UI;
            versonParams = version;
        }
        String fileName;
        if (supportNewOTA) {
            fileName = updateType == 0 ? "bracelet_ota.ufw" : "bracelet_ui.ufw";
        } else {
            fileName = defaultFile;
        }
        // An existing package skips the server and goes straight to the start dialog; the file is
        // kept until onUpdateCompleted deletes the folder.
        if (FileUtils.isFileExist(updatePath + fileName)) { // 差分包存在
            Log.e(TAG, "startUpdateCheck: 文件存在");
            mView.showStartUpdateDialog();
        } else { // 差分包不存在
            // The model field is the serial number as a decimal string, for example "196" for
            // 0xc4.
            int serialNumber = preferencesHelper.getSerialNumber();
            Log.e(TAG, "startUpdateCheck: 文件不存在");
            ApiServiceUpdate apiServiceUpdate = ApiRetrofit.getInstance().getApiServiceUpdate();
            String typeStr = (updateType == 0) ? "OTA" : "UI";
            String env = prodMode ? "prod" : "dev";
            UpdateRequestEntity entity = new UpdateRequestEntity();
            entity.setModel(String.valueOf(serialNumber));
            entity.setType(typeStr);
            entity.setVersion(versonParams);
            // The request runs on the IO scheduler, and upgradeObserver receives the reply on the
            // main thread.
            apiServiceUpdate.getUpdateInfo(env, entity)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(upgradeObserver);
        }
    }

    @Override
    public int getUpgradeType() {
        return updateType;
    }

    /**
     * Set by upgradeObserver.onNext and read by startUpdateFirmware when no package is on disk. A
     * check must have received a parseable reply before that branch runs, or the entity is null.
     */
    private UpdateInfoEntity updateInfoEntity;

    /**
     * 启动固件更新
     */
    @Override
    public void startUpdateFirmware() {
        // Picks the same file name that startUpdateCheck tested, so the existence check here
        // matches the earlier one.
        String defaultFile = "";
        if (updateType == 0) {
            defaultFile = FILE_OTA;
            if (supportNewOTA) {
                defaultFile = "bracelet_ota.ufw";
            }
        } else {
            defaultFile = FILE_UI;
            if (supportNewOTA) {
                defaultFile = "bracelet_ui.ufw";
            }
        }
        final String fileName = defaultFile;
        if (FileUtils.isFileExist(updatePath + fileName)) { // 差分包存在
            // A package already on disk is handled on the cached pool. The newer route only tells
            // the view to open its own upgrade flow, while the older route reads and sends the
            // bytes.
            CachedThreadProxy.getInstance().executeTask(new Runnable() {
                @Override
                public void run() {
                    if (supportNewOTA) {
                        handler.sendEmptyMessage(WHAT_DOWNLOAD_COMPLETE_JL);
                    } else {
                        File file = new File(updatePath, fileName);
                        startSendFile(file);
                    }
                }
            });
        } else {  // 差分包不存在
            // Download URL from the last server reply kept in updateInfoEntity.
            final String urlStr = updateInfoEntity.getBody().getDownload_address();
            ThreadPoolProxyFactory.getDownLoadThreadPoolProxy().execute(new Runnable() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(WHAT_DOWNLOAD_FILE);
                    // The download's success is judged only by whether the file exists afterwards;
                    // a missing file posts WHAT_DOWNLOAD_ERROR.
                    FileUtils.downloadFile(urlStr, updatePath, fileName);
                    if (FileUtils.isFileExist(updatePath + fileName)) {
                        // If the screen closed during the download, nothing more is posted and the
                        // file stays on disk for the next attempt.
                        if (!mView.isFinishing()) {
                            if (supportNewOTA) {
                                handler.sendEmptyMessage(WHAT_DOWNLOAD_COMPLETE_JL);
                            } else {
                                handler.sendEmptyMessage(WHAT_DOWNLOAD_COMPLETE);
                                File file = new File(updatePath, fileName);
                                startSendFile(file);
                            }
                        }
                    } else {
                        handler.sendEmptyMessage(WHAT_DOWNLOAD_ERROR);
                    }
                }
            });
        }
    }

    /**
     * Reads the whole file into memory, marks the transfer active and starts the timeout and check
     * dialog before UpdateManager gets the bytes. This order lets the first manager callback stop
     * a timer that is already running.
     */
    private void startSendFile(File file) {
        byte[] updateData = FileUtils.readFile(file);
        weakUpdateData = new WeakReference<byte[]>(updateData);
        updating = true;
        startTimerTask();
        handler.sendEmptyMessage(WHAT_CHECK_START);
        mUpdateManager.startUpdate(updateData);
    }

    /**
     * 开启升级超时定时器
     */
    private void startTimerTask() {
        // 120 * 1000L = 120000 ms; cancelled by onResponseUpdateRequest or detachView.
        timerTools.startTimerTask(120 * 1000L, () -> {
            handler.sendEmptyMessage(WHAT_CHECK_OUTPACE);
        });
    }

    private void stopTimerTask() {
        timerTools.stopTimerTask();
    }


    /**
     * Called on the main thread from the handler once the timeout fires; it aborts the transfer
     * and shows the failure dialog.
     */
    private void checkOutpace() {
        mUpdateManager.stopUpdate();
        handler.sendEmptyMessage(WHAT_UPDATE_ERROR);
    }


    /**
     * 固件升级回调
     */
    private final Observer<ResponseBody> upgradeObserver = new Observer<ResponseBody>() {
        // Kept so onError and onComplete can dispose the subscription.
        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
        }

        @Override
        public void onNext(ResponseBody responseBody) {
            try {
                // The body is read as text and parsed with Gson. Read or JSON errors are only
                // printed, and if parsing throws, updateInfoEntity keeps its previous value.
                String respStr = responseBody.string();
                Gson gson = new Gson();
                updateInfoEntity = gson.fromJson(respStr, UpdateInfoEntity.class);
                String code = updateInfoEntity.getCode();
                if (responseCode1.equals(code)) { // 可升级
                    mView.showStartUpdateDialog();
                } else if (responseCode8.equals(code) || responseCode9.equals(code)) {
                    // 已是最新版本 || Version error
                    String msg = UIUtils.getString(R.string.update_latest_version);
                    mView.showToast(msg);
                } else if (responseCode10.equals(code)) { // 请求结果为空
                    String msg = UIUtils.getString(R.string.update_latest_version);
                    mView.showToast(msg);
                }
                Log.d(TAG, "onNext: update : " + respStr);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Throwable e) {
            // An error only disposes the subscription; the user sees no message.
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
    };

    /**
     * 取消注册所有监听器，尝试释放资源
     */
    @Override
    public void detachView() {
        // Clearing updating first means a disconnect during teardown does not post a failure
        // dialog; both timers are stopped so none can post to a closed view.
        updating = false;
        mUpdateManager.close();
        stopTimerTask();
        stopLoadingTimer();
        BTBluetoothManager.getInstance().unregisterListener(iConnectListener);
        CallbackDeviceCmd.getInstance().unregisterListener(iDeviceCommandListener);
    }

    /**
     * 升级回调接口
     */
    private UpdateListener updateListener = new UpdateListener() {
        /**
         * 返回版本更新信息，去更新
         *
         * @param updateType       type=0表示固件更新，type=1表示UI表盘更新
         * @param pstrNewVersion   表示新的版本号
         * @param dwFileTotalSize  表示需要更新文件的大小,单位为B
         */
        @Override
        public void onReturnNewVersionInfo(int updateType, String pstrNewVersion,
                                           int dwFileTotalSize) {
            // Only logs the reported version details; nothing is stored.
            Log.d(TAG, "onReturnNewVersionInfo: updateType = " + updateType);
            Log.d(TAG, "onReturnNewVersionInfo: version = " + pstrNewVersion);
            Log.d(TAG, "onReturnNewVersionInfo: size = " + dwFileTotalSize);
        }

        @Override
        public void onResponseUpdateRequest(int status) {
            // Any answer to the update request ends the 120 s timeout and closes the check dialog.
            // Only status 0 clears updating, so other statuses still treat a later disconnect as
            // failure.
            stopTimerTask();
            handler.sendEmptyMessage(WHAT_CHECK_COMPLETE);
            if (status == 0) { // 0,请求成功，开始升级
                updating = false;
            }
            Log.d(TAG, "onResponseUpdateRequest: state = " + status);
        }

        @Override
        public void onResponseUpdateProgress(float startPos) {
            Log.d(TAG, "onResponseUpdateProgress: progress = " + startPos);
            // Progress travels as a boxed Float in obj, which the handler casts back to float.
            Message msg = new Message();
            msg.what = WHAT_UPDATE_PROGRESS;
            msg.obj = startPos;
            handler.sendMessage(msg);
        }

        @Override
        public void onUpdateCompleted() {
            // 升级完成
            Log.d(TAG, "升级成功");
            updating = false;
            handler.sendEmptyMessage(WHAT_UPDATE_COMPLETED);
            // Deletes the whole package folder after success, so the next check asks the server
            // again.
            FileUtils.deleteDir(updatePath);
        }

        @Override
        public void onUpdateError() {
            // 升级失败
            Log.d(TAG, "升级失败");
            // Clearing the flag keeps a following disconnect from posting a second failure dialog.
            updating = false;
            handler.sendEmptyMessage(WHAT_UPDATE_ERROR);
        }
    };

    /**
     * 蓝牙连接情况回调
     */
    private BTConnectListener iConnectListener = new BTConnectListener() {
        @Override
        public void onBleDataBlockChanged(BluetoothGatt bluetoothGatt, int n, int m) {
        }

        @Override
        public void onConnectDevice(BluetoothDevice bluetoothDevice) {
        }

        @Override
        public void onScanDevice(BluetoothLeDevice bluetoothLeDevice) {
        }

        @Override
        public void onConnectState(int state) {
            // Any state callback is checked with Utils.isConnectBle; losing the link while
            // updating is shown as a failed upgrade.
            if (!Utils.isConnectBle()) {
                if (updating) {
                    handler.sendEmptyMessage(WHAT_UPDATE_ERROR);
                }
                updating = false;
            }
        }

        @Override
        public void onCommand_d2a(byte[] bytes) {
        }

        @Override
        public void onCommand_d2a_raw(byte[] bytes) {
        }
    };

    private int getFirmwareVersion(String strVersion) {
        int intVersion = 0;
        if (strVersion.equals("")) {
            return intVersion;
        }
        String[] version = strVersion.split("\\.");
        if (version.length == 4) {
            try {
                intVersion = Integer.parseInt(version[1] + version[2] + version[3]);
            } catch (NumberFormatException e) {
                Log.e(TAG, "Abnormal parameter.");
            }
        }
        return intVersion;
    }

    /**
     * Connection state 2 means connected; onLoadData uses this to decide whether the stored
     * function config is trusted.
     */
    @Override
    public boolean isConnected() {
        // 2: 已连接
        return App.getInstance().getMainService().getConnectionState() == 2;
    }

    /**
     * A 15 s wait for the device's answer to the upgrade command sent by enterJLUpgradeState.
     */
    private TimerTools loadingTimer = new TimerTools();

    private void startLoadingTimer() {
        // The timeout still posts the enter event and opens the upgrade page, with the error flag
        // set to true.
        loadingTimer.startTimerTask(15 * 1000L, () -> {
            ALog.e(TAG, "杰里OTA指令超时未响应");
            EventMainService eventMainService = new EventMainService("action_jl_update_enter");
            EventBus.getDefault().post(eventMainService);
            Message msg = new Message();
            msg.what = WHAT_OPEN_UPDATE_PAGE;
            msg.obj = true;
            handler.sendMessage(msg);
        });
    }

    private void stopLoadingTimer() {
        loadingTimer.stopTimerTask();
    }

    /**
     * Waits for the device's answer to the upgrade command, the signed byte -124 (0x84); other
     * commands are ignored.
     */
    private final IDeviceCommandListener iDeviceCommandListener = new IDeviceCommandListener() {
        @Override
        public void onResponse(byte cmd) {
            // -124 (0x84): 设备对OTA指令的响应
            if (cmd == -124) {
                ALog.e(TAG, "杰里OTA指令已响应");
                // Stops the loading timer first so its timeout does not also open the page.
                stopLoadingTimer();
                EventMainService eventMainService = new EventMainService("action_jl_update_enter");
                EventBus.getDefault().post(eventMainService);
                Message msg = new Message();
                msg.what = WHAT_OPEN_UPDATE_PAGE;
                msg.obj = false;
                handler.sendMessage(msg);
            }
        }

        @Override
        public void onReceive(byte command, Object msg) {
        }
    };

    /**
     * 采用杰里宜联内置OTA
     */
    @Override
    public void enterJLUpgradeState() {
        // 判断是否需要提示进入升级模式
        boolean isPrompt = isPromptEnterUpdateMode();
        // Devices that need the prompt skip the command: the event is posted and the page opens
        // with the error flag true. Otherwise the 15 s timer starts before the command with value
        // 1 is sent, and either the device's answer or the timeout opens the page.
        if (isPrompt) {
            EventMainService eventMainService = new EventMainService("action_jl_update_enter");
            EventBus.getDefault().post(eventMainService);
            mView.openUpdatePage(true);
        } else {
            startLoadingTimer();
            btCommandManager.command_a2d_controlUpgrade(1);
        }

    }

    /**
     * 判断是否需要提示用户进入升级模式
     */
    @Override
    public boolean isPromptEnterUpdateMode() {
        String strVersion = preferencesHelper.getFirmwaVersion();
        int serialNumber = preferencesHelper.getSerialNumber();
        int intergerVersion = getFirmwareVersion(strVersion);
        ALog.e(TAG, "isPromptEnterUpdateMode: firmwareVersion = " +
                intergerVersion + ",serialNumber = " + serialNumber);
        // intergerVersion <= 124 && serialNumber == 0xc4
        return intergerVersion <= 124 && serialNumber == 0xc4;
    }
}
