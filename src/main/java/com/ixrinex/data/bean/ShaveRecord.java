package com.ixrinex.data.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * ObjectBox entity for one shave record from the watch. ShaveRecordCursor reads each field through
 * its getter, and ShaveRecord_ names the stored property of each field, so names and types must
 * stay as they are.
 */
@Entity
public class ShaveRecord {
    @Id
    private long id;    // id

    private String bleAddress;    // 手表的MAC地址

    private long startTime;    // 开始时间

    private long endTime;    // 结束时间

    private int duration;    // 时长

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getBleAddress() {
        return bleAddress;
    }

    public void setBleAddress(String bleAddress) {
        this.bleAddress = bleAddress;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
