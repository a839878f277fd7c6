/*
 * Callbacks for newly received health readings, with one method for each bean type: sport, heart
 * rate, steps, pressure, sleep, temperature and oxygen. None has a default body, so an implementer
 * must write all seven.
 */
package com.ixrinex.running.inteface;

import com.ixrinex.data.bean.HeartRate;
import com.ixrinex.data.bean.Oxygen;
import com.ixrinex.data.bean.Pressure;
import com.ixrinex.data.bean.Sleep;
import com.ixrinex.data.bean.Sport;
import com.ixrinex.data.bean.Steps;
import com.ixrinex.data.bean.Temperature;

/**
 * 通知获取最新的健康数据
 */
public interface IRealTimeDataListener {
    void receiveSport(Sport sport);

    void receiveHeartRate(HeartRate heartRate);

    void receiveSteps(Steps steps);

    void receivePressure(Pressure pressure);

    void receiveSleep(Sleep sleep);

    void receiveTemperature(Temperature temperature);

    void receiveOxygen(Oxygen oxygen);
}
