package com.ixrinex.running.function.sportchart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixrinex.data.bean.Sport;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.utils.BtPactUtil;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The week and month sport chart over records stored as ReceiveDataParse stores the watch's 0x2E. */
@RunWith(RobolectricTestRunner.class)
public class SportChartPresenterDbTest {
    private float[] values;
    private String describe, entry, distance, time;

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void weekAndMonthBarsPerDayOfOneModeAndDevice() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        PreferencesHelper prefs = PreferencesHelper.getInstance();
        prefs.setSportSupportSteps("{\"sportGroup1\":1,\"sportGroup2\":0,\"sportGroup3\":0}");
        prefs.setMetricSystem(true);
        prefs.setDeviceAddress("AA");
        // Monday 4th and Wednesday 6th (two runs), a walk (mode 2), another watch, the next week
        DBHelper.getInstance().getSportBox().put(sport("AA", "2024-03-04", 1, 1500, 600),
                sport("AA", "2024-03-06", 1, 1250, 400), sport("AA", "2024-03-06", 1, 750, 300),
                sport("AA", "2024-03-05", 2, 900, 500), sport("BB", "2024-03-05", 1, 800, 100),
                sport("AA", "2024-03-11", 1, 3000, 900));

        SportChartPresenter presenter = new SportChartPresenter(new Recorder(), "2024-03-07", 1);
        presenter.onLoadData();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new float[]{1.5f, 0, 2f, 0, 0, 0, 0}, values, 0.001f);
        assertEquals("2024/03/06", describe);
        assertEquals("2.0", entry);
        assertEquals("3.5", distance);
        assertEquals("00:21:40", time);

        presenter.setChartSelectedData(0);
        assertEquals("2024/03/04", describe);
        presenter.setMonthData();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(31, values.length);
        assertEquals(3f, values[10], 0.001f);
        assertEquals("6.5", distance);
        assertEquals("2024/03/11", describe);
    }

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

    private class Recorder implements SportChartContract.View {
        public void setPresenter(SportChartContract.Presenter presenter) { }
        public void showTvDate(String t) { }
        public void showTvStep(String s) { }
        public void showTvDistance(String d) { distance = d; }
        public void showTvCallories(String c) { }
        public void showTvTime(String t) { time = t; }
        public void showChartData(int points, float[] v) { values = v; }
        public void showTvEntryAndDescribe(String d, String e) { describe = d; entry = e; }
        public void showNoDistanceStateView(boolean b) { }
        public void setTvDistanceUnit(String unit) { }
        public void setTvEntryUnit(String unit) { }
        public void showToast(String message) { }
    }
}
