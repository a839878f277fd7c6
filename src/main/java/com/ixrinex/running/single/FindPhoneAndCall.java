/*
 * Drives a find-my-phone alert and a few call controls from one shared instance. initAudioAsset
 * opens the bundled alarm tone; applyRingAndVib then plays it once on the alarm stream at a forced
 * volume while vibration repeats. stopRingAndVib undoes all of this, including putting back the
 * saved alarm volume. An audio focus listener pauses, stops or resumes the alert as focus changes.
 * Separately, setEndCall ends the current call through reflection, and setSilent mutes the ringer
 * for one minute.
 */
package com.ixrinex.running.single;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.ixrinex.running.utils.UIUtils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Timer;
import java.util.TimerTask;

public class FindPhoneAndCall {
    private static final String TAG = "FindPhoneAndCall";
    private static final boolean DBG = true;
    /**
     * Non-null only while a tone is set up; stopRingAndVib releases it and sets it back to null.
     */
    private MediaPlayer mMediaPlayer = null;
    private AudioManager audioManager;
    private Vibrator mVibrator = null;
    private AssetFileDescriptor mRingtoneDescriptor = null;
    /**
     * Alarm-stream volume saved before applyRingAndVib forces its own level; -1 means nothing is
     * saved, so stopRingAndVib restores the volume only when this is 0 or more.
     */
    private int mPrevAlarmVolume = -1;

