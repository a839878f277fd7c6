package com.ixrinex.running.function.track;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrinex.data.bean.GPSSport;
import com.ixrinex.running.bean.EventTrackService;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.ProgramStart;
import com.ixrinex.running.R;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.function.trackhistory.TrackHistoryActivity;
import com.ixrinex.running.function.trackmap.TrackMapActivity;
import com.ixrinex.running.main.MainActivity;

import com.ixrinex.watch.WatchGattShadow;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** GPS runs recorded by TrackService from fixes fed through the location shadow. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WatchGattShadow.class)
public class TrackRunAppTest {
    private ProgramStart program;
    private ActivityController<TrackActivity> runScreen;
    private ServiceController<TrackService> service;
    private TrackPresenter presenter;
    private LocationManager locationManager;
    private GPSSport shown;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        PreferencesHelper prefs = PreferencesHelper.getInstance();
        prefs.setMetricSystem(true);
        prefs.setGender(0);
        prefs.setHeight(175);
        prefs.setWeight(60);
    }

    @After
    public void tearDown() {
        if (program != null) {
            runScreen.destroy();
            program.close();
        }
        if (presenter != null) {
            presenter.detachView();
            service.destroy();
        }
        RxJavaPlugins.reset();
    }

    /** J22: from the launcher to Home's run item, the run, its history, the map screen. */
    @Test
    public void runFromTheRunScreenIsFoundInTheHistoryAndOnTheMap() throws Exception {
        program = new ProgramStart();
        MainActivity main = program.startMain();
        shadowOf(program.app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(main).clickMenuItem(R.id.menu_home_track);
        // built here so that tearDown can destroy it: its presenter and TrackService leave EventBus
        runScreen = Robolectric.buildActivity(TrackActivity.class, shadowOf(program.app).getNextStartedActivity()).setup();
        TrackActivity run = runScreen.get();
        ProgramStart.idle();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                shadowOf(run).getLastRequestedPermission().requestedPermissions);
        shadowOf(program.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        run.findViewById(R.id.img_track_pause).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_gdmap).performClick();
        fix(31.0000);
        fix(31.0009);
        fix(31.0018);
        // about 100 m from fix to fix, 30 s apart: 200 m, 90 s after the start
        assertEquals("0.2", text(run, R.id.tv_track_distance));
        assertEquals("07'30\"", text(run, R.id.tv_track_pace));
        assertEquals("00:01:30", text(run, R.id.tv_track_timing));
        run.findViewById(R.id.img_track_stop).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_negative).performClick();
        shadowOf(run).clickMenuItem(R.id.menu_track_history);

        TrackHistoryActivity history = program.next(TrackHistoryActivity.class);
        assertEquals("0.2", text(history, R.id.tv_track_detail_distance));
        RecyclerView list = history.findViewById(R.id.rv_track_detail_list);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getChildCount());
        list.getChildAt(0).performClick();

        TrackMapActivity map = program.next(TrackMapActivity.class);
        assertEquals("0.2", text(map, R.id.tv_track_map_distance));
        assertEquals("00:01:30", text(map, R.id.tv_track_map_duration));
        assertEquals(3, DBHelper.getInstance().getGPSSportTrackQuery().build().count());
        // the run is over: the run screen's home arrow leaves
        shadowOf(run).clickMenuItem(android.R.id.home);
        assertTrue(run.isFinishing());
    }

    @Test
    public void wayDuringAPauseIsNotCounted() {
        startRun();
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
        startRun();
        fix(31.0000);
        assertFalse(presenter.isSaveSport());
        EventBus.getDefault().post(new EventTrackService(EventTrackService.EVENT_STOP));
        presenter.removeSportData();
        assertTrue(presenter.isResetTime());
        assertEquals(0, DBHelper.getInstance().getGPSSportQuery().build().count());
        assertEquals(0, DBHelper.getInstance().getGPSSportTrackQuery().build().count());
    }

    /** As TrackFragment starts a run. */
    private void startRun() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        service = Robolectric.buildService(TrackService.class).create();
        presenter = new TrackPresenter(new TrackContract.View() {
            public void setPresenter(TrackContract.Presenter p) { }
            public void showDistanceUnit(boolean isMetric) { }
            public void showSportData(GPSSport gpsSport, boolean isMetric) { shown = gpsSport; }
            public void showUpdateSecond(int second) { }
            public void promptStopSportDialog(boolean isSave) { }
        });
        presenter.onLoadData();
        EventBus.getDefault().post(new EventTrackService(EventTrackService.EVENT_START));
        presenter.startSport();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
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
