/*
 * Lets the user pick a cropped image, shows it, and sends it to a connected Bluetooth device as
 * one of four code types through the shared UpdateManager. The view calls onLoadData first, which
 * loads the stored size info and registers for connection changes. It then calls setSendFileType
 * to pick the target width and height, cutPhotoResult to supply the image, and saveQRCode to start
 * the transfer on a worker thread. Progress, completion, error, disconnect and a 60-second timeout
 * all arrive as messages on the main-thread handler. The completion, error and timeout paths end
 * in endSendFile, which clears the updating flag, stops the timer and closes the manager.
 */
package com.ixrinex.running.function.qr_code;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.ixrinex.library.bean.BluetoothLeDevice;
import com.ixrinex.library.bean.QRCodeInfoReturn;
import com.ixrinex.library.sdk.BTBluetoothManager;
import com.ixrinex.library.sdk.BTConnectListener;
import com.ixrinex.library.sdk.DialTool;
import com.ixrinex.library.sdk.UpdateListener;
import com.ixrinex.library.sdk.UpdateManager;
import com.ixrinex.running.R;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.thread.CachedThreadProxy;
import com.ixrinex.running.utils.TimerTools;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;
import com.tool.library.ImageCacheUtils;

public class QRCodePresenter implements QRCodeContract.Presenter {

    private static final String TAG = QRCodePresenter.class.getSimpleName();

    private PreferencesHelper preferencesHelper;
    private QRCodeContract.View mView;

    /** 1：微信收款码；2：支付宝收款码；3：健康码；其他：微信名片码 */
    private int sendFileType = 0;
    private BTBluetoothManager bluetoothManager;
    /**
     * Starts as an empty default so setSendFileType still has an object to read when nothing has
     * been saved; onLoadData replaces it with the stored JSON.
     */
    private QRCodeInfoReturn qrCodeInfo = new QRCodeInfoReturn();

    //表盘的宽和高
    private int dialWidth = 240;
    private int dialHeight = 240;

    /**
     * Stays null until cutPhotoResult runs, which is how saveQRCode tells that no image has been
     * chosen yet.
     */
    private String pathName = null;

    //是否正在升级
    private boolean updating = false;

    private final int WHAT_UPDATE_PROGRESS = 0;
    private final int WHAT_UPDATE_COMPLETED = 1;
    private final int WHAT_UPDATE_ERROR = 2;
    private final int WHAT_CHECK_START = 3;
    private final int WHAT_CHECK_OUTPACE = 4;

    private TimerTools timerTools;
    private UpdateManager mUpdateManager;

