/*
 * Drives the e-book screen: it lists the book files on a connected device and sends a chosen local
 * file to it, reporting results to the view. Loading registers a device-command listener and a
 * file observer, then reads the device's files. Folder results lead to browsing into the folder
 * named BOOKS, and file results are appended to fileList, pushed to the view, and followed a
 * second later by a request for more. A send first copies the picked document into the app's book
 * directory, then issues a command to the device and starts the transfer only when the device's
 * matching response arrives. Progress, toasts and follow-up reads are posted to a main-thread
 * handler, which drops messages once detachView has run.
 */
package com.ixrinex.running.function.e_book;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.jieli.jl_filebrowse.bean.FileStruct;
import com.jieli.jl_filebrowse.bean.SDCardBean;
import com.jieli.jl_filebrowse.interfaces.DeleteCallback;
import com.jieli.jl_rcsp.task.TaskListener;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.running.callback.CallbackDeviceCmd;
import com.ixrinex.running.inteface.IDeviceCommandListener;
import com.ixrinex.running.single.JieLiFileOperate;
import com.ixrinex.running.utils.ALog;
import com.ixrinex.running.utils.TimerTools;
import com.ixrinex.running.utils.UIUtils;
import com.tool.library.ByteConversion;
import com.tool.library.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BookPresenter implements BookContract.Presenter {
    private static final String TAG = BookPresenter.class.getSimpleName();
    private BookContract.View mView;
    private BTCommandManager btCommandManager = null;
    private JieLiFileOperate jieLiFileOperate;
    /**
     * Only a folder whose name equals this exactly is browsed into; see browseNext.
     */
    private final String folderName = "BOOKS";
    /**
     * folderList is replaced as a whole on each folder result, while fileList accumulates across
     * onFileReceiver calls and is cleared before each fresh read, so it holds the files of one
     * listing.
     */
    private final List<FileStruct> folderList = new ArrayList<>();
    private final List<FileStruct> fileList = new ArrayList<>();
    private final int WHAT_FOLDER_READ_COMPLETE = 0;
    private final int WHAT_SEND_PROGRESS = 1;
    private final int WHAT_HIDE_PROGRESS = 2;
    private final int WHAT_READ_DEVICE_FILE = 3;
    private final int WHAT_SHOW_TOAST = 4;
    private final int WHAT_FILE_READ_COMPLETE = 5;
    private final int WHAT_FILE_DELETE_COMPLETE = 6;
    /**
     * Set by detachView and cleared by onLoadData; the handler checks it because timers started
     * earlier can still post messages after removeCallbacksAndMessages has run.
     */
    private boolean detached = false;
    /**
     * Bound to the main looper, so view calls made here run on the UI thread whatever thread
     * posted the message.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (detached) return;
            switch (msg.what) {
                case WHAT_FOLDER_READ_COMPLETE: {
                    browseNext();
                    break;
                }

                // Each file result schedules this one second later, so every batch received asks
                // the file layer for the next one.
                case WHAT_FILE_READ_COMPLETE: {
                    jieLiFileOperate.loadMore();
                    break;
                }

                case WHAT_FILE_DELETE_COMPLETE: {
                    mView.callbackFileDir(fileList);
                    break;
                }

                // Clearing fileList and the cache first keeps the results of the new read from
                // being appended to the old listing.
                case WHAT_READ_DEVICE_FILE: {
                    fileList.clear();
                    jieLiFileOperate.cleanCache();
                    jieLiFileOperate.readFileList();
                    break;
                }

                case WHAT_SHOW_TOAST: {
                    String _msg = (String) msg.obj;
                    mView.showToast(_msg);
                    break;
                }

                // arg1 carries the percentage from the transfer callback; e.g. 42 is shown as the
                // fixed label followed by "42%".
                case WHAT_SEND_PROGRESS: {
                    int _v = msg.arg1;
                    String str = "正在向手表添加电子书  " + _v + "%";
                    mView.showProgressDialog(_v, str);
                    break;
                }

                case WHAT_HIDE_PROGRESS: {
                    mView.dismissProgressDialog();
                    break;
                }


            }
            super.handleMessage(msg);
        }
    };

    private final TimerTools timerDelete = new TimerTools();
    /**
     * Empties the list on the caller's thread and shows the result through the handler, so the
     * view call runs on the main thread.
     */
    private final TimerTools.OnTimerTask deleteTask = () -> {
        fileList.clear();
        handler.sendEmptyMessage(WHAT_FILE_DELETE_COMPLETE);
    };


    /**
     * Only registers with the view; no device work starts until onLoadData.
     */
    public BookPresenter(BookContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    /**
     * Must run before the other methods, since it sets jieLiFileOperate and btCommandManager,
     * which later calls use directly. The observer is added before readFileList so the first
     * folder and file results are delivered to it.
     */
    @Override
    public void onLoadData() {
        Log.e(TAG, "onLoadData: 首次加载数据");
        detached = false;
        CallbackDeviceCmd.getInstance().registerListener(iDeviceCommandListener);
        btCommandManager = BTCommandManager.getInstance();
        btCommandManager.command_a2d_getPictureSize();
        jieLiFileOperate = JieLiFileOperate.getInstance();
        // Resets the state value to 0, the same value the finish, error and cancel paths set.
        set_dost(0);
        fileList.clear();
        jieLiFileOperate.cleanCache();
        jieLiFileOperate.addFileObserver(readFileListener);
        jieLiFileOperate.readFileList();
    }

    @Override
    public void onVisibleChange() {

    }

    /**
     * 暂停同步
     */
    @Override
    public void stopFileSend() {
        jieLiFileOperate.stopSendFile();
    }

    /**
     * 浏览下一级目录
     */
    @Override
    public void browseNext() {
        // With no folders read yet there is nothing to browse.
        if (folderList.isEmpty()) return;
        int position = -1;
        // Linear scan for the first folder named BOOKS: e.g. folders [MUSIC, BOOKS] give position
        // 1; when none matches, position stays -1 and nothing is browsed.
        for (int i = 0; i < folderList.size(); i++) {
            FileStruct fileStruct = folderList.get(i);
            ALog.d(TAG, "browseNext: fileStruct = " + fileStruct);
            String name = fileStruct.getName();
            if (name.equals(folderName)) {
                position = i;
                break;
            }
        }
        if (position != -1) jieLiFileOperate.browseNext(position);
    }

    @Override
    public void deleteDeviceFile(List<FileStruct> list) {
        // Marks a delete in progress; onError and onFinish set it back to 0.
        set_dost(2);
        jieLiFileOperate.deleteFile(list, new DeleteCallback() {
            @Override
            public void onSuccess(FileStruct fileStruct) {
                Log.e(TAG, "onSuccess: fileStruct = " + fileStruct);
                Message message = new Message();
                message.what = WHAT_SHOW_TOAST;
                message.obj = "删除成功";
                handler.sendMessage(message);
                // Removes only the first entry whose fileNum matches the deleted file; the break
                // right after the removal also keeps the index loop from stepping past shifted
                // entries.
                short fileNum = fileStruct.getFileNum();
                for (int i = 0; i < fileList.size(); i++) {
                    FileStruct fileStruct1 = fileList.get(i);
                    if (fileNum == fileStruct1.getFileNum()) {
                        fileList.remove(fileStruct1);
                        break;
                    }
                }
            }

            @Override
            public void onError(int i, FileStruct fileStruct) {
                Log.e(TAG, "onError: i = " + i + ",fileStruct = " + fileStruct);
                set_dost(0);
            }

            @Override
            public void onFinish() {
                Log.e(TAG, "onFinish: ");
                // When every listed file was deleted the view is given the empty list at once; the
                // re-read posted next then refreshes it from the device.
                if (fileList.isEmpty()) {
                    mView.callbackFileDir(fileList);
                }
                handler.sendEmptyMessage(WHAT_READ_DEVICE_FILE);
                set_dost(0);
            }
        });
    }

    /**
     * Path of the last copied book; both startSendFile and the device response in onResponse read
     * it, so it must be set before the send command goes out.
     */
    String filePathRes = "";

    @Override
    public void fileResult(Uri uriPath, String fileName) {
        // The picked document is copied into the app's device-book directory and renamed to
        // fileName; an existing file with that name is deleted first so the rename has no file in
        // its way. Only a successful rename records the path and starts the send.
        String absolutePath = FileUtils.getPathDeviceBookFile(UIUtils.getContext()).getAbsolutePath();
        ALog.d(TAG, "fileResult: pathDeviceFile = " + absolutePath);
        File fileApiQ = FileUtils.uriToFileApiQ(uriPath, absolutePath, UIUtils.getContext());
        if (com.blankj.utilcode.util.FileUtils.isFileExists(absolutePath + "/" + fileName)) {
            com.blankj.utilcode.util.FileUtils.delete(absolutePath + "/" + fileName);
        }
        if (com.blankj.utilcode.util.FileUtils.rename(fileApiQ, fileName)) {
            filePathRes = new File(absolutePath, fileName).getPath();
            ALog.d(TAG, "fileResult: filePathRes = " + filePathRes);
            startSendFile();
        }
    }

    private void startSendFile() {
        if (!filePathRes.isEmpty()) {
            set_dost(1);
            // Does not transfer yet: it sends a file-type command, and the transfer itself begins
            // in onResponse when the device answers.
            btCommandManager.command_a2d_setSendFileType((byte) 4);
        }
    }


    /**
     * 同步
     */
    private void sendBookFile(String bpFilePath) {
        // An empty path means no file was prepared, so nothing is sent.
        if (bpFilePath.isEmpty()) {
            Log.e(TAG, "sendBookFile: filePath 路径为空");
            return;
        }
        set_dost(1);
        jieLiFileOperate.startSendFile(bpFilePath, new TaskListener() {
            @Override
            public void onBegin() {
                Log.e(TAG, "onBegin:");
            }

            @Override
            public void onProgress(int progress) {
                Log.e(TAG, "onProgress: progress = " + progress);
                Message message = new Message();
                message.what = WHAT_SEND_PROGRESS;
                message.arg1 = progress;
                handler.sendMessage(message);
            }

            @Override
            public void onFinish() {
                Log.e(TAG, "onFinish:");
                // After a successful transfer the device list is read again so the new book
                // appears, and the progress dialog stays up for three more seconds before it is
                // hidden.
                handler.sendEmptyMessage(WHAT_READ_DEVICE_FILE);

                Message message = new Message();
                message.what = WHAT_SHOW_TOAST;
                message.obj = "传输成功";
                handler.sendMessage(message);

                TimerTools timerTools = new TimerTools();
                timerTools.startTimerTask(3000, new TimerTools.OnTimerTask() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(WHAT_HIDE_PROGRESS);
                    }
                });
                set_dost(0);
            }

            @Override
            public void onError(int i, String s) {
                // Unlike onFinish, a failure hides the progress at once and does not re-read the
                // list.
                set_dost(0);
                handler.sendEmptyMessage(WHAT_HIDE_PROGRESS);
                Message message = new Message();
                message.what = WHAT_SHOW_TOAST;
                message.obj = "传输失败";
                handler.sendMessage(message);
            }

            @Override
            public void onCancel(int i) {
                Log.e(TAG, "onCancel: i = " + i);
                set_dost(0);
                handler.sendEmptyMessage(WHAT_HIDE_PROGRESS);
            }
        }, true);
    }


    @Override
    public void detachView() {
        // The flag is set as well as pending messages removed, so messages posted later, e.g. by a
        // running one- or three-second timer, are also dropped.
        detached = true;
        handler.removeCallbacksAndMessages(null);
        jieLiFileOperate.removeFileObserver(readFileListener);
        jieLiFileOperate.cleanCache();
        CallbackDeviceCmd.getInstance().unregisterListener(iDeviceCommandListener);
    }

    /**
     * Set to 1 when a send starts, 2 when a delete starts, and back to 0 on load and on each
     * finish, error or cancel; get_dost exposes it.
     */
    private int do_st;

    public void set_dost(int inst) {
        do_st = inst;
    }

    public int get_dost() {
        return do_st;
    }

    private final JieLiFileOperate.ReadFileListener readFileListener = new JieLiFileOperate.ReadFileListener() {
        @Override
        public void onFolderReceiver(List<FileStruct> list) {
            for (FileStruct fileStruct : list) {
                ALog.d(TAG, "读取到文件夹 fileStruct = " + fileStruct);
            }
            // Each folder result replaces the previous folder list before browseNext runs on the
            // main thread.
            folderList.clear();
            folderList.addAll(list);
            handler.sendEmptyMessage(WHAT_FOLDER_READ_COMPLETE);
        }

        @Override
        public void onFileReceiver(List<FileStruct> list) {
            List<FileStruct> fileStructs = new ArrayList<>();
            for (FileStruct fileStruct : list) {
                ALog.d(TAG, "读取到文件 fileStruct = " + fileStruct);
                fileStructs.add(fileStruct);
            }
            // Appended rather than replaced, so batches fetched by loadMore build up one listing.
            fileList.addAll(fileStructs);

            // Called directly from the file callback, passing the shared list itself rather than a
            // copy.
            mView.callbackFileDir(fileList);

            //设置一个延时
            TimerTools timerTools = new TimerTools();
            timerTools.startTimerTask(1000, new TimerTools.OnTimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(WHAT_FILE_READ_COMPLETE);
                }
            });
        }

        @Override
        public void onSdCardStatusChange(List<SDCardBean> list) {
        }

        @Override
        public void onFileReadStart() {
        }

        @Override
        public void onFileReadFailed(int i) {
        }

        @Override
        public void onFileReadStop(boolean b) {
        }

        @Override
        public void OnFlayCallback(boolean b) {
        }
    };

    //设备端返回命令监听
    private final IDeviceCommandListener iDeviceCommandListener = new IDeviceCommandListener() {
        @Override
        public void onReceive(byte command, Object o) {
            ALog.d(TAG, "onReceive: type = " + ByteConversion.bin2HexStr(new byte[]{command}) + ",obj = " + o);
        }

        @Override
        public void onResponse(byte command) {
            ALog.d(TAG, "onResponse: 响应type = " + ByteConversion.bin2HexStr(new byte[]{command}));
            // Only a response with this command byte starts the transfer of the file prepared in
            // fileResult; other responses are just logged.
            if (command == -36) {
                sendBookFile(filePathRes);
            }
        }
    };

}
