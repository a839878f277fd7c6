/*
 * Turns an x-axis position, counted in half-hour steps, into a label. Non-negative multiples of 6
 * get the hour index/2, so a label appears every three hours; all other positions get an empty
 * string.
 */
package com.ixrinex.running.function.detailshr.axis;

import com.mpchart.charting.charts.BarLineChartBase;
import com.mpchart.charting.formatter.ValueFormatter;
import com.ixrinex.running.utils.Utils;
import com.tool.library.Arith;

/**
 * 组成x轴 label 用
 */
public class HrAxisValueFormatter extends ValueFormatter {

    private static final String TAG = "DayStepAxisValueFormatt";

    private final BarLineChartBase<?> chart;//都支持

    public HrAxisValueFormatter(BarLineChartBase<?> chart) {
        this.chart = chart;
    }

    /**
     * 每2个点为1小时, 每6个点显示一次 "HH:00", 其余返回空串
     */
    @Override
    public String getFormattedValue(float value) {
        int index = (int) value;
        // Example: 6 gives hour 3 and 12 gives hour 6, while 7 gives an empty label.
        if (index >= 0 && index % 6 == 0) {
            double div = Arith.div(index, 2);
            int hour = (int) Math.floor(div);
            String hourStr = Utils.formatTimeString(hour);
            return hourStr + ":00";
        }

        return "";
    }
}
