package com.ixrinex.running.bean;

/**
 * One row of a workout's pace list: its 1-based position and the seconds that kilometre (or mile)
 * took.
 */
public class SportSpeedEntry {
    private int index;
    private int times;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }
}
