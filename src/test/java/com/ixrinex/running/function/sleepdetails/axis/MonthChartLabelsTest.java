/*
 * Builds a thirty-bar chart with the month formatter on its bottom axis, sizes it to 600 by 400
 * and draws it onto a Canvas. That Canvas records each drawn string instead of painting it, so the
 * assertions read the texts the axes produced.
 */
package com.ixrinex.running.function.sleepdetails.axis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.mpchart.charting.charts.BarChart;
import com.mpchart.charting.components.XAxis;
import com.mpchart.charting.data.BarData;
import com.mpchart.charting.data.BarDataSet;
import com.mpchart.charting.data.BarEntry;
import com.mpchart.charting.interfaces.datasets.IBarDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** a month bar chart set up as the step screen does: its x labels are the formatter's day numbers */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MonthChartLabelsTest {

    @Test
    public void monthChartLabelsBarsWithDayNumbers() {
        BarChart chart = new BarChart(RuntimeEnvironment.getApplication());
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // The formatter is built with the chart it labels and turns bar index i into day i + 1.
        xAxis.setValueFormatter(new MonthXAxisValueFormatter(chart));
        // Fixing the left axis minimum at 0 puts a "0" label on that axis, which the last
        // assertion looks for.
        chart.getAxisLeft().setAxisMinimum(0f);
        chart.getAxisRight().setEnabled(false);
        ArrayList<BarEntry> values = new ArrayList<>();
        // Bars sit at x 0 to 29 with heights 0 to 2900, so no bar has index 30 and the data gives
        // no "31" label.
        for (int i = 0; i < 30; i++) {
            values.add(new BarEntry(i, 100 * i));
        }
        BarDataSet set = new BarDataSet(values, "Data Set");
        // Value labels are off so the first bar's value of 0 cannot supply the "0" text; only the
        // y axis label can.
        set.setDrawValues(false);
        ArrayList<IBarDataSet> sets = new ArrayList<>();
        sets.add(set);
        BarData data = new BarData(sets);
        data.setBarWidth(0.6f);
        chart.setData(data);
        chart.setFitBars(true);
        chart.getLegend().setEnabled(false);

        List<String> texts = new ArrayList<>();
        // Only the four-argument drawText(String, float, float, Paint) is overridden, so text
        // drawn through any other overload is not recorded.
        Canvas canvas = new Canvas(Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        };
        // Measure and layout give the chart the bitmap's 600 by 400 size before it draws.
        chart.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 600, 400);
        chart.draw(canvas);

        // bar indexes 0, 5, ... 25 read as days 1, 6, ... 26; the y axis starts at its set minimum 0
        for (String day : new String[]{"1", "6", "11", "16", "21", "26"}) {
            assertTrue(day + " in " + texts, texts.contains(day));
        }
        assertFalse(texts.contains("31"));
        assertEquals(0f, chart.getAxisLeft().getAxisMinimum(), 0f);
        assertTrue(texts.contains("0"));
    }
}
