/*
 * Holds one point for the blood-sugar day chart: an x position, a y value, the reading it came
 * from and a timestamp. When the fragment builds chart entries, it reads only the position and the
 * value.
 */
package com.ixrinex.running.function.detailsBS;

import com.ixrinex.data.bean.BloodSugar;

public class BSChartEntry {
    /**
     * Used as the chart x coordinate. The fragment's x axis runs from -1 to 48, so positions
     * outside that span fall off the visible chart.
     */
    private int position;
    private double value;
    private BloodSugar bloodSugar;
    private int timestamp;

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public String toString() {
        return "ChartEntry{" +
                "position=" + position +
                ", value=" + value +
                ", bloodSugar=" + bloodSugar +
                '}';
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    /**
     * Hands back the stored reading typed as Object, so callers must cast it before use.
     */
    public Object getBloodSugar() {
        return bloodSugar;
    }

    public void setBloodSugar(BloodSugar bloodSugar) {
        this.bloodSugar = bloodSugar;
    }
}
