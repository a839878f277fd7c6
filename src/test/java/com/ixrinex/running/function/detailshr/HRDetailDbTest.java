package com.ixrinex.running.function.detailshr;

import static org.junit.Assert.assertArrayEquals;

import com.ixrinex.data.bean.HeartRate;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.function.ViewRecorder;
import com.ixrinex.running.utils.BtPactUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;

@RunWith(RobolectricTestRunner.class)
public class HRDetailDbTest {

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** Highest, lowest and average of the day's readings, the oldest one (70) included like the others. */
    @Test
    public void maxMinAndAverageOfTheDay() {
        ViewRecorder.runRxInline();
        PreferencesHelper.getInstance().setDeviceAddress("AA:BB:CC:DD:EE:01");
        int[][] readings = {{600, 70}, {610, 120}, {900, 55}};
        for (int[] r : readings) {
            HeartRate h = new HeartRate();
            h.setBleAddress("AA:BB:CC:DD:EE:01");
            h.setDate(BtPactUtil.getCurDateStr());
            h.setTimestamp(r[0]);
            h.setValue(r[1]);
            DBHelper.getInstance().getHeartRateBox().put(h);
        }
        Map<String, Object[]> shown = new HashMap<>();
        new HRDetailPresenter(ViewRecorder.of(HRDetailContract.View.class, shown)).onLoadData();
        assertArrayEquals(new Object[]{"120", "55", "81"}, shown.get("showTvHeartRateValue"));
    }
}
