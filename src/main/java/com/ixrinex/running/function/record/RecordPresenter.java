/*
 * Lists the device's recordings and the local copies, and copies or deletes them. Reading the
 * device is a chain: readFileList reports folders to readFileListener, and the handler calls
 * browseNext, which opens the folder named JL_REC. Its files arrive in onFileReceiver, are
 * appended to fileList and pushed to the view, and 300 ms later loadMore asks for the next batch.
 * Deleting triggers a full re-read through the handler. detachView removes the listener and stops
 * the timers, and it relies on onLoadData having assigned jieLiFileOperate.
 */
package com.ixrinex.running.function.record;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.jieli.jl_filebrowse.bean.FileStruct;
import com.jieli.jl_filebrowse.bean.SDCardBean;
import com.jieli.jl_filebrowse.interfaces.DeleteCallback;
import com.jieli.jl_rcsp.task.TaskListener;
import com.ixrinex.running.bean.MusicInfo;
import com.ixrinex.running.single.JieLiFileOperate;
import com.ixrinex.running.thread.ThreadPoolProxyFactory;
import com.ixrinex.running.utils.ALog;
import com.ixrinex.running.utils.TimerTools;
import com.ixrinex.running.utils.UIUtils;
import com.tool.library.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RecordPresenter implements RecordContract.Presenter {

    private static final String TAG = "RecordPresenter";

    /**
     * browseNext opens only a folder whose name equals this exactly.
     */
    private final String folderName = "JL_REC";

    /**
     * folderList is replaced on each folder callback. fileList accumulates across batches until it
     * is cleared before a new read.
     */
    private final List<FileStruct> folderList = new ArrayList<>();
    private final List<FileStruct> fileList = new ArrayList<>();
    /**
     * Filled on a pool thread in getLocalityFile and shown on the main thread after
     * WHAT_LOCALITY_MUSIC_LOAD_COMPLETE.
     */
    private final ArrayList<MusicInfo> musicInfos = new ArrayList<>();

    private final int WHAT_FOLDER_READ_COMPLETE = 0;
    private final int WHAT_LOCALITY_MUSIC_LOAD_COMPLETE = 1;
    private final int WHAT_SEND_PROGRESS = 2;
    private final int WHAT_HIDE_PROGRESS = 3;
    private final int WHAT_READ_DEVICE_FILE = 4;
    private final int WHAT_SHOW_TOAST = 5;
    private final int WHAT_FILE_READ_COMPLETE = 6;
    private final int WHAT_FILE_IS_NULL = 7;

    private RecordContract.View mView;

    private JieLiFileOperate jieLiFileOperate;
    /**
     * Reused for both loadMore scheduling and the delayed dialog hide. Each use creates a new
     * instance, so detachView stops only the most recent one.
     */
    private TimerTools timerFile;
    private TimerTools timerNullFile;

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_FOLDER_READ_COMPLETE:
                    // Folder selection runs on the main thread once the folder list has arrived.
                    browseNext();
                    break;
                case WHAT_LOCALITY_MUSIC_LOAD_COMPLETE:
                    mView.showLocalityFile(musicInfos);
                    break;
                case WHAT_SEND_PROGRESS:
                    int progress = msg.arg1;
                    String msg1 = "正在从手表加载录音  " + progress + "%";
                    mView.showProgressDialog(progress, msg1);
                    break;
                case WHAT_HIDE_PROGRESS:
                    mView.dismissProgressDialog();
                    break;
                case WHAT_READ_DEVICE_FILE:
                    // Clears both the list and the cache before re-reading, so the rebuilt list
                    // has neither the deleted entry nor duplicates.
                    fileList.clear();
                    jieLiFileOperate.cleanCache();
                    jieLiFileOperate.readFileList();
                    break;
                case WHAT_SHOW_TOAST:
                    String string = (String) msg.obj;
                    mView.showToast(string);
                    break;
                case WHAT_FILE_READ_COMPLETE:
                    // Each received batch schedules exactly one loadMore, so paging continues for
                    // as long as batches keep arriving.
                    jieLiFileOperate.loadMore();
                    break;
                case WHAT_FILE_IS_NULL:
                    // The check runs when the message is handled. If any batch has arrived by
                    // then, the empty notice is not shown.
                    if (fileList.isEmpty()) {
                        mView.showTvNullFile();
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private final JieLiFileOperate.ReadFileListener readFileListener = new JieLiFileOperate.ReadFileListener() {
        @Override
        public void onFolderReceiver(List<FileStruct> fileStructList) {
            for (FileStruct fileStruct : fileStructList) {
                ALog.d(TAG, "读取到文件夹 fileStruct = " + fileStruct);
            }
            folderList.clear();
            folderList.addAll(fileStructList);
            handler.sendEmptyMessage(WHAT_FOLDER_READ_COMPLETE);
        }

        @Override
        public void onFileReceiver(List<FileStruct> fileStructList) {
            for (FileStruct fileStruct : fileStructList) {
                ALog.d(TAG, "读取到文件 fileStruct = " + fileStruct);
            }
            List<FileStruct> copyList = new ArrayList<>(fileStructList);
            // The view receives the same fileList instance each time, holding every batch since
            // the last clear.
            fileList.addAll(copyList);
            mView.callbackFileDir(fileList);

            // A new timer is made for each batch and delays the next page request by 300 ms.
            timerFile = new TimerTools();
            timerFile.startTimerTask(300, new TimerTools.OnTimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(WHAT_FILE_READ_COMPLETE);
                }
            });
        }

        @Override
        public void onFileReadFailed(int reason) {

        }

        @Override
        public void onFileReadStart() {

        }

        @Override
        public void onFileReadStop(boolean isTimeout) {

        }

        @Override
        public void onSdCardStatusChange(List<SDCardBean> sdCardBeans) {

        }

        @Override
        public void OnFlayCallback(boolean isFly) {

        }
    };

    public RecordPresenter(RecordContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void onLoadData() {
        Log.e(TAG, "onLoadData: 首次加载数据");
        jieLiFileOperate = JieLiFileOperate.getInstance();
        // Cleared before reading so that a reload does not duplicate entries.
        fileList.clear();
        jieLiFileOperate.cleanCache();
        // The observer is registered before readFileList, so the first folder callback is caught.
        jieLiFileOperate.addFileObserver(readFileListener);
        jieLiFileOperate.readFileList();

        timerNullFile = new TimerTools();
        // Posts WHAT_FILE_IS_NULL 5 s after loading starts; the notice is shown only if fileList is
        // still empty then. detachView stops it if the screen closes first.
        timerNullFile.startTimerTask(5000L, new TimerTools.OnTimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(WHAT_FILE_IS_NULL);
            }
        });
    }

    @Override
    public void onVisibleChange() {

    }

    @Override
    public void getLocalityFile() {
        // Runs off the main thread, clears and refills musicInfos, then posts the handler message
        // that shows the list.
        ThreadPoolProxyFactory.getNormalThreadPoolProxy().execute(() -> {
            musicInfos.clear();
            String filePathDeviceRecordFile = com.tool.library.FileUtils.getPathDeviceRecordFile(UIUtils.getContext()).getAbsolutePath();
            // Every entry in the record directory becomes an item. The file name serves as both
            // name and title, and time is left at 0.
            List<File> filesInDir = com.blankj.utilcode.util.FileUtils.listFilesInDir(filePathDeviceRecordFile);
            for (File file : filesInDir) {
                MusicInfo musicInfo = new MusicInfo();
                musicInfo.setName(file.getName());
                musicInfo.setTitle(file.getName());
                musicInfo.setTime(0);
                musicInfo.setFilePath(file.getAbsolutePath());
                musicInfos.add(musicInfo);
            }
            handler.sendEmptyMessage(WHAT_LOCALITY_MUSIC_LOAD_COMPLETE);
        });
    }

    @Override
    public void getDeviceFileList() {
        // Same reset-and-read as onLoadData, without registering the observer again or starting
        // the empty-list timer.
        fileList.clear();
        jieLiFileOperate.cleanCache();
        jieLiFileOperate.readFileList();
    }

    @Override
    public void getDeviceFile(FileStruct fileStruct) {
        // Same target path that RecordPlayPresenter checks, so a file copied here can be played
        // there without another transfer.
        String filePath = com.tool.library.FileUtils.getPathDeviceRecordFile(UIUtils.getContext()).getAbsolutePath() + File.separator + fileStruct.getName();
        if (!com.blankj.utilcode.util.FileUtils.createOrExistsFile(filePath)) {
            return;
        }
        jieLiFileOperate.startReadFile(filePath, fileStruct, new TaskListener() {
            @Override
            public void onBegin() {
                Log.e(TAG, "onBegin:");
            }

            @Override
            public void onProgress(int progress) {
                Log.e(TAG, "onProgress: progress = " + progress);
                Message message = new Message();
                message.what = WHAT_SEND_PROGRESS;
                // Progress is carried in arg1 and turned into the dialog text on the main thread.
                message.arg1 = progress;
                handler.sendMessage(message);
            }

            @Override
            public void onFinish() {
                Log.e(TAG, "onFinish:");
                Message message = new Message();
                message.what = WHAT_SHOW_TOAST;
                message.obj = "传输成功";
                handler.sendMessage(message);

                // Keeps the dialog up for 3 s after success before hiding it.
                timerFile = new TimerTools();
                timerFile.startTimerTask(3000, new TimerTools.OnTimerTask() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(WHAT_HIDE_PROGRESS);
                    }
                });
            }

            @Override
            public void onError(int i, String s) {
                Log.e(TAG, "onError: i = " + i + ",s = " + s);
                // Removes the partial file, reports failure, and hides the dialog immediately.
                com.blankj.utilcode.util.FileUtils.delete(filePath);
                Message message = new Message();
                message.what = WHAT_SHOW_TOAST;
                message.obj = "传输失败";
                handler.sendMessage(message);
                handler.sendEmptyMessage(WHAT_HIDE_PROGRESS);
            }

            @Override
            public void onCancel(int i) {
                Log.e(TAG, "onCancel: i = " + i);
                com.blankj.utilcode.util.FileUtils.delete(filePath);
                handler.sendEmptyMessage(WHAT_HIDE_PROGRESS);
            }
        });
    }

    @Override
    public void browseNext() {
        // With no folders, nothing is browsed. fileList stays empty, and the 5 s check then shows
        // the empty notice.
        if (folderList.isEmpty()) {
            return;
        }
        int id = -1;
        for (int i = 0; i < folderList.size(); i++) {
            FileStruct fileStruct = folderList.get(i);
            ALog.d(TAG, "browseNext: fileStruct = " + fileStruct);
            if (fileStruct.getName().equals(folderName)) {
                id = i;
                break;
            }
        }
        // id is the index of JL_REC within folderList; if the folder is absent, no browse request
        // is made.
        if (id != -1) {
            jieLiFileOperate.browseNext(id);
        }
    }

    @Override
    public void deleteDeviceFile(FileStruct fileStruct) {
        List<FileStruct> fileStructList = new ArrayList<>();
        // deleteFile takes a list, so the single entry is wrapped in one.
        fileStructList.add(fileStruct);
        jieLiFileOperate.deleteFile(fileStructList, new DeleteCallback() {
            @Override
            public void onSuccess(FileStruct fileStruct) {
                Log.e(TAG, "onSuccess: fileStruct = " + fileStruct);
                // The local copy of the deleted recording is removed as well, so the local list no
                // longer shows it.
                String filePath = FileUtils.getPathDeviceRecordFile(UIUtils.getContext()).getAbsolutePath() + File.separator + fileStruct.getName();
                if (com.tool.library.FileUtils.isFileExist(filePath)) {
                    com.blankj.utilcode.util.FileUtils.delete(filePath);
                }
                Message message = new Message();
                message.what = WHAT_SHOW_TOAST;
                message.obj = "删除成功";
                handler.sendMessage(message);

                // Matches by device file number rather than by object, and removes only the first
                // match.
                short fileNum = fileStruct.getFileNum();
                for (int j = 0; j < fileList.size(); j++) {
                    FileStruct fileStruct1 = fileList.get(j);
                    if (fileNum == fileStruct1.getFileNum()) {
                        fileList.remove(fileStruct1);
                        break;
                    }
                }
            }

            @Override
            public void onError(int i, FileStruct fileStruct) {
                Log.e(TAG, "onError: i = " + i + ",fileStruct = " + fileStruct);
            }

            @Override
            public void onFinish() {
                Log.e(TAG, "onFinish: ");
                // When the last entry has been removed, the view is given the empty list directly.
                // A full re-read is then posted whether or not the list is empty.
                if (fileList.isEmpty()) {
                    mView.callbackFileDir(fileList);
                }
                handler.sendEmptyMessage(WHAT_READ_DEVICE_FILE);
            }
        });
    }

    @Override
    public void detachView() {
        // Stops receiving folder and file callbacks and drops the cached listing before stopping
        // the timers.
        jieLiFileOperate.removeFileObserver(readFileListener);
        jieLiFileOperate.cleanCache();
        if (timerNullFile != null) {
            timerNullFile.stopTimerTask();
        }
        if (timerFile != null) {
            timerFile.stopTimerTask();
        }
    }
}
