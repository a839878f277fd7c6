package com.ixrinex.running.function.detailshr;

import com.ixrinex.data.bean.HeartRate;

/**
 * One point of the heart-rate day chart: position is the half-hour slot (x), value the reading
 * (y), timestamp the reading's minute of the day.
 */
public class HRChartEntry {
    private int position;
    private int timestamp;
    private int value;
    private HeartRate heartRate;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setHeartRate(HeartRate heartRate) {
        this.heartRate = heartRate;
    }
}
