package com.ixrinex.data.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

import java.util.Date;

/**
 * ObjectBox entity for one watch face of the dial server list. MassiveDialCursor reads each field
 * through its getter, and MassiveDial_ names the stored property of each field, so names and types
 * must stay as they are.
 */
@Entity
public class MassiveDial {
    @Id
    private long id;    // id

    private Date date;    // 日期

    private int dialIndex;    // 表盘序号

    private String previewUrl;    // 预览图地址

    private String binUrl;    // 表盘文件地址

    private String reserve0;    // 保留字段

    private String reserve1;    // 保留字段

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getDialIndex() {
        return dialIndex;
    }

    public void setDialIndex(int dialIndex) {
        this.dialIndex = dialIndex;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public String getBinUrl() {
        return binUrl;
    }

    public void setBinUrl(String binUrl) {
        this.binUrl = binUrl;
    }

    public String getReserve0() {
        return reserve0;
    }

    public String getReserve1() {
        return reserve1;
    }
}
