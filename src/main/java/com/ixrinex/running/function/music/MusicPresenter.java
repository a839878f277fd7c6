/*
 * Runs the watch music screen's data work: reading the watch's MUSIC folder, listing phone music,
 * sending a file to the watch and deleting watch files. Device and thread-pool callbacks post
 * messages to a main-looper Handler, which then calls the view or the file operator. Reading is
 * paged: the folder list leads to browseNext, and each file page is filtered to mp3 names,
 * appended to fileList, shown, and followed a second later by loadMore. Sending has two steps:
 * startSendFile first sends a command, and the actual transfer starts only when the device's
 * response arrives in iDeviceCommandListener. onLoadData must run first, because it creates
 * btCommandManager and jieLiFileOperate and registers the listeners.
 */
package com.ixrinex.running.function.music;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.blankj.utilcode.util.ResourceUtils;
import com.jieli.jl_filebrowse.bean.FileStruct;
import com.jieli.jl_filebrowse.bean.SDCardBean;
import com.jieli.jl_filebrowse.interfaces.DeleteCallback;
import com.jieli.jl_rcsp.task.TaskListener;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.running.bean.MusicInfo;
import com.ixrinex.running.callback.CallbackDeviceCmd;
import com.ixrinex.running.inteface.IDeviceCommandListener;
import com.ixrinex.running.single.JieLiFileOperate;
import com.ixrinex.running.thread.ThreadPoolProxyFactory;
import com.ixrinex.running.utils.ALog;
import com.ixrinex.running.utils.TimerTools;
import com.ixrinex.running.utils.UIUtils;
import com.tool.library.ByteConversion;
import com.tool.library.FileUtils;
import com.tool.library.UtilTools;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 处理文件传输
 */
public class MusicPresenter implements MusicContract.Presenter {
    private static final String TAG = MusicPresenter.class.getSimpleName();
    private final String folderName = "MUSIC";
    private BTCommandManager btCommandManager = null;
    private JieLiFileOperate jieLiFileOperate;
    /**
     * folderList holds the folders from the latest folder callback. fileList accumulates mp3
     * entries across all file pages until it is cleared for a fresh read.
     */
    private final List<FileStruct> folderList = new ArrayList<>();
    private final List<FileStruct> fileList = new ArrayList<>();
    /**
     * Filled on a pool thread, then handed to the view through a handler message.
     */
    private final ArrayList<MusicInfo> musicInfos = new ArrayList<>();
    private MusicContract.View mView;
    private TimerTools timerTools;
    /**
     * Written from onLoadData and detachView, read inside handleMessage; volatile keeps that read
     * current.
     */
    private volatile boolean detached;
    /**
     * Set to 1 while a send is pending or running, 2 during a delete, and 0 after load, finish,
     * error or cancel. Readable through get_dost.
     */
    private int do_st;
    private final int WHAT_FOLDER_READ_COMPLETE = 0x000;
    private final int WHAT_LOCALITY_MUSIC_LOAD_COMPLETE = 0x001;
    private final int WHAT_SEND_PROGRESS = 0x002;
    private final int WHAT_HIDE_PROGRESS = 0x003;
    private final int WHAT_READ_DEVICE_FILE = 0x004;
    private final int WHAT_SHOW_TOAST = 0x005;
    private final int WHAT_FILE_READ_COMPLETE = 0x006;
    /**
     * Bound to the main looper, so every view call made here runs on the UI thread. Messages are
     * ignored once detached.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            if(detached){
                return;
            }
            switch (msg.what){
                case WHAT_FOLDER_READ_COMPLETE:
                    browseNext();
                    break;
                case WHAT_LOCALITY_MUSIC_LOAD_COMPLETE:
                    mView.showLocalityMusic(musicInfos);
                    break;
                case WHAT_SEND_PROGRESS: {
                    int progress = msg.arg1;
                    String progressText = "正在向手表添加音乐  " + progress + "%";
                    mView.showProgressDialog(progress, progressText);
                    break;
                }
                case WHAT_HIDE_PROGRESS:
                    mView.dismissProgressDialog();
                    break;
                // A fresh read clears the accumulated list and the cache first. Otherwise the
                // re-read pages would be appended to the old entries.
                case WHAT_READ_DEVICE_FILE:
                    fileList.clear();
                    jieLiFileOperate.cleanCache();
                    jieLiFileOperate.readFileList();
                    break;
                case WHAT_SHOW_TOAST:
                    String text = (String) msg.obj;
                    mView.showToast(text);
                    break;
                // Requests the next page. It arrives through onFileReceiver, which schedules this
                // message again.
                case WHAT_FILE_READ_COMPLETE:
                    jieLiFileOperate.loadMore();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * The path kept by startSendFile until the device's response triggers the transfer.
     */
    private String filePathRes = "";

