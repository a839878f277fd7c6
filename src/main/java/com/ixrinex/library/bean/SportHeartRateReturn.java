/*
 * Holds one heart-rate point taken during a workout. The long startTimestamp has the same type as
 * SportReturn's start time, which lets points be grouped under the session they belong to. The
 * per-point timestamp is a separate int, and no value is checked.
 */
package com.ixrinex.library.bean;

/**
 * 运动期间的一个心率点，按运动开始时间关联
 */
public class SportHeartRateReturn {

    private long startTimestamp;
    /**
     * An int, unlike the long startTimestamp above, so it holds a smaller range and is kept apart
     * from the session key.
     */
    private int timestamp;
    private int value;

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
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

    @Override
    public String toString() {
        return "SportHeartRateReturn{" +
                "startTimestamp=" + startTimestamp +
                ", timestamp=" + timestamp +
                ", value=" + value +
                '}';
    }
}
