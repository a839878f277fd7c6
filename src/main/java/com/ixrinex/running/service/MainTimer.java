/*
 * Runs a periodic reconnect check for a bound watch. startTimer schedules one repeating task,
 * first after two minutes and then every two minutes, but only when the device is bound and no
 * task is active. The task runs on the Timer thread and only posts message 0, so timerExecute runs
 * on the main looper. There it stops the timer once the bind is gone, or asks DeviceReconnect for
 * a direct reconnect when the link is down.
 */
package com.ixrinex.running.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.utils.Utils;

import java.util.Timer;
import java.util.TimerTask;

public class MainTimer extends Timer {
    private static final String TAG = MainTimer.class.getSimpleName();
    private Context mContext;
    private PreferencesHelper preferencesHelper;
    private DeviceReconnect deviceReconnect;
    private TimerTask timerTask;
    /**
     * Both values are in milliseconds: 1000 * 60 * 2 = 120000, which is two minutes.
     */
    private long delay = 1000 * 60 * 2;
    private long period = 1000 * 60 * 2;
    /**
     * Bound to the main looper explicitly, so timerExecute runs on the main thread whichever
     * thread builds this object.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                timerExecute();
            }
            super.handleMessage(msg);
        }
    };

    MainTimer(Context context, DeviceReconnect reconnect) {
        this.mContext = context;
        this.deviceReconnect = reconnect;
        this.preferencesHelper = PreferencesHelper.getInstance();
    }

    /**
     * 启动计时器
     */
    void startTimer() {
        boolean bind = preferencesHelper.isDeviceBind();
        if (bind && timerTask == null) {
            Log.d(TAG, "startTimer: 开启计时器");
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(0);
                }
            };
            // Fixed-delay repeat. A non-null timerTask is what prevents a second schedule.
            schedule(timerTask, delay, period);
        }
    }

    /**
     * 停止计时器
     */
    void stopTimer() {
        if (timerTask != null) {
            Log.d(TAG, "startTimer: 关闭计时器");
            // Cancels only the task, not the Timer, so its thread stays alive and startTimer can
            // schedule a fresh task later.
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * 计时器触发执行
     */
    private void timerExecute() {
        boolean bind = preferencesHelper.isDeviceBind();
        if (!bind) {//已解除绑定
            stopTimer();
            return;
        }

        if(Utils.isDisconnectBle()){//如果已断开连接
            Log.d(TAG, "timerExecute: 定时器执行 发起重连");
            deviceReconnect.startReconnect1(10);
        }
    }

}
