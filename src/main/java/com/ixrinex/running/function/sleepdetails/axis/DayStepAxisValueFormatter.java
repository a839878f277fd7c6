/*
 * Turns an x-axis value into an hour label: the value is truncated to an int and shown as the
 * formatted hour followed by ":00", so 7.6 uses hour 7.
 */
package com.ixrinex.running.function.sleepdetails.axis;

import com.mpchart.charting.charts.BarLineChartBase;
import com.mpchart.charting.formatter.ValueFormatter;
import com.ixrinex.running.utils.Utils;

public class DayStepAxisValueFormatter extends ValueFormatter {
    private static final String TAG = "DayStepAxisValueFormatt";
    private final BarLineChartBase<?> chart;

    public DayStepAxisValueFormatter(BarLineChartBase<?> chart) {
        this.chart = chart;
    }

    @Override
    public String getFormattedValue(float value) {
        int time = (int) value;
        String s = "";
        // Casting truncates toward zero, so -0.5 becomes 0 and still gets a label; only values at
        // or below -1 are blank.
        if (time >= 0) {
            s = Utils.formatTimeString(time) + ":00";
        }
        return s;
    }
}
