/*
 * Plain mutable holder for one day's readings: the date parts and raw data string sit on the outer
 * object, and each reading is a UricAcid with a timestamp and value. Nothing here parses dataStr
 * or checks it against the list; callers fill both through the setters.
 */
package com.ixrinex.library.bean;

import java.util.ArrayList;

/**
 * 一天的尿酸数据：年(2000起的偏移)、月、日、原始数据和各尿酸点
 */
public class UricAcidReturn {

    private int year;
    private int month;
    private int day;
    private String dataStr;
    private ArrayList<UricAcid> uricAcidList;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getDataStr() {
        return dataStr;
    }

    public void setDataStr(String dataStr) {
        this.dataStr = dataStr;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show in this object; it stays
     * null until set.
     */
    public ArrayList<UricAcid> getUricAcidList() {
        return uricAcidList;
    }

    public void setUricAcidList(ArrayList<UricAcid> uricAcidList) {
        this.uricAcidList = uricAcidList;
    }

    @Override
    public String toString() {
        // The list prints through ArrayList.toString, which calls UricAcid.toString on each
        // element; a null list prints as null.
        return "UricAcidReturn{" +
                "year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", dataStr='" + dataStr + '\'' +
                ", uricAcidList=" + uricAcidList +
                '}';
    }

    /**
     * As a non-static inner class, each UricAcid must be created through an enclosing instance,
     * for example day.new UricAcid().
     */
    public class UricAcid {

        private int timestamp;
        private int value;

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

        @Override
        public String toString() {
            return "UricAcid{" +
                    "timestamp=" + timestamp +
                    ", value=" + value +
                    '}';
        }
    }
}
