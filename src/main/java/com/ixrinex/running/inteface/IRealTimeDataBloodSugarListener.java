/*
 * Callbacks that each deliver one newest reading, with one method for each of the blood sugar,
 * uric acid and blood fat beans.
 */
package com.ixrinex.running.inteface;

import com.ixrinex.data.bean.BloodFat;
import com.ixrinex.data.bean.BloodSugar;
import com.ixrinex.data.bean.UricAcid;

/**
 * 通知获取最新的血糖、尿酸、血脂数据
 */
public interface IRealTimeDataBloodSugarListener {
    void receiveBloodSugar(BloodSugar bloodSugar);

    void receiveUricAcid(UricAcid uricAcid);

    void receiveBloodFat(BloodFat bloodFat);

}
