package com.ixrinex.running.function.detailsUA;

import com.ixrinex.data.bean.UricAcid;

/**
 * One point of the uric acid day chart: position is the half-hour slot (x), value the reading (y).
 */
public class UAChartEntry {
    private int position;
    private int timestamp;
    private int value;
    private UricAcid uricAcid;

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

    public void setUricAcid(UricAcid uricAcid) {
        this.uricAcid = uricAcid;
    }
}
