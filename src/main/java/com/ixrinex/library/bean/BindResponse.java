/*
 * Carries nine values: a state code, three version strings, platform, serial number, two integer
 * function configs and a raw byte array. Each has a plain getter and setter that store the value
 * unchecked, so whatever fills the object decides meaning and ranges. Ints stay 0 and references
 * stay null until set.
 */
package com.ixrinex.library.bean;

import java.util.Arrays;

public class BindResponse {

    private int state;
    private String pactVersion;
    private String firmwaVersion;
    private int platform;
    private int serialNumber;
    private int functionConfig;
    private int functionConfig1;
    private String uiVersion;
    /**
     * The array is kept by reference: setFunctionBytes stores the caller's array and
     * getFunctionBytes hands back that same array, so a change made on either side shows through
     * on the other.
     */
    private byte[] functionBytes;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getPactVersion() {
        return pactVersion;
    }

    public void setPactVersion(String pactVersion) {
        this.pactVersion = pactVersion;
    }

    public String getFirmwaVersion() {
        return firmwaVersion;
    }

    public void setFirmwaVersion(String firmwaVersion) {
        this.firmwaVersion = firmwaVersion;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public int getFunctionConfig() {
        return functionConfig;
    }

    public void setFunctionConfig(int functionConfig) {
        this.functionConfig = functionConfig;
    }

    public int getFunctionConfig1() {
        return functionConfig1;
    }

    public void setFunctionConfig1(int functionConfig1) {
        this.functionConfig1 = functionConfig1;
    }

    public String getUiVersion() {
        return uiVersion;
    }

    public void setUiVersion(String uiVersion) {
        this.uiVersion = uiVersion;
    }

    public byte[] getFunctionBytes() {
        return functionBytes;
    }

    public void setFunctionBytes(byte[] functionBytes) {
        this.functionBytes = functionBytes;
    }

    /**
     * Arrays.toString prints the byte values one by one, or null when no array was set; the three
     * strings are wrapped in single quotes, so an unset one shows as 'null'.
     */
    @Override
    public String toString() {
        return "BindResponse{" +
                "state=" + state +
                ", pactVersion='" + pactVersion + '\'' +
                ", firmwaVersion='" + firmwaVersion + '\'' +
                ", platform=" + platform +
                ", serialNumber=" + serialNumber +
                ", functionConfig=" + functionConfig +
                ", functionConfig1=" + functionConfig1 +
                ", uiVersion='" + uiVersion + '\'' +
                ", functionBytes=" + Arrays.toString(functionBytes) +
                '}';
    }
}
