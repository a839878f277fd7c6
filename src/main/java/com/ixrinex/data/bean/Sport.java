/*
 * Holds one workout summary as a mutable object. Each setter stores its argument unchanged and
 * each getter returns it, with no checks and no derived values. The date parts, timestamps and
 * workout totals are independent fields, so nothing keeps dateStr, dateYear, dateMonth and
 * dateWeek in agreement, and whoever fills a Sport must set each one. SportHeartRate and
 * SportSpeed rows carry their own startTimestamp, so the value set here is what links a summary to
 * its samples.
 */
package com.ixrinex.data.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * ObjectBox entity for one workout summary synced from the watch. SportCursor reads each field
 * through its getter, and Sport_ names the stored property of each field, so names and types must
 * stay as they are.
 */
@Entity
public class Sport {
    /**
     * Zero on a new object. ObjectBox assigns the id on the first put, and a put with a nonzero id
     * overwrites the stored object that has that id.
     */
    @Id
    private long id;    // id

    private String mid;    // 用户标识

    /**
     * Java's default makes this false on a new object, so a Sport counts as not uploaded until
     * setUpload(true) is called.
     */
    private boolean upload;    // 是否已上传到服务器

    private String bleAddress;    // 手表的MAC地址

    /**
     * Free text kept beside the numeric date parts; setting it leaves dateYear, dateMonth and
     * dateWeek unchanged.
     */
    private String dateStr;    // 日期

    private int dateYear;    // 年

    private int dateMonth;    // 月

    private int dateWeek;    // 周

    /**
     * Stored as a long, unlike the int timestamps of Steps, Temperature and UricAcid. Heart rate
     * and speed rows must hold this same value to be matched to this workout.
     */
    private long startTimestamp;    // 开始时间（秒）

    private long endTimestamp;    // 结束时间

    private int mode;    // 运动模式

    /**
     * Kept apart from time and from endTimestamp minus startTimestamp. setDuration touches
     * neither, so the three can differ.
     */
    private int duration;    // 时长

    private int step;    // 步数

    private int distance;    // 距离

    private int calories;    // 卡路里

    private int time;    // 时间

    /**
     * Each average from here on is stored as given. None is computed from distance, duration or
     * step, so changing a total does not refresh them.
     */
    private int averageSpeed;    // 平均速度

    private int averageEveryKMTime;    // 平均每公里用时

    private int averagePace;    // 平均配速

    private int averageStride;    // 平均步幅

    private int averageHeartRate;    // 平均心率

    private int maximumHeartRate;    // 最大心率

    /**
     * reserve0 is a String and reserve1 an int, unlike Steps, where both are Strings; each stored
     * property takes the type of its field.
     */
    private String reserve0;    // 保留字段

    private int reserve1;    // 保留字段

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

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public long getEndTimestamp() {
        return endTimestamp;
    }

    public void setEndTimestamp(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getAverageSpeed() {
        return averageSpeed;
    }

    public void setAverageSpeed(int averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public int getAverageEveryKMTime() {
        return averageEveryKMTime;
    }

    public void setAverageEveryKMTime(int averageEveryKMTime) {
        this.averageEveryKMTime = averageEveryKMTime;
    }

    public int getAveragePace() {
        return averagePace;
    }

    public void setAveragePace(int averagePace) {
        this.averagePace = averagePace;
    }

    public int getAverageStride() {
        return averageStride;
    }

    public void setAverageStride(int averageStride) {
        this.averageStride = averageStride;
    }

    public int getAverageHeartRate() {
        return averageHeartRate;
    }

    public void setAverageHeartRate(int averageHeartRate) {
        this.averageHeartRate = averageHeartRate;
    }

    public int getMaximumHeartRate() {
        return maximumHeartRate;
    }

    public void setMaximumHeartRate(int maximumHeartRate) {
        this.maximumHeartRate = maximumHeartRate;
    }

    public String getReserve0() {
        return reserve0;
    }

    public int getReserve1() {
        return reserve1;
    }

    @Override
    public String toString() {
        // Joins every field in declaration order and quotes the String ones. A null String prints
        // as 'null' inside the quotes, so mid='null' can mean either a null field or the text
        // null.
        return "Sport{" +
                "id=" + id +
                ", mid='" + mid + '\'' +
                ", upload=" + upload +
                ", bleAddress='" + bleAddress + '\'' +
                ", dateStr='" + dateStr + '\'' +
                ", dateYear=" + dateYear +
                ", dateMonth=" + dateMonth +
                ", dateWeek=" + dateWeek +
                ", startTimestamp=" + startTimestamp +
                ", endTimestamp=" + endTimestamp +
                ", mode=" + mode +
                ", duration=" + duration +
                ", step=" + step +
                ", distance=" + distance +
                ", calories=" + calories +
                ", time=" + time +
                ", averageSpeed=" + averageSpeed +
                ", averageEveryKMTime=" + averageEveryKMTime +
                ", averagePace=" + averagePace +
                ", averageStride=" + averageStride +
                ", averageHeartRate=" + averageHeartRate +
                ", maximumHeartRate=" + maximumHeartRate +
                ", reserve0='" + reserve0 + '\'' +
                ", reserve1=" + reserve1 +
                '}';
    }
}
