/*
 * Backs the JL upgrade screen with LiveData. The constructor starts watching the upgrade folder
 * and opens the OTA link to the watch whose address is saved in PreferencesHelper. startAutoOTA
 * queues file paths and starts the first, and each onStopOTA starts the next queued path, so the
 * queue runs one file at a time. startUpdateCheck asks the update server for newer firmware,
 * downloads it into the same folder and rereads the file list, reporting through mDownloadMLD and
 * mToastMLD. release stops the check, the folder watching and the OTA manager.
 */
package com.ixrinex.running.function.updateJL;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.ixrinex.running.R;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.net.ApiRetrofit;
import com.ixrinex.running.net.bean.UpdateInfoEntity;
import com.ixrinex.running.net.bean.UpdateRequestEntity;
import com.ixrinex.running.utils.UIUtils;
import com.jieli.jl_bt_ota.OtaManager;
import com.jieli.watchtool.ui.upgrade.fileobserver.OtaFileObserverHelper;
import com.jieli.watchtool.util.AppUtil;
import com.tool.library.FileUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Model of the Jieli upgrade screen. On creation it links the bound watch for OTA and watches the
 * upgrade folder; startAutoOTA sends the chosen files, each testCount times over, and reports
 * through mOtaStateMLD.
 */
public class UpdateViewModel extends ViewModel {
    /**
     * Name under which the downloaded firmware is saved and then looked for.
     */
    private static final String FILE_OTA = "bracelet_ota.ufw";
    /**
     * Server code meaning newer firmware is available; any other code is reported as already up to
     * date.
     */
    private static final String CODE_UPGRADABLE = "CD000001";

    /** Files in the upgrade folder. */
    public final MutableLiveData<List<File>> mOtaFileListMLD = new MutableLiveData<>();
    /** Whether the OTA link to the watch is up. */
    public final MutableLiveData<Boolean> mOtaInitMLD = new MutableLiveData<>();
    /**
     * Start, progress and stop of each queued file, as OtaState values.
     */
    public final MutableLiveData<OtaState> mOtaStateMLD = new MutableLiveData<>();
    /** 0: download started, 1: downloaded, 2: nothing downloaded. */
    public final MutableLiveData<Integer> mDownloadMLD = new MutableLiveData<>();
    public final MutableLiveData<String> mToastMLD = new MutableLiveData<>();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final String mUpgradeDir;
    private final OtaManager mOtaManager;
    /**
     * Set from onConnection; false until the link comes up.
     */
    private boolean isInitOK;
    /**
     * The queue holds the chosen paths repeated testCount times, so [a, b] with testCount 2 gives
     * a, b, a, b.
     */
    private final List<String> mOtaPaths = new ArrayList<>();
    /**
     * 0-based position of the file being sent.
     */
    private int mOtaIndex;
    private Disposable mCheckDisposable;

    /**
     * Phase of an upgrade as the screen shows it.
     */
    public static class OtaState {
        public static final int STATE_START = 3;
        public static final int STATE_WORKING = 4;
        public static final int STATE_STOP = 5;
        public static final int TYPE_CHECK_FILE = 1;
        public static final int TYPE_UPGRADE = 2;
        public static final int RESULT_SUCCESS = 1;
        public static final int RESULT_ERROR = 2;
        public static final int RESULT_CANCEL = 3;

        private final int state;
        private final int otaType;
        /**
         * 1-based position of the file in the queue, with otaTotal the queue's length; for a stop,
         * it is the file that just ended.
         */
        private final int otaIndex;
        private final int otaTotal;
        /**
         * Filled only for STATE_WORKING; the other states pass 0.
         */
        private final float otaProgress;
        /**
         * RESULT_SUCCESS, RESULT_ERROR or RESULT_CANCEL for STATE_STOP, otherwise 0.
         */
        private final int stopResult;
        /**
         * Set only for RESULT_ERROR.
         */
        private final Exception error;

        OtaState(int state, int otaType, int otaIndex, int otaTotal, float otaProgress, int stopResult, Exception error) {
            this.state = state;
            this.otaType = otaType;
            this.otaIndex = otaIndex;
            this.otaTotal = otaTotal;
            this.otaProgress = otaProgress;
            this.stopResult = stopResult;
            this.error = error;
        }

