/*
 * Wraps the shared FileBrowseManager to browse and manage files on a connected watch's storage and
 * to move files to and from it. readFileList picks the first online device and starts loading. The
 * device it stores in sdCardBean is then used by browsing, downloads, deletion and cache clearing,
 * so readFileList must run first. Browse results reach fileObserver, which forwards them to one
 * ReadFileListener and gathers file entries in fileList; that list is cleared on each navigation.
 * Uploads choose their target device separately and keep only the latest task so it can be
 * cancelled.
 */
package com.ixrinex.running.single;

import android.util.Log;

import com.jieli.jl_filebrowse.FileBrowseManager;
import com.jieli.jl_filebrowse.bean.FileStruct;
import com.jieli.jl_filebrowse.bean.Folder;
import com.jieli.jl_filebrowse.bean.SDCardBean;
import com.jieli.jl_filebrowse.interfaces.DeleteCallback;
import com.jieli.jl_filebrowse.interfaces.FileObserver;
import com.jieli.jl_filebrowse.util.DeviceChoseUtil;
import com.jieli.jl_rcsp.task.GetFileByClusterTask;
import com.jieli.jl_rcsp.task.GetFileByNameTask;
import com.jieli.jl_rcsp.task.ITask;
import com.jieli.jl_rcsp.task.TaskListener;
import com.jieli.jl_rcsp.task.TransferTask;
import com.jieli.watchtool.tool.watch.WatchManager;

import java.util.ArrayList;
import java.util.List;

public class JieLiFileOperate {

    private static final String TAG = "JieLiFileOperate";

    /**
     * Gathers the file entries, not folder entries, of the folder being browsed across batches; it
     * is cleared before each navigation so it holds only the current folder's files.
     */
    private final List<FileStruct> fileList = new ArrayList<>();
    private ReadFileListener mReadFileListener;

    /**
     * Set only by readFileList; browseNext(int) indexes into its children.
     */
    private Folder currentFolder;

    private final FileBrowseManager fileBrowseManager;

    private SDCardBean sdCardBean;

    /**
     * Most recent upload task; each startSendFile replaces it, so stopSendFile can only cancel the
     * latest one.
     */
    private ITask task;

    public interface ReadFileListener {

        /**
         * SD卡状态改变
         *
         * @param sdCards 在线的SD卡列表
         */
        void onSdCardStatusChange(List<SDCardBean> sdCards);

        /**
         * 开始读取文件列表
         */
        void onFileReadStart();

        /**
         * 读取文件停止
         *
         * @param b b
         */
        void onFileReadStop(boolean b);

        /**
         * 当读取文件失败
         *
         * @param code state
         */
        void onFileReadFailed(int code);

        /**
         * 文件列表接收
         *
         * @param list list
         */
        void onFileReceiver(List<FileStruct> list);

        /**
         * 文件夹列表接收
         *
         * @param list list
         */
        void onFolderReceiver(List<FileStruct> list);

        void OnFlayCallback(boolean success);
    }


    /**
     * The one observer handed to the manager. Each callback forwards only while a listener is set;
     * otherwise the event is dropped.
     */
    private final FileObserver fileObserver = new FileObserver() {
        @Override
        public void onFileReceiver(List<FileStruct> list) {
            if (null != mReadFileListener) {
                // An empty batch is reported as a file list, so the listener still learns that
                // nothing came back.
                if (list.isEmpty()) {
                    mReadFileListener.onFileReceiver(list);
                    return;
                }
                // The first entry decides the kind of the whole batch. If it is not a file, every
                // entry goes to onFolderReceiver and none is added to fileList; e.g. a batch
                // [folder, file] is reported as folders.
                FileStruct fileStruct = list.get(0);
                if (!fileStruct.isFile()) {
                    mReadFileListener.onFolderReceiver(list);
                } else {
                    fileList.addAll(list);
                    mReadFileListener.onFileReceiver(list);
                }

            }
        }

        @Override
        public void onFileReadStop(boolean b) {
            if (null != mReadFileListener) {
                mReadFileListener.onFileReadStop(b);
            }
        }

        @Override
        public void onFileReadStart() {
            if (null != mReadFileListener) {
                mReadFileListener.onFileReadStart();
            }
        }

        @Override
        public void onFileReadFailed(int state) {
            if (null != mReadFileListener) {
                mReadFileListener.onFileReadFailed(state);
            }
        }

        @Override
        public void onSdCardStatusChange(List<SDCardBean> list) {
            if (null != mReadFileListener) {
                mReadFileListener.onSdCardStatusChange(list);
            }
        }

        @Override
        public void OnFlayCallback(boolean b) {
            if (null != mReadFileListener) {
                mReadFileListener.OnFlayCallback(b);
            }
        }
    };

