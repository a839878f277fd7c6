/*
 * Runs a callback once after a delay or repeatedly at a fixed period, keeping at most one pending
 * schedule per instance. Each start first cancels whatever was scheduled before, and stopTimerTask
 * cancels both the Timer and its task under the instance lock.
 */
package com.ixrinex.running.utils;

import java.util.Timer;
import java.util.TimerTask;

public class TimerTools {

    private Timer mTimer;
    private TimerTask mTask;

    public void startTimerTask(long delay, final OnTimerTask onTimerTask) {
        stopTimerTask();
        synchronized (this) {
            mTimer = new Timer();
            mTask = new TimerTask() {
                @Override
                public void run() {
                    synchronized (TimerTools.this) {
                        // The identity check stops a stale one-shot task from cancelling a newer
                        // schedule started meanwhile; the callback then runs outside the lock on
                        // the Timer's thread.
                        if (mTask == this) {
                            stopTimerTask();
                        }
                    }
                    onTimerTask.run();
                }
            };
            mTimer.schedule(mTask, delay);
        }
    }

    public void startTimerTask(long delay, long duration, final OnTimerTask onTimerTask) {
        stopTimerTask();
        synchronized (this) {
            mTimer = new Timer();
            mTask = new TimerTask() {
                @Override
                public void run() {
                    onTimerTask.run();
                }
            };
            mTimer.schedule(mTask, delay, duration);
        }
    }

    public synchronized void stopTimerTask() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTask != null) {
            mTask.cancel();
            mTask = null;
        }
    }

    public interface OnTimerTask {
        public void run();
    }

}
