/*
 * Mutable value for one bar of a sleep chart: a duration and a color int. The duration is set as
 * an int but stored and returned as a float.
 */
package com.ixrinex.running.bean;

/**
 *功    能: 睡眠柱状图
 */
public class SleepChart {
    public float getSleepTimes() {
        return sleepTimes;
    }
    /**单位 分钟*/
    public void setSleepTimes(int sleepTimes) {
        // Widened to float; for example setSleepTimes(90) makes getSleepTimes() return 90.0.
        this.sleepTimes = sleepTimes;
    }

    public int getSleepStateColor() {
        return sleepStateColor;
    }

    public void setSleepStateColor(int sleepStateColor) {
        this.sleepStateColor = sleepStateColor;
    }

    private float sleepTimes;

    private int sleepStateColor;

    @Override
    public String toString() {
        return "SleepChart{" +
                "sleepTimes=" + sleepTimes +
                ", sleepStateColor=" + sleepStateColor +
                '}';
    }
}
