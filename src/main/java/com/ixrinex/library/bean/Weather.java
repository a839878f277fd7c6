/*
 * Describes one day's weather as a state code, a pollution value, and three temperatures. All
 * fields are ints, so temperatures below zero can be held. Nothing checks that temp lies between
 * lowTemp and highTemp, or that lowTemp is not above highTemp.
 */
package com.ixrinex.library.bean;

/**
 * 一天的天气：天气状态、污染指数、当前/最低/最高温度
 */
public class Weather {

    /**
     * A raw int code, passed through with no mapping defined in this class.
     */
    private int state;
    private int pollution;
    private int temp;
    private int lowTemp;
    private int highTemp;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getPollution() {
        return pollution;
    }

    public void setPollution(int pollution) {
        this.pollution = pollution;
    }

    public int getTemp() {
        return temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    public int getLowTemp() {
        return lowTemp;
    }

    public void setLowTemp(int lowTemp) {
        this.lowTemp = lowTemp;
    }

    public int getHighTemp() {
        return highTemp;
    }

    public void setHighTemp(int highTemp) {
        this.highTemp = highTemp;
    }

    @Override
    public String toString() {
        return "Weather{" +
                "state=" + state +
                ", pollution=" + pollution +
                ", temp=" + temp +
                ", lowTemp=" + lowTemp +
                ", highTemp=" + highTemp +
                '}';
    }
}
