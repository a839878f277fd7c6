/*
 * Plays one recording, named by fileName, from a local copy, or first copies it from the device
 * through JieLiFileOperate. Transfer callbacks, the playback state listener and the timers all
 * post message codes to a main-looper Handler, which updates the view. onLoadData must run before
 * onStart and applyAudio, because it fetches the JieLiFileOperate and PlayAudioFile instances and
 * registers the state listener. isInitAudio records whether a local file has been handed to
 * PlayAudioFile, and audioState holds the last state it reported. Together these two fields decide
 * what applyAudio does.
 */
package com.ixrinex.running.function.record;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.jieli.jl_filebrowse.bean.FileStruct;
import com.jieli.jl_rcsp.task.TaskListener;
import com.ixrinex.running.R;
import com.ixrinex.running.single.JieLiFileOperate;
import com.ixrinex.running.single.PlayAudioFile;
import com.ixrinex.running.utils.ALog;
import com.ixrinex.running.utils.TimerTools;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;
import com.tool.library.Arith;
import com.tool.library.FileUtils;

import java.io.File;

public class RecordPlayPresenter implements RecordPlayContract.Presenter {

    private static final String TAG = "RecordPlayPresenter";

    /**
     * Message codes for the handler below; each must stay distinct within this class.
     */
    private final int WHAT_SEND_PROGRESS = 0;
    private final int WHAT_HIDE_PROGRESS = 1;
    private final int WHAT_SHOW_TOAST = 2;
    private final int WHAT_SHOW_TV_TIME = 3;
    private final int WHAT_UPDATE_AUDIO_STATE = 4;

    private RecordPlayContract.View mView;

    private JieLiFileOperate jieLiFileOperate;
    private PlayAudioFile playAudioFile;
    private String fileName = "";
    private TimerTools timerTools;
    private int timing = 0;

