/*
 * Holds two integers, statu and battery, through plain getters and setters that store values
 * without checks, and prints both in toString; each stays 0 until set.
 */
package com.ixrinex.library.bean;

public class BatteryReturn {
    private int statu;
    private int battery;

    public int getStatu() {
        return statu;
    }

    public void setStatu(int statu) {
        this.statu = statu;
    }

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    @Override
    public String toString() {
        return "BatteryReturn{" +
                "statu=" + statu +
                ", battery=" + battery +
                '}';
    }
}
