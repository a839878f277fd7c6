/*
 * Carries one day of step data: the date parts and a list of period records built from the inner
 * Step class. Each Step holds its own timestamp, mode, time, step count, distance, and calories.
 * No totals are kept at day level, so a daily sum must be computed by walking the list. The list
 * is null until setStepList is called.
 */
package com.ixrinex.library.bean;

import java.util.ArrayList;

/**
 * 一天的计步数据：年(2000起的偏移)、月、日和各时段记录
 */
public class StepsReturn {

    private int year;
    private int month;
    private int day;
    private ArrayList<Step> stepList;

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

    public ArrayList<Step> getStepList() {
        return stepList;
    }

    public void setStepList(ArrayList<Step> stepList) {
        this.stepList = stepList;
    }

    @Override
    public String toString() {
        // Prints stepList through each Step's toString, or prints null if it was never set.
        return "StepsReturn{" +
                "year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", stepList=" + stepList +
                '}';
    }

    /**
     * Step is a non-static inner class and needs an enclosing StepsReturn, as outer.new Step().
     * Its fields are raw ints with no checks.
     */
    public class Step {

        private int timestamp;
        /**
         * A raw int mode per period record, not validated against any fixed set.
         */
        private int mode;
        private int time;
        private int step;
        private int distance;
        /**
         * Calories per period. For a day total, add this field across stepList. For example,
         * records of 3 and 5 give 8.
         */
        private int cal;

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

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public int getStep() {
            return step;
        }

        public void setStep(int step) {
            this.step = step;
        }

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public int getCal() {
            return cal;
        }

        public void setCal(int cal) {
            this.cal = cal;
        }

        @Override
        public String toString() {
            return "Step{" +
                    "timestamp=" + timestamp +
                    ", mode=" + mode +
                    ", time=" + time +
                    ", step=" + step +
                    ", distance=" + distance +
                    ", cal=" + cal +
                    '}';
        }
    }
}
