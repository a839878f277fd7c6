/*
 * Tests SleepDetailPresenter over Sleep rows put straight into the database, with a ViewRecorder
 * view that stores the arguments of each view call under the method's name. Rx is made to run
 * inline in setUp so every presenter result is present when the assertions run, and the plugins
 * are reset afterwards. night writes one night for a date and watch address. The week and month
 * tests add nights just outside the range, and the month test adds one from another watch, to
 * check they are left out.
 */
package com.ixrinex.running.function.sleepdetails;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.ixrinex.data.bean.Sleep;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.function.ViewRecorder;
import com.ixrinex.running.utils.BtPactUtil;
import com.ixrinex.running.utils.Utils;
import com.ixrinex.running.utils.UtilsDate;
import com.tool.library.DateTools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;

/** Sleep details (they open on this week) over nights stored as ReceiveDataParse stores them. */
@RunWith(RobolectricTestRunner.class)
public class SleepDetailDbTest {
    /**
     * Set as the device address in setUp; rows stored under any other address must not count.
     */
    private static final String WATCH = "AA:BB:CC:DD:EE:01";
    /**
     * Keyed by view method name; the arguments stored under a name are the ones the assertions
     * read.
     */
    private final Map<String, Object[]> shown = new HashMap<>();
    private SleepDetailPresenter presenter;

    @Before
    public void setUp() {
        // Runs Rx work on the calling thread, so the presenter's view calls have all happened when
        // onLoadData or setMonthData returns.
        ViewRecorder.runRxInline();
        PreferencesHelper.getInstance().setDeviceAddress(WATCH);
        presenter = new SleepDetailPresenter(ViewRecorder.of(SleepDetailContract.View.class, shown));
    }

    @After
    public void tearDown() {
        // Resets the Rx hooks so the inline scheduling does not carry over into other tests.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** 23:00 light, 01:00 deep, 05:00 awake: 2 h light and 4 h deep; the nights either side of the week stay out. */
    @Test
    public void weekShowsItsNightsAndATappedNight() {
        String monday = UtilsDate.getWeekStartStr(BtPactUtil.getCurDateStr());
        // Nights on this week's first day, on the day before it and on the next week's first day;
        // only the first lies inside the week.
        night(monday, WATCH);
        night(Utils.getSubtractDay(monday), WATCH);
        night(UtilsDate.getNextWeekStr(monday), WATCH);
        presenter.onLoadData();
        // Only the first day has data: light from 1380 to 60 across midnight is 120 minutes, and
        // deep from 60 to 300 is 240 minutes, 360 in all.
        assertArrayEquals(new float[]{360, 0, 0, 0, 0, 0, 0}, (float[]) shown.get("showChartData")[1], 0f);
        assertArrayEquals(new Object[]{"Average awake 0h0min", "Average light sleep 2h0min",
                "Average deep sleep 4h0min", "Average sleep 6h0min"}, shown.get("showTvSleepTimes"));
        DaySleepPool pool = (DaySleepPool) shown.get("showDayChartData")[0];
        assertArrayEquals(new float[]{120, 240}, pool.getSleepValue(), 0f);
        // Timestamps are minutes after midnight: 1380 is 23:00 and 300 is 05:00.
        assertEquals(1380, pool.getStartTimestamp());
        assertEquals(300, pool.getEndTimestamp());

        presenter.setDayChartData(0);
        // The tapped day's 360 minutes are shown as 6.0 hours.
        assertArrayEquals(new Object[]{monday.replace('-', '/'), 360, "h", "6.0", "min"}, shown.get("showTvDayData"));
        assertEquals("Light sleep 2h0min", shown.get("showTvSleepTimes")[1]);
        presenter.setDateNext();
        // The week shown is the current one, so moving to a later week is refused with a toast.
        assertEquals("No later week", shown.get("showToast")[0]);
    }

    @Test
    public void monthRunsFromItsFirstToItsLastDay() {
        String first = DateTools.getMonthStartDay(BtPactUtil.getCurDateStr());
        night(first, WATCH);
        night(Utils.getSubtractDay(first), WATCH);
        night(DateTools.getNextMonthStr(first), WATCH);
        // Day 02 of the same month but from another watch; days[1] staying 0 shows it is left out.
        night(first.substring(0, 8) + "02", "AA:BB:CC:DD:EE:02");
        presenter.setMonthData();
        float[] days = (float[]) shown.get("showChartData")[1];
        Calendar c = Calendar.getInstance();
        // One entry for each day of the current month.
        assertEquals(c.getActualMaximum(Calendar.DAY_OF_MONTH), days.length);
        assertEquals(360, days[0], 0f);
        assertEquals(0, days[1], 0f);
        assertEquals(first.substring(0, 7).replace('-', '/'), shown.get("showTvDate")[0]);
    }

    private static void night(String date, String watch) {
        // Each pair is a timestamp in minutes after midnight and a mode: light from 1380, deep
        // from 60, awake from 300, as the test comment lists them.
        int[][] points = {{1380, 1}, {60, 2}, {300, 0}};
        for (int[] p : points) {
            Sleep s = new Sleep();
            s.setBleAddress(watch);
            s.setDate(date);
            s.setDateYear(Integer.parseInt(date.substring(0, 4)));
            s.setDateMonth(Integer.parseInt(date.substring(5, 7)));
            s.setDateDay(Integer.parseInt(date.substring(8)));
            // The week number comes from BtPactUtil, so the row falls in the week the presenter's
            // week query covers.
            s.setDateWeek(BtPactUtil.getYearToWeek(date));
            s.setTimestamp(p[0]);
            s.setMode(p[1]);
            DBHelper.getInstance().getSleepBox().put(s);
        }
    }
}
