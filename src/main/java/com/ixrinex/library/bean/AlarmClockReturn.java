/*
 * Carries one alarm as plain mutable fields. Each setter stores its value with no range check, so
 * hour and minute are only as valid as what the caller passes in.
 */
package com.ixrinex.library.bean;

/**
 * 闹钟：类型、开关、时、分、重复，以及铃声开关和铃声序号
 */
public class AlarmClockReturn {

    private int type;
    private boolean enable;
    private int hour;
    private int minute;
    /**
     * One int for the repeat rule; no day decoding is done here.
     */
    private int repeat;
    private boolean ringEnable;
    private int ringIndex;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    /**
     * Uses the get prefix where enable uses is, so callers look for getRingEnable, not
     * isRingEnable.
     */
    public boolean getRingEnable() {
        return ringEnable;
    }

    public void setRingEnable(boolean ringEnable) {
        this.ringEnable = ringEnable;
    }

    public int getRingIndex() {
        return ringIndex;
    }

    public void setRingIndex(int ringIndex) {
        this.ringIndex = ringIndex;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order, without quoting.
        return "AlarmClockReturn{" +
                "type=" + type +
                ", enable=" + enable +
                ", hour=" + hour +
                ", minute=" + minute +
                ", repeat=" + repeat +
                ", ringEnable=" + ringEnable +
                ", ringIndex=" + ringIndex +
                '}';
    }
}
