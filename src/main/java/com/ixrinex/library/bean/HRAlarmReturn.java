/*
 * Carries the heart rate alarm switch and its low and high limits as plain fields.
 */
package com.ixrinex.library.bean;

/**
 * 心率报警：开关、低值、高值
 */
public class HRAlarmReturn {

    private boolean enable;
    /**
     * lowValue and highValue are not compared here, so a low limit above the high one, such as 120
     * and 60, is kept as set.
     */
    private int lowValue;
    private int highValue;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getLowValue() {
        return lowValue;
    }

    public void setLowValue(int lowValue) {
        this.lowValue = lowValue;
    }

    public int getHighValue() {
        return highValue;
    }

    public void setHighValue(int highValue) {
        this.highValue = highValue;
    }

    @Override
    public String toString() {
        return "HRAlarmReturn{" +
                "enable=" + enable +
                ", lowValue=" + lowValue +
                ", highValue=" + highValue +
                '}';
    }
}
