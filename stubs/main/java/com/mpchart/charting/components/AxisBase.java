/* Stand-in for the chart library the app uses renamed as com.mpchart.charting (not served): written from the app's calls only. */
package com.mpchart.charting.components;

import com.mpchart.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * An axis: its range (set, or else taken from the data), where its labels go and the formatter
 * that writes them, grid and axis lines.
 */
public abstract class AxisBase extends ComponentBase {
    private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter();

    ValueFormatter valueFormatter;
    boolean drawGridLines = true;
    boolean drawAxisLine = true;
    int axisLineColor = 0xFF888888;
    int gridColor = 0xFFDDDDDD;
    int labelCount = 6;
    boolean forceLabels;
    float customMin = Float.NaN;
    float customMax = Float.NaN;
    float min;
    float max;

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter != null ? valueFormatter : DEFAULT_FORMATTER;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLines() {
        return drawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLine() {
        return drawAxisLine;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    /** forced: exactly count labels from the minimum to the maximum; else about count at round steps */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(count, 2);
        forceLabels = force;
    }

    public void setAxisMinimum(float min) {
        customMin = min;
        this.min = min;
    }

    public void setAxisMaximum(float max) {
        customMax = max;
        this.max = max;
    }

    public float getAxisMinimum() {
        return min;
    }

    public float getAxisMaximum() {
        return max;
    }

    /** the range: the set ends, the others from the data bounds given */
    public void calculate(float dataMin, float dataMax) {
        min = Float.isNaN(customMin) ? dataMin : customMin;
        max = Float.isNaN(customMax) ? dataMax : customMax;
        if (max <= min) {
            max = min + 1;
        }
    }

    /** values at which labels stand */
    public List<Float> labelValues() {
        List<Float> out = new ArrayList<>();
        float range = max - min;
        if (forceLabels) {
            for (int i = 0; i < labelCount; i++) {
                out.add(min + range * i / (labelCount - 1));
            }
            return out;
        }
        float step = roundStep(range / labelCount);
        for (double v = Math.ceil(min / step) * step; v <= max + step * 1e-4; v += step) {
            out.add((float) v);
        }
        return out;
    }

    /** the nearest of 1, 2 and 5 times a power of ten */
    static float roundStep(float raw) {
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double n = raw / magnitude;
        double nice = n < Math.sqrt(2) ? 1 : n < Math.sqrt(10) ? 2 : n < Math.sqrt(50) ? 5 : 10;
        return (float) (nice * magnitude);
    }
}
