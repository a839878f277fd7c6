/*
 * Distributes live health readings to every registered real-time listener, with one method per
 * kind: steps, sleep, heart rate, blood pressure, blood oxygen, temperature and detailed sport
 * records. Each callback hands the bean it receives, as the same object, to every listener in
 * registration order. Any caller gets the shared list through getInstance, registers once, and
 * stops delivery by unregistering with the same object.
 */
package com.ixrinex.running.callback;

import com.ixrinex.data.bean.HeartRate;
import com.ixrinex.data.bean.Oxygen;
import com.ixrinex.data.bean.Pressure;
import com.ixrinex.data.bean.Sleep;
import com.ixrinex.data.bean.Sport;
import com.ixrinex.data.bean.Steps;
import com.ixrinex.data.bean.Temperature;
import com.ixrinex.running.inteface.IRealTimeDataListener;

import java.util.ArrayList;

/**
 * 实时数据回调
 */
public class CallbackRealTimeData {
    /**
     * Listeners are kept in registration order. The constructor fills this field and nothing
     * resets it, so the null checks in the methods below never find it null on the shared
     * instance.
     */
    private ArrayList<IRealTimeDataListener> iRealTimeDataListeners = null;
    private static CallbackRealTimeData callbackRealTimeData;

    private CallbackRealTimeData() {
        iRealTimeDataListeners = new ArrayList<IRealTimeDataListener>();
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static CallbackRealTimeData getInstance() {
        if (callbackRealTimeData == null) {
            callbackRealTimeData = new CallbackRealTimeData();
        }
        return callbackRealTimeData;
    }

    /**
     * 注册实时数据监听
     *
     * @param iRealTimeDataListener 实时数据监听
     */
    public void registerListener(IRealTimeDataListener iRealTimeDataListener) {
        // Null and duplicate registrations (compared by equals) are ignored.
        if (iRealTimeDataListener != null) {
            if (!iRealTimeDataListeners.contains(iRealTimeDataListener)) {
                iRealTimeDataListeners.add(iRealTimeDataListener);
            }
        }
    }

    /**
     * 注销实时数据监听
     *
     * @param iRealTimeDataListener 实时数据监听
     */
    public void unregisterListener(IRealTimeDataListener iRealTimeDataListener) {
        // Unregistering an object that was never registered, or null, leaves the list unchanged.
        if (iRealTimeDataListeners != null) {
            iRealTimeDataListeners.remove(iRealTimeDataListener);
        }
    }

    /**
     * 实时计步数据回调
     *
     * @param steps 实时计步数据
     */
    public void callbackStepsData(Steps steps) {
        // Returns at once when no listener is registered, so the reading is simply dropped;
        // nothing is buffered for listeners that register later.
        if (iRealTimeDataListeners == null || iRealTimeDataListeners.isEmpty()) {
            return;
        }

        // Dispatch is synchronous: each listener's receiveSteps returns before the next one is
        // called, so a slow listener delays the rest.
        for (IRealTimeDataListener args : iRealTimeDataListeners) {
            args.receiveSteps(steps);
        }
    }

    /**
     * 睡眠数据回调
     *
     * @param sleep
     */
    public void callbackSleepData(Sleep sleep) {
        if (iRealTimeDataListeners == null || iRealTimeDataListeners.isEmpty()) {
            return;
        }

        for (IRealTimeDataListener args : iRealTimeDataListeners) {
            args.receiveSleep(sleep);
        }
    }

    /**
     * 心率数据回调
     *
     * @param heartRate
     */
    public void callbackHeartRateData(HeartRate heartRate) {
        if (iRealTimeDataListeners == null || iRealTimeDataListeners.isEmpty()) {
            return;
        }

        for (IRealTimeDataListener args : iRealTimeDataListeners) {
            args.receiveHeartRate(heartRate);
        }
    }

    /**
     * 血压数据回调
     *
     * @param pressure
     */
    public void callbackPressureData(Pressure pressure) {
        if (iRealTimeDataListeners == null || iRealTimeDataListeners.isEmpty()) {
            return;
        }

        for (IRealTimeDataListener args : iRealTimeDataListeners) {
            args.receivePressure(pressure);
        }
    }

    /**
     * 血氧数据回调
     *
     * @param oxygen
     */
    public void callbackOxygenData(Oxygen oxygen) {
        if (iRealTimeDataListeners == null || iRealTimeDataListeners.isEmpty()) {
            return;
        }

        for (IRealTimeDataListener args : iRealTimeDataListeners) {
            args.receiveOxygen(oxygen);
        }
    }

    /**
     * 体温数据回调
     *
     * @param temperature
     */
    public void callbackTempData(Temperature temperature) {
        if (iRealTimeDataListeners == null || iRealTimeDataListeners.isEmpty()) {
            return;
        }

        for (IRealTimeDataListener args : iRealTimeDataListeners) {
            args.receiveTemperature(temperature);
        }
    }


    /**
     * 计步详细数据回调
     *
     * @param sport
     */
    public void callbackSportData(Sport sport) {
        if (iRealTimeDataListeners == null || iRealTimeDataListeners.isEmpty()) {
            return;
        }

        for (IRealTimeDataListener args : iRealTimeDataListeners) {
            args.receiveSport(sport);
        }
    }
}
