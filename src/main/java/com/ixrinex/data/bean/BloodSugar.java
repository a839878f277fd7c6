/*
 * Holds one blood sugar reading as plain fields: the user and watch it belongs to, its day both as
 * text and as separate numbers, a time, the value and an upload flag.
 */
package com.ixrinex.data.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * ObjectBox entity for one blood sugar reading. BloodSugarCursor reads each field through its
 * getter, and BloodSugar_ names the stored property of each field, so names and types must stay as
 * they are.
 */
@Entity
public class BloodSugar {
    /**
     * ObjectBox treats an id of 0 as a new object and assigns the id when the object is put.
     */
    @Id
    private long id;    // id

    private String mid;    // 用户标识

    /**
     * Starts false, so a new reading counts as not yet uploaded until setUpload(true) is called.
     */
    private boolean upload;    // 是否已上传到服务器

    private String bleAddress;    // 手表的MAC地址

    /**
     * The text date and the numeric parts below are set separately; nothing in this class keeps
     * them in agreement.
     */
    private String date;    // 日期

    private int dateYear;    // 年

    private int dateMonth;    // 月

    private int dateWeek;    // 周

    private int dateDay;    // 日

    private int timestamp;    // 时间

    /**
     * An int, so the reading is kept as a whole number in whatever unit the caller stores.
     */
    private int value;    // 血糖值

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

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getReserve0() {
        return reserve0;
    }

    public String getReserve1() {
        return reserve1;
    }
}
