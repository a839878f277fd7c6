/*
 * Controls media playback and music volume from one shared instance, in two ways. The no-argument
 * methods run the shell command input keyevent with a media key code. The Context overloads
 * instead send a pair of ordered ACTION_MEDIA_BUTTON broadcasts, a key-down then a key-up.
 * playPauseMusic and closeMusic(Context) check whether music is active before choosing what to do,
 * and the volume methods step the music stream by one notch.
 */
package com.ixrinex.running.single;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.KeyEvent;

import java.io.IOException;

/**
 * 音乐播放控制
 */
public class MusicPlaybackControl {
    private static final String TAG = "MusicPlaybackControl";

    /**
     * Uptime captured once at construction and reused as both the down time and the event time of
     * every broadcast key event.
     */
    private long eventtime = 0;

    private AudioManager audioManager;

    /**
     * Volatile for the double-checked locking in getInstance.
     */
    private static volatile MusicPlaybackControl instance;

    //单例模式 双重校验锁
    public static MusicPlaybackControl getInstance(Context mContext) {
        // The context is used only when the instance is first created.
        if (instance == null) {
            synchronized (MusicPlaybackControl.class) {
                if (instance == null) {
                    instance = new MusicPlaybackControl(mContext);
                }
            }
        }
        return instance;
    }

    private MusicPlaybackControl(Context context) {
        init(context);
    }

    private void init(Context mContext) {
        eventtime = SystemClock.uptimeMillis();
        audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
    }


