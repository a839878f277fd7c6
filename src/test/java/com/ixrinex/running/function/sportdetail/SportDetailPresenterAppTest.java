package com.ixrinex.running.function.sportdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixrinex.data.bean.Sport;
import com.ixrinex.data.bean.SportSpeed;
import com.ixrinex.running.bean.SportSpeedEntry;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.function.ViewRecorder;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the workout detail shows of a record the watch sent (0x2E) and its pace rows (0x30 metric, 0x31 imperial). */
@RunWith(RobolectricTestRunner.class)
public class SportDetailPresenterAppTest {
    private final Map<String, Object[]> shown = new HashMap<>();

    @Before
    public void setUp() {
        ViewRecorder.runRxInline();
        // the watch reports mode 1 with distance (bit 0), mode 2 without
        PreferencesHelper.getInstance().setSportSupportSteps("{\"sportGroup1\":1,\"sportGroup2\":0,\"sportGroup3\":0}");
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void metricDistanceRoundsDownAndPaceRowsAreMetricOnes() {
        PreferencesHelper.getInstance().setMetricSystem(true);
        load(store(1));
        assertEquals("5.43", shown("showTvDistance"));
        assertEquals("5'30\"", shown("showTvValue"));
        assertEquals("01:02:05", shown("showTvTimes"));
        assertEquals("123", shown("showTvCalories"));
        List<SportSpeedEntry> paces = paces();
        assertEquals(2, paces.size());
        assertEquals(2, paces.get(1).getIndex());
        assertEquals(340, paces.get(1).getTimes());
    }

    @Test
    public void imperialShowsMilesPacePerMileAndImperialRows() {
        PreferencesHelper.getInstance().setMetricSystem(false);
        load(store(1));
        assertEquals("3.37", shown("showTvDistance"));
        assertEquals("8'51\"", shown("showTvValue"));
        assertEquals(1, paces().size());
        assertEquals(515, paces().get(0).getTimes());
    }

    @Test
    public void modeWithoutDistanceShowsCaloriesAndNoPace() {
        PreferencesHelper.getInstance().setMetricSystem(true);
        load(store(2));
        assertEquals("123", shown("showTvValue"));
        assertNull(shown.get("showTvDistance"));
        assertNull(shown.get("showListPace"));
    }

    private long store(int mode) {
        Sport sport = new Sport();
        sport.setMode(mode);
        sport.setStartTimestamp(1709542800L);
        sport.setDistance(5439);
        sport.setDuration(3725);
        sport.setCalories(123456);
        sport.setAverageEveryKMTime(330);
        long id = DBHelper.getInstance().getSportBox().put(sport);
        DBHelper.getInstance().getSportSpeedBox().put(speed(0, 320), speed(0, 340), speed(1, 515));
        return id;
    }

    private static SportSpeed speed(int type, int value) {
        SportSpeed speed = new SportSpeed();
        speed.setStartTimestamp(1709542800L);
        speed.setType(type);
        speed.setValue(value);
        return speed;
    }

    private void load(long id) {
        new SportDetailPresenter(ViewRecorder.of(SportDetailContract.View.class, shown), id).onLoadData();
    }

    private Object shown(String method) {
        return shown.get(method)[0];
    }

    @SuppressWarnings("unchecked")
    private List<SportSpeedEntry> paces() {
        return (List<SportSpeedEntry>) shown("showListPace");
    }
}
