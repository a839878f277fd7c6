/*
 * Records one shave session as start and end times plus a duration. Nothing here derives the
 * duration from the two times. If start is 100 and end is 160, the object still holds whatever
 * duration was set, which is 0 by default.
 */
package com.ixrinex.library.bean;

/**
 * 一次剃须记录，起止时间为秒，时长为秒
 */
public class ShaveRecordReturn {

    private long startTime;
    private long endTime;
    /**
     * An int, unlike the two long timestamps, so a value above Integer.MAX_VALUE cannot be stored
     * here.
     */
    private int duration;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public String toString() {
        return "ShaveRecordReturn{" +
                "startTime=" + startTime +
                ", endTime=" + endTime +
                ", duration=" + duration +
                '}';
    }
}
