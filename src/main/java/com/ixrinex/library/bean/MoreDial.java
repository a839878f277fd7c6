/*
 * Holds four integers, type, totalDial, isShow and showDial, with plain getters and setters that
 * accept any value and a toString that prints them; each is 0 until set.
 */
package com.ixrinex.library.bean;

public class MoreDial {

    private int type;
    private int totalDial;
    /**
     * isShow is an int, not a boolean, so any value can be stored and nothing here maps it to true
     * or false.
     */
    private int isShow;
    private int showDial;

    @Override
    public String toString() {
        return "MoreDial{" +
                "type=" + type +
                ", totalDial=" + totalDial +
                ", isShow=" + isShow +
                ", showDial=" + showDial +
                '}';
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTotalDial() {
        return totalDial;
    }

    public void setTotalDial(int totalDial) {
        this.totalDial = totalDial;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public int getShowDial() {
        return showDial;
    }

    public void setShowDial(int showDial) {
        this.showDial = showDial;
    }
}
