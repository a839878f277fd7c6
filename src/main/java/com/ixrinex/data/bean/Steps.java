/*
 * Holds one step record as a mutable object whose setters store their argument unchanged and whose
 * getters return it. The dayData flag is what marks a day summary row apart from an hourly one. No
 * code here ties that flag to dateHour, so a reader must check the flag rather than the hour. The
 * date parts, date string and numeric totals are set independently and never derived from one
 * another.
 */
package com.ixrinex.data.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * ObjectBox entity for one step count: an hourly slot, or with dayData the summary row of a day.
 * StepsCursor reads each field through its getter, and Steps_ names the stored property of each
 * field, so names and types must stay as they are.
 */
@Entity
public class Steps {
    /**
     * Zero until ObjectBox stores the object and assigns one.
     */
    @Id
    private long id;    // id

    private String mid;    // 用户标识

    private boolean upload;    // 是否已上传到服务器

    /**
     * False by default, so a new object reads as an hourly slot until setDayData(true) is called.
     */
    private boolean dayData;    // 是否为全天汇总数据

    private String bleAddress;    // 手表的MAC地址

    /**
     * Named date here but dateStr in Sport, so a query written for one entity's date property does
     * not carry over to the other.
     */
    private String date;    // 日期

    private int dateYear;    // 年

    private int dateMonth;    // 月

    private int dateWeek;    // 周

    private int dateDay;    // 日

    /**
     * Still stored on a day summary row; there it holds whatever the caller set, or zero if
     * nothing was set.
     */
    private int dateHour;    // 时

    /**
     * An int, unlike Sport's long startTimestamp; setTimestamp stores the value without converting
     * units.
     */
    private int timestamp;    // 时间

    private int mode;    // 模式

    private int time;    // 时长

    /**
     * Stored as given and not summed from hourly rows, so a day row's total is whatever the caller
     * sets.
     */
    private int steps;    // 步数

    private int distance;    // 距离

    private int calorie;    // 卡路里

    /**
     * A free String kept as is; nothing here parses it or derives steps, distance or calorie from
     * it.
     */
    private String data;    // 数据

    private String reserve0;    // 保留字段

    private String reserve1;    // 保留字段

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMid() {
        return mid;
    }

    public boolean isUpload() {
        return upload;
    }

    public void setUpload(boolean upload) {
        this.upload = upload;
    }

    public boolean isDayData() {
        return dayData;
    }

    public void setDayData(boolean dayData) {
        this.dayData = dayData;
    }

    public String getBleAddress() {
        return bleAddress;
    }

    public void setBleAddress(String bleAddress) {
        this.bleAddress = bleAddress;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getDateYear() {
        return dateYear;
    }

    public void setDateYear(int dateYear) {
        this.dateYear = dateYear;
    }

    public int getDateMonth() {
        return dateMonth;
    }

    public void setDateMonth(int dateMonth) {
        this.dateMonth = dateMonth;
    }

    public int getDateWeek() {
        return dateWeek;
    }

    public void setDateWeek(int dateWeek) {
        this.dateWeek = dateWeek;
    }

    public int getDateDay() {
        return dateDay;
    }

    public void setDateDay(int dateDay) {
        this.dateDay = dateDay;
    }

    public int getDateHour() {
        return dateHour;
    }

    public void setDateHour(int dateHour) {
        this.dateHour = dateHour;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public String getData() {
        return data;
    }

    public String getReserve0() {
        return reserve0;
    }

    public String getReserve1() {
        return reserve1;
    }
}
