/*
 * Mutable holder for a ring's name and an on/off flag. The flag defaults to false and the name to
 * null until set; toString prints both for logging.
 */
package com.ixrinex.running.bean;

/**
 * 功    能: 铃声
 */
public class AlarmRing {
    @Override
    public String toString() {
        return "AlarmRing{" +
                "ringName='" + ringName + '\'' +
                ", ringEnable=" + ringEnable +
                '}';
    }

    private String ringName;
    private boolean ringEnable;

    public String getRingName() {
        return ringName;
    }

    public void setRingName(String ringName) {
        this.ringName = ringName;
    }

    public boolean isRingEnable() {
        return ringEnable;
    }

    public void setRingEnable(boolean ringEnable) {
        this.ringEnable = ringEnable;
    }
}
