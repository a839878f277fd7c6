/*
 * Carries one day of blood-oxygen readings: the date parts, the raw payload string, and a list of
 * points built from the inner Oxygen class. The setters store values unchecked. The list getter
 * returns the stored reference itself, so edits made through it change this object, and it stays
 * null until setOxygenList is called.
 */
package com.ixrinex.library.bean;

import java.util.ArrayList;

/**
 * 一天的血氧数据：年(2000起的偏移)、月、日、原始数据和各血氧点
 */
public class OxygensReturn {

    private int year;
    private int month;
    private int day;
    private String dataStr;
    private ArrayList<Oxygen> oxygenList;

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

    public ArrayList<Oxygen> getOxygenList() {
        return oxygenList;
    }

    public void setOxygenList(ArrayList<Oxygen> oxygenList) {
        this.oxygenList = oxygenList;
    }

    @Override
    public String toString() {
        // A list that was never set prints as oxygenList=null rather than as an empty list.
        return "OxygensReturn{" +
                "year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", dataStr='" + dataStr + '\'' +
                ", oxygenList=" + oxygenList +
                '}';
    }

    /**
     * Oxygen is a non-static inner class, so every point must be created through an OxygensReturn
     * instance, as outer.new Oxygen().
     */
    public class Oxygen {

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
            return "Oxygen{" +
                    "timestamp=" + timestamp +
                    ", value=" + value +
                    '}';
        }
    }
}
