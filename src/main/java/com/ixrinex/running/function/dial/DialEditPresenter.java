/*
 * Lets the user turn a chosen photo into a custom watch-face image, then either push it to the
 * connected device as a file or tell the device to reset that face. cutPhotoResult records the
 * image path, rounding the corners for non-square faces, and saveDial later acts on that path. A
 * file push runs on a worker thread through UpdateManager. Its listener callbacks, a 60-second
 * timer and connection-state changes all post messages to a main-looper Handler, which drives the
 * progress dialog and tears the transfer down. The updating flag and the timer are shared by these
 * paths, and detachView releases the listeners.
 */
package com.ixrinex.running.function.dial;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.ixrinex.library.bean.BluetoothLeDevice;
import com.ixrinex.library.bean.CustomTheme;
import com.ixrinex.library.sdk.BTBluetoothManager;
import com.ixrinex.library.sdk.BTCommandManager;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DialEditPresenter implements DialEditContract.Presenter {
    private static final String TAG = "DialEditPresenter";

    private DialEditContract.View mView;

    private PreferencesHelper preferencesHelper;

    /**
     * Face size in pixels. The 240 defaults last only until onLoadData replaces both with the
     * stored values, and saveDial skips the push when either is 0.
     */
    private int dialWidth = 240;

    private int dialHeight = 240;

    /**
     * Image path that saveDial acts on. Null means no image, or saving the rounded copy failed,
     * and saveDial returns false. Empty means reset: it is set by dialRestImage, or by saveBitmap
     * when the directory can't be made. Any other value is a file to send.
     */
    private String pathName = null;

    private int dialIndex;

    /**
     * True from just before startUpdate until completion, error, timeout teardown or a state-0
     * request response. onConnectState reports an error only while it is set.
     */
    private boolean updating = false;

    private BTBluetoothManager bluetoothManager;

    private UpdateManager mUpdateManager;

    private BTCommandManager commandManager;

    private TimerTools timerTools;

    /**
     * Message codes for the handler. The timeout code ends in a WHAT_UPDATE_ERROR message, so both
     * failure paths share the same teardown.
     */
    private final int WHAT_UPDATE_PROGRESS = 0;
    private final int WHAT_UPDATE_COMPLETED = 1;
    private final int WHAT_UPDATE_ERROR = 2;
    private final int WHAT_CHECK_START = 3;
    private final int WHAT_CHECK_OUTPACE = 4;

    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            synchronized (DialEditPresenter.this) {
                switch (msg.what) {
                    case WHAT_UPDATE_PROGRESS:
                        // The float is shown raw in the text but truncated for the bar: 45.6 gives
                        // the text "... 45.6%" and a bar value of 45.
                        float progress = (float) msg.obj;
                        String message = UIUtils.getString(R.string.dial_sending) + " " + progress + "%";
                        mView.showProgressDialog((int) progress, message);
                        break;
                    case WHAT_UPDATE_COMPLETED:
                        // On success the edited face index is stored as both the current face and
                        // the edit count. The transfer is closed before the dialog is dismissed
                        // and the view finished, after a 1.5 s sleep on the handler's thread.
                        preferencesHelper.setIsEdit(true);
                        PreferencesHelper.getInstance().setDialIndex(dialIndex);
                        PreferencesHelper.getInstance().setEditDialCount(dialIndex);
                        endSendFile();
                        try {
                            Thread.sleep(1500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        mView.dismissProgressDialog();
                        mView.finshs();
                        break;
                    case WHAT_UPDATE_ERROR:
                        mView.dismissProgressDialog();
                        endSendFile();
                        break;

                    case WHAT_CHECK_START:
                        String messages = UIUtils.getString(R.string.dial_sending) + " 0%";
                        mView.showProgressDialog(0, messages);
                        break;

                    // Reached when the 60 s timer fires before the transfer ends. The dialog is
                    // dismissed, the update is stopped and an error message is queued for cleanup.
                    case WHAT_CHECK_OUTPACE:
                        mView.dismissProgressDialog();
                        checkOutpace();
                        break;
                }
            }
            super.handleMessage(msg);
        }
    };


    /**
     * 升级信息监听器
     */
    private UpdateListener updateListener = new UpdateListener() {
        @Override
        public void onReturnNewVersionInfo(int updateType, String version, int fileSize) {
            Log.d(TAG, "onReturnNewVersionInfo: updateType = " + updateType);
            Log.d(TAG, "onReturnNewVersionInfo: version = " + version);
            Log.d(TAG, "onReturnNewVersionInfo: size = " + fileSize);
        }

        @Override
        public void onResponseUpdateRequest(int state) {
            // Any reply to the update request cancels the timeout. Only state 0 clears updating;
            // other states leave it set.
            stopTimerTask();
            if (state == 0) {
                updating = false;
            }
            Log.d(TAG, "onResponseUpdateRequest: state = " + state);
        }

        @Override
        public void onResponseUpdateProgress(float progress) {
            Log.d(TAG, "onResponseUpdateProgress: progress = " + progress);
            // Progress is forwarded through the handler so the dialog is updated on the main
            // looper.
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

    /**
     * 连接监听器
     */
    private BTConnectListener iConnectListener = new BTConnectListener() {
        @Override
        public void onScanDevice(BluetoothLeDevice scanDevice) {

        }

        @Override
        public void onConnectDevice(BluetoothDevice device) {

        }

        @Override
        public void onConnectState(int state) {
            // Only a lost connection matters here. If a transfer was running it is failed through
            // WHAT_UPDATE_ERROR, and updating is cleared either way.
            if (!Utils.isConnectBle()) {
                if (updating) {
                    handler.sendEmptyMessage(WHAT_UPDATE_ERROR);
                }
                updating = false;
            }
        }

        @Override
        public void onBleDataBlockChanged(BluetoothGatt gatt, int block, int status) {

        }

        @Override
        public void onCommand_d2a_raw(byte[] bytes) {

        }

        @Override
        public void onCommand_d2a(byte[] cmd) {

        }
    };


    /**
     * The face index chosen here is the bit cleared on reset and is passed to DialTool when the
     * file is built. On success it is stored as the current face. The view is bound to this
     * presenter at once.
     */
    public DialEditPresenter(DialEditContract.View mView, int dialIndex) {
        this.mView = mView;
        mView.setPresenter(this);
        preferencesHelper = PreferencesHelper.getInstance();
        this.dialIndex = dialIndex;
        bluetoothManager = BTBluetoothManager.getInstance();
        mUpdateManager = UpdateManager.getInstance();
        commandManager = BTCommandManager.getInstance();
        timerTools = new TimerTools();
    }


    @Override
    public void onLoadData() {
        dialWidth = preferencesHelper.getDialWidth();
        dialHeight = preferencesHelper.getDialHeight();

        bluetoothManager.registerListener(iConnectListener);
        // When bit 0x04000000 of the function config is set, the reset button is hidden.
        boolean isCanNotUseRest = (preferencesHelper.getFunctionConfig() & 0x04000000) != 0;
        mView.showRestBtn(!isCanNotUseRest);
    }

    @Override
    public void onVisibleChange() {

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
    public void cutPhotoResult(String filePath) {
        pathName = filePath;
        // decodeFile gives null for an unreadable file. On a non-square face,
        // getRoundedCornerBitmap then returns null and pathName becomes null, so saveDial refuses.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);

        // Only non-square faces, e.g. 240x280, get corner rounding and a new JPEG copy. A square
        // face sends the chosen file as it is.
        if (dialWidth != dialHeight) {
            bitmap = getRoundedCornerBitmap(bitmap);
            pathName = bitmap != null ? saveBitmap(bitmap, UIUtils.getContext()) : null;
        }

        mView.showImageDial(bitmap);
    }

    /**
     * True if the path exists or mkdirs creates it; false only when creation fails.
     */
    static boolean fileIsExist(String strFile) {
        File file = new File(strFile);
        if (file.exists()) {
            return true;
        } else {
            return file.mkdirs();
        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG under files/images/, with a name made from the
     * current time. Null is returned if writing throws. "" is returned only when the
     * directory cannot be made.
     */
    static String saveBitmap(Bitmap bm, Context mContext) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddhhmmss", Locale.getDefault());

        String filename = format.format(new Date()) + ".jpg";
        String mFilePath = mContext.getFilesDir() + "/images/";
        if (!fileIsExist(mFilePath)) {
            return "";
        }
        File f = new File(mFilePath, filename);

        String result = f.getPath();

        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(f);
            bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
            result = null;
        } finally {
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Returns a same-size ARGB copy with 30 px rounded corners. It returns null if building it
     * throws, since every Exception and Error, including OutOfMemoryError, is caught.
     */
    public Bitmap getRoundedCornerBitmap(Bitmap bitmap) {
        try {
            Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
                    bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);

            final Paint paint = new Paint();
            paint.setAntiAlias(true);
            final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            final RectF rectF = new RectF(rect);
            final float roundPx = 30;

            // Clears the canvas to transparent and paints an opaque rounded mask. SRC_IN then
            // keeps the source pixels only where the mask was drawn, so the corners stay
            // transparent.
            canvas.drawARGB(0, 0, 0, 0);
            canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

            paint.setXfermode(new PorterDuffXfermode(
                    PorterDuff.Mode.SRC_IN));

            canvas.drawBitmap(bitmap, rect, rect, paint);
            return output;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public void dialRestImage() {
        // An empty, not null, path switches saveDial to the reset branch.
        pathName = "";
    }

    @Override
    public boolean saveDial() {
        if (pathName == null) {
            return false;
        }

        if (!TextUtils.isEmpty(pathName)) {
            // Builds and sends the file off the calling thread. saveDial returns false for this
            // path, and the outcome arrives later through updateListener and the handler.
            CachedThreadProxy.getInstance().executeTask(() -> {
                if (dialWidth != 0 && dialHeight != 0) {
                    // Registers updateListener with UpdateManager before the file is built and
                    // sent.
                    mUpdateManager.init(updateListener);
                    byte[] fileBuff = DialTool.sendDialFile(pathName, dialWidth, dialHeight, dialIndex);
                    // The timeout starts before the file is handed to UpdateManager.
                    // WHAT_CHECK_START then shows the dialog at 0%.
                    updating = true;
                    startTimerTask();
                    handler.sendEmptyMessage(WHAT_CHECK_START);
                    mUpdateManager.startUpdate(fileBuff);
                }
            });
        } else {
            int supportEdit = preferencesHelper.getDialSupportEdit();
            // Clears this face's bit in the edit state; e.g. dialIndex 2 with state 0b0111 gives
            // 0b0011. The reset goes out as one command with no file transfer and returns true at
            // once.
            int dialState = preferencesHelper.getDialEditState() & ~(1 << dialIndex);

            CustomTheme customTheme = new CustomTheme();
            customTheme.setWidth(dialWidth);
            customTheme.setHeight(dialHeight);
            customTheme.setSupportCustom(supportEdit);
            customTheme.setCustomState(dialState);
            commandManager.command_a2d_setCustomThemeData(customTheme);
            preferencesHelper.setIsEdit(true);

            return true;
        }
        return false;
    }


    @Override
    public void detachView() {
        // Stops any timeout and drops queued messages so that no late message reaches the view. It
        // then closes the update and unregisters the connection listener added in onLoadData.
        updating = false;
        stopTimerTask();
        handler.removeCallbacksAndMessages(null);
        mUpdateManager.close();
        bluetoothManager.unregisterListener(iConnectListener);
    }

    /**
     * Teardown shared by the success and error messages.
     */
    private void endSendFile() {
        updating = false;
        stopTimerTask();
        mUpdateManager.close();
    }

    private void startTimerTask() {
        // Fires after 60000 ms (60 s). The callback posts through the handler so checkOutpace runs
        // on the main looper.
        timerTools.startTimerTask(60000L, () -> handler.sendEmptyMessage(WHAT_CHECK_OUTPACE));
    }

    private void stopTimerTask() {
        timerTools.stopTimerTask();
    }

    private void checkOutpace() {
        // Stops the device transfer, then reuses the error message to dismiss the dialog and tear
        // down.
        mUpdateManager.stopUpdate();
        handler.sendEmptyMessage(WHAT_UPDATE_ERROR);
    }
}