        public int getState() {
            return state;
        }

        public int getOtaType() {
            return otaType;
        }

        public int getOtaIndex() {
            return otaIndex;
        }

        public int getOtaTotal() {
            return otaTotal;
        }

        public float getOtaProgress() {
            return otaProgress;
        }

        public int getStopResult() {
            return stopResult;
        }

        public Exception getError() {
            return error;
        }

        @Override
        public String toString() {
            return "OtaState{state=" + state + ", otaType=" + otaType + ", otaProgress=" + otaProgress
                    + ", stopResult=" + stopResult + ", error=" + error + '}';
        }
    }

    public static class UpdateViewModelFactory implements ViewModelProvider.Factory {
        private final Context mContext;

        public UpdateViewModelFactory(Context context) {
            // Only the application context is kept, since the ViewModel can outlive the fragment
            // that builds the factory.
            mContext = context.getApplicationContext();
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Ignores modelClass and always builds an UpdateViewModel, so the factory is only for
            // that class.
            return (T) new UpdateViewModel(mContext);
        }
    }

    private final OtaManager.OtaCallback mOtaCallback = new OtaManager.OtaCallback() {
        @Override
        public void onConnection(BluetoothDevice device, boolean connected) {
            // isInitOK and mOtaInitMLD follow every connect and disconnect report.
            isInitOK = connected;
            mOtaInitMLD.setValue(connected);
        }

        @Override
        public void onStartOTA() {
            postState(OtaState.STATE_START, OtaState.TYPE_CHECK_FILE, 0, 0, null);
        }

        @Override
        public void onProgress(int type, float progress) {
            // Any progress type other than OtaManager.TYPE_UPGRADE is shown as file checking.
            postState(OtaState.STATE_WORKING, type == OtaManager.TYPE_UPGRADE ? OtaState.TYPE_UPGRADE : OtaState.TYPE_CHECK_FILE, progress, 0, null);
        }

        @Override
        public void onStopOTA() {
            // The stop is posted before mOtaIndex moves, so it carries the finished file's
            // position: the second of four files reports 2 of 4.
            postState(OtaState.STATE_STOP, OtaState.TYPE_UPGRADE, 0, OtaState.RESULT_SUCCESS, null);
            // The next file, or the next round, goes on after a finished one.
            mOtaIndex++;
            // Past the end of the queue nothing more starts; onError and onCancelOTA do not
            // advance the index or start another file.
            if (mOtaIndex < mOtaPaths.size()) {
                mOtaManager.startOTA(mOtaPaths.get(mOtaIndex));
            }
        }

        @Override
        public void onCancelOTA() {
            postState(OtaState.STATE_STOP, OtaState.TYPE_UPGRADE, 0, OtaState.RESULT_CANCEL, null);
        }

        @Override
        public void onError(Exception error) {
            postState(OtaState.STATE_STOP, OtaState.TYPE_UPGRADE, 0, OtaState.RESULT_ERROR, error);
        }
    };

    UpdateViewModel(Context context) {
        mUpgradeDir = FileUtils.getPathUpgrade(context).getPath();
        mOtaManager = new OtaManager(mOtaCallback);
        // readUpgradeFileList is handed to the folder observer as its callback.
        OtaFileObserverHelper.getInstance().startObserver(mUpgradeDir, this::readUpgradeFileList);
        BluetoothDevice device = AppUtil.getRemoteDevice(PreferencesHelper.getInstance().getDeviceAddress());
        if (device != null) {
            mOtaManager.connect(device);
        } else {
            // With no device for the saved address, the screen learns at once that no link is
            // coming; otherwise mOtaInitMLD waits for onConnection.
            mOtaInitMLD.setValue(false);
        }
    }

    private void postState(int state, int type, float progress, int stopResult, Exception error) {
        // mOtaIndex + 1 turns the 0-based position into the 1-based one the screen shows.
        mOtaStateMLD.setValue(new OtaState(state, type, mOtaIndex + 1, mOtaPaths.size(), progress, stopResult, error));
    }

