/*
 * Holds four strings, pactVersion, firmwareVersion, uiVersion and releaseDate, with plain setters
 * that store them unchecked and a toString that quotes each.
 */
package com.ixrinex.library.bean;

public class VersionReturn {
    private String pactVersion;
    private String firmwareVersion;
    private String uiVersion;
    /**
     * releaseDate is a plain String; nothing here parses it or checks its format.
     */
    private String releaseDate;

    /**
     * Each value is wrapped in single quotes, so an unset field prints as 'null' and stays visible
     * in logs.
     */
    @Override
    public String toString() {
        return "VersionReturn{" +
                "pactVersion='" + pactVersion + '\'' +
                ", firmwareVersion='" + firmwareVersion + '\'' +
                ", uiVersion='" + uiVersion + '\'' +
                ", releaseDate='" + releaseDate + '\'' +
                '}';
    }

    public String getPactVersion() {
        return pactVersion;
    }

    public void setPactVersion(String pactVersion) {
        this.pactVersion = pactVersion;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public String getUiVersion() {
        return uiVersion;
    }

    public void setUiVersion(String uiVersion) {
        this.uiVersion = uiVersion;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }
}
