/*
 * Opens the step detail screen from Home inside a HealthProgram run. The total must stay 1200
 * while the chart's first data set changes from 24 hourly entries to 7 daily ones, then to one per
 * day of the current month.
 */
package com.ixrinex.running.function.stepdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixrinex.running.ProgramStart;
import com.ixrinex.running.R;
import com.ixrinex.running.function.HealthProgram;
import com.ixrinex.watch.WatchGattShadow;
import com.mpchart.charting.charts.BarChart;

import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WatchGattShadow.class)
public class StepDetailAppTest {
    HealthProgram health;

    @After
    public void tearDown() {
        health.close();
    }

    /** The Home step header opens today's hours; the week and month tabs show the same steps in their bars. */
    @Test
    public void stepsByDayWeekAndMonth() throws Exception {
        health = new HealthProgram();
        ProgramStart.click(health.program.main, R.id.lin_home_step);
        StepDetailActivity a = health.program.next(StepDetailActivity.class);
        BarChart chart = a.findViewById(R.id.chart_detail_step);
        // The total is awaited before the caption and chart checks read the screen.
        ProgramStart.until(() -> HealthProgram.text(a, R.id.tv_detail_step_total).equals("1200"));
        assertEquals("09:00-10:00", HealthProgram.text(a, R.id.tv_detail_step_describe));
        assertEquals(24, chart.getData().set(0).entries().size());
        ProgramStart.click(a, R.id.tv_tab_week);
        // Each tab switch is awaited through the entry count before the total is read again.
        ProgramStart.until(() -> chart.getData().set(0).entries().size() == 7);
        assertEquals("1200", HealthProgram.text(a, R.id.tv_detail_step_total));
        ProgramStart.click(a, R.id.tv_tab_month);
        // The month length follows the device clock's current month, from 28 to 31 days.
        int days = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
        ProgramStart.until(() -> chart.getData().set(0).entries().size() == days);
        assertEquals("1200", HealthProgram.text(a, R.id.tv_detail_step_total));
    }
}
