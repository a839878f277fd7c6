/*
 * Immutable event with one string and no payload; receivers read data elsewhere.
 */
package com.ixrinex.running.bean;

/**
 * 健康数据接收事件，fun 为数据来源，例如 "sportReturn"
 */
public class HeartRateEvent {

    private String fun;

    public HeartRateEvent(String fun) {
        this.fun = fun;
    }

    public String getFun() {
        return fun;
    }
}
