/*
 * Carries one day of blood fat data: the date as separate year, month and day ints, the raw text
 * in dataStr, and a list of BloodFat points. Year holds the offset from 2000, so 2024 is stored as
 * 24 and a caller adds 2000 to show it.
 */
package com.ixrinex.library.bean;

import java.util.ArrayList;

/**
 * 一天的血脂数据：年(2000起的偏移)、月、日、原始数据和各血脂点
 */
public class BloodFatReturn {

    private int year;
    private int month;
    private int day;
    private String dataStr;
    /**
     * Null until setBloodFatList is called. The setter keeps a reference to the list passed in, so
     * later changes the caller makes to that list show here.
     */
    private ArrayList<BloodFat> bloodFatList;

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

    public ArrayList<BloodFat> getBloodFatList() {
        return bloodFatList;
    }

    public void setBloodFatList(ArrayList<BloodFat> bloodFatList) {
        this.bloodFatList = bloodFatList;
    }

    @Override
    public String toString() {
        // Appends bloodFatList through ArrayList.toString, which prints each BloodFat with its own
        // toString, or prints null if no list was set.
        return "BloodFatReturn{" +
                "year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", dataStr='" + dataStr + '\'' +
                ", bloodFatList=" + bloodFatList +
                '}';
    }

    /**
     * A non-static inner class: each point holds a reference to its BloodFatReturn, and outside
     * code creates one with outer.new BloodFat().
     */
    public class BloodFat {

        /**
         * The five values are independent ints with no scaling applied here.
         */
        private int timestamp;
        private int cholesterol;
        private int triglyceride;
        private int highCholesterol;
        private int lowCholesterol;

        public int getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(int timestamp) {
            this.timestamp = timestamp;
        }

        public int getCholesterol() {
            return cholesterol;
        }

        public void setCholesterol(int cholesterol) {
            this.cholesterol = cholesterol;
        }

        public int getTriglyceride() {
            return triglyceride;
        }

        public void setTriglyceride(int triglyceride) {
            this.triglyceride = triglyceride;
        }

        public int getHighCholesterol() {
            return highCholesterol;
        }

        public void setHighCholesterol(int highCholesterol) {
            this.highCholesterol = highCholesterol;
        }

        public int getLowCholesterol() {
            return lowCholesterol;
        }

        public void setLowCholesterol(int lowCholesterol) {
            this.lowCholesterol = lowCholesterol;
        }

        @Override
        public String toString() {
            return "BloodFat{" +
                    "timestamp=" + timestamp +
                    ", cholesterol=" + cholesterol +
                    ", triglyceride=" + triglyceride +
                    ", highCholesterol=" + highCholesterol +
                    ", lowCholesterol=" + lowCholesterol +
                    '}';
        }
    }
}