    /**
     * Last state reported by PlayAudioFile. The handler and applyAudio treat 0 and 3 as stopped, 1
     * as playing and 2 as paused.
     */
    private int audioState = 0;
    /**
     * Set only after initAudio is called on a file that exists. While it is false, applyAudio
     * offers the device copy instead of controlling playback.
     */
    boolean isInitAudio = false;
    /**
     * Ticks once per second during playback and advances timing, the elapsed-seconds counter.
     */
    private final TimerTools timeTimerTools = new TimerTools();

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_SEND_PROGRESS:
                    // Each progress message calls startLoadingTimer, so a hide is scheduled 10 s
                    // out even if onFinish never arrives.
                    startLoadingTimer();
                    int progress = msg.arg1;
                    String msg1 = "正在从手表加载录音  " + progress + "%";
                    mView.showProgressDialog(progress, msg1);
                    break;
                case WHAT_HIDE_PROGRESS:
                    stopLoadingTimer();
                    mView.dismissProgressDialog();
                    break;
                case WHAT_SHOW_TOAST:
                    String str = (String) msg.obj;
                    mView.showToast(str);
                    break;
                case WHAT_SHOW_TV_TIME:
                    String timeStr = (String) msg.obj;
                    mView.showTvTime(timeStr);
                    break;
                case WHAT_UPDATE_AUDIO_STATE:
                    // States 0 and 3 reset timing, so the next play counts from zero. State 2
                    // keeps timing, so resuming continues the count.
                    switch (audioState) {
                        case 0:
                            timing = 0;
                            mView.showImgResource(R.mipmap.audio_replay);
                            timeTimerTools.stopTimerTask();
                            break;
                        case 1:
                            mView.showImgResource(R.mipmap.audio_pause);
                            startTimerTask();
                            break;
                        case 2:
                            mView.showImgResource(R.mipmap.audio_replay);
                            timeTimerTools.stopTimerTask();
                            break;
                        case 3:
                            timing = 0;
                            mView.showImgResource(R.mipmap.audio_replay);
                            timeTimerTools.stopTimerTask();
                            break;
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Timeout for the progress dialog, created in the constructor because startLoadingTimer can
     * run before onLoadData.
     */
    private final TimerTools loadingTimer;

    /**
     * Only binds the view; device and player access start in onLoadData.
     */
    public RecordPlayPresenter(RecordPlayContract.View view, String fileName) {
        mView = view;
        mView.setPresenter(this);
        this.loadingTimer = new TimerTools();
        this.fileName = fileName;
    }

    @Override
    public void onLoadData() {
        ALog.d(TAG, "onLoadData: 首次加载数据");
        jieLiFileOperate = JieLiFileOperate.getInstance();
        playAudioFile = PlayAudioFile.getInstance();
        // The listener stores the state and then posts a bare message. The handler reads
        // audioState when the message is handled, so quick successive changes show the latest
        // state.
        playAudioFile.setAudioStateListener(state -> {
            this.audioState = state;
            handler.sendEmptyMessage(WHAT_UPDATE_AUDIO_STATE);
        });
        mView.showTvFileName(fileName);
    }

    @Override
    public void onStart() {
        // The local copy lives in the device-record directory under the same fileName;
        // getDeviceFile writes to this same path.
        String filePath = FileUtils.getPathDeviceRecordFile(UIUtils.getContext()).getAbsolutePath() + File.separator + fileName;

        boolean fileExist = FileUtils.isFileExist(filePath);
        long fileLength = com.blankj.utilcode.util.FileUtils.getFileLength(filePath);
        ALog.d(TAG, "applyAudio: filePath = " + filePath + ",fileExist = " + fileExist + ",fileLength = " + fileLength);
        // A zero-length file counts as missing. getDeviceFile creates the file before the transfer
        // starts, so an empty file must not be played; isInitAudio then stays false.
        if (fileExist && fileLength != 0) {
            isInitAudio = true;
            playAudioFile.initAudio(UIUtils.getContext(), filePath);
        }
    }

    @Override
    public void onStop() {
        playAudioFile.close();
    }

    /**
     * Swaps in a no-op listener so later player state changes no longer post to this presenter's
     * view.
     */
    @Override
    public void detachView() {
        if (timerTools != null) {
            timerTools.stopTimerTask();
        }
        if (playAudioFile != null) {
            playAudioFile.setAudioStateListener(state -> {
            });
        }
    }

    @Override
    public void applyAudio() {
        //判断文件是否已经保存到本地
        if (!isInitAudio) {
            // Looks for an exact name match in the device list cached by JieLiFileOperate. If
            // nothing matches, no dialog is shown and the call does nothing.
            for (FileStruct fileStruct : jieLiFileOperate.getFileStructList()) {
                if (fileStruct.getName().equals(fileName)) {
                    mView.showAddDeviceFileToLocalityDialog(fileStruct);
                    break;
                }
            }
            return;
        }
        // Stopped or finished starts playback from the start, playing pauses, and paused resumes.
        switch (audioState) {
            case 0:
            case 3:
                playAudioFile.applyRing();
                break;
            case 1:
                //播放中
                playAudioFile.pauseRing();
                break;
            case 2:
                playAudioFile.replayRing();
                //已暂停
                break;
        }
    }

    @Override
    public void getDeviceFile(FileStruct fileStruct) {
        String filePath = FileUtils.getPathDeviceRecordFile(UIUtils.getContext()).getAbsolutePath() + File.separator + fileStruct.getName();
        // If the target file cannot be created, the transfer is silently not started.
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
                message.arg1 = progress;
                handler.sendMessage(message);
            }

            @Override
            public void onFinish() {
                Log.e(TAG, "onFinish:");
                // Marks the file ready and loads it into the player. From now on, applyAudio
                // controls playback instead of offering the download again.
                isInitAudio = true;
                playAudioFile.initAudio(UIUtils.getContext(), filePath);

                Message message = new Message();
                message.what = WHAT_SHOW_TOAST;
                message.obj = "传输成功";
                handler.sendMessage(message);

                // Hides the dialog 1 s after success. The task stops its own timer after the first
                // run.
                timerTools = new TimerTools();
                timerTools.startTimerTask(1000, new TimerTools.OnTimerTask() {
                    @Override
                    public void run() {
                        Log.d(TAG, "run: 计时器执行 ");
                        handler.sendEmptyMessage(WHAT_HIDE_PROGRESS);
                        timerTools.stopTimerTask();
                    }
                });
            }

            @Override
            public void onError(int i, String s) {
                // Deletes the partial file so onStart's existence and length check cannot pick it
                // up later.
                com.blankj.utilcode.util.FileUtils.delete(filePath);
                Log.e(TAG, "onError: i = " + i + ", s = " + s);
            }

            @Override
            public void onCancel(int i) {
                com.blankj.utilcode.util.FileUtils.delete(filePath);
                Log.e(TAG, "onCancel: i = " + i);
            }
        });
    }

    @Override
    public void onVisibleChange() {

    }

    private void startTimerTask() {
        // Starts at once, then fires every second. It formats timing before incrementing, so the
        // first display is zero. Example: timing 3725 gives hour 1, minute 62 % 60 = 2 and sec 5,
        // each passed to formatTimeString.
        timeTimerTools.startTimerTask(0, 1000, () -> {

            int hour = (int) Arith.div(timing, 3600);
            int minute = (int) Arith.div(timing, 60) % 60;
            int sec = timing % 60;
            String finalTime = Utils.formatTimeString(hour) + ":" + Utils.formatTimeString(minute) + ":" + Utils.formatTimeString(sec);
            Message msg = new Message();
            msg.what = WHAT_SHOW_TV_TIME;
            msg.obj = finalTime;
            handler.sendMessage(msg);
            timing++;
        });
    }

    private void startLoadingTimer() {
        // Fallback that hides the progress dialog 10 s after the last start if no finish hides it
        // first.
        loadingTimer.startTimerTask(10000, () -> {
            handler.sendEmptyMessage(WHAT_HIDE_PROGRESS);
        });
    }

    private void stopLoadingTimer() {
        loadingTimer.stopTimerTask();
    }
}
