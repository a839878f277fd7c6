/*
 * Holds the sedentary-reminder settings: an on/off flag, a start and an end time split into hours
 * and minutes, a repeat value, and a time value. Every field is a plain int or boolean defaulting
 * to 0 or false, and no setter checks ranges. For example, an hour of 25 or an end time earlier
 * than the start time is stored as given.
 */
package com.ixrinex.library.bean;

/**
 * 久坐提醒：开关、起止时间、重复和间隔
 */
public class SedentaryReturn {

    private boolean enable;
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;
    /**
     * Stored as a single int. Its meaning is not decoded here, so it is passed through unchanged.
     */
    private int repeat;
    private int time;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public int getEndHour() {
        return endHour;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }

    public int getRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    @Override
    public String toString() {
        // Lists all seven fields in declaration order, which is handy when comparing a read-back
        // against what was sent.
        return "SedentaryReturn{" +
                "enable=" + enable +
                ", startHour=" + startHour +
                ", startMinute=" + startMinute +
                ", endHour=" + endHour +
                ", endMinute=" + endMinute +
                ", repeat=" + repeat +
                ", time=" + time +
                '}';
    }
}
