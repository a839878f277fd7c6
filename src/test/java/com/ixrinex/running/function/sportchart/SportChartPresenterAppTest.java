/*
 * Runs SportChartPresenter over hand-built Sport rows, with a recording view in place of the
 * screen. It checks the week and month bars, the selected-bar caption, and total distance and
 * time. Rx work runs inline, so each view call is recorded before the next assertion. tearDown
 * resets Rx and restores the shared preferences this test overwrites.
 */
package com.ixrinex.running.function.sportchart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.ixrinex.data.bean.Sport;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.function.ViewRecorder;
import com.ixrinex.running.utils.BtPactUtil;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The week and month sport chart over records stored as ReceiveDataParse stores the watch's 0x2E. */
@RunWith(RobolectricTestRunner.class)
public class SportChartPresenterAppTest {
    /**
     * Each view method's name maps to the arguments of its latest call, so a later call replaces
     * what an earlier assertion read.
     */
    private final Map<String, Object[]> shown = new HashMap<>();
    private final PreferencesHelper prefs = PreferencesHelper.getInstance();
    // the settings helper outlives this test in the JVM
    private final String address = prefs.getDeviceAddress(), supportSteps = prefs.getSportSupportSteps();

    @After
    public void tearDown() {
        prefs.setDeviceAddress(address);
        prefs.setSportSupportSteps(supportSteps);
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void weekAndMonthBarsPerDayOfOneModeAndDevice() {
        ViewRecorder.runRxInline();
        prefs.setSportSupportSteps("{\"sportGroup1\":1,\"sportGroup2\":0,\"sportGroup3\":0}");
        prefs.setMetricSystem(true);
        // Only rows stored under the current device address, AA, are meant to count.
        prefs.setDeviceAddress("AA");
        // Monday 4th and Wednesday 6th (two runs), a walk (mode 2), another watch, the next week
        DBHelper.getInstance().getSportBox().put(sport("AA", "2024-03-04", 1, 1500, 600),
                sport("AA", "2024-03-06", 1, 1250, 400), sport("AA", "2024-03-06", 1, 750, 300),
                sport("AA", "2024-03-05", 2, 900, 500), sport("BB", "2024-03-05", 1, 800, 100),
                sport("AA", "2024-03-11", 1, 3000, 900));

        // The 7th is a Thursday, so the week runs from Monday the 4th to Sunday the 10th; mode 1
        // is the one charted.
        SportChartPresenter presenter = new SportChartPresenter(
                ViewRecorder.of(SportChartContract.View.class, shown), "2024-03-07", 1);
        presenter.onLoadData();
        // Monday's 1500 m is 1.5 km and Wednesday's 1250 + 750 m is 2.0 km; the walk, BB's run and
        // the 11th fall out.
        assertArrayEquals(new float[]{1.5f, 0, 2f, 0, 0, 0, 0}, (float[]) shown.get("showChartData")[1], 0.001f);
        assertArrayEquals(new Object[]{"2024/03/06", "2.0"}, shown.get("showTvEntryAndDescribe"));
        assertEquals("3.5", shown.get("showTvDistance")[0]);
        // 600 + 400 + 300 = 1300 s is 00:21:40, and 1.5 + 2.0 = 3.5 km.
        assertEquals("00:21:40", shown.get("showTvTime")[0]);

        presenter.setChartSelectedData(0);
        assertEquals("2024/03/04", shown.get("showTvEntryAndDescribe")[0]);
        presenter.setMonthData();
        float[] month = (float[]) shown.get("showChartData")[1];
        assertEquals(31, month.length);
        // Bar 10 is the 11th with 3000 m, and the month total is 1.5 + 2.0 + 3.0 = 6.5.
        assertEquals(3f, month[10], 0.001f);
        assertEquals("6.5", shown.get("showTvDistance")[0]);
        assertEquals("2024/03/11", shown.get("showTvEntryAndDescribe")[0]);
    }

    /**
     * Year and month are fixed at 2024 and 3, so only March 2024 dates fit; the week number comes
     * from BtPactUtil.getYearToWeek.
     */
    private static Sport sport(String address, String date, int mode, int meter, int seconds) {
        Sport s = new Sport();
        s.setBleAddress(address);
        s.setDateStr(date);
        s.setDateYear(2024);
        s.setDateMonth(3);
        s.setDateWeek(BtPactUtil.getYearToWeek(date));
        s.setMode(mode);
        s.setDistance(meter);
        s.setDuration(seconds);
        return s;
    }
}
