/*
 * Holds seven values: a string code and name, doubles for increase, current, high and low price,
 * and a long time, with getters and setters and a toString that prints all seven.
 */
package com.ixrinex.library.bean;

public class StockBean {
    private String code;
    private String name;
    /**
     * Named with a capital I, so setIncrease assigns it without this., since the parameter
     * increase has a different name.
     */
    private double Increase;
    private double currentPrice;
    /**
     * These three are public and also have accessors, so code may write them directly and skip the
     * setters; the setters only assign, so both routes give the same result.
     */
    public double todayHighPrice;
    public double todayLowPrice;
    public long time;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getIncrease() {
        return Increase;
    }

    public void setIncrease(double increase) {
        Increase = increase;
    }

    public double getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(double currentPrice) {
        this.currentPrice = currentPrice;
    }

    public double getTodayHighPrice() {
        return todayHighPrice;
    }

    public void setTodayHighPrice(double todayHighPrice) {
        this.todayHighPrice = todayHighPrice;
    }

    public double getTodayLowPrice() {
        return todayLowPrice;
    }

    public void setTodayLowPrice(double todayLowPrice) {
        this.todayLowPrice = todayLowPrice;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "StockBean{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", Increase=" + Increase +
                ", currentPrice=" + currentPrice +
                ", todayHighPrice=" + todayHighPrice +
                ", todayLowPrice=" + todayLowPrice +
                ", time=" + time +
                '}';
    }
}
