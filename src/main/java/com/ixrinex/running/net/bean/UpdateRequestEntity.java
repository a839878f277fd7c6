/*
 * Write-only request data: the three fields are set through setters, and in this code only
 * toString reads them.
 */
package com.ixrinex.running.net.bean;

/**
 * 升级查询请求：model 为设备序列号，type 为 "OTA" 或 "UI"，version 为当前版本
 */
public class UpdateRequestEntity {

    private String model;
    private String type;
    private String version;

    public void setModel(String model) {
        this.model = model;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // An unset field prints as null, e.g. with only type "OTA" set: model='null', type='OTA',
        // version='null'.
        return "UpdateRequestEntity{model='" + model + "', type='" + type + "', version='" + version + "'}";
    }
}
