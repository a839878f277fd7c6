/*
 * Mutable event with a function string and an int timestamp. Only fun is set in the constructor;
 * timestamp stays 0 until setTimestamp is called.
 */
package com.ixrinex.running.bean;

/**
 * 功    能:      轨迹地图交互
 */
public class TrackMapEvent {
    /**运动轨迹的时间戳*/
    private int timestamp;
    /**开始 停止 截屏*/
    private String fun;

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public String getFun() {
        return fun;
    }

    public void setFun(String fun) {
        this.fun = fun;
    }

    public TrackMapEvent(String  fun){
        this.fun = fun;
    }

}
