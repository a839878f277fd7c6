/*
 * Plain holder for one blood-fat chart point. It keeps the chart position, the four lipid values
 * as doubles (total, triglyceride, high-density and low-density cholesterol), the BloodFat record
 * they came from, and an int timestamp, and its toString prints every field.
 */
package com.ixrinex.running.function.detailsBF;

import com.ixrinex.data.bean.BloodFat;

/**
 * BFChartEntry
 */
public class BFChartEntry {

    /**
     * Index of this entry on the chart axis; it is a separate value from the timestamp.
     */
    private int position;
    private double cholesterol;  //胆固醇
    private double triglyceride;//甘油三酯
    private double highCholesterol;//高密度胆固醇
    private double lowCholesterol;//低密度胆固醇
    private BloodFat bloodFat;//血脂
    private int timestamp;//时间戳

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public double getCholesterol() {
        return cholesterol;
    }

    public void setCholesterol(double cholesterol) {
        this.cholesterol = cholesterol;
    }

    public double getTriglyceride() {
        return triglyceride;
    }

    public void setTriglyceride(double triglyceride) {
        this.triglyceride = triglyceride;
    }

    public double getHighCholesterol() {
        return highCholesterol;
    }

    public void setHighCholesterol(double highCholesterol) {
        this.highCholesterol = highCholesterol;
    }

    public double getLowCholesterol() {
        return lowCholesterol;
    }

    public void setLowCholesterol(double lowCholesterol) {
        this.lowCholesterol = lowCholesterol;
    }

    public BloodFat getBloodFat() {
        return bloodFat;
    }

    public void setBloodFat(BloodFat bloodFat) {
        this.bloodFat = bloodFat;
    }

    @Override
    public String toString() {
        return "BFChartEntry{" +
                "position=" + position +
                ", cholesterol=" + cholesterol +
                ", triglyceride=" + triglyceride +
                ", highCholesterol=" + highCholesterol +
                ", lowCholesterol=" + lowCholesterol +
                ", bloodFat=" + bloodFat +
                ", timestamp=" + timestamp +
                '}';
    }
}
