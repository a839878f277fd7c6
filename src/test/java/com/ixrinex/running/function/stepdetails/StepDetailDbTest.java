/*
 * Stores Steps rows for the current watch, plus one for a second address that must not count. It
 * then drives StepDetailPresenter on Monday 2024-03-04 with a recording view. Day mode turns
 * hourly running totals into per-hour rises. Week and month modes read the day-total rows, Monday
 * to Sunday and first to last day. Rx runs inline, and tearDown resets it.
 */
package com.ixrinex.running.function.stepdetails;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.ixrinex.data.bean.Steps;
import com.mpchart.charting.charts.BarChart;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.function.ViewRecorder;
import com.ixrinex.running.function.sleepdetails.axis.MonthXAxisValueFormatter;
import com.ixrinex.running.utils.BtPactUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;

/** Step details over rows stored as ReceiveDataParse stores them: which rows each day, week and month takes. */
@RunWith(RobolectricTestRunner.class)
public class StepDetailDbTest {
    private static final String WATCH = "AA:BB:CC:DD:EE:01";
    private final Map<String, Object[]> shown = new HashMap<>();
    private StepDetailPresenter presenter;

    @Before
    public void setUp() {
        ViewRecorder.runRxInline();
        // Rows under this address count; the 9999 row under the other address shows up in no
        // total.
        PreferencesHelper.getInstance().setDeviceAddress(WATCH);
        // the watch's entries are running totals; 09:00 arrives twice, as a second sync stores it
        DBHelper.getInstance().getStepsBox().put(row("2024-03-03", -1, 800), row("2024-03-04", 8, 300),
                row("2024-03-04", 9, 1000), row("2024-03-04", 9, 1000), row("2024-03-04", -1, 1000),
                row("2024-03-10", -1, 500), row("2024-03-11", -1, 70), row("2024-02-29", -1, 60),
                row("2024-03-31", -1, 40), row("2024-04-01", -1, 20));
        Steps other = row("2024-03-04", -1, 9999);
        other.setBleAddress("AA:BB:CC:DD:EE:02");
        DBHelper.getInstance().getStepsBox().put(other);
        presenter = new StepDetailPresenter(ViewRecorder.of(StepDetailContract.View.class, shown), "2024-03-04");
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void dayHasTheHourlyRisesOfThatDayOnly() {
        presenter.onLoadData();
        float[] hours = new float[24];
        hours[8] = 300;
        // 8:00's 300 is a rise from nothing and 9:00's is 1000 - 300 = 700; the duplicate 9:00 row
        // adds nothing.
        hours[9] = 700;
        assertArrayEquals(hours, (float[]) shown.get("showChartData")[1], 0f);
        // The total is the day row's 1000, not the 2300 the hourly rows would sum to.
        assertEquals("1000", shown.get("showTvTotalStep")[0]);
        assertEquals("2024/03/04", shown.get("showTvDate")[0]);
        assertArrayEquals(new Object[]{"09:00-10:00", "700"}, shown.get("showTvStepAndDescribe"));
    }

    @Test
    public void weekRunsMondayToSunday() {
        presenter.setWeekData();
        // The 4th is Monday with 1000 and the 10th Sunday with 500; the 3rd and the 11th belong to
        // the neighbouring weeks.
        assertArrayEquals(new float[]{1000, 0, 0, 0, 0, 0, 500}, (float[]) shown.get("showChartData")[1], 0f);
        assertEquals("1500", shown.get("showTvTotalStep")[0]);
        assertEquals("2024/03/4-10", shown.get("showTvDate")[0]);
    }

    /** Bar i of a month is day i + 1, and the month axis labels it so. */
    @Test
    public void monthRunsFromItsFirstToItsLastDay() {
        presenter.setMonthData();
        float[] days = (float[]) shown.get("showChartData")[1];
        assertEquals(31, days.length);
        // Index 2 is the 3rd with 800 and index 30 the 31st with 40; 800 + 1000 + 500 + 70 + 40 =
        // 2410, with February 29th and April 1st left out.
        assertEquals(800, days[2], 0f);
        assertEquals(40, days[30], 0f);
        assertEquals("2410", shown.get("showTvTotalStep")[0]);
        presenter.setChartSelectedData(30);
        assertEquals("2024/03/31", shown.get("showTvStepAndDescribe")[0]);
        // A chart with no data still formats index 30 as "31".
        assertEquals("31", new MonthXAxisValueFormatter(new BarChart(RuntimeEnvironment.getApplication())).getFormattedValue(30));

        presenter.setDatePrevious();
        assertEquals("2024/02", shown.get("showTvDate")[0]);
        // February 2024 is a leap month, so it has 29 bars, and the 29th's 60 is its whole total.
        assertEquals(29, ((float[]) shown.get("showChartData")[1]).length);
        assertEquals("60", shown.get("showTvTotalStep")[0]);
    }

    /** From Home no date comes: the screen opens on today and goes no further. */
    @Test
    public void noLaterDayThanToday() {
        presenter = new StepDetailPresenter(ViewRecorder.of(StepDetailContract.View.class, shown), null);
        presenter.onLoadData();
        // With no date the presenter starts on today, shown with slashes in place of dashes.
        assertEquals(BtPactUtil.getCurDateStr().replace('-', '/'), shown.get("showTvDate")[0]);
        presenter.setDateNext();
        assertEquals("No later day", shown.get("showToast")[0]);
    }

    /**
     * A negative hour marks a day-total row stored at hour 0; other rows are hourly. The timestamp
     * is hour * 60 + 59, so hour 9 gives 599 and a day row gives -1. Date parts are cut from the
     * fixed yyyy-MM-dd positions.
     */
    private static Steps row(String date, int hour, int steps) {
        Steps s = new Steps();
        s.setBleAddress(WATCH);
        s.setDate(date);
        s.setDateYear(Integer.parseInt(date.substring(0, 4)));
        s.setDateMonth(Integer.parseInt(date.substring(5, 7)));
        s.setDateDay(Integer.parseInt(date.substring(8)));
        s.setDateWeek(BtPactUtil.getYearToWeek(date));
        s.setDayData(hour < 0);
        s.setDateHour(Math.max(hour, 0));
        s.setTimestamp(hour * 60 + 59);
        s.setSteps(steps);
        return s;
    }
}
