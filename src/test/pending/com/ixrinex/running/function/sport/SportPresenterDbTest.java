package com.ixrinex.running.function.sport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixrinex.data.bean.Sport;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.utils.BtPactUtil;
import com.ixrinex.running.utils.Utils;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sport list of the bound watch by day and mode, with its totals. */
@RunWith(RobolectricTestRunner.class)
public class SportPresenterDbTest {
    private List<Sport> list;
    private String distance;

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void listByDayAndMode() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        PreferencesHelper prefs = PreferencesHelper.getInstance();
        prefs.setSportSupportSteps("{\"sportGroup1\":1,\"sportGroup2\":0,\"sportGroup3\":0}");
        prefs.setMetricSystem(true);
        prefs.setDeviceAddress("AA");
        String today = BtPactUtil.getCurDateStr();
        DBHelper.getInstance().getSportBox().put(sport("AA", today, 1, 1000, 100), sport("AA", today, 1, 2345, 300),
                sport("AA", today, 2, 0, 200), sport("BB", today, 1, 5000, 400),
                sport("AA", Utils.getSubtractDay(today), 1, 700, 500));

        SportPresenter presenter = new SportPresenter(new Recorder());
        presenter.onLoadData();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, list.size());
        assertEquals(300, list.get(0).getStartTimestamp());

        presenter.setSportData(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.size());
        assertEquals("3.34", distance);

        presenter.setDatePrevious();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.size());
        assertEquals("0.7", distance);
    }

    private static Sport sport(String address, String date, int mode, int meter, long start) {
        Sport s = new Sport();
        s.setBleAddress(address);
        s.setDateStr(date);
        s.setMode(mode);
        s.setDistance(meter);
        s.setStartTimestamp(start);
        return s;
    }

    private class Recorder implements SportContract.View {
        public void setPresenter(SportContract.Presenter presenter) { }
        public void showTvDate(String strDate) { }
        public void showHaveDataView(boolean isHasData) { }
        public void showTvDistance(String d) { distance = d; }
        public void showTvDistanceUnit(String distanceUnit) { }
        public void showTvSteps(String steps) { }
        public void showTvTimes(String times) { }
        public void showTvCalories(String calories) { }
        public void showNoDistanceView(boolean isNoDistance) { }
        public void showTvNoDistanceTimes(String times) { }
        public void showTvNoDistanceCalories(String calories) { }
        public void showListSport(List<Sport> sportList) { list = sportList; }
        public void showToast(String toastStr) { }
    }
}