    /**
     * Volatile for the double-checked locking in getInstance.
     */
    private static volatile JieLiFileOperate instance;

    //单例模式 双重校验锁
    public static JieLiFileOperate getInstance() {
        if (instance == null) {
            synchronized (JieLiFileOperate.class) {
                if (instance == null) {
                    instance = new JieLiFileOperate();
                }
            }
        }
        return instance;
    }

    private JieLiFileOperate() {
        fileBrowseManager = FileBrowseManager.getInstance();
    }


    /**
     * 打开SD卡
     */
    public void readFileList() {

        // With no online device it returns without touching sdCardBean or currentFolder.
        List<SDCardBean> sdCards = fileBrowseManager.getOnlineDev();
        if (sdCards.size() < 1)
            return;
        // Only the first online device is used.
        sdCardBean = sdCards.get(0);
        currentFolder = fileBrowseManager.getCurrentReadFile(sdCardBean);
        fileBrowseManager.loadMore(sdCardBean);

    }

    public void browseNext(int position) {
        fileList.clear();//必须首先清空列表
        // position indexes the children of currentFolder as last set by readFileList; an index
        // outside that list throws.
        FileStruct fileStruct = (FileStruct) currentFolder.getChildFileStructs().get(position);
        fileBrowseManager.appenBrowse(fileStruct, sdCardBean);
    }

    public void browseNext(FileStruct fileStruct) {
        fileList.clear();//必须首先清空列表
        fileBrowseManager.appenBrowse(fileStruct, sdCardBean);
    }

    /**
     * 返回上一级目录
     */
    public void backBrowse() {
        // Clears collected files so entries from the folder being left do not mix with those of
        // the parent folder.
        fileList.clear();
        fileBrowseManager.backBrowse(sdCardBean, true);
    }

    public List<FileStruct> getFileStructList() {
        // Returns the live list, not a copy, so callers see later additions and the clears done on
        // navigation.
        return fileList;
    }

    public void loadMore() {
        // Requires sdCardBean, set by readFileList.
        fileBrowseManager.loadMore(sdCardBean);
    }

    public SDCardBean getSdCardBean() {
        return sdCardBean;
    }

    public Folder getCurrentFolder() {
        return currentFolder;
    }

    /**
     * 发送文件给手表
     *
     * @param filepath     本地文件路径
     * @param taskListener 任务监听
     */
    public void startSendFile(String filepath, TaskListener taskListener) {
        WatchManager watchManager = WatchManager.getInstance();
        // The target comes from DeviceChoseUtil, not from sdCardBean. If no target is chosen, the
        // method returns without ever calling the listener.
        SDCardBean selDev = DeviceChoseUtil.getTargetDev();
        if (selDev == null) {
            return;
        }
        TransferTask.Param param = new TransferTask.Param();
        param.devHandler = selDev.getDevHandler();
        task = new TransferTask(watchManager, filepath, param);
        task.setListener(taskListener);
        if (!task.isRun()) {
            task.start();
        }
    }

