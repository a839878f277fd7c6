/*
 * Holds one blood-lipid reading as an ObjectBox entity: the owner key mid, the watch address, the
 * date as text and as year, month, week and day numbers, a seconds timestamp, four integer lipid
 * values, a free data string and two reserve strings. BloodFatCursor stores it. During put it
 * reads each field through its getter and then writes the assigned key back with setId. BloodFat_
 * describes each field as a numbered property so that the cursor and queries can refer to it.
 */
package com.ixrinex.data.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class BloodFat {
    /**
     * Store key. A value of 0 means the object has not been stored yet, so put assigns a fresh key
     * and writes it back here. A nonzero value makes put overwrite the stored record that has this
     * key.
     */
    @Id
    private long id;    // id

    /**
     * May be null. The cursor then gives this slot property id 0, so no value is written for it;
     * it is not stored as an empty string.
     */
    private String mid; // 用户标识

    private boolean upload; // 是否已上传到服务器

    private String bleAddress;  // 手表的MAC地址

    private String date;    // 日期

    private int dateYear;   // 年

    private int dateMonth;  // 月

    private int dateWeek;   // 周

    private int dateDay;    // 日

    /**
     * Kept as an int, so a seconds count is limited to 2147483647.
     */
    private int timestamp; // 秒级时间戳

    /**
     * The four lipid values are plain ints with no unit or scale applied in this class. Whatever
     * the writer puts in is stored and returned unchanged.
     */
    private int cholesterol;    // 总胆固醇

    private int triglyceride;   // 甘油三酯

    private int highCholesterol;    // 高浓度lipoprotein

    private int lowCholesterol;     // 低密度胆固醇


    /**
     * Free-form text, stored only when it is non-null, like the other string fields.
     */
    private String data;    // 数据

    private String reserve0;    // 保留字段

    private String reserve1;    // 保留字段

    public long getId() {
        return id;
    }

    /**
     * BloodFatCursor.put calls this with the key the store assigned. A later put of the same
     * object then updates that record instead of inserting a copy.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public boolean isUpload() {
        return upload;
    }

    /**
     * Changes only this object in memory. The stored flag changes only when the object is put
     * again.
     */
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

    public int getCholesterol() {
        return cholesterol;
    }

    public void setCholesterol(int cholesterol) {
        this.cholesterol = cholesterol;
    }

    public int getTriglyceride() {
        return triglyceride;
    }

    public void setTriglyceride(int triglyceride) {
        this.triglyceride = triglyceride;
    }

    public int getHighCholesterol() {
        return highCholesterol;
    }

    public void setHighCholesterol(int highCholesterol) {
        this.highCholesterol = highCholesterol;
    }

    public int getLowCholesterol() {
        return lowCholesterol;
    }

    public void setLowCholesterol(int lowCholesterol) {
        this.lowCholesterol = lowCholesterol;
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

    public void setReserve0(String reserve0) {
        this.reserve0 = reserve0;
    }

    public String getReserve1() {
        return reserve1;
    }

    public void setReserve1(String reserve1) {
        this.reserve1 = reserve1;
    }

    @Override
    public String toString() {
        // Covers the key, owner, address, date and lipid fields. The data string and the two
        // reserve strings are left out of the text.
        return "UricAcid{" +
                "id=" + id +
                ", mid='" + mid + '\'' +
                ", upload=" + upload +
                ", bleAddress='" + bleAddress + '\'' +
                ", date='" + date + '\'' +
                ", dateYear=" + dateYear +
                ", dateMonth=" + dateMonth +
                ", dateWeek=" + dateWeek +
                ", dateDay=" + dateDay +
                ", timestamp=" + timestamp +
                ", cholesterol=" + cholesterol +
                ", triglyceride=" + triglyceride +
                ", highCholesterol=" + highCholesterol +
                ", lowCholesterol=" + lowCholesterol +
                '}';
    }
}
