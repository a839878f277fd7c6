package com.ixrinex.data.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * ObjectBox entity for one speed value of a workout, joined to its Sport by startTimestamp.
 * SportSpeedCursor reads each field through its getter, and SportSpeed_ names the stored property
 * of each field, so names and types must stay as they are.
 */
@Entity
public class SportSpeed {
    @Id
    private long id;    // id

    private boolean upload;    // 是否已上传到服务器

    private long startTimestamp;    // 运动开始时间

    private int type;    // 速度类型

    private int value;    // 数值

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "SportSpeed{" +
                "id=" + id +
                ", upload=" + upload +
                ", startTimestamp=" + startTimestamp +
                ", type=" + type +
                ", value=" + value +
                '}';
    }
}
