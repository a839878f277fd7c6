/*
 * Mutable record of activity totals for one date string: steps, distance, calories and time. Each
 * counter starts at 0, while dateStr stays null until setDateStr is called. The setters store
 * values as given; they do not check ranges or signs.
 */
package com.ixrinex.running.bean;

/**
 * 功    能:  步数信息
 */
public class ItemStepPool {
    /**日期*/
    private String dateStr;
    /**步数  默认为0*/
    private int steps=0;
    /**运动距离 默认为 0*/
    private int dis=0;
    /**卡路里 默认为0*/
    private int cal=0;
    /**运动时间 默认为0*/
    private int time=0;

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public int getDis() {
        return dis;
    }

    public void setDis(int dis) {
        this.dis = dis;
    }

    public int getCal() {
        return cal;
    }

    public void setCal(int cal) {
        this.cal = cal;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
