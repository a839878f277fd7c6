package com.ixrinex.data.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * ObjectBox entity for one point of a GPS workout route, joined to its GPSSport by startTimeStamp.
 * GPSSportTrackCursor reads each field through its getter, and GPSSportTrack_ names the stored
 * property of each field, so names and types must stay as they are.
 */
@Entity
public class GPSSportTrack {
    @Id
    private long id;    // id

    private int startTimeStamp;    // GPS运动开始时间

    private double longitude;    // 经度

    private double latitude;    // 纬度

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getStartTimeStamp() {
        return startTimeStamp;
    }

    public void setStartTimeStamp(int startTimeStamp) {
        this.startTimeStamp = startTimeStamp;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
}
