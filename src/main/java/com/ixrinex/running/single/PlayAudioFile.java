/*
 * Plays one audio file on the alarm stream through a single shared instance, and reports NONE,
 * PLAY, PAUSE and STOP to one optional listener. initAudio must come first: it fetches the
 * AudioManager and keeps the path only if it names a non-empty file. applyRing then builds a fresh
 * MediaPlayer, requests transient focus and starts playback. Focus changes pause, resume or stop
 * the current player, and both completion and a player error end in stopRing, which releases it.
 * close gives up focus and drops both the player and the AudioManager.
 */
package com.ixrinex.running.single;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;

public class PlayAudioFile {
    private final static String TAG = PlayAudioFile.class.getSimpleName();
    private static final boolean DBG = true;
    private AudioManager audioManager;
    /**
     * Holds the player from applyRing until stopRing or close; while it is null, pauseRing,
     * replayRing and stopRing do nothing.
     */
    private MediaPlayer mMediaPlayer = null;
    private FileDescriptor fileDescriptor = null;
    /**
     * Only initAudio sets this, and only when the file check passes, so a failed check leaves the
     * earlier path in place.
     */
    private String filePath = "";
    private OnAudioStateListener mAudioStateListener;

    /**
     * initAudio sends NONE, applyRing and replayRing send PLAY, pauseRing sends PAUSE and stopRing
     * sends STOP.
     */
    public interface OnAudioStateListener {
        int NONE = 0;
        int PLAY = 1;
        int PAUSE = 2;
        int STOP = 3;
        void onAudioState(int state);
    }

    private PlayAudioFile() {
    }

    /**
     * Being volatile, together with the second null check under the lock in getInstance, lets
     * threads see a fully built instance and ensures only one is created.
     */
    private static volatile PlayAudioFile instance;

    public static PlayAudioFile getInstance() {
        if (instance == null) {
            synchronized (PlayAudioFile.class) {
                if (instance == null) {
                    instance = new PlayAudioFile();
                }
            }
        }
        return instance;
    }

    public void stopRing() {
        Log.d(TAG, "stopRingAndVib");
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            // Focus is abandoned so that later focus changes stop reaching mAudioListener.
            // Releasing and then nulling the player turns any further stop, pause or replay call
            // into a no-op.
            audioManager.abandonAudioFocus(mAudioListener);
            mMediaPlayer.release();
            mMediaPlayer = null;
            updateAudioState(OnAudioStateListener.STOP);
        }
    }

    public void pauseRing() {
        Log.d(TAG, "pauseRingAndVib");
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
            updateAudioState(OnAudioStateListener.PAUSE);
        }
    }

    public void replayRing() {
        Log.d(TAG, "replayRingAndVib");
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
            updateAudioState(OnAudioStateListener.PLAY);
        }
    }

    private AudioManager.OnAudioFocusChangeListener mAudioListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            Log.d(TAG, "onAudioFocusChange:" + focusChange);
            // GAIN resumes the player, and LOSS and LOSS_TRANSIENT pause it so that regained focus
            // can resume it. NONE and GAIN_TRANSIENT stop and release it. Any other code, such as
            // LOSS_TRANSIENT_CAN_DUCK, matches no case and changes nothing.
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    replayRing();
                    break;
                case AudioManager.AUDIOFOCUS_NONE:
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                    stopRing();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    pauseRing();
                    break;
            }
        }
    };

    /**
     * Builds a new player on each call from the path kept by initAudio. A bad path makes
     * setDataSource throw IOException, which is logged and the player released.
     */
    public void applyRing() {

        // Fixed to true, so the playback block always runs.
        boolean ringToneEnabler = true;

        Log.d(TAG, "applyRingAndVib: ringToneEnabler:" + ringToneEnabler);

        if (ringToneEnabler) {
            // Releases any earlier player first, so only one exists at a time.
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
            }
            mMediaPlayer = new MediaPlayer();
            try {
                mMediaPlayer.setDataSource(filePath);

                // Without looping, playback reaches the end once, and onCompletion then stops the
                // player and releases it.
                mMediaPlayer.setLooping(false);
                mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        stopRing();
                    }
                });

                // The stream type has to be set before prepare for MediaPlayer to use it.
                mMediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);

                mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        Log.d(TAG, "Media Player onError:" + what);
                        stopRing();
                        // Returning false makes MediaPlayer also call the completion listener. Its
                        // stopRing then finds the player already null and does nothing.
                        return false;
                    }
                });
                // prepare blocks until the file is ready, and focus is requested only after it
                // succeeds, so a file that fails to load never takes focus.
                mMediaPlayer.prepare();
                audioManager.requestAudioFocus(mAudioListener, AudioManager.STREAM_ALARM, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                mMediaPlayer.start();
                updateAudioState(OnAudioStateListener.PLAY);
            } catch (IllegalStateException e) {
                Log.e(TAG, "Media Player IllegalStateException");
                e.printStackTrace();
            } catch (IOException e) {
                Log.e(TAG, "Media Player IOException");
                e.printStackTrace();
                mMediaPlayer.release();
                mMediaPlayer = null;
            }

        }
    }

    /**
     * 初始化音频
     * @param mContext
     * @param audioPath 路径
     */
    public void initAudio(Context mContext, String audioPath) {
        // NONE is reported first, whether or not the path is accepted.
        updateAudioState(OnAudioStateListener.NONE);
        audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);

        boolean resultFile = FileUtils.isFile(audioPath);
        // The path is accepted only when it names a regular file whose length is above zero.
        if (resultFile && FileUtils.getFileLength(audioPath) > 0) {
            filePath = audioPath;
        } else {
            Log.e(TAG, "initAudioAsset: 文件为空");
        }
    }

    // 释放音频
    public void close() {
        // Abandons focus and releases without reporting STOP. Because audioManager is cleared,
        // initAudio must run again before applyRing or stopRing.
        if (audioManager != null) {
            audioManager.abandonAudioFocus(mAudioListener);
        }
        audioManager = null;
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    // 获取音频时长
    public void getAudioTime() {
        File file = new File(filePath);
    }

    public void setAudioStateListener(OnAudioStateListener audioStateListener) {
        this.mAudioStateListener = audioStateListener;
    }

    // 音频状态修改
    private void updateAudioState(int state) {
        // With no listener set, the state change is simply dropped.
        if (mAudioStateListener != null) {
            mAudioStateListener.onAudioState(state);
        }
    }
}
