/*
 * Holds one day's sleep data as plain fields with getters and setters, with no checks or
 * computation of its own.
 */
package com.ixrinex.running.function.sleepdetails;

/**
 * 一天的睡眠数据
 */
public class DaySleepPool {
    private int totalSleep; //总睡眠
    /**
     * Set separately from the arrays; nothing ties it to their lengths.
     */
    private int dataLength; //数据长度
    private float[] sleepValue;
    private int[] sleepMode;
    /**
     * Start and end timestamps are plain ints; nothing here checks that start comes before end.
     */
    private int startTimestamp;
    private int endTimestamp;
    private String dateStr;
    private int awake;//清醒时间

    public int getTotalSleep() {
        return totalSleep;
    }

    public void setTotalSleep(int totalSleep) {
        this.totalSleep = totalSleep;
    }

    public int getDataLength() {
        return dataLength;
    }

    public void setDataLength(int dataLength) {
        this.dataLength = dataLength;
    }

    public float[] getSleepValue() {
        return sleepValue;
    }

    /**
     * The array setters keep the caller's array itself and the getters return it, so edits on
     * either side show in the pool.
     */
    public void setSleepValue(float[] sleepValue) {
        this.sleepValue = sleepValue;
    }

    public int[] getSleepMode() {
        return sleepMode;
    }

    public void setSleepMode(int[] sleepMode) {
        this.sleepMode = sleepMode;
    }

    public int getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(int startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public int getEndTimestamp() {
        return endTimestamp;
    }

    public void setEndTimestamp(int endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public int getAwake() {
        return awake;
    }

    public void setAwake(int awake) {
        this.awake = awake;
    }
}
