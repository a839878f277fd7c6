/*
 * Holds eleven settings as narrow primitives, ten bytes and one short, with plain getters and
 * setters that do no checks or conversion, and a toString that prints every field as a number.
 */
package com.ixrinex.library.bean;

/**
 * All fields are 0 until set; because Java bytes are signed, a value above 127 must be cast when
 * set and reads back negative, for example (byte) 200 returns -56.
 */
public class MensCycle {


    /**
     * 展示开关
     */
    private byte showswitch;
    /**
     * 经期长度
     */
    private byte menslength;
    /**
     * 月经周期
     */
    private byte cyclelength;
    /**
     * 上次月经年
     */
    private short lastyear;
    /**
     * 上次月经月
     */
    private byte lastmonth;
    /**
     * 上次月经日
     */
    private byte lastday;
    /**
     * 提醒开关
     */
    private byte remindswitch;
    /**
     * 月经提醒
     */
    private byte mensremind;
    /**
     * 排卵提醒
     */
    private byte ovulationremind;
    /**
     * 提醒时
     */
    private byte remindhour;
    /**
     * 提醒分
     */
    private byte remindminute;

    public byte getShowswitch() {
        return showswitch;
    }

    public void setShowswitch(byte showswitch) {
        this.showswitch = showswitch;
    }

    public byte getMenslength() {
        return menslength;
    }

    public void setMenslength(byte menslength) {
        this.menslength = menslength;
    }

    public byte getCyclelength() {
        return cyclelength;
    }

    public void setCyclelength(byte cyclelength) {
        this.cyclelength = cyclelength;
    }

    public short getLastyear() {
        return lastyear;
    }

    /**
     * Only the year is a short: a four-digit value cannot fit a byte, whose top is 127, but fits a
     * short, whose top is 32767.
     */
    public void setLastyear(short lastyear) {
        this.lastyear = lastyear;
    }

    public byte getLastmonth() {
        return lastmonth;
    }

    public void setLastmonth(byte lastmonth) {
        this.lastmonth = lastmonth;
    }

    public byte getLastday() {
        return lastday;
    }

    public void setLastday(byte lastday) {
        this.lastday = lastday;
    }

    public byte getRemindswitch() {
        return remindswitch;
    }

    public void setRemindswitch(byte remindswitch) {
        this.remindswitch = remindswitch;
    }

    public byte getMensremind() {
        return mensremind;
    }

    public void setMensremind(byte mensremind) {
        this.mensremind = mensremind;
    }

    public byte getOvulationremind() {
        return ovulationremind;
    }

    public void setOvulationremind(byte ovulationremind) {
        this.ovulationremind = ovulationremind;
    }

    public byte getRemindhour() {
        return remindhour;
    }

    /**
     * remindhour and remindminute are stored as given; nothing here limits them to 0 to 23 and 0
     * to 59.
     */
    public void setRemindhour(byte remindhour) {
        this.remindhour = remindhour;
    }

    public byte getRemindminute() {
        return remindminute;
    }

    public void setRemindminute(byte remindminute) {
        this.remindminute = remindminute;
    }

    /**
     * Bytes and the short print as signed decimals, so a field set from an unsigned value over 127
     * shows as negative here.
     */
    @Override
    public String toString() {
        return "MensCycle{" +
                "showswitch=" + showswitch +
                ", menslength=" + menslength +
                ", cyclelength=" + cyclelength +
                ", lastyear=" + lastyear +
                ", lastmonth=" + lastmonth +
                ", lastday=" + lastday +
                ", remindswitch=" + remindswitch +
                ", mensremind=" + mensremind +
                ", ovulationremind=" + ovulationremind +
                ", remindhour=" + remindhour +
                ", remindminute=" + remindminute +
                '}';
    }
}