    public void playPauseMusic() {
        Runtime runtime = Runtime.getRuntime();
        // While music plays, the play/pause toggle key is sent; otherwise the plain play key is
        // sent. E.g. the active case runs "input keyevent 85".
        if (audioManager.isMusicActive()) {
            try {
                // exec returns without waiting and the process result is not checked; only a
                // failure to start the process is caught and printed.
                runtime.exec("input keyevent " + KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            try {
                runtime.exec("input keyevent " + KeyEvent.KEYCODE_MEDIA_PLAY);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void closeMusic() {
        Runtime runtime = Runtime.getRuntime();
        try {
            // Unlike closeMusic(Context), this sends the close key whether or not music is active.
            runtime.exec("input keyevent " + KeyEvent.KEYCODE_MEDIA_CLOSE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void lastMusic() {
        Runtime runtime = Runtime.getRuntime();
        try {
            runtime.exec("input keyevent " + KeyEvent.KEYCODE_MEDIA_PREVIOUS);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void nextMusic() {
        Runtime runtime = Runtime.getRuntime();
        try {
            runtime.exec("input keyevent " + KeyEvent.KEYCODE_MEDIA_NEXT);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 广播播放/暂停音乐
     *
     * @param mContext
     */
    public void playPauseMusic(Context mContext) {

        //仅仅适用于手机
        if (eventtime <= 0) {
            // eventtime comes from uptimeMillis at construction, so this guard returns only when
            // that captured value was not positive.
            return;
        }
        // Sends pause when music is active and play otherwise, rather than the toggle key that
        // playPauseMusic() sends.
        if (audioManager.isMusicActive()) {
            // Each key goes out as a down event followed by an up event, both stamped with the
            // same eventtime, so receivers see a complete press.
            Intent downIntent = new Intent(Intent.ACTION_MEDIA_BUTTON, null);
            KeyEvent downEvent = new KeyEvent(eventtime, eventtime, KeyEvent.ACTION_DOWN,
                    KeyEvent.KEYCODE_MEDIA_PAUSE, 0);
            downIntent.putExtra(Intent.EXTRA_KEY_EVENT, downEvent);
            // Ordered broadcast with no receiver permission, so receivers for the action get it
            // one after another in priority order.
            mContext.sendOrderedBroadcast(downIntent, null);

            Intent upIntent = new Intent(Intent.ACTION_MEDIA_BUTTON, null);
            KeyEvent upEvent = new KeyEvent(eventtime, eventtime, KeyEvent.ACTION_UP,
                    KeyEvent.KEYCODE_MEDIA_PAUSE, 0);
            upIntent.putExtra(Intent.EXTRA_KEY_EVENT, upEvent);
            mContext.sendOrderedBroadcast(upIntent, null);

        } else {
            Intent downIntent = new Intent(Intent.ACTION_MEDIA_BUTTON, null);
            KeyEvent downEvent = new KeyEvent(eventtime, eventtime, KeyEvent.ACTION_DOWN,
                    KeyEvent.KEYCODE_MEDIA_PLAY, 0);
            downIntent.putExtra(Intent.EXTRA_KEY_EVENT, downEvent);
            mContext.sendOrderedBroadcast(downIntent, null);

            Intent upIntent = new Intent(Intent.ACTION_MEDIA_BUTTON, null);
            KeyEvent upEvent = new KeyEvent(eventtime, eventtime, KeyEvent.ACTION_UP,
                    KeyEvent.KEYCODE_MEDIA_PLAY, 0);
            upIntent.putExtra(Intent.EXTRA_KEY_EVENT, upEvent);
            mContext.sendOrderedBroadcast(upIntent, null);
        }
    }

    /**
     * 关闭音乐
     *
     * @param mContext
     */
    public void closeMusic(Context mContext) {
        //仅仅适用于手机
        if (eventtime <= 0) {
            return;
        }
        // Returns without sending when music is active, so the close key goes out only when
        // nothing is playing.
        if (audioManager.isMusicActive()) {
            return;
        }
        Intent downIntent = new Intent(Intent.ACTION_MEDIA_BUTTON, null);
        KeyEvent downEvent = new KeyEvent(eventtime, eventtime, KeyEvent.ACTION_DOWN,
                KeyEvent.KEYCODE_MEDIA_CLOSE, 0);
        downIntent.putExtra(Intent.EXTRA_KEY_EVENT, downEvent);
        mContext.sendOrderedBroadcast(downIntent, null);

        Intent upIntent = new Intent(Intent.ACTION_MEDIA_BUTTON, null);
        KeyEvent upEvent = new KeyEvent(eventtime, eventtime, KeyEvent.ACTION_UP,
                KeyEvent.KEYCODE_MEDIA_CLOSE, 0);
        upIntent.putExtra(Intent.EXTRA_KEY_EVENT, upEvent);
        mContext.sendOrderedBroadcast(upIntent, null);
    }

    /**
     * 切换上一首音乐
     *
     * @param mContext
     */
    public void lastMusic(Context mContext) {
        //仅仅适用于手机
        if (eventtime <= 0) {
            return;
        }
        Intent downIntent = new Intent(Intent.ACTION_MEDIA_BUTTON, null);
        KeyEvent downEvent = new KeyEvent(eventtime, eventtime, KeyEvent.ACTION_DOWN,
                KeyEvent.KEYCODE_MEDIA_PREVIOUS, 0);
        downIntent.putExtra(Intent.EXTRA_KEY_EVENT, downEvent);
        mContext.sendOrderedBroadcast(downIntent, null);

        Intent upIntent = new Intent(Intent.ACTION_MEDIA_BUTTON, null);
        KeyEvent upEvent = new KeyEvent(eventtime, eventtime, KeyEvent.ACTION_UP,
                KeyEvent.KEYCODE_MEDIA_PREVIOUS, 0);
        upIntent.putExtra(Intent.EXTRA_KEY_EVENT, upEvent);
        mContext.sendOrderedBroadcast(upIntent, null);
    }

    /**
     * 切换下一首音乐
     *
     * @param mContext
     */
    public void nextMusic(Context mContext) {
        //仅仅适用于手机
        if (eventtime <= 0) {
            return;
        }
        Intent downIntent = new Intent(Intent.ACTION_MEDIA_BUTTON, null);
        KeyEvent downEvent = new KeyEvent(eventtime, eventtime, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT, 0);
        downIntent.putExtra(Intent.EXTRA_KEY_EVENT, downEvent);
        mContext.sendOrderedBroadcast(downIntent, null);

        Intent upIntent = new Intent(Intent.ACTION_MEDIA_BUTTON, null);
        KeyEvent upEvent = new KeyEvent(eventtime, eventtime, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_NEXT, 0);
        upIntent.putExtra(Intent.EXTRA_KEY_EVENT, upEvent);
        mContext.sendOrderedBroadcast(upIntent, null);
    }

    /**
     * 音量向下
     */
    public void volumeDown() {
        // Lowers STREAM_MUSIC by one step and shows the system volume UI.
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
    }

    /**
     * 音量向上
     */
    public void volumeUp() {
        // Raises the same stream by one step, also showing the volume UI.
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
    }
}
