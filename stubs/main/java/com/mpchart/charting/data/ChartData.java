/* Stand-in for the chart library the app uses renamed as com.mpchart.charting (not served): written from the app's calls only. */
package com.mpchart.charting.data;

import java.util.List;

/** the data sets of a chart and the bounds of their entries */
public abstract class ChartData<T> {
    final List<T> dataSets;
    boolean highlightEnabled = true;
    float xMin;
    float xMax;
    float yMin;
    float yMax;

    ChartData(List<T> dataSets) {
        this.dataSets = dataSets;
        notifyDataChanged();
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    public DataSet<?> set(int index) {
        return (DataSet<?>) dataSets.get(index);
    }

    /** bounds again, after the entries changed */
    public void notifyDataChanged() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (int i = 0; i < dataSets.size(); i++) {
            for (Entry e : set(i).values) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
    }

    public boolean isEmpty() {
        return xMin > xMax;
    }

    public float xMin() {
        return xMin;
    }

    public float xMax() {
        return xMax;
    }

    public float yMin() {
        return yMin;
    }

    public float yMax() {
        return yMax;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }
}