    public MusicPresenter(MusicContract.View view){
        this.mView = view;
        // Registers itself with the view, so the view has a presenter before its initEvent calls
        // onLoadData.
        mView.setPresenter(this);
    }

    @Override
    public void onLoadData() {
        Log.e(TAG,"onLoadData: 首次加载数据");
        // Cleared here so a re-created view receives handler messages again after an earlier
        // detachView.
        detached = false;
        //将拷贝的数据复制到本地文件
        synAssets();
        CallbackDeviceCmd.getInstance().registerListener(iDeviceCommandListener);
        btCommandManager = BTCommandManager.getInstance();
        jieLiFileOperate = JieLiFileOperate.getInstance();
        set_dost(0);
        fileList.clear();
        jieLiFileOperate.cleanCache(); //进入页面先清空缓存
        // The observer is added before readFileList so the first folder and file callbacks reach
        // it.
        jieLiFileOperate.addFileObserver(readFileListener);
        jieLiFileOperate.readFileList();
    }

    @Override
    public void onVisibleChange() {

    }

    @Override
    public void getLocalityMusic() {
        // Lists only the files directly in the phone music folder. Each name serves as both name
        // and title, and the time is set to 0.
        ThreadPoolProxyFactory.getNormalThreadPoolProxy().execute(() -> {
            musicInfos.clear();
            File musicFilePath = FileUtils.getPathDeviceMusicFile(UIUtils.getContext());
            String musicPath = musicFilePath.getAbsolutePath();
            List<File> fileList = com.blankj.utilcode.util.FileUtils.listFilesInDir(musicPath);
            for(File file:fileList){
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
    public void startSendFile(String filePath) {
        // A path that does not exist does nothing: no command, no toast, no state change.
        if(FileUtils.isFileExist(filePath)){
            set_dost(1);
            filePathRes = filePath;
            //发送即将开始收发文件的cmd
            btCommandManager.command_a2d_setSendFileType((byte) 1);
        }
    }

    /**
     * Called only from onResponse, after the device answers the send-type command.
     */
    private void sendLocalityMusic(String filePath){ //将音乐文件发送到手表
        Log.e(TAG,"sendLocalityMusic: path = " + filePath);
        set_dost(1);
        jieLiFileOperate.startSendFile(filePath, new TaskListener() {
            @Override
            public void onBegin() {
                Log.e(TAG,"onBegin:");
            }

            @Override
            public void onProgress(int i) {
                Log.e(TAG,"onProgress: progress = " + i);
                // Each progress update becomes a message carrying the percentage in arg1.
                Message message = new Message();
                message.what = WHAT_SEND_PROGRESS;
                message.arg1 = i;
                handler.sendMessage(message);
            }

            @Override
            public void onFinish() {
                Log.e(TAG,"onFinish:");
                // On success the watch list is re-read and a toast shown. The progress dialog is
                // hidden 3000 ms later through the handler.
                handler.sendEmptyMessage(WHAT_READ_DEVICE_FILE);
                Message message = new Message();
                message.what = WHAT_SHOW_TOAST;
                message.obj = "传输成功";
                handler.sendMessage(message);
                timerTools = new TimerTools();
                timerTools.startTimerTask(3000, new TimerTools.OnTimerTask() { //延迟3s后隐藏进度条
                    @Override
                    public void run() {
                        // 隐藏进度条
                        handler.sendEmptyMessage(WHAT_HIDE_PROGRESS);
                    }
                });
                set_dost(0);
            }

            @Override
            public void onError(int i, String s) {
                Log.e(TAG,"onError: i = " + i + ",s = " + s);
                // On error the dialog is hidden at once rather than after a delay.
                handler.sendEmptyMessage(WHAT_HIDE_PROGRESS);
                Message message = new Message();
                message.what = WHAT_SHOW_TOAST;
                message.obj = "传输失败";
                handler.sendMessage(message);
                set_dost(0);
            }

            @Override
            public void onCancel(int i) {
                Log.e(TAG,"onCancel: i = " + i);
                // A cancel only resets the state: no toast and no re-read.
                set_dost(0);
            }
        });
    }

    @Override
    public void stopFileSend() {
        jieLiFileOperate.stopSendFile();
    }

    @Override
    public void browseNext() {
        // Looks up the folder whose name equals "MUSIC" exactly, case included. With folders [A,
        // MUSIC, B] the index is 1 and browseNext(1) is called. If there is no match, nothing is
        // browsed.
        if(folderList.isEmpty()){
            return;
        }
        int index = -1;
        for(int i = 0; i < folderList.size(); i++){
            FileStruct fileStruct = folderList.get(i);
            ALog.d(TAG,"browseNext: fileStruct = " + fileStruct);
            if(fileStruct.getName().equals(folderName)){
                index = i;
                break;
            }
        }
        if(index != -1) {
            jieLiFileOperate.browseNext(index);
        }
    }

    @Override
    public void deleteDeviceMusic(FileStruct fileStruct) {
        // deleteFile takes a list, so the single file is wrapped in one.
        List<FileStruct> fileStructs = new ArrayList<>();
        fileStructs.add(fileStruct);
        set_dost(2);
        jieLiFileOperate.deleteFile(fileStructs, new DeleteCallback() {
            @Override
            public void onSuccess(FileStruct fileStruct) {
                Log.e(TAG,"onSuccess: fileStruct = " + fileStruct);
                Message message = new Message();
                message.what = WHAT_SHOW_TOAST;
                message.obj = "删除成功";
                handler.sendMessage(message);
                // Removes the first cached entry with the same file number, so fileList matches
                // the watch before the re-read.
                short num = fileStruct.getFileNum();
                for(int i = 0; i < fileList.size(); i++){
                    FileStruct fileStruct0 = fileList.get(i);
                    if(num == fileStruct0.getFileNum()){
                        fileList.remove(fileStruct0);
                        break;
                    }
                }
            }

            @Override
            public void onError(int i, FileStruct fileStruct) {
                Log.e(TAG,"onError: i = " + i +",fileStruct = " + fileStruct);
                set_dost(0);
            }

            @Override
            public void onFinish() {
                Log.e(TAG,"onFinish: ");
                // An empty list is pushed to the view immediately, so the empty state shows. A
                // full re-read then follows.
                if(fileList.isEmpty()){
                    mView.callbackFileDir(fileList);
                }
                handler.sendEmptyMessage(WHAT_READ_DEVICE_FILE);
                set_dost(0);
            }
        });
    }

    @Override
    public void detachView() {
        // Setting the flag first makes a message already being handled return early.
        // removeCallbacksAndMessages(null) drops the queued ones, and timer tasks that post later
        // are ignored by the flag.
        detached = true;
        handler.removeCallbacksAndMessages(null);
        jieLiFileOperate.removeFileObserver(readFileListener);
        jieLiFileOperate.cleanCache(); //清除缓存
        CallbackDeviceCmd.getInstance().unregisterListener(iDeviceCommandListener);
    }

    public void set_dost(int inst){
        do_st = inst;
    }

    public int get_dost(){
        return do_st;
    }

    private final JieLiFileOperate.ReadFileListener readFileListener = new JieLiFileOperate.ReadFileListener() {
        @Override
        public void onFolderReceiver(List<FileStruct> folders) {
            // Replaces the folder list, then hands off to the handler so browseNext runs on the
            // main thread.
            folderList.clear();
            folderList.addAll(folders);
            //开始获取MUSIC数据
            handler.sendEmptyMessage(WHAT_FOLDER_READ_COMPLETE);
        }

        @Override
        public void onFileReceiver(List<FileStruct> files) {
            for(FileStruct fileStruct:files){
            }
            // Keeps names containing ".mp3", ignoring case. "Song.MP3" is kept and "a.wav" is
            // dropped.
            List<FileStruct> musicFiles = new ArrayList<>();
            for(FileStruct fileStruct:files){
                if(fileStruct.getName().toLowerCase().contains(".mp3")){
                    musicFiles.add(fileStruct);
                }
            }
            fileList.addAll(musicFiles);
            // The whole accumulated list goes to the view, not just this page.
            mView.callbackFileDir(fileList);
            // Each page starts a new timer that posts the loadMore message after 1000 ms.
            timerTools = new TimerTools();
            //在1s后调用 loadMore
            timerTools.startTimerTask(1000, new TimerTools.OnTimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(WHAT_FILE_READ_COMPLETE);
                }
            });
        }

        // The remaining read callbacks have no action here.
        @Override
        public void onFileReadFailed(int i) {
        }

        @Override
        public void OnFlayCallback(boolean b) {
        }

        @Override
        public void onFileReadStart() {
        }

        @Override
        public void onFileReadStop(boolean b) {
        }

        @Override
        public void onSdCardStatusChange(List<SDCardBean> list) {
        }

    };

    private final IDeviceCommandListener iDeviceCommandListener = new IDeviceCommandListener() {
        @Override
        public void onReceive(byte cmd, Object data) {
            // Logs the command byte in hex, together with its payload.
            ALog.d(TAG,"onReceive: type = " + ByteConversion.bin2HexStr(new byte[]{cmd}) + ",obj = " + data);
        }

        @Override
        public void onResponse(byte cmd) {
            ALog.d(TAG,"onResponse: 响应type = " + ByteConversion.bin2HexStr(new byte[]{cmd}));
            //收到文件发送开始的响应(0xDC)后开始传输文件
            if(cmd == -36){
                // Sends the path saved by the most recent startSendFile.
                sendLocalityMusic(filePathRes);
            }
        }
    };

    /**
     * 将程序拷贝数据复制存入本地音乐
     * 全部拷贝或者取元数据
     */
    private void synAssets(){
        // Runs on a pool thread. It copies the "deviceMusic" assets folder into the phone music
        // folder, then copies in each mp3 found by getMusicInfo under its own file name.
        ThreadPoolProxyFactory.getNormalThreadPoolProxy().execute(() -> {
            //获取本地设备音乐存放路径
            File musicFilePath = FileUtils.getPathDeviceMusicFile(UIUtils.getContext());
            String musicPath = musicFilePath.getAbsolutePath();
            ResourceUtils.copyFileFromAssets("deviceMusic",musicPath);
            ArrayList<MusicInfo> musicInfoList = UtilTools.getMusicInfo(UIUtils.getContext());
            Log.d(TAG,"synAssets: musicInfoList = " + musicInfoList.size());
            for(MusicInfo musicInfo:musicInfoList){
                String fileName = musicInfo.getName();
                if(fileName.toLowerCase().contains(".mp3")){ //只复制mp3后缀的音乐到本地
                    //获取文件存储地址，统一复制到设备音乐目录
                    String filePath = musicInfo.getFilePath();
                    String localityPath = musicPath + File.separator + fileName;
                    com.blankj.utilcode.util.FileUtils.copy(filePath, localityPath);
                }
            }
        });
    }

}
