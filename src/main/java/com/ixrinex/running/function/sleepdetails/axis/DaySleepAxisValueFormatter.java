/*
 * Labels a sleep chart's x-axis with clock times only at its two ends. Value 0 shows the pool's
 * start time, and a value equal to total sleep plus awake shows its end time, each as
 * hours:minutes. Every other position gets an empty label. The pool is read on each call, so the
 * labels follow its current contents.
 */
package com.ixrinex.running.function.sleepdetails.axis;

import com.mpchart.charting.charts.BarLineChartBase;
import com.mpchart.charting.formatter.ValueFormatter;
import com.ixrinex.running.function.sleepdetails.DaySleepPool;
import com.ixrinex.running.utils.Utils;

public class DaySleepAxisValueFormatter extends ValueFormatter {

    private final BarLineChartBase<?> chart;
    private DaySleepPool daySleepPool;

    public DaySleepAxisValueFormatter(BarLineChartBase<?> chart, DaySleepPool daySleepPool) {
        this.chart = chart;
        this.daySleepPool = daySleepPool;
    }

    @Override
    public String getFormattedValue(float value) {
        String s = "";
        int axis = (int) value;
        // This sum marks the last axis position; the value is truncated to an int first, so only a
        // whole-number match gets the end label.
        int sleepTime = daySleepPool.getTotalSleep() + daySleepPool.getAwake();
        if (axis == 0) {
            int startTimestamp = daySleepPool.getStartTimestamp();
            // Timestamps are in minutes: 1395 gives 23 hours and 15 minutes. For a non-negative
            // quotient, floor equals integer division.
            int startH = (int) Math.floor((startTimestamp / 60.0f));
            int startM = startTimestamp % 60;
            s = Utils.formatTimeString(startH) + ":" + Utils.formatTimeString(startM);
        } else if (axis == sleepTime) {
            int endTimestamp = daySleepPool.getEndTimestamp();
            int endH = (int) Math.floor((endTimestamp / 60.0f));
            int endM = endTimestamp % 60;
            s = Utils.formatTimeString(endH) + ":" + Utils.formatTimeString(endM);
        }
        return s;
    }
}
