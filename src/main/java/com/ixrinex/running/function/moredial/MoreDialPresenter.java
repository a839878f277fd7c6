/*
 * Loads a list of downloadable watch dials and sends the chosen dial's binary to the connected
 * device. onLoadData registers a connection listener and unpacks one preference int into dial
 * type, count and selected index. It then fills massiveDialList from the local model or, when that
 * is empty, from a network request whose results are also stored in the database, and builds the
 * view list from it. setDialSelected downloads the chosen binary on a worker thread and passes its
 * bytes to UpdateManager. Progress, completion, errors and a 60-second stall timer all reach the
 * view through one main-looper Handler, and the updating flag lets a dropped connection be
 * reported as a failed transfer.
 */
package com.ixrinex.running.function.moredial;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.ixrinex.data.bean.MassiveDial;
import com.ixrinex.library.bean.BluetoothLeDevice;
import com.ixrinex.library.sdk.BTBluetoothManager;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.library.sdk.BTConnectListener;
import com.ixrinex.library.sdk.UpdateListener;
import com.ixrinex.library.sdk.UpdateManager;
import com.ixrinex.running.bean.ItemMoreDial;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.net.ApiRetrofit;
import com.ixrinex.running.net.api.ApiServiceDial;
import com.ixrinex.running.net.bean.MassiveDialEntity;
import com.ixrinex.running.thread.CachedThreadProxy;
import com.ixrinex.running.utils.ConfigUtils;
import com.ixrinex.running.utils.TimerTools;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;
import com.tool.library.DateTools;
import com.tool.library.FileUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MoreDialPresenter implements MoreDialContract.Presenter {
    private static final String TAG = MoreDialPresenter.class.getSimpleName();
    private static final String DIAL_FOLDER = "dial/";

    private MoreDialContract.View mView;
    private MoreDialModel moreDialModel;
    private PreferencesHelper preferencesHelper;
    private BTBluetoothManager bluetoothManager;
    private UpdateManager mUpdateManager;
    private BTCommandManager commandManager;
    private TimerTools timerTools;

    /**
     * Overwritten by getDialData from the top byte of the stored preference, and sent to the
     * server as a two-digit code.
     */
    private int dialType = 2;
    /**
     * Stays null until getDialList runs; setDialSelected indexes into it directly, so the list
     * must be loaded first.
     */
    private List<MassiveDial> massiveDialList;
    /**
     * Set by startSendFile and cleared on completion, error, a request response of state 0,
     * endSendFile or detachView; onConnectState reads it to decide whether a lost link counts as a
     * failed transfer.
     */
    private boolean updating = false;

    /**
     * Message codes posted from listener and timer callbacks, which may run off the main thread,
     * and handled by the main-looper handler below.
     */
    private final int WHAT_UPDATE_PROGRESS = 0;
    private final int WHAT_UPDATE_COMPLETED = 1;
    private final int WHAT_UPDATE_ERROR = 2;
    private final int WHAT_CHECK_START = 3;
    private final int WHAT_CHECK_OUTPACE = 4;

    /**
     * Bound to the main looper so every view call from update callbacks runs on the UI thread; the
     * body is synchronized on the presenter.
     */
    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            synchronized (MoreDialPresenter.this) {
                switch (msg.what){
                    case WHAT_UPDATE_PROGRESS:
                        // obj is the boxed Float posted by onResponseUpdateProgress; for 42.5 the
                        // text reads "42.5 %" and the bar gets 42, since the cast truncates.
                        float progress = (float)msg.obj;
                        String text = progress + " %";
                        mView.showProgressDialog((int) progress, text);
                        break;
                    case WHAT_UPDATE_COMPLETED:
                        // Stops the timer and closes the manager first; the 1.5 s sleep runs on
                        // the main looper, so the dialog stays up that long before it is dismissed
                        // and the screen finishes.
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
                        // Shows the dialog at zero before the first progress callback arrives.
                        mView.showProgressDialog(0, 0 + " %");
                        break;
                    case WHAT_CHECK_OUTPACE:
                        mView.dismissProgressDialog();
                        // The stall path posts WHAT_UPDATE_ERROR through checkOutpace, so cleanup
                        // still runs through endSendFile.
                        checkOutpace();
                        break;
                }
            }
            super.handleMessage(msg);
        }
    };

    private UpdateListener updateListener = new UpdateListener() {

        @Override
        public void onReturnNewVersionInfo(int updateType, String versionInfo, int size) {
            Log.d(TAG, "onReturnNewVersionInfo: updateType = " + updateType);
            Log.d(TAG, "onReturnNewVersionInfo: version = " + versionInfo);
            Log.d(TAG, "onReturnNewVersionInfo: size = " + size);
        }

        @Override
        public void onResponseUpdateRequest(int state) {
            // Any response to the update request cancels the stall timer, but only state 0 clears
            // updating.
            stopTimerTask();
            if (state == 0) {
                updating = false;
            }
            Log.d(TAG, "onResponseUpdateRequest: state = " + state);
        }

        @Override
        public void onResponseUpdateProgress(float progress) {
            Log.d(TAG, "onResponseUpdateProgress: progress = " + progress);
            // The progress value is boxed into a Message so it can cross to the main thread.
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
        public void onScanDevice(BluetoothLeDevice device) {

        }

        @Override
        public void onConnectDevice(BluetoothDevice bluetoothDevice) {

        }

        @Override
        public void onConnectState(int connectionState) {
            // On any state change while disconnected, a running transfer is reported once;
            // clearing updating stops later callbacks from posting the error again.
            if(!Utils.isConnectBle()){
                if(updating) {
                    handler.sendEmptyMessage(WHAT_UPDATE_ERROR);
                }
                updating = false;
            }
        }

        @Override
        public void onBleDataBlockChanged(BluetoothGatt bluetoothGatt, int block, int status) {

        }

        @Override
        public void onCommand_d2a_raw(byte[] data) {

        }

        @Override
        public void onCommand_d2a(byte[] data) {

        }
    };

    /**
     * Only wires up the collaborators; the connection listener is registered later in onLoadData
     * and removed in detachView.
     */
    public MoreDialPresenter(MoreDialContract.View view) {
        mView = view;
        mView.setPresenter(this);
        moreDialModel = new MoreDialModel();
        preferencesHelper = PreferencesHelper.getInstance();
        bluetoothManager = BTBluetoothManager.getInstance();
        mUpdateManager = UpdateManager.getInstance();
        commandManager = BTCommandManager.getInstance();
        timerTools = new TimerTools();
    }

    @Override
    public void onLoadData() {
        // Paired with unregisterListener in detachView.
        bluetoothManager.registerListener(iConnectListener);
        getDialData();

    }

    private void getDialData() {
        // The packed int holds the dial type in bits 24–31, the total in bits 16–23 and the
        // selected index in bits 0–7; for example 0x02050003 gives type 2, total 5 and select 3.
        int tmp = preferencesHelper.getMoreDial();
        dialType = (tmp >> 24) & 0xFF;
        int total = (tmp >> 16) & 0xFF;
        int select = tmp & 0xFF;
        getDialList(total, select);
    }

    private void getDialList(int total, int select) {
        // Zero-padded to two digits, so type 2 becomes "02".
        String dialTypeStr = String.format(Locale.CHINESE, "%02d", dialType);
        massiveDialList = moreDialModel.getMassiveDialList();
        // The network is queried only when the model returns no dials; results are written to the
        // database, so later loads skip the request.
        if (massiveDialList.isEmpty()) {
            ApiServiceDial apiDial = ApiRetrofit.getInstance().getRetrofit(ConfigUtils.serviceURL("DIAL_SERVICE_URL", "https://cloud.dialserver.example/"))
                    .create(ApiServiceDial.class);
            // The request runs on the io scheduler and results arrive on the main thread, so
            // setDialList1 can update the view directly.
            apiDial.getMoreDialPicture("00", dialTypeStr).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<MassiveDialEntity>() {
                        private Disposable disposable;
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable = d;
                        }

                        @Override
                        public void onNext(MassiveDialEntity massiveDialEntity) {
                            // Only code "0" counts as success; any other code or an error leaves
                            // the list empty and the view unchanged.
                            if (massiveDialEntity.getCode().equals("0")) {
                                List<String> img = massiveDialEntity.getImg();
                                List<String> bin = massiveDialEntity.getBin();
                                Date date = DateTools.now();
                                // Images and binaries are paired by index and the longer list's
                                // extra entries are dropped; 6 images and 5 binaries give dials 0
                                // to 4.
                                int size = Math.min(img.size(), bin.size());
                                List<MassiveDial> list = new ArrayList<>();
                                for (int i = 0; i < size; i++) {
                                    MassiveDial massiveDial = new MassiveDial();
                                    massiveDial.setDialIndex(i);
                                    massiveDial.setDate(date);
                                    massiveDial.setPreviewUrl(img.get(i));
                                    massiveDial.setBinUrl(bin.get(i));
                                    list.add(massiveDial);
                                }
                                DBHelper.getInstance().getMassiveDialBox().put(list);
                                massiveDialList = new ArrayList<>();
                                massiveDialList.addAll(list);
                                setDialList1(total, select);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Both terminal callbacks dispose the subscription if it is still
                            // live.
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
        } else {
            setDialList1(total, select);
        }
    }

    private void setDialList1(int total, int select) {
        // Clamped to the list size; a stored total of 8 with 5 dials gives 5 items, and a select
        // outside that range marks no item.
        total = Math.min(total, massiveDialList.size());
        ArrayList<ItemMoreDial> list = new ArrayList<>();
        for (int i = 0; i < total; i++) {
            ItemMoreDial item = new ItemMoreDial();
            item.setSelected(i == select);
            item.setDiaUrl(massiveDialList.get(i).getPreviewUrl());
            list.add(item);
        }
        mView.showDialListView(list);
    }

    private void setDialList(int total, int select) {

    }

    @Override
    public void onVisibleChange() {

    }

    @Override
    public void setDialSelected(int position) {
        // The view list is a prefix of massiveDialList, so a view position indexes it directly.
        String url = massiveDialList.get(position).getBinUrl();
        String path = FileUtils.getPathMassiveDial(UIUtils.getContext()).getPath() + "/";
        // Download and file read run off the main thread, which is why startSendFile posts to the
        // handler instead of touching the view.
        CachedThreadProxy.getInstance().executeTask(() -> {
            FileUtils.downloadFile(url, path, "dial.bin");
            if (FileUtils.isFileExist(path + "dial.bin")) {
                File file = new File(path, "dial.bin");
                try {
                    InputStream inputStream = new FileInputStream(file);
                    startSendFile(inputStream);
                    // startSendFile has already read the whole file into a byte array, so the
                    // download folder is removed right after.
                    FileUtils.deleteDir(path);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The listener is attached with init before startUpdate, and updating and the timer are set
     * first, so that a connection drop or silence during the transfer is caught.
     */
    private void startSendFile(InputStream inputStream) {
        byte[] bytes = FileUtils.readInputStream(inputStream);
        mUpdateManager.init(updateListener);
        updating = true;
        startTimerTask();
        handler.sendEmptyMessage(WHAT_CHECK_START);
        mUpdateManager.startUpdate(bytes);
    }

    @Override
    public void detachView() {
        // Clears the same state as endSendFile and also unregisters the connection listener added
        // in onLoadData.
        updating = false;
        stopTimerTask();
        mUpdateManager.close();
        bluetoothManager.unregisterListener(iConnectListener);
    }

    /**
     * Shared by the completion and error paths of the handler.
     */
    private void endSendFile() {
        updating = false;
        stopTimerTask();
        mUpdateManager.close();
    }

    private void startTimerTask() {
        // Treat the transfer as stalled if no response arrives within 60 s
        timerTools.startTimerTask(60000L, () -> {
            handler.sendEmptyMessage(WHAT_CHECK_OUTPACE);
        });
    }

    private void stopTimerTask() {
        timerTools.stopTimerTask();
    }

    private void checkOutpace() {
        // Stops the device-side update first, then reuses the error path for dialog and manager
        // cleanup.
        mUpdateManager.stopUpdate();
        handler.sendEmptyMessage(WHAT_UPDATE_ERROR);
    }

}