    /**
     * Bound to the main looper so that the update and timer callbacks, which may run on other
     * threads, touch the view only on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            synchronized (QRCodePresenter.this) {
                switch (msg.what) {
                    case WHAT_UPDATE_PROGRESS:
                        // The listener boxes the progress as a Float, so this cast unboxes it; for
                        // example 42.5 shows as "42.5%" in the text while the dialog bar gets 42.
                        float value = (float) msg.obj;
                        String progress = UIUtils.getString(R.string.dial_sending);
                        String tip = progress + " " + value + "%";
                        mView.showProgressDialog((int) value, tip);
                        break;
                    case WHAT_UPDATE_COMPLETED:
                        mView.dismissProgressDialog();
                        endSendFile();
                        break;
                    case WHAT_UPDATE_ERROR:
                        mView.dismissProgressDialog();
                        endSendFile();
                        break;
                    case WHAT_CHECK_START:
                        String progress2 = UIUtils.getString(R.string.dial_sending);
                        String tip2 = progress2 + " " + 0 + "%";
                        mView.showProgressDialog(0, tip2);
                        break;
                    // Posted by the 60-second timer; checkOutpace then queues an error message, so
                    // a timeout also ends in endSendFile.
                    case WHAT_CHECK_OUTPACE:
                        mView.dismissProgressDialog();
                        checkOutpace();
                        break;
                }
            }
            super.handleMessage(msg);
        }
    };
    private final UpdateListener updateListener = new UpdateListener() {
        @Override
        public void onReturnNewVersionInfo(int updateType, String version, int size) {
            Log.d(TAG, "onReturnNewVersionInfo: updateType = " + updateType);
            Log.d(TAG, "onReturnNewVersionInfo: version = " + version);
            Log.d(TAG, "onReturnNewVersionInfo: size = " + size);
        }

        @Override
        public void onResponseUpdateRequest(int state) {
            stopTimerTask();
            if (state == 0) {
                updating = false;
            }
            Log.d(TAG, "onResponseUpdateRequest: state = " + state);
        }

        @Override
        public void onResponseUpdateProgress(float progress) {
            Log.d(TAG, "onResponseUpdateProgress: progress = " + progress);
            // Progress may be reported off the main thread, so it is handed to the handler instead
            // of updating the view directly.
            Message message = new Message();
            message.what = WHAT_UPDATE_PROGRESS;
            message.obj = progress;
            handler.sendMessage(message);
        }

        @Override
        public void onUpdateCompleted() {
            Log.d(TAG, "升级成功");
            updating = false;
            handler.sendEmptyMessage(WHAT_UPDATE_COMPLETED);
        }

        @Override
        public void onUpdateError() {
            Log.d(TAG, "升级失败");
            updating = false;
            handler.sendEmptyMessage(WHAT_UPDATE_ERROR);
        }
    };
    private BTConnectListener iConnectListener = new BTConnectListener() {
        @Override
        public void onConnectState(int state) {
            if(!Utils.isConnectBle()){
                if (updating) {
                    handler.sendEmptyMessage(WHAT_UPDATE_ERROR);
                }
                updating = false;
            }
        }

        @Override
        public void onScanDevice(BluetoothLeDevice device) {
        }

        @Override
        public void onConnectDevice(BluetoothDevice device) {
        }

        @Override
        public void onBleDataBlockChanged(BluetoothGatt gatt, int count, int status) {
        }

        @Override
        public void onCommand_d2a(byte[] bytes) {
        }

        @Override
        public void onCommand_d2a_raw(byte[] data) {

        }

    };

    /**
     * Registers itself with the view, so the view can reach the presenter as soon as it is built.
     */
    public QRCodePresenter(QRCodeContract.View view) {
        mView = view;
        view.setPresenter(this);
        preferencesHelper = PreferencesHelper.getInstance();
        bluetoothManager = BTBluetoothManager.getInstance();

        mUpdateManager = UpdateManager.getInstance();

        timerTools = new TimerTools();
    }

    @Override
    public void onVisibleChange() {

    }

    @Override
    public void onLoadData() {
        // An empty or missing stored string keeps the default info, so every visibility flag and
        // size comes from the QRCodeInfoReturn defaults.
        String info = preferencesHelper.getQrCodeInfo();
        if (!TextUtils.isEmpty(info)) {
            qrCodeInfo = new Gson().fromJson(info, QRCodeInfoReturn.class);
        }

        mView.setVisibleQRWechat(qrCodeInfo.isWechatCard());
        mView.setVisibleQRWechatCollect(qrCodeInfo.isWechatPay());
        mView.setVisibleQRAlipayCollect(qrCodeInfo.isAlipayPay());
        mView.setVisibleQRHealthy(qrCodeInfo.isHealthy());


        // Paired with the unregister call in detachView, which must run to stop this presenter
        // from getting connection events.
        bluetoothManager.registerListener(iConnectListener);
    }

    @Override
    public int getDialWidth() {
        return dialWidth;
    }

    @Override
    public int getDialHeight() {
        return dialHeight;
    }

