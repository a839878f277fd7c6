package com.ixrinex.running.function.sleepdetails.axis;

import com.mpchart.charting.charts.BarLineChartBase;
import com.mpchart.charting.formatter.ValueFormatter;

/**
 * Labels of a month chart: bar index 0 is day 1, so index 14 reads "15". Negative values get a
 * blank label.
 */
public class MonthXAxisValueFormatter extends ValueFormatter {
    private final BarLineChartBase<?> chart;

    public MonthXAxisValueFormatter(BarLineChartBase<?> chart) {
        this.chart = chart;
    }

    @Override
    public String getFormattedValue(float value) {
        int index = (int) value;
        return value < 0 ? "" : String.valueOf(index + 1);
    }
}