    private TelephonyManager telephonyManager;
    // 振动模式：等待500ms，振动500ms，循环
    private static final long[] VIBRATE_PATTERN = {500, 500};   // 闹钟振动
    // assets中的铃声文件名
    private static final String RINGTONE_NAME = "music/Alarm_Beep_03.ogg";  // 闹钟音
    // 声音大小
    private static final int RING_TONE_VOLUMN = 10;             // 闹钟音声音大小
    // Audio focus listener，用于接收焦点状态更新
    private AudioManager.OnAudioFocusChangeListener mAudioListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    if (DBG) {
                        Log.d(TAG, "onAudioFocusChange:" + focusChange);
                    }
                    // Loss and transient loss only pause, so a later AUDIOFOCUS_GAIN can resume
                    // the same paused player; AUDIOFOCUS_NONE and AUDIOFOCUS_GAIN_TRANSIENT tear
                    // the whole alert down instead.
                    switch (focusChange) {
                        case AudioManager.AUDIOFOCUS_LOSS:
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                            // 失去焦点，暂停响铃或振动
                            pauseRingAndVib();
                            break;
                        case AudioManager.AUDIOFOCUS_NONE:
                        case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                            // 停止响铃和振动
                            stopRingAndVib();
                            break;
                        case AudioManager.AUDIOFOCUS_GAIN:
                            // 重新获得焦点，恢复响铃和振动
                            replayRingAndVib();
                            break;
                        default:
                            break;
                    }
                }
            };


    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile FindPhoneAndCall instance;

    //单例模式 双重校验锁
    public static FindPhoneAndCall getInstance(Context mContext) {
        // The context is used only on the first call; later calls return the existing instance and
        // ignore their argument.
        if (instance == null) {
            synchronized (FindPhoneAndCall.class) {
                if (instance == null) {
                    instance = new FindPhoneAndCall(mContext);
                }
            }
        }
        return instance;
    }

    private FindPhoneAndCall(Context context) {
        init(context);
    }

    private void init(Context mContext) {
        telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Common reset for the alert. The player is stopped and focus abandoned before release, then
     * the field is cleared. Each step is guarded by a null or -1 check, so calling this with
     * nothing active does nothing.
     */
    private void stopRingAndVib() {
        //      停止音频通知，释放资源
        if (DBG)
            Log.d(TAG, "stopRingAndVib");
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            audioManager.abandonAudioFocus(mAudioListener);
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        // Restores the level saved in applyRingAndVib even when no player exists, e.g. when
        // prepare threw after the volume had already been raised.
        if (mPrevAlarmVolume >= 0) {
            audioManager.setStreamVolume(AudioManager.STREAM_ALARM, mPrevAlarmVolume, 0);
            mPrevAlarmVolume = -1;
        }
        if (mVibrator != null) {
            mVibrator.cancel();
            mVibrator = null;
        }
    }

    /**
     * Keeps the player, paused, but discards the vibrator; replayRingAndVib fetches a new vibrator
     * from the system service.
     */
    private void pauseRingAndVib() {
        if (DBG)
            Log.d(TAG, "pauseRingAndVib");
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
        }
        if (mVibrator != null) {
            mVibrator.cancel();
            mVibrator = null;
        }
    }

    // 重新响铃或者振动
    private void replayRingAndVib() {
        if (DBG)
            Log.d(TAG, "replayRingAndVib");
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        }
        // Vibration restarts even when there is no player, running the same pattern from its
        // start.
        mVibrator = (Vibrator) UIUtils.getContext().getSystemService(Context.VIBRATOR_SERVICE);
        mVibrator.vibrate(VIBRATE_PATTERN, 0);
    }

    /**
     * Requires initAudioAsset to have opened the tone, because the descriptor is read here without
     * a check. Any earlier alert is stopped first, so its saved volume and audio focus are
     * restored and released before being taken again.
     */
    public void applyRingAndVib() {
        stopRingAndVib();//先停止提示，再重新开始

        boolean ringToneEnabler = true;
        boolean vibEnabler = true;

        if (DBG) Log.d(TAG, "applyRingAndVib: ringToneEnabler:" + ringToneEnabler +
                ", vibEnabler:" + vibEnabler);

        // The tone plays once, with looping off. The completion listener then stops vibration too,
        // so the alert lasts one play of the file unless a focus change ends it sooner.
        mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.setDataSource(mRingtoneDescriptor.getFileDescriptor(), mRingtoneDescriptor.getStartOffset(),
                    mRingtoneDescriptor.getLength());
            mMediaPlayer.setLooping(false);
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopRingAndVib();
                }
            });

            // This changes the device-wide alarm volume to 10 with no UI, and it is restored when
            // playback stops.
            mPrevAlarmVolume = audioManager.getStreamVolume(AudioManager.STREAM_ALARM);
            audioManager.setStreamVolume(AudioManager.STREAM_ALARM, RING_TONE_VOLUMN, 0);
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    if (DBG)
                        Log.d(TAG, "Media Player onError:" + what);
                    stopRingAndVib();
                    return false;
                }
            });

            // Focus is requested only after prepare succeeds. If setDataSource or prepare throws,
            // focus is never requested and the tone never starts, but the code below still starts
            // vibration.
            mMediaPlayer.prepare();
            // 请求AudioFocus
            audioManager.requestAudioFocus(mAudioListener,
                    AudioManager.STREAM_ALARM, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            if (ringToneEnabler) {
                mMediaPlayer.start();
            }
        } catch (IllegalStateException e) {
            Log.e(TAG, "Media Player IllegalStateException");
            e.printStackTrace();
        } catch (IOException e) {
            Log.e(TAG, "Media Player IOException");
            e.printStackTrace();
        }
        if (vibEnabler) {
            mVibrator = (Vibrator) UIUtils.getContext().getSystemService(Context.VIBRATOR_SERVICE);
            // Repeat index 0 loops the {500, 500} pattern (500 ms off, 500 ms on) until cancel()
            // runs in stopRingAndVib or pauseRingAndVib.
            mVibrator.vibrate(VIBRATE_PATTERN, 0);
        }
    }

    //获取闹钟音
    public void initAudioAsset(Context mContext) {
        AssetManager am = mContext.getAssets();
        try {
            // If opening fails, the exception is only printed and mRingtoneDescriptor keeps
            // whatever value it had before.
            AssetFileDescriptor afds = am.openFd(RINGTONE_NAME);
            mRingtoneDescriptor = afds;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void close() {
        try {
            // The field is not cleared after closing, so initAudioAsset must run again before the
            // next applyRingAndVib.
            mRingtoneDescriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //挂断电话
    public void setEndCall() {
        try {
            // getITelephony is looked up on the runtime class and made accessible, then endCall is
            // invoked on the object it returns. Any reflection or invocation failure is caught
            // below and only printed, so the caller gets no result either way.
            Method method = telephonyManager.getClass().getDeclaredMethod("getITelephony");
            if (method != null) {
                method.setAccessible(true);
                Object iTelephony = method.invoke(telephonyManager);
                if (iTelephony != null) {
                    Method m = iTelephony.getClass().getDeclaredMethod("endCall");
                    if (m != null) {
                        m.invoke(iTelephony);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 静音，一分钟后恢复
     */
    public void setSilent() {
        if (audioManager != null) {
            setAudioManagerMode(audioManager, AudioManager.RINGER_MODE_SILENT);
            Log.d(TAG, "RINGING 已被静音");
        }
        // 60 * 1000 = 60000 ms. The one-shot task sets RINGER_MODE_NORMAL again after a minute and
        // cancels its own Timer, which ends that timer's thread. Each call creates its own Timer.
        long millSeconds = 60 * 1000;
        final Timer timer = new Timer();
        TimerTask tt = new TimerTask() {
            @Override
            public void run() {
                if (audioManager != null) {
                    setAudioManagerMode(audioManager, AudioManager.RINGER_MODE_NORMAL);
                    Log.d(TAG, "RINGING 取消静音");
                    if (timer != null) {
                        timer.cancel();
                    }
                }
            }

        };
        timer.schedule(tt, millSeconds);
    }

    /**
     * 设置铃声模式
     */
    private void setAudioManagerMode(AudioManager am, int mode) {
        am.setRingerMode(mode);
        am.getStreamVolume(AudioManager.STREAM_RING);
    }

}
