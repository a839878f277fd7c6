/*
 * Carries do-not-disturb settings as an on flag plus start and end times, each split into hour and
 * minute ints.
 */
package com.ixrinex.library.bean;

/**
 * 勿扰模式：开关和起止时间
 */
public class DisturbReturn {

    /**
     * False by default, so a new object reports the mode as off.
     */
    private boolean enable;
    /**
     * Start and end have no ordering check, so an end earlier than the start, such as 22:00 to
     * 07:00, is stored as given.
     */
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;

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

    @Override
    public String toString() {
        return "DisturbReturn{" +
                "enable=" + enable +
                ", startHour=" + startHour +
                ", startMinute=" + startMinute +
                ", endHour=" + endHour +
                ", endMinute=" + endMinute +
                '}';
    }
}
