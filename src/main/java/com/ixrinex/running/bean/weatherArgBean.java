/*
 * Mutable record of weather request settings: city code, argument string, update time, OS name,
 * timeout and a long id.
 */
package com.ixrinex.running.bean;

public class weatherArgBean {

    private String cityCode;

    private String arg;

    /**
     * A long, like _id; timeout is an int. All three start at 0 and the strings at null.
     */
    private long updateTime;

    private String osName;

    private int timeout;

    private long  _id;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getArg() {
        return arg;
    }

    public void setArg(String arg) {
        this.arg = arg;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public String getOsName() {
        return osName;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
