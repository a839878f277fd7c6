/*
 * Carries one day of body-temperature readings: the date parts, the raw payload string, and a list
 * of points built from the inner Temp class. Each point holds two short readings, a surface value
 * and a value. The list getter returns the stored reference, and the list is null until
 * setTempList is called.
 */
package com.ixrinex.library.bean;

import java.util.ArrayList;

/**
 * 一天的体温数据：年(2000起的偏移)、月、日、原始数据和各体温点(有符号)
 */
public class TempsReturn {

    private int year;
    private int month;
    private int day;
    private String dataStr;
    private ArrayList<Temp> tempList;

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

    public ArrayList<Temp> getTempList() {
        return tempList;
    }

    public void setTempList(ArrayList<Temp> tempList) {
        this.tempList = tempList;
    }

    @Override
    public String toString() {
        // Prints tempList through each Temp's toString, so negative readings show with their minus
        // sign.
        return "TempsReturn{" +
                "year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", dataStr='" + dataStr + '\'' +
                ", tempList=" + tempList +
                '}';
    }

    /**
     * Temp is a non-static inner class and must be created as outer.new Temp(). Both readings are
     * Java shorts, so each holds -32768 to 32767.
     */
    public class Temp {

        private int timestamp;
        private short surfaceValue;
        private short value;

        public int getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(int timestamp) {
            this.timestamp = timestamp;
        }

        public short getSurfaceValue() {
            return surfaceValue;
        }

        /**
         * Takes a short, so an int reading must be cast first. A cast of 40000, for example, wraps
         * to -25536, so callers should keep values within the short range.
         */
        public void setSurfaceValue(short surfaceValue) {
            this.surfaceValue = surfaceValue;
        }

        public short getValue() {
            return value;
        }

        public void setValue(short value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return "Temp{" +
                    "timestamp=" + timestamp +
                    ", surfaceValue=" + surfaceValue +
                    ", value=" + value +
                    '}';
        }
    }
}
