/*
 * Distributes live blood-sugar, uric-acid and blood-fat readings to every registered listener of
 * one shared instance. Callers register once through getInstance. Each callback method then hands
 * its bean to all listeners in registration order on the caller's thread; with no listeners, the
 * reading is dropped.
 */
package com.ixrinex.running.callback;

import com.ixrinex.data.bean.BloodFat;
import com.ixrinex.data.bean.BloodSugar;
import com.ixrinex.data.bean.UricAcid;
import com.ixrinex.running.inteface.IRealTimeDataBloodSugarListener;

import java.util.ArrayList;

/**
 * 实时数据回调
 */
public class CallbackRealTimeDataBloodSugar {
    /**
     * Created in the constructor and never reassigned, so the null checks below are only guards.
     */
    private ArrayList<IRealTimeDataBloodSugarListener> iRealTimeData = null;
    private static CallbackRealTimeDataBloodSugar callbackRealTimeData;

    private CallbackRealTimeDataBloodSugar() {
        iRealTimeData = new ArrayList<IRealTimeDataBloodSugarListener>();
    }

    /**
     * Creates the instance on the first call with a single null check, then returns that same
     * object.
     */
    public static CallbackRealTimeDataBloodSugar getInstance() {
        if (callbackRealTimeData == null) {
            callbackRealTimeData = new CallbackRealTimeDataBloodSugar();
        }
        return callbackRealTimeData;
    }

    /**
     * 注册实时数据监听
     *
     * @param iRealTimeDataListener 实时数据监听
     */
    public void registerListener(IRealTimeDataBloodSugarListener iRealTimeDataListener) {
        // Null and listeners already in the list (compared by equals) are not added, so each
        // listener receives one call per reading.
        if (iRealTimeDataListener != null) {
            if (!iRealTimeData.contains(iRealTimeDataListener)) {
                iRealTimeData.add(iRealTimeDataListener);
            }
        }
    }

    /**
     * 注销实时数据监听
     *
     * @param iRealTimeDataListener 实时数据监听
     */
    public void unregisterListener(IRealTimeDataBloodSugarListener iRealTimeDataListener) {
        // An object that was never registered, or null, leaves the list unchanged.
        if (iRealTimeData != null) {
            iRealTimeData.remove(iRealTimeDataListener);
        }
    }


    /**
     * 实时血糖数据回调
     *
     * @param bloodSugar
     */
    public void callbackBloodSugarData(BloodSugar bloodSugar) {
        if (iRealTimeData == null || iRealTimeData.isEmpty()) {
            return;
        }

        for (IRealTimeDataBloodSugarListener args : iRealTimeData) {
            args.receiveBloodSugar(bloodSugar);
        }
    }

    /**
     * 尿酸数据回调
     *
     * @param uricAcid
     */
    public void callbackUricAcidData(UricAcid uricAcid) {
        if (iRealTimeData == null || iRealTimeData.isEmpty()) {
            return;
        }

        for (IRealTimeDataBloodSugarListener args : iRealTimeData) {
            args.receiveUricAcid(uricAcid);
        }
    }


    /**
     * 血脂数据回调
     *
     * @param bloodFat
     */
    public void callbackBloodFatData(BloodFat bloodFat) {
        if (iRealTimeData == null || iRealTimeData.isEmpty()) {
            return;
        }

        for (IRealTimeDataBloodSugarListener args : iRealTimeData) {
            args.receiveBloodFat(bloodFat);
        }
    }
}