    /**
     * 发送文件给手表
     *
     * @param filepath     本地文件路径
     * @param taskListener 任务监听
     */
    public void startSendFile(String filepath, TaskListener taskListener, boolean isOtherEncode) {
        WatchManager watchManager = WatchManager.getInstance();
        SDCardBean selDev = DeviceChoseUtil.getTargetDev();
        if (selDev == null) {
            return;
        }
        TransferTask.Param param = new TransferTask.Param();
        param.devHandler = selDev.getDevHandler();
        // The only difference from the two-argument overload: isOtherEncode is passed into the
        // transfer parameters.
        param.isOtherEncode = isOtherEncode;
        task = new TransferTask(watchManager, filepath, param);
        task.setListener(taskListener);
        if (!task.isRun()) {
            task.start();
        }
    }

    /**
     * 停止传输文件
     */
    public void stopSendFile() {
        if (task == null) {
            Log.d(TAG, "stopSendFile: 没有发送文件");
        } else {
            if (task.isRun()) {
                // Only a running task is cancelled, with code 1; a finished task is left alone and
                // just logged.
                task.cancel((byte) 1);
            } else {
                Log.d(TAG, "stopSendFile: 发送文件结束");
            }
        }

    }

    /**
     * 下载文件
     */
    public void startReadFile(String localpath, FileStruct fileStruct, TaskListener taskListener) {
        WatchManager watchManager = WatchManager.getInstance();
        // Needs sdCardBean from readFileList. The download task is not stored in task, so
        // stopSendFile cannot cancel it.
        int devHandle = sdCardBean.getDevHandler();
        // The remote file is addressed by its name alone.
        String remotePath = fileStruct.getName();
        GetFileByNameTask.Param param =
                new GetFileByNameTask.Param(devHandle, remotePath, localpath, false);
        GetFileByNameTask getFileTask = new GetFileByNameTask(watchManager, param);
        getFileTask.setListener(taskListener);
        getFileTask.start();
    }

    /**
     * 下载文件
     */
    public void startReadFileByCluster(String localpath, FileStruct fileStruct, TaskListener
            taskListener) {
        WatchManager watchManager = WatchManager.getInstance();
        int devHandle = sdCardBean.getDevHandler();
        // Addresses the file by its cluster number instead of the name the by-name variant uses.
        int cluster = fileStruct.getCluster();
        GetFileByClusterTask.Param param =
                new GetFileByClusterTask.Param(devHandle, 0, cluster, localpath);
        GetFileByClusterTask getFileTask = new GetFileByClusterTask(watchManager, param);
        getFileTask.setListener(taskListener);
        getFileTask.start();
    }

    /**
     * 删除文件
     *
     * @param fileStructList 要删除的文件列表
     */
    public void deleteFile(List<FileStruct> fileStructList, DeleteCallback deleteCallback) {
        // Acts on the device chosen by readFileList.
        fileBrowseManager.deleteFile(sdCardBean, fileStructList, false, deleteCallback);
    }

    /**
     * 清空缓存列表
     */
    public void cleanCache() {
        // Clears both the manager-wide cache and the cache kept for the current device.
        fileBrowseManager.cleanCache();
        fileBrowseManager.cleanCache(sdCardBean);
    }


    /**
     * 注册文件报告
     */
    public void addFileObserver(ReadFileListener readFileListener) {
        // Replaces any earlier listener, since only one is held; the same observer object is
        // passed to the manager on every call.
        this.mReadFileListener = readFileListener;
        fileBrowseManager.addFileObserver(fileObserver);
    }

    /**
     * 解绑文件报告
     *
     * @param readFileListener 文件读取监听
     */
    public void removeFileObserver(ReadFileListener readFileListener) {
        // Only the listener that is currently set gets cleared.
        if (this.mReadFileListener != readFileListener) {
            return;
        }
        this.mReadFileListener = null;
        // When the listeners do not match, the observer stays registered with the manager until
        // the matching listener is removed.
        fileBrowseManager.removeFileObserver(fileObserver);

    }
}
