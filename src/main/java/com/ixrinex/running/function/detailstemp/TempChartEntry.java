package com.ixrinex.running.function.detailstemp;

import com.ixrinex.data.bean.Temperature;

/**
 * One point of the temperature day chart: position is the slot (x); value (body) and
 * surfaceValue are in hundredths of a degree Celsius; timestamp is the second of the day.
 */
public class TempChartEntry {
    private int position;
    private int timestamp;
    private int value;
    private int surfaceValue;
    private Temperature temperature;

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

    public int getSurfaceValue() {
        return surfaceValue;
    }

    public void setSurfaceValue(int surfaceValue) {
        this.surfaceValue = surfaceValue;
    }

    public void setTemperature(Temperature temperature) {
        this.temperature = temperature;
    }
}
