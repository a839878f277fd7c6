/*
 * Runs the watch photo album screen. It walks the watch's PHOTOS folder to collect the PREVIEW and
 * NORMAL file lists. It sends a cropped picture to the watch as a thumbnail plus a full-size copy,
 * deletes matched pairs, and downloads single photos. Callbacks from the file library and the
 * device command listener post Message codes to a main-looper Handler, which updates the view and
 * advances the send sequence. The folder walk is a state machine in readingflowNum, stepped by
 * folder results in that Handler and by a 2-second quiet timer after file batches. onLoadData must
 * run first because it obtains the singletons used everywhere else, and detachView undoes its
 * registrations.
 */
package com.ixrinex.running.function.album;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.jieli.jl_filebrowse.bean.FileStruct;
import com.jieli.jl_filebrowse.bean.SDCardBean;
import com.jieli.jl_filebrowse.interfaces.DeleteCallback;
import com.jieli.jl_rcsp.task.TaskListener;
import com.ixrinex.library.bean.PictureSize;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.running.R;
import com.ixrinex.running.callback.CallbackDeviceCmd;
import com.ixrinex.running.inteface.IDeviceCommandListener;
import com.ixrinex.running.single.JieLiFileOperate;
import com.ixrinex.running.utils.ALog;
import com.ixrinex.running.utils.TimerTools;
import com.ixrinex.running.utils.UIUtils;
import com.tool.library.ByteConversion;
import com.tool.library.DateTools;
import com.tool.library.FileUtils;
import com.tool.library.ImageCacheUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AlbumPresenter implements AlbumContract.Presenter {
    private final static String TAG = "AlbumPresenter";
    private AlbumContract.View mView;
    /**
     * Assigned only in onLoadData, so onLoadData must run before any photo is sent.
     */
    BTCommandManager btCommandManager = null;

    private JieLiFileOperate jieLiFileOperate;
    private final String folderName = "PHOTOS";
    private final String folderNameNormal = "NORMAL";
    private final String folderNamePreview = "PREVIEW";

    /**
     * Set when PHOTOS is found in state 0 and cleared by WHAT_READ_DEVICE_FILE; while it is null,
     * onFileReceiver drops every file batch.
     */
    private FileStruct folderFileStruct;
    private FileStruct folderFileStruct_normal;
    private FileStruct folderFileStruct_preview;

    /**
     * Replaced as a whole on each onFolderReceiver call; every walk step searches it by name.
     */
    private final List<FileStruct> folderList = new ArrayList<>();
    /**
     * The view receives this same list through callbackFileDir, and getDeviceFile indexes it with
     * the view's position, so both see one order.
     */
    private final List<FileStruct> normalFileList = new ArrayList<>();
    private final List<FileStruct> previewFileList = new ArrayList<>();
    /**
     * Tells onFileReceiver which list a batch belongs to; it is reset to empty between folders, so
     * batches arriving then are not stored.
     */
    private String readingFolder = "";
    /**
     * Walk states: 0 finds PHOTOS and moves to 16, 16 opens PREVIEW and moves to 17, the timer
     * moves 17 to 32, 32 opens NORMAL and moves to 33, the timer moves 33 to 48, and 48 ends the
     * walk.
     */
    private int readingflowNum = 0;
    /**
     * Message codes handled by the handler below; callbacks from other threads use them to run
     * view and state changes on the main looper.
     */
    private final int WHAT_FOLDER_READ = 0;
    private final int WHAT_SEND_PROGRESS = 1;
    private final int WHAT_FILE_SEND_COMPLETE = 2;
    private final int WHAT_FILE_SEND_FAIL = 3;
    private final int WHAT_READ_DEVICE_FILE = 4;
    private final int WHAT_SHOW_TOAST = 5;
    private final int WHAT_FILE_LIST_READ_COMPLETE = 6;
    private final int WHAT_FILE_ITEM_READ_COMPLETE = 7;
    /**
     * Bound to the main looper, so every view call made here runs on the UI thread, whichever
     * thread posted the message.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_FOLDER_READ:
                    // Each folder-list arrival is interpreted by the current walk state, so the
                    // same message code drives every step of the walk.
                    if(readingflowNum == 0) {
                        for (int i = 0; i < folderList.size(); i++) {
                            FileStruct fileStruct = folderList.get(i);
                            ALog.d(TAG, "=====1111 fileStruct = " + fileStruct);

                            // There is no break here, so if several entries are named PHOTOS, the
                            // last one is the one browsed.
                            if (fileStruct.getName().equals(folderName)) {
                                folderFileStruct = fileStruct;
                                jieLiFileOperate.browseNext(fileStruct);
                                readingFolder = folderName;
                                readingflowNum = 16; //进入路径1
                            }
                        }
                    } else if(readingflowNum == 16) {
                        for (int i = 0; i < folderList.size(); i++) {
                            FileStruct fileStruct = folderList.get(i);
                            ALog.d(TAG, "=====222 fileStruct = " + fileStruct);

                            if (fileStruct.getName().equals(folderNamePreview)) {
                                folderFileStruct_preview = fileStruct;
                                break;
                            }
                        }

                        // If PREVIEW is absent, the state stays at 16 and the walk waits for
                        // another folder list.
                        if (folderFileStruct_preview != null) {
                            ALog.d(TAG, "=====333  browse= PREVIEW");
                            jieLiFileOperate.browseNext(folderFileStruct_preview);
                            readingFolder = folderNamePreview;
                            readingflowNum = 17;
                        }
                    } else if(readingflowNum == 32) {
                        // Reached after readOnTimerTask has moved the state to 32 and called
                        // backBrowse, so this list is expected to hold PHOTOS' entries again.
                        for (int i = 0; i < folderList.size(); i++) {
                            FileStruct fileStruct = folderList.get(i);
                            ALog.d(TAG, "=====444 fileStruct = " + fileStruct);

                            if (fileStruct.getName().equals(folderNameNormal)) {
                                folderFileStruct_normal = fileStruct;
                                break;
                            }
                        }

                        if (folderFileStruct_normal != null) {
                            ALog.d(TAG, "=====555  browse= NORMAL");
                            jieLiFileOperate.browseNext(folderFileStruct_normal);
                            readingFolder = folderNameNormal;
                            readingflowNum = 33;
                        }
                    } else if(readingflowNum == 48) {
                        // A non-empty NORMAL list was already delivered by onFileReceiver, so the
                        // view is only told here when nothing was found.
                        ALog.d(TAG, "=====666  browse= end...");
                        if (normalFileList.isEmpty())
                            mView.callbackFileDir(normalFileList);
                    }
                    break;
                case WHAT_SEND_PROGRESS:
                    int progress = msg.arg1;
                    String progressText = (String) msg.obj;
                    mView.showProgressDialog(progress,progressText);
                    // Restarted on every progress step, so a transfer fails only after 20 seconds
                    // with no progress at all.
                    sendTimeoutTimerTools.startTimerTask(20000L, sendTimeoutOnTimerTask);
                    break;
                case WHAT_FILE_SEND_COMPLETE:
                    sendTimeoutTimerTools.stopTimerTask();
                    mView.dismissProgressDialog();
                    // After the thumbnail, index 0 becomes 1 and startSendFile begins the
                    // full-size file; after that, 1 becomes 2 and startSendFile resets it to 0.
                    sendFileIndex++;
                    startSendFile();
                    break;
                case WHAT_FILE_SEND_FAIL:
                    sendTimeoutTimerTools.stopTimerTask();
                    mView.dismissProgressDialog();
                    // Resetting the index means a later photo starts again from the thumbnail.
                    sendFileIndex = 0;
                    mView.showToast(UIUtils.getString(R.string.transfer_fail));
                    break;
                case WHAT_READ_DEVICE_FILE:
                    // Restarts the walk from state 0 with empty lists, so a delete or a finished
                    // send shows the watch's current contents.
                    folderFileStruct = null;
                    normalFileList.clear();
                    previewFileList.clear();
                    readingflowNum = 0;
                    jieLiFileOperate.cleanCache();
                    jieLiFileOperate.readFileList();
                    break;
                case WHAT_SHOW_TOAST:
                    String content = (String) msg.obj;
                    mView.showToast(content);
                    break;
                case WHAT_FILE_LIST_READ_COMPLETE:
                    // Asks for the next batch of the open folder; more batches keep the read timer
                    // from firing.
                    jieLiFileOperate.loadMore();
                    break;
                case WHAT_FILE_ITEM_READ_COMPLETE:
                    // Download completion shares the progress dialog and timeout with sending, so
                    // both are closed here.
                    sendTimeoutTimerTools.stopTimerTask();
                    mView.showToast(UIUtils.getString(R.string.transfer_success));
                    mView.dismissProgressDialog();
                    int position = msg.arg1;
                    mView.updateListFile(position);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Links view and presenter both ways; the view is used before onLoadData only through this
     * reference.
     */
    public AlbumPresenter(AlbumContract.View mView) {
        this.mView = mView;
        mView.setPresenter(this);
    }

    @Override
    public void onLoadData() {
        Log.e(TAG, "onLoadData: 首次加载数据");
        // Registered before the size request so the reply reaches onReceive.
        CallbackDeviceCmd.getInstance().registerListener(iDeviceCommandListener);
        // 获取图片大小
        btCommandManager = BTCommandManager.getInstance();
        btCommandManager.command_a2d_getPictureSize();

        jieLiFileOperate = JieLiFileOperate.getInstance();
        // Clearing the state and cache before readFileList makes the walk start from state 0 with
        // empty lists.
        set_dost(0);
        normalFileList.clear();
        previewFileList.clear();
        readingflowNum = 0;
        jieLiFileOperate.cleanCache();
        jieLiFileOperate.addFileObserver(readFileListener);
        jieLiFileOperate.readFileList();

        // Defaults of 400x496 full size and 128x160 thumbnail; onReceive can replace them with the
        // watch's reply.
        pictureSize = new PictureSize();
        pictureSize.setAlbumShrinkWide(128);
        pictureSize.setAlbumShrinkHigh(160);
        pictureSize.setAlbumWide(400);
        pictureSize.setAlbumHigh(496);
    }

    @Override
    public void onVisibleChange() {
    }

    @Override
    public void stopFileSend() {
        // Only stops the library transfer; any dialog and timer are closed by the resulting
        // callbacks or by the 20-second timeout.
        jieLiFileOperate.stopSendFile();
    }

    private void browsePhotos() {
        if (folderList.isEmpty()) return;

        int position = -1;
        for (int i = 0; i < folderList.size(); i++) {
            FileStruct fileStruct = folderList.get(i);
            ALog.d(TAG, "browsePhotos: fileStruct = " + fileStruct);
            if (fileStruct.getName().equals(folderName)) {
                position = i;
                folderFileStruct = fileStruct;
                break;
            }
        }

        if (position != -1) jieLiFileOperate.browseNext(position);
    }

    private void browseFileStruct(String folderName) {
        ALog.d(TAG, "browseFileStruct: folderName = " + folderName);
        if (folderList.isEmpty()) return;

        FileStruct folderFile = null;
        for (int i = 0; i < folderList.size(); i++) {
            FileStruct fileStruct = folderList.get(i);
            ALog.d(TAG, "browseFileStruct: fileStruct = " + fileStruct);
            if (fileStruct.getName().equals(folderName)) {
                folderFile = fileStruct;
                break;
            }
        }
        if (folderFile != null) {
            ALog.d(TAG, "browseFileStruct: folderFileStruct = " + folderFileStruct);
            jieLiFileOperate.browseNext(folderFile);
        }
    }

    @Override
    public void deleteDeviceFile(FileStruct fileStruct) {
        // The view may pass either the full-size name or the thumbnail name; both reduce to the
        // shared timestamp name.
        String fileName = fileStruct.getName();
        if (fileName.contains("origin_")) {
            // For example, origin_X.jpg becomes X.jpg, which then matches the thumbnail and, by
            // containment, the original as well.
            fileName = fileName.substring(7);
        }
        ALog.d(TAG, "deleteDeviceFile: 删除文件名 name = " + fileName);
        List<FileStruct> fileStructList = new ArrayList<>();
        // Only the first match in each list is taken; removing it and breaking at once avoids
        // reading shifted indexes.
        for (int i = 0; i < normalFileList.size(); i++) {
            FileStruct fStruct = normalFileList.get(i);
            if (fStruct.getName().contains(fileName)) {
                fileStructList.add(fStruct);
                normalFileList.remove(fStruct);
                break;
            }
        }
        for (int i = 0; i < previewFileList.size(); i++) {
            FileStruct fileStructPreview = previewFileList.get(i);
            if (fileStructPreview.getName().contains(fileName)) {
                fileStructList.add(fileStructPreview);
                previewFileList.remove(fileStructPreview);
                break;
            }
        }
        for (FileStruct struct : fileStructList) {
            ALog.d(TAG, "deleteDeviceFile: 删除文件的 struct = " + struct);
        }
        // Marks a delete in progress; 0 is restored on error or finish.
        set_dost(2);
        jieLiFileOperate.deleteFile(fileStructList, new DeleteCallback() {
            @Override
            public void onSuccess(FileStruct fileStruct) {
                Log.e(TAG, "onSuccess: fileStruct = " + fileStruct);
                Message message = new Message();
                message.what = WHAT_SHOW_TOAST;
                // Posted once per deleted file, so deleting a pair can show two toasts.
                message.obj = "删除成功";
                handler.sendMessage(message);
            }

            @Override
            public void onError(int i, FileStruct fileStruct) {
                Log.e(TAG, "onError: i = " + i + ",fileStruct = " + fileStruct);
                set_dost(0);
            }

            @Override
            public void onFinish() {
                Log.e(TAG, "onFinish: ");
                ALog.d(TAG, "deleteDeviceFile: 删除完成重新读取文件");
                // The entries were already removed locally, so an empty NORMAL list is pushed to
                // the view before the reread begins.
                if (normalFileList.isEmpty())
                    mView.callbackFileDir(normalFileList);
                // Rebuilds both lists from the watch instead of trusting the local removals.
                handler.sendEmptyMessage(WHAT_READ_DEVICE_FILE);
                AlbumPresenter.this.set_dost(0);
            }
        });
    }

    String filePathRes = "";
    String filePathShrink = "";
    /**
     * Position in the two-file send: 0 for the thumbnail, 1 for the full-size file, and anything
     * else is treated as done.
     */
    byte sendFileIndex = 0;

    @Override
    public void cutPhotoResult(String uriPath) {
        //1.将图片按 pictureSize 生成原图和缩略图
        String photosDir = FileUtils.getPathDevicePhotosFile(UIUtils.getContext()).getAbsolutePath();
        if (!FileUtils.isFileDirectory(photosDir))
            FileUtils.createSDDir(photosDir);

        // One timestamp for both names ties the pair together, which deleteDeviceFile relies on
        // when it strips the prefix.
        Date now = DateTools.now();
        filePathRes = photosDir + File.separator + "origin_" + DateTools.date2Str(now, "yyyyMMddHHmmss") + ".jpg";
        filePathShrink = photosDir + File.separator + DateTools.date2Str(now, "yyyyMMddHHmmss") + ".jpg";

        // pictureSize is set in onLoadData, so no file is made or sent before that.
        if (pictureSize != null) {
            ALog.d(TAG, "cutPhotoResult: uriPath = " + uriPath);
            ALog.d(TAG, "cutPhotoResult: filePathRes = " + filePathRes + ",filePathShrink = " + filePathShrink);

            ImageCacheUtils.zoomBitmap(pictureSize.getAlbumWide(), pictureSize.getAlbumHigh(), uriPath, filePathRes);
            ImageCacheUtils.zoomBitmap(pictureSize.getAlbumShrinkWide(), pictureSize.getAlbumShrinkHigh(), uriPath, filePathShrink);

            //2.把图片传送到设备中去
            sendFileIndex = 0;
            startSendFile();
        }
    }


    /**
     * Announces the next file's type to the watch and returns; the file itself is sent from
     * onResponse when the watch answers.
     */
    private void startSendFile() {
        ALog.d(TAG, "startSendFile: filePathRes = " + filePathRes + ",filePathShrink = " + filePathShrink);
        ALog.d(TAG, "startSendFile: sendFileIndex = " + sendFileIndex);
        // Without both paths from cutPhotoResult there is nothing to send.
        if (filePathRes.isEmpty() || filePathShrink.isEmpty()) return;

        if (sendFileIndex == 0) {
            set_dost(1);
            btCommandManager.command_a2d_setSendFileType((byte) 2);
        } else if (sendFileIndex == 1) {
            set_dost(1);
            btCommandManager.command_a2d_setSendFileType((byte) 3);
        } else {
            // Index 2 is reached after the full-size file finished; resetting it to 0 ends the
            // sequence.
            sendFileIndex = 0;
        }
    }

    private void sendPhotoFile(String filePath) {
        if (filePath.isEmpty()) {
            Log.e(TAG, "sendPhotoFile: filePath 路径为空");
            return;
        }
        Message message = new Message();
        message.what = WHAT_SEND_PROGRESS;
        message.arg1 = 0;
        message.obj = "正在向手表添加相片  " + 0 + "%";
        set_dost(1);

        // Progress, finish and error arrive on the library's callbacks and are relayed through the
        // handler before touching the view.
        jieLiFileOperate.startSendFile(filePath, new TaskListener() {
            @Override
            public void onBegin() {
                Log.e(TAG, "onBegin:");
            }

            @Override
            public void onProgress(int i) {
                Log.e(TAG, "onProgress: progress = " + i);
                String progressText = "正在向手表添加相片  " + i + "%";
                Message message = new Message();
                message.what = WHAT_SEND_PROGRESS;
                message.arg1 = i;
                message.obj = progressText;
                handler.sendMessage(message);
            }

            @Override
            public void onFinish() {
                Log.e(TAG, "onFinish:");
                handler.sendEmptyMessage(WHAT_FILE_SEND_COMPLETE);
                // Index 1 means the full-size file, the second of the pair, has just finished, so
                // the lists are reread and success is reported once per photo.
                if (sendFileIndex == 1) {
                    ALog.d(TAG, "deleteDeviceFile: 发送图片完成重新读取文件");
                    handler.sendEmptyMessage(WHAT_READ_DEVICE_FILE);
                    Message message = new Message();
                    message.what = WHAT_SHOW_TOAST;
                    message.obj = "传输成功";
                    handler.sendMessage(message);
                }
                // Every outcome returns the busy flag to 0.
                AlbumPresenter.this.set_dost(0);
            }

            @Override
            public void onError(int i, String s) {
                // The failure message resets sendFileIndex, so the full-size file is not sent
                // after a failed thumbnail.
                handler.sendEmptyMessage(WHAT_FILE_SEND_FAIL);
                AlbumPresenter.this.set_dost(0);
            }

            @Override
            public void onCancel(int i) {
                // A cancel posts no message, so the progress dialog and timer are left to the
                // 20-second timeout.
                Log.e(TAG, "onCancel: i = " + i);
                AlbumPresenter.this.set_dost(0);
            }
        });

    }

    private PictureSize pictureSize;

    @Override
    public PictureSize getPictureSize() {
        return pictureSize;
    }

    @Override
    public void detachView() {
        // Stops file callbacks first, then both timers and every queued message, so no late step
        // reaches the detached view.
        jieLiFileOperate.removeFileObserver(readFileListener);
        readTimerTools.stopTimerTask();
        sendTimeoutTimerTools.stopTimerTask();
        handler.removeCallbacksAndMessages(null);
        readingflowNum = 0;
        jieLiFileOperate.cleanCache();
        CallbackDeviceCmd.getInstance().unregisterListener(iDeviceCommandListener);
    }

    /**
     * Values set in this class: 0 idle, 1 sending a photo, 2 deleting.
     */
    public void set_dost(int inst) {
        do_st = inst;
    }

    public int get_dost() {
        return do_st;
    }


    private final JieLiFileOperate.ReadFileListener readFileListener = new JieLiFileOperate.ReadFileListener() {
        @Override
        public void onFileReadStart() {
            ALog.d(TAG, "---------------onFileReadStart ");
        }

        // 目录读取结果
        @Override
        public void onFolderReceiver(List<FileStruct> fileStructs) {
            ALog.d(TAG, "---------------onFolderReceiver ---------------");
            for (FileStruct fileStruct : fileStructs) {
                ALog.d(TAG, "读取到文件夹 fileStruct = " + fileStruct);
            }
            // The handler reads this list when WHAT_FOLDER_READ arrives, so it is filled before
            // the message is posted.
            folderList.clear();
            folderList.addAll(fileStructs);
            handler.sendEmptyMessage(WHAT_FOLDER_READ);
        }

        // 文件读取结果
        @Override
        public void onFileReceiver(List<FileStruct> fileStructs) {
            ALog.d(TAG, "---------------onFileReceiver ---------------");
            // Stopping the timer on each batch makes the 2-second quiet period count from the
            // latest batch.
            readTimerTools.stopTimerTask();
            List<FileStruct> fileStructList = new ArrayList<>();
            for (FileStruct fileStruct : fileStructs) {
                ALog.d(TAG, "读取到文件 fileStruct = " + fileStruct);
                fileStructList.add(fileStruct);
            }

            // Only NORMAL batches reach the view; PREVIEW batches are kept for deleteDeviceFile.
            if (folderFileStruct != null) {
                if (readingFolder.equals(folderNameNormal)) {
                    normalFileList.addAll(fileStructList);
                    mView.callbackFileDir(normalFileList);
                } else if (readingFolder.equals(folderNamePreview)) {
                    previewFileList.addAll(fileStructList);
                }
            }

            //连续读取
            handler.sendEmptyMessage(WHAT_FILE_LIST_READ_COMPLETE);
            // If no further batch arrives within 2 seconds, readOnTimerTask treats the folder as
            // fully read.
            readTimerTools.startTimerTask(2000L,readOnTimerTask);
        }

        @Override
        public void onFileReadFailed(int code) {
            ALog.d(TAG, "---------------onFileReadFailed ");
        }

        @Override
        public void onFileReadStop(boolean stopped) {

        }

        @Override
        public void onSdCardStatusChange(List<SDCardBean> list) {
            ALog.d(TAG, "---------------onSdCardStatusChange ");
        }

        @Override
        public void OnFlayCallback(boolean flag) {
            ALog.d(TAG, "---------------OnFlayCallback ");
        }
    };


    private final TimerTools readTimerTools = new TimerTools();
    /**
     * Fires when a folder stays quiet: from 17 or 33 it steps the state, clears readingFolder and
     * goes back up with backBrowse. In any other state it does nothing.
     */
    private final TimerTools.OnTimerTask readOnTimerTask = () -> {
        ALog.d(TAG, "---------------readOnTimerTask ==" + readingFolder);
        if (readingflowNum == 17) {
            ALog.d(TAG, "---------------readOnTimerTask 111");
            readingflowNum = 32;
            readingFolder = "";
            jieLiFileOperate.backBrowse();
        } else if (readingflowNum == 33) {
            ALog.d(TAG, "---------------readOnTimerTask 222");
            readingflowNum = 48;
            readingFolder = "";
            jieLiFileOperate.backBrowse();
        }
    };


    @Override
    public void getDeviceFile(int position) {
        // position must be a valid index into normalFileList, or get throws
        // IndexOutOfBoundsException.
        FileStruct fileStruct = normalFileList.get(position);
        ALog.d(TAG, "getDeviceFile: fileStruct = " + fileStruct);
        String photosDir = FileUtils.getPathDevicePhotosFile(UIUtils.getContext()).getAbsolutePath();
        // The local copy keeps the watch's file name inside the photos directory.
        String path = photosDir + File.separator +fileStruct.getName();
        // Names that resolve outside the photos directory, such as ones containing a
        // parent-directory step, are refused before any file is created.
        if (!isInsideDir(photosDir, path)) {
            ALog.d(TAG, "getDeviceFile: invalid file name = " + fileStruct.getName());
            return;
        }
        // The target file must exist before the library writes into it; if it cannot be created,
        // nothing is read.
        if (!com.blankj.utilcode.util.FileUtils.createOrExistsFile(path)) return;
        // Progress reuses WHAT_SEND_PROGRESS, so a download also gets the progress dialog and the
        // 20-second timeout.
        jieLiFileOperate.startReadFileByCluster(path, fileStruct, new TaskListener() {
            @Override
            public void onBegin() {
                Log.e(TAG, "onBegin:");
            }

            @Override
            public void onProgress(int i) {
                Log.e(TAG, "onProgress: progress = " + i);
                String progressText = "正在读取手表相片  " + i + "%";
                Message message = new Message();
                message.what = WHAT_SEND_PROGRESS;
                message.arg1 = i;
                message.obj = progressText;
                handler.sendMessage(message);
            }

            @Override
            public void onFinish() {
                Log.e(TAG, "onFinish:");
                Message message = new Message();
                message.what = WHAT_FILE_ITEM_READ_COMPLETE;
                // The position travels with the message so the view refreshes just that row.
                message.arg1 = position;
                handler.sendMessage(message);
            }

            @Override
            public void onError(int i, String s) {
                Log.e(TAG, "onError: i = " + i + ",s = " + s);
                // Removes the partial file so a failed download does not leave an incomplete
                // picture behind.
                new File(path).delete();
                // Posted as a Runnable because this callback may not be on the main thread and it
                // touches the view.
                handler.post(() -> {
                    sendTimeoutTimerTools.stopTimerTask();
                    mView.dismissProgressDialog();
                    mView.showToast(UIUtils.getString(R.string.transfer_fail));
                });
            }

            @Override
            public void onCancel(int i) {
                Log.e(TAG, "onCancel: i = " + i);
            }
        });
    }

    /**
     * Compares canonical paths: with dir /a/photos, /a/photos/x.jpg passes, while /a/photos2/x.jpg
     * and /a/photos itself fail because of the added separator.
     */
    private static boolean isInsideDir(String dir, String path) {
        try {
            String base = new File(dir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            // A path that cannot be resolved is treated as outside.
            return false;
        }
    }

    private final TimerTools sendTimeoutTimerTools = new TimerTools();
    /**
     * Reuses the send-failure path, so a timeout closes the dialog, resets sendFileIndex and shows
     * the transfer-failed toast.
     */
    private final TimerTools.OnTimerTask sendTimeoutOnTimerTask = () -> {
        handler.sendEmptyMessage(WHAT_FILE_SEND_FAIL);
    };

    /**
     * Busy flag read through get_dost; only set_dost writes it.
     */
    private int do_st = 0;


    /**
     * Registered in onLoadData and removed in detachView; it carries the size reply and the
     * file-type acknowledgements.
     */
    private final IDeviceCommandListener iDeviceCommandListener = new IDeviceCommandListener() {
        @Override
        public void onReceive(byte module, Object object) {
            ALog.d(TAG, "onReceive: type = " + ByteConversion.bin2HexStr(new byte[]{module}) + ",obj = " + object);
            // 手表返回的图片尺寸
            if (module == (byte) -37 &&
                    object instanceof PictureSize) {
                PictureSize ps = (PictureSize) object;
                // A reply is kept only if its full-size height is below 500; for example, 480 is
                // accepted, while 520 leaves the current sizes in place.
                if(ps.getAlbumHigh()<500){
                    pictureSize = ps;
                }
            }
        }

        @Override
        public void onResponse(byte module) {
            ALog.d(TAG, "onResponse: 响应type = " + ByteConversion.bin2HexStr(new byte[]{module}));

            ALog.d(TAG, "onResponse: sendFileIndex = " + sendFileIndex);
            // 设置发送文件类型的响应
            if (module == (byte) -36) {

                // Index 0 sends the thumbnail and index 1 the full-size file; any other index
                // ignores the acknowledgement.
                if (sendFileIndex == 0) {
                    sendPhotoFile(filePathShrink);
                } else if (sendFileIndex == 1) {
                    sendPhotoFile(filePathRes);
                }
            }

        }
    };
}
