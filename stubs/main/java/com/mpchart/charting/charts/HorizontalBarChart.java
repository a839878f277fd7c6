/* Stand-in for the chart library the app uses renamed as com.mpchart.charting (not served): written from the app's calls only. */
package com.mpchart.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

/**
 * {@link BarChart} lying on its side: x runs up the left edge, the values to the right; the left
 * axis is labelled above the bars and the right axis below them.
 */
public class HorizontalBarChart extends BarChart {

    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean horizontal() {
        return true;
    }
}