    @Override
    public void setSendFileType(int sendFileType) {
        Log.d(TAG, "setSendFileType: qrCodeInfo = " + qrCodeInfo);

        this.sendFileType = sendFileType;
        // Needs onLoadData to have run first, or the sizes come from the empty default info; for
        // example, type 2 takes the alipay width and height.
        switch (sendFileType) {
            case 1:
                dialWidth = qrCodeInfo.getWechatPayWidth();
                dialHeight = qrCodeInfo.getWechatPayHeight();
                break;
            case 2:
                dialWidth = qrCodeInfo.getAlipayPayWidth();
                dialHeight = qrCodeInfo.getAlipayPayHeight();
                break;
            case 3:
                dialWidth = qrCodeInfo.getHealthyWidth();
                dialHeight = qrCodeInfo.getHealthyHeight();
                break;
            default:
                dialWidth = qrCodeInfo.getWechatCardWidth();
                dialHeight = qrCodeInfo.getWechatCardHeight();
                break;
        }
    }

    @Override
    public void cutPhotoResult(String pathName) {
        this.pathName = pathName;
        // Stores the path before decoding, so saveQRCode can send the file even though only the
        // rounded bitmap is shown.
        Bitmap bitmap = BitmapFactory.decodeFile(pathName);
        Bitmap roundedCornerBitmap = ImageCacheUtils.getRoundedCornerBitmap(bitmap);
        mView.showImageQRCode(roundedCornerBitmap);
    }

    @Override
    public boolean saveQRCode() {
        if (pathName == null) {
            return false;
        }
        if (!TextUtils.isEmpty(pathName)){
            CachedThreadProxy.getInstance().executeTask(() -> {
                if(dialWidth == 0||dialHeight == 0){
                    return;
                }
                // Re-registers the update listener on each send, since endSendFile and detachView
                // close the manager after every transfer.
                mUpdateManager.init(updateListener);
                byte[] sendFileBytes;
                switch (sendFileType) {
                    case 1:
                        sendFileBytes = DialTool.sendWechatPayFile(pathName, dialWidth, dialHeight);
                        break;
                    case 2:
                        sendFileBytes = DialTool.sendAlipayPayFile(pathName, dialWidth, dialHeight);
                        break;
                    case 3:
                        sendFileBytes = DialTool.sendHealthyFile(pathName, dialWidth, dialHeight);
                        break;
                    default:
                        sendFileBytes = DialTool.sendWechatCardFile(pathName, dialWidth, dialHeight);
                        break;
                }
                // Set before the start message and startUpdate, so a disconnect seen at any point
                // after this reports an error.
                updating = true;
                // The 60-second timeout starts just before the file is handed to the manager.
                startTimerTask();

                handler.sendEmptyMessage(WHAT_CHECK_START);
                mUpdateManager.startUpdate(sendFileBytes);
            });
        }
        return true;
    }

    @Override
    public void detachView() {
        // Stops the timer before clearing the queue, so a timeout cannot post a fresh message
        // after the clear; removing all messages drops pending progress and error updates aimed at
        // a view that is going away.
        updating = false;
        stopTimerTask();
        handler.removeCallbacksAndMessages(null);
        mUpdateManager.close();
        bluetoothManager.unregisterListener(iConnectListener);
    }

    /** 发送文件结束 */
    private void endSendFile() {
        updating = false;
        stopTimerTask();
        mUpdateManager.close();
    }

    private void startTimerTask() {
        // 60 * 1000 = 60000 ms; the timer only posts to the handler, and the handler then reaches
        // the view on the main thread.
        timerTools.startTimerTask(60 * 1000, () -> handler.sendEmptyMessage(WHAT_CHECK_OUTPACE));
    }

    private void stopTimerTask() {
        timerTools.stopTimerTask();
    }

    private void checkOutpace() {
        // Stops the running transfer and then goes through the same error message as a
        // device-reported failure, so cleanup happens in one place.
        mUpdateManager.stopUpdate();
        handler.sendEmptyMessage(WHAT_UPDATE_ERROR);
    }
}