    public void readUpgradeFileList() {
        List<File> files = new ArrayList<>();
        // Only plain files are kept, not subfolders; listFiles gives null when the folder is
        // missing or unreadable, and an empty list is posted then.
        File[] all = new File(mUpgradeDir).listFiles(File::isFile);
        if (all != null) {
            for (File f : all) {
                files.add(f);
            }
        }
        // postValue lets this run from the folder observer or from startUpdateCheck's io thread.
        mOtaFileListMLD.postValue(files);
    }

    public boolean isAutoTest() {
        // The app offers no auto-test switch.
        return false;
    }

    public boolean isInitOK() {
        return isInitOK;
    }

    public boolean isConnected() {
        return mOtaManager.isConnected();
    }

    public boolean isDevOta() {
        return mOtaManager.isOTA();
    }

    public void startAutoOTA(Fragment fragment, List<String> paths, int testCount) {
        mOtaPaths.clear();
        // A testCount of 0 or less, or an empty paths list, leaves the queue empty, and nothing
        // starts.
        for (int i = 0; i < testCount; i++) {
            mOtaPaths.addAll(paths);
        }
        mOtaIndex = 0;
        if (!mOtaPaths.isEmpty()) {
            mOtaManager.startOTA(mOtaPaths.get(0));
        }
    }

    /**
     * Asks the update server for a newer firmware and downloads it into the upgrade folder, as
     * UpdatePresenter does for the other upgrade path.
     */
    public void startUpdateCheck() {
        PreferencesHelper preferencesHelper = PreferencesHelper.getInstance();
        String[] version = preferencesHelper.getFirmwaVersion().split("\\.");
        UpdateRequestEntity entity = new UpdateRequestEntity();
        entity.setModel(String.valueOf(preferencesHelper.getSerialNumber()));
        entity.setType("OTA");
        entity.setVersion(version.length == 4 ? version[1] + "." + version[2] + "." + version[3] : "");
        // The prod flag from preferences picks the environment name sent with the request.
        String env = preferencesHelper.isProdMode() ? "prod" : "dev";
        mCheckDisposable = ApiRetrofit.getInstance().getApiServiceUpdate().getUpdateInfo(env, entity)
                .subscribeOn(Schedulers.io())
                .subscribe(body -> {
                    // With no observeOn, this callback stays on the io thread, so parsing and the
                    // download run off the main thread.
                    UpdateInfoEntity info = new Gson().fromJson(body.string(), UpdateInfoEntity.class);
                    if (!CODE_UPGRADABLE.equals(info.getCode())) {
                        showDownload(2, UIUtils.getString(R.string.update_latest_version));
                        return;
                    }
                    showDownload(0, null);
                    // The download runs to its end inside this callback; success is then decided
                    // by whether the file exists afterwards.
                    FileUtils.downloadFile(info.getBody().getDownload_address(), mUpgradeDir + "/", FILE_OTA);
                    boolean isDownloaded = FileUtils.isFileExist(mUpgradeDir + "/" + FILE_OTA);
                    showDownload(isDownloaded ? 1 : 2, isDownloaded ? null : UIUtils.getString(R.string.update_download_fail));
                    // The folder is reread so the new file appears in the list at once.
                    readUpgradeFileList();
                }, e -> showDownload(2, UIUtils.getString(R.string.update_download_fail)));
    }

    /**
     * Set on the main thread one by one, so that no result hides the one before.
     */
    private void showDownload(int result, String toast) {
        // setValue needs the main thread, and the callers run on the io thread.
        mHandler.post(() -> {
            mDownloadMLD.setValue(result);
            if (toast != null) {
                mToastMLD.setValue(toast);
            }
        });
    }

    /**
     * Undoes the constructor's folder watching and OTA link and stops a pending update check; the
     * owner must call it when the screen goes away.
     */
    public void release() {
        if (mCheckDisposable != null) {
            mCheckDisposable.dispose();
        }
        OtaFileObserverHelper.getInstance().destroy();
        mOtaManager.release();
    }
}
