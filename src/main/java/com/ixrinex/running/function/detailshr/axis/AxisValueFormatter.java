/*
 * Turns an x-axis position into a label. Positions where index/10 is even (0–9, 20–29 and so on)
 * get the hour index/6 rounded down; all other positions, and negative ones, get an empty string.
 */
package com.ixrinex.running.function.detailshr.axis;

import com.mpchart.charting.charts.BarLineChartBase;
import com.mpchart.charting.formatter.ValueFormatter;
import com.ixrinex.running.utils.Utils;
import com.tool.library.Arith;

/**
 * 组成x轴 label 用
 */
public class AxisValueFormatter extends ValueFormatter {

    private static final String TAG = "DayStepAxisValueFormatt";

    private final BarLineChartBase<?> chart;//都支持

    public AxisValueFormatter(BarLineChartBase<?> chart) {
        this.chart = chart;
    }

    /**
     * 每6个点为1小时, 只在 index/10 为偶数时显示 "HH:00", 其余返回空串
     */
    @Override
    public String getFormattedValue(float value) {
        int index = (int) value;
        int totalNum = index / 10;
        // Example: 6 gives hour 1 and 25 gives hour 4, while 12 and 35 give an empty label.
        if (index >= 0 && totalNum % 2 == 0) {
            double div = Arith.div(index, 6);
            int hour = (int) Math.floor(div);
            String hourStr = Utils.formatTimeString(hour);
            return hourStr + ":00";
        }

        return "";
    }
}
