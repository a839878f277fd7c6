/*
 * Receives real-time readings from the device, but keeps only the latest step record dated today,
 * and only while the Google Fit preference is on. btConnected starts a repeating timer that clears
 * the update flag every two minutes and cancels itself once the BLE link is gone. Each heart-rate
 * reading restarts a two-second one-shot timer. Each start method first runs its matching stop
 * method while holding the instance lock, so a new timer replaces the old one instead of adding to
 * it.
 */
package com.ixrinex.running.service;

import com.ixrinex.data.bean.HeartRate;
import com.ixrinex.data.bean.Oxygen;
import com.ixrinex.data.bean.Pressure;
import com.ixrinex.data.bean.Sleep;
import com.ixrinex.data.bean.Sport;
import com.ixrinex.data.bean.Steps;
import com.ixrinex.data.bean.Temperature;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.inteface.IRealTimeDataListener;
import com.ixrinex.running.utils.BtPactUtil;
import com.ixrinex.running.utils.Utils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * <p>名称：MyRealTimeDataListener.java</p>
 * <p>描述：实时数据监听</p>
 */

public class MyRealTimeDataListener implements IRealTimeDataListener {
    private static final String TAG = MyRealTimeDataListener.class.getSimpleName();
    /**
     * Set when a new step record for today is stored, and cleared on each tick of the periodic
     * timer.
     */
    private boolean isDataUpdate = false;
    private long delay = 10 * 1000;//开始周期延迟执行
    private long period = 120 * 1000;//2分钟运行一次
    private Timer mTimer;
    private TimerTask mTask;

    private Timer mTimerHR;
    private TimerTask mTaskHR;


    private Steps steps;

    public MyRealTimeDataListener() {
    }

    private boolean getGoogleFitOpen() {
        return PreferencesHelper.getInstance().isGoogleFitOpen();
    }

    @Override
    public void receiveSteps(Steps data) {

        if (getGoogleFitOpen()) {
            //只保留当天的实时步数
            if (data.getDate().equals(BtPactUtil.getCurDateStr())) {
                // Only records whose date string equals today's date reach this point, so steps
                // never holds a reading from another day.
                isDataUpdate = true;
                this.steps = data;
            }


        }


    }

    @Override
    public void receiveSport(Sport data) {

    }

    @Override
    public void receiveHeartRate(HeartRate data) {
        startTimerTaskHR(data);

    }

    @Override
    public void receiveTemperature(Temperature data) {


    }

    @Override
    public void receivePressure(Pressure data) {

    }

    @Override
    public void receiveOxygen(Oxygen data) {

    }

    @Override
    public void receiveSleep(Sleep data) {

    }


    public void btConnected() {
        startTimerTask();
    }

    /**
     * Because this is synchronized and stops any old timer first, calling btConnected twice still
     * leaves one timer. It first runs after 10 s and then every 120 s.
     */
    private synchronized void startTimerTask() {
        stopTimerTask();
        mTimer = new Timer();
        mTask = new TimerTask() {
            @Override
            public void run() {
                if (isDataUpdate) {
                    isDataUpdate = false;
                }
                // When the link has dropped, the task cancels its own timer, so nothing runs again
                // until the next btConnected.
                if (!Utils.isConnectBle()) {
                    stopTimerTask();
                }
            }
        };
        mTimer.schedule(mTask, delay, period);
    }

    private void stopTimerTask() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTask != null) {
            mTask.cancel();
            mTask = null;
        }
    }


    /**
     * Each new reading cancels the pending one-shot before scheduling another. Readings that
     * arrive less than 2 s apart keep pushing the run back, so only the last one in a burst fires.
     */
    private synchronized void startTimerTaskHR(final HeartRate heartRate) {
        stopTimerTaskHR();
        mTimerHR = new Timer();
        mTaskHR = new TimerTask() {
            @Override
            public void run() {

                getGoogleFitOpen();

                synchronized (MyRealTimeDataListener.this) {
                    // A task that was already running when a newer reading replaced it would
                    // otherwise null out the newer timer. The identity check lets only the current
                    // task clean up.
                    if (mTaskHR == this) {
                        stopTimerTaskHR();
                    }
                }
            }
        };
        mTimerHR.schedule(mTaskHR, 2 * 1000);
    }

    private void stopTimerTaskHR() {
        if (mTimerHR != null) {
            mTimerHR.cancel();
            mTimerHR = null;
        }
        if (mTaskHR != null) {
            mTaskHR.cancel();
            mTaskHR = null;
        }
    }
}
