/*
 * Maps x-axis positions 0 to 6 to day names from a string array resource loaded once in the
 * constructor. Positions outside that range show as their plain integer, and a null array entry
 * gives an empty label.
 */
package com.ixrinex.running.function.sleepdetails.axis;

import com.mpchart.charting.charts.BarLineChartBase;
import com.mpchart.charting.formatter.ValueFormatter;
import com.ixrinex.running.R;
import com.ixrinex.running.utils.UIUtils;

public class WeekXAxisValueFormatter extends ValueFormatter {
    private static final String TAG = "WeekXAxisValueFormatter";
    private final BarLineChartBase<?> chart;
    private String[] mWeek;
    public WeekXAxisValueFormatter(BarLineChartBase<?> chart) {
        this.chart = chart;
        // Indexes 0 to 6 are read from this array, so it must hold at least seven entries or an
        // index exception follows.
        mWeek = UIUtils.getStringArray(R.array.date_week_arr);
    }

    @Override
    public String getFormattedValue(float value) {
        String s = "";
        int time = (int) value;
        // Out-of-range positions fall back to the number itself, so 9.3 shows "9" instead of
        // failing.
        if (time < 0 || time >= 7) {
            s = "" + time;
        } else {
            String week = mWeek[time];
            if (week != null) {
                s = week;
            }
        }
        return s;
    }
}
