/* Stand-in for the chart library the app uses renamed as com.mpchart.charting (not served): written from the app's calls only. */
package com.mpchart.charting.data;

import java.util.ArrayList;
import java.util.List;

/** entries with a label, their colours and whether their values are written next to them */
public abstract class DataSet<T extends Entry> {
    List<T> values;
    final String label;
    int[] colors = {0xFF8CEAFF};
    boolean drawValues = true;

    DataSet(List<T> values, String label) {
        this.values = values != null ? values : new ArrayList<>();
        this.label = label;
    }

    public void setValues(List<T> values) {
        this.values = values;
    }

    public void setColor(int color) {
        colors = new int[]{color};
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    /** colour i, the colours repeating */
    public int color(int i) {
        return colors[i % colors.length];
    }

    public List<T> entries() {
        return values;
    }

    public String label() {
        return label;
    }

    public boolean drawsValues() {
        return drawValues;
    }
}
