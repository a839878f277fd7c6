/*
 * Holds one GPS workout summary as an ObjectBox entity: the owner key, the watch address, the date
 * as text and as year, month, week and day numbers, a seconds timestamp, and totals for time,
 * distance, calories, per-kilometre time and steps, plus one reserve string. The class has only
 * fields, getters and setters. The store fills the key through setId, and it uses the field names
 * as property names.
 */
package com.ixrinex.data.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class GPSSport {
    /**
     * Store key. A value of 0 means the object has not been stored yet, and the store assigns a
     * key on the first put.
     */
    @Id
    private long id;    // id

    private String mid; // 用户标识

    private boolean upload; // 是否已上传到服务器

    private String bleAddress;  // 手表的MAC地址

    /**
     * Named dateStr, not date as in the other entities, so queries on this entity must use that
     * name.
     */
    private String dateStr;  // 日期

    private int dateYear;   // 年

    private int dateMonth;  // 月

    private int dateWeek;   // 周

    private int dateDay;    // 日

    /**
     * Spelled timeStamp with a capital S, unlike the timestamp field of the other entities. It
     * holds int seconds, so it is limited to 2147483647.
     */
    private int timeStamp;  // 秒时间戳

    private int totalTime;  // 总时间

    /**
     * The only floating-point field, so fractional distances are kept. This class sets no unit.
     */
    private double totalDistance;   // 总距离

    private int totalCalorie;   // 总卡路里

    /**
     * A single int per record. Its unit is not fixed by this class.
     */
    private int totalKmTime;    // 每公里的时间

    private int totalSteps; // 总步数

    /**
     * Free-form text, which may be null.
     */
    private String reserve0;    // 保留字段

    @Override
    public String toString() {
        // Lists all sixteen fields in declaration order, including reserve0.
        return "GPSSport{" +
                "id=" + id +
                ", mid='" + mid + '\'' +
                ", upload=" + upload +
                ", bleAddress='" + bleAddress + '\'' +
                ", dateStr='" + dateStr + '\'' +
                ", dateYear=" + dateYear +
                ", dateMonth=" + dateMonth +
                ", dateWeek=" + dateWeek +
                ", dateDay=" + dateDay +
                ", timeStamp=" + timeStamp +
                ", totalTime=" + totalTime +
                ", totalDistance=" + totalDistance +
                ", totalCalorie=" + totalCalorie +
                ", totalKmTime=" + totalKmTime +
                ", totalSteps=" + totalSteps +
                ", reserve0='" + reserve0 + '\'' +
                '}';
    }

    public long getId() {
        return id;
    }

    /**
     * Lets the store write back the key it assigned, so that a later put updates the same record.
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
     * Affects only this object until it is put again.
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

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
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

    public int getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(int timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public double getTotalDistance() {
        return totalDistance;
    }

    /**
     * Takes any double, including fractions, with no range check.
     */
    public void setTotalDistance(double totalDistance) {
        this.totalDistance = totalDistance;
    }

    public int getTotalCalorie() {
        return totalCalorie;
    }

    public void setTotalCalorie(int totalCalorie) {
        this.totalCalorie = totalCalorie;
    }

    public int getTotalKmTime() {
        return totalKmTime;
    }

    public void setTotalKmTime(int totalKmTime) {
        this.totalKmTime = totalKmTime;
    }

    public int getTotalSteps() {
        return totalSteps;
    }

    public void setTotalSteps(int totalSteps) {
        this.totalSteps = totalSteps;
    }

    public String getReserve0() {
        return reserve0;
    }

    public void setReserve0(String reserve0) {
        this.reserve0 = reserve0;
    }
}
