package com.ixrinex.data.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * ObjectBox entity for one heart rate value of a workout, joined to its Sport by startTimestamp.
 * SportHeartRateCursor reads each field through its getter, and SportHeartRate_ names the stored
 * property of each field, so names and types must stay as they are.
 */
@Entity
public class SportHeartRate {
    @Id
    private long id;    // id

    private boolean upload;    // 是否已上传到服务器

    private long startTimestamp;    // 运动开始时间

    private int timestamp;    // 时间

    private int value;    // 心率值

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isUpload() {
        return upload;
    }

    public void setUpload(boolean upload) {
        this.upload = upload;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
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
}
