/*
 * Holds a long startTimestamp and an int times with plain getters and setters; the long takes
 * values past 2147483647, which would overflow an int.
 */
package com.ixrinex.library.bean;

public class SportSpeedReturn {

    private long startTimestamp;
    private int times;

    @Override
    public String toString() {
        return "SportSpeedReturn{" +
                "startTimestamp=" + startTimestamp +
                ", times=" + times +
                '}';
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }
}
