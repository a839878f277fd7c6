package com.ixrinex.running.function.sport;

import static org.junit.Assert.assertEquals;

import com.ixrinex.data.bean.Sport;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.function.ViewRecorder;
import com.ixrinex.running.utils.BtPactUtil;
import com.ixrinex.running.utils.Utils;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J21: the sport list of the bound watch by day and mode, with its totals. */
@RunWith(RobolectricTestRunner.class)
public class SportPresenterAppTest {
    private final Map<String, Object[]> shown = new HashMap<>();

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void listByDayAndMode() {
        ViewRecorder.runRxInline();
        PreferencesHelper prefs = PreferencesHelper.getInstance();
        prefs.setSportSupportSteps("{\"sportGroup1\":1,\"sportGroup2\":0,\"sportGroup3\":0}");
        prefs.setMetricSystem(true);
        prefs.setDeviceAddress("AA");
        String today = BtPactUtil.getCurDateStr();
        DBHelper.getInstance().getSportBox().put(sport("AA", today, 1, 1000, 100), sport("AA", today, 1, 2345, 300),
                sport("AA", today, 2, 0, 200), sport("BB", today, 1, 5000, 400),
                sport("AA", Utils.getSubtractDay(today), 1, 700, 500));

        SportPresenter presenter = new SportPresenter(ViewRecorder.of(SportContract.View.class, shown));
        presenter.onLoadData();
        assertEquals(3, list().size());
        assertEquals(300, list().get(0).getStartTimestamp());

        presenter.setSportData(1);
        assertEquals(2, list().size());
        assertEquals("3.34", shown.get("showTvDistance")[0]);

        presenter.setDatePrevious();
        assertEquals(1, list().size());
        assertEquals("0.7", shown.get("showTvDistance")[0]);
    }

    @SuppressWarnings("unchecked")
    private List<Sport> list() {
        return (List<Sport>) shown.get("showListSport")[0];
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
}
