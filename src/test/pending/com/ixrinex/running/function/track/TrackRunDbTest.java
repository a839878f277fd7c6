package com.ixrinex.running.function.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.ixrinex.data.bean.GPSSport;
import com.ixrinex.data.bean.GPSSportTrack;
import com.ixrinex.running.bean.EventTrackService;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.function.trackhistory.TrackHistoryContract;
import com.ixrinex.running.function.trackhistory.TrackHistoryPresenter;
import com.ixrinex.running.function.trackmap.TrackMapContract;
import com.ixrinex.running.function.trackmap.TrackMapPresenter;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** A GPS run recorded by TrackService from fixes fed through the location shadow, then found in the history and on the map. */
@RunWith(RobolectricTestRunner.class)
public class TrackRunDbTest {
    private ServiceController<TrackService> service;
    private TrackPresenter presenter;
    private LocationManager locationManager;
    private GPSSport shown;
    private List<GPSSport> history;
    private List<GPSSportTrack> track;
    private String historyDistance;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        PreferencesHelper prefs = PreferencesHelper.getInstance();
        prefs.setMetricSystem(true);
        prefs.setGender(0);
        prefs.setHeight(175);
        prefs.setWeight(60);
        service = Robolectric.buildService(TrackService.class).create();
        presenter = new TrackPresenter(new TrackContract.View() {
            public void setPresenter(TrackContract.Presenter p) { }
            public void showDistanceUnit(boolean isMetric) { }
            public void showSportData(GPSSport gpsSport, boolean isMetric) { shown = gpsSport; }
            public void showUpdateSecond(int second) { }
            public void promptStopSportDialog(boolean isSave) { }
        });
        presenter.onLoadData();
        // as TrackFragment starts a run
        EventBus.getDefault().post(new EventTrackService(EventTrackService.EVENT_START));
        presenter.startSport();
    }

    @After
    public void tearDown() {
        presenter.detachView();
        service.destroy();
        RxJavaPlugins.reset();
    }

    @Test
    public void runIsStoredFoundByDayAndShownOnTheMap() {
        fix(31.0000);
        fix(31.0009);
        fix(31.0018);
        // about 100 m from fix to fix, 30 s apart: 200 m, 90 s after the start, 107 cm strides
        assertEquals(200, shown.getTotalDistance(), 1);
        assertEquals(90, shown.getTotalTime());
        assertEquals(450, shown.getTotalKmTime());
        assertEquals(186, shown.getTotalSteps());
        assertEquals(12432, shown.getTotalCalorie(), 20);
        assertTrue(presenter.isSaveSport());
        EventBus.getDefault().post(new EventTrackService(EventTrackService.EVENT_STOP));
        presenter.stopSport();
        assertTrue(presenter.isResetTime());

        new TrackHistoryPresenter(new TrackHistoryContract.View() {
            public void setPresenter(TrackHistoryContract.Presenter p) { }
            public void showTvDate(String dateStr) { }
            public void showTvDistance(String distance) { historyDistance = distance; }
            public void showTvDistanceUnit(String unit) { }
            public void showRvTrackList(List<GPSSport> list) { history = list; }
            public void showToast(String text) { }
        }).onLoadData();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, history.size());
        assertEquals(presenter.getSportTimeStamp(), history.get(0).getTimeStamp());
        assertEquals("0.2", historyDistance);

        new TrackMapPresenter(new TrackMapContract.View() {
            public void setPresenter(TrackMapContract.Presenter p) { }
            public void dateVisibleChange(boolean b) { }
            public void showToast(String string) { }
            public void showSportTrack(List<GPSSportTrack> trackList) { track = trackList; }
            public void showSport(GPSSport sport, boolean flag) { }
        }, presenter.getSportTimeStamp(), true, null).onLoadData();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, track.size());
        assertEquals(31.0018, track.get(2).getLatitude(), 1e-9);
    }

    @Test
    public void wayDuringAPauseIsNotCounted() {
        fix(31.0000);
        presenter.pauseSport();
        fix(31.0100);
        presenter.startSport();
        fix(31.0200);
        fix(31.0209);
        assertEquals(100, shown.getTotalDistance(), 1);
        assertEquals(3, DBHelper.getInstance().getGPSSportTrackQuery().build().count());
    }

    @Test
    public void runWithoutDistanceIsRemoved() {
        fix(31.0000);
        assertFalse(presenter.isSaveSport());
        EventBus.getDefault().post(new EventTrackService(EventTrackService.EVENT_STOP));
        presenter.removeSportData();
        assertTrue(presenter.isResetTime());
        assertEquals(0, DBHelper.getInstance().getGPSSportQuery().build().count());
        assertEquals(0, DBHelper.getInstance().getGPSSportTrackQuery().build().count());
    }

    /** A fix 30 s after the last one, due north of the one before. */
    private void fix(double latitude) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(121.0);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
