/*
 * Carries one day of blood-pressure readings: the date parts, the raw payload string, and a list
 * of points built from the inner Pressure class, each with a low and a high value. No field is
 * parsed or validated here. The list getter hands back the stored reference, so appending to it
 * changes this object, and the list is null until setPressureList is called.
 */
package com.ixrinex.library.bean;

import java.util.ArrayList;

/**
 * 一天的血压数据：年(2000起的偏移)、月、日、原始数据和各血压点
 */
public class PressuresReturn {

    private int year;
    private int month;
    private int day;
    private String dataStr;
    private ArrayList<Pressure> pressureList;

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

    public ArrayList<Pressure> getPressureList() {
        return pressureList;
    }

    public void setPressureList(ArrayList<Pressure> pressureList) {
        this.pressureList = pressureList;
    }

    @Override
    public String toString() {
        // Relies on each Pressure's own toString for the list part and prints null for an unset
        // list.
        return "PressuresReturn{" +
                "year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", dataStr='" + dataStr + '\'' +
                ", pressureList=" + pressureList +
                '}';
    }

    /**
     * Pressure is a non-static inner class and needs an enclosing PressuresReturn, created as
     * outer.new Pressure(). lowValue and highValue are set separately, and nothing checks that the
     * low value stays below the high value.
     */
    public class Pressure {

        private int timestamp;
        private int lowValue;
        private int highValue;

        public int getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(int timestamp) {
            this.timestamp = timestamp;
        }

        public int getLowValue() {
            return lowValue;
        }

        public void setLowValue(int lowValue) {
            this.lowValue = lowValue;
        }

        public int getHighValue() {
            return highValue;
        }

        public void setHighValue(int highValue) {
            this.highValue = highValue;
        }

        @Override
        public String toString() {
            return "Pressure{" +
                    "timestamp=" + timestamp +
                    ", lowValue=" + lowValue +
                    ", highValue=" + highValue +
                    '}';
        }
    }
}
