/*
 * Holds the automatic blood oxygen check setting as a flag and an interval int, both stored and
 * returned unchanged.
 */
package com.ixrinex.library.bean;

/**
 * 血氧自动检测：开关和间隔
 */
public class BloodOxygenDetectReturn {

    private boolean enable;
    /**
     * No unit or range is applied to interval here; zero is kept as zero.
     */
    private int interval;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    @Override
    public String toString() {
        return "BloodOxygenDetectReturn{" +
                "enable=" + enable +
                ", interval=" + interval +
                '}';
    }
}
