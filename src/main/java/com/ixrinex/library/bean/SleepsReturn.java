/*
 * Carries one day of sleep data: the date parts and a list of points built from the inner Sleep
 * class. Unlike the other daily records, it has no day-level raw string. Each Sleep point carries
 * its own dataStr instead. The list getter returns the stored reference, which is null until
 * setSleepList is called.
 */
package com.ixrinex.library.bean;

import java.util.ArrayList;

/**
 * 一天的睡眠数据：年(2000起的偏移)、月、日和各睡眠点
 */
public class SleepsReturn {

    private int year;
    private int month;
    private int day;
    private ArrayList<Sleep> sleepList;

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

    public ArrayList<Sleep> getSleepList() {
        return sleepList;
    }

    public void setSleepList(ArrayList<Sleep> sleepList) {
        this.sleepList = sleepList;
    }

    @Override
    public String toString() {
        // Prints sleepList through each Sleep's toString, including each point's own dataStr, or
        // prints null if the list was never set.
        return "SleepsReturn{" +
                "year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", sleepList=" + sleepList +
                '}';
    }

    /**
     * Sleep is a non-static inner class and must be created as outer.new Sleep(). Its mode is a
     * raw int that is not checked against any set of values.
     */
    public class Sleep {

        private int timestamp;
        private int mode;
        private String dataStr;

        public int getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(int timestamp) {
            this.timestamp = timestamp;
        }

        public int getMode() {
            return mode;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public String getDataStr() {
            return dataStr;
        }

        public void setDataStr(String dataStr) {
            this.dataStr = dataStr;
        }

        @Override
        public String toString() {
            return "Sleep{" +
                    "timestamp=" + timestamp +
                    ", mode=" + mode +
                    ", dataStr='" + dataStr + '\'' +
                    '}';
        }
    }
}
