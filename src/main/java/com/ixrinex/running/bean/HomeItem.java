/*
 * Mutable row model for the home list; one class serves every row layout, and each layout reads
 * only the fields it needs while the rest stay at their defaults.
 */
package com.ixrinex.running.bean;

/**
 * One row of the home list. homeType picks the row layout (0 health card, 1 footer, 2 step
 * header); type picks the card (1 sport ... 9 blood fat). The header also carries the step goal,
 * distance, calories, active time and the Bluetooth state.
 */
public class HomeItem {
    private int type;
    private int homeType;
    private String name;
    /**
     * Value and unit are held as display strings, so any number formatting happens before they are
     * set.
     */
    private String value;
    private String unit;
    /** milliseconds since the epoch */
    private long timestamp;
    /**
     * An Android resource id for the card background; left at 0 when no background is set.
     */
    private int bgResId;
    private int goal;
    /**
     * Distance, calories and active time are preformatted strings, while the goal stays an int.
     */
    private String dis;
    private String kcal;
    private String time;
    /**
     * Stored next to its display text in bluestatename; the class derives neither from the other,
     * so callers set both.
     */
    private int bluestate;
    private String bluestatename;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getHomeType() {
        return homeType;
    }

    public void setHomeType(int homeType) {
        this.homeType = homeType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getBgResId() {
        return bgResId;
    }

    public void setBgResId(int bgResId) {
        this.bgResId = bgResId;
    }

    public int getGoal() {
        return goal;
    }

    public void setGoal(int goal) {
        this.goal = goal;
    }

    public String getDis() {
        return dis;
    }

    public void setDis(String dis) {
        this.dis = dis;
    }

    public String getKcal() {
        return kcal;
    }

    public void setKcal(String kcal) {
        this.kcal = kcal;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getBluestate() {
        return bluestate;
    }

    public void setBluestate(int bluestate) {
        this.bluestate = bluestate;
    }

    public String getBluestatename() {
        return bluestatename;
    }

    public void setBluestatename(String bluestatename) {
        this.bluestatename = bluestatename;
    }
}
