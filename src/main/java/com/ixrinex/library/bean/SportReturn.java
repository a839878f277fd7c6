/*
 * Summarises one workout as a flat set of values: the start and end times, a mode, and totals and
 * averages for steps, distance, calories, pace, stride, and heart rate. Every metric is a raw int
 * that is stored unchecked. Nothing here computes one field from another, so consistency between
 * them is up to whoever fills the object.
 */
package com.ixrinex.library.bean;

/**
 * 一次运动的汇总，起止时间为秒
 */
public class SportReturn {

    /**
     * Stored as a long, unlike the int metrics, and matched by the long startTimestamp in
     * SportHeartRateReturn.
     */
    private long startTimestamp;
    private long endTimestamp;
    /**
     * A raw int mode, with no list of allowed values in this class.
     */
    private int mode;
    /**
     * Both duration and time are kept. Neither is derived from the other or from endTimestamp
     * minus startTimestamp, so each must be set on its own.
     */
    private int duration;
    private int step;
    private int distance;
    private int calories;
    private int time;
    /**
     * The speed, per-kilometre time, pace, and stride averages are each a separate raw int. None
     * is recomputed from distance, duration, or step, so they can disagree if set inconsistently.
     */
    private int averageSpeed;
    private int averageEveryKMTime;
    private int averagePace;
    private int averageStride;
    /**
     * The average and maximum heart rates are independent fields, and nothing checks that the
     * average does not exceed the maximum.
     */
    private int averageHeartRate;
    private int maximumHeartRate;

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public long getEndTimestamp() {
        return endTimestamp;
    }

    public void setEndTimestamp(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getAverageSpeed() {
        return averageSpeed;
    }

    public void setAverageSpeed(int averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public int getAverageEveryKMTime() {
        return averageEveryKMTime;
    }

    public void setAverageEveryKMTime(int averageEveryKMTime) {
        this.averageEveryKMTime = averageEveryKMTime;
    }

    public int getAveragePace() {
        return averagePace;
    }

    public void setAveragePace(int averagePace) {
        this.averagePace = averagePace;
    }

    public int getAverageStride() {
        return averageStride;
    }

    public void setAverageStride(int averageStride) {
        this.averageStride = averageStride;
    }

    public int getAverageHeartRate() {
        return averageHeartRate;
    }

    public void setAverageHeartRate(int averageHeartRate) {
        this.averageHeartRate = averageHeartRate;
    }

    public int getMaximumHeartRate() {
        return maximumHeartRate;
    }

    public void setMaximumHeartRate(int maximumHeartRate) {
        this.maximumHeartRate = maximumHeartRate;
    }

    @Override
    public String toString() {
        // Prints all fourteen fields in declaration order, which makes a field-by-field comparison
        // of two sessions straightforward in logs.
        return "SportReturn{" +
                "startTimestamp=" + startTimestamp +
                ", endTimestamp=" + endTimestamp +
                ", mode=" + mode +
                ", duration=" + duration +
                ", step=" + step +
                ", distance=" + distance +
                ", calories=" + calories +
                ", time=" + time +
                ", averageSpeed=" + averageSpeed +
                ", averageEveryKMTime=" + averageEveryKMTime +
                ", averagePace=" + averagePace +
                ", averageStride=" + averageStride +
                ", averageHeartRate=" + averageHeartRate +
                ", maximumHeartRate=" + maximumHeartRate +
                '}';
    }
}
