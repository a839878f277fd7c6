/*
 * Drives one short run on Robolectric and checks what TrackService stored of it, from start to
 * end. The fine-location permission and the GPS provider are both switched on, the service is
 * created, and a TrackPresenter gets a recorded view. A start event and startSport begin the run.
 * One fix is simulated and the main looper is drained, which leaves one stored track point. A stop
 * event and removeSportData then must leave both the sport and the track queries empty. tearDown
 * detaches the presenter before it destroys the service.
 */
package com.ixrinex.running.function.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.ixrinex.running.bean.EventTrackService;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.function.ViewRecorder;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** A run that covered no way is not kept: ending it removes what TrackService stored of it. */
@RunWith(RobolectricTestRunner.class)
public class TrackRunAppTest {
    private ServiceController<TrackService> service;
    private TrackPresenter presenter;

    /**
     * Runs after every test. The presenter is detached first, so the service is destroyed with no
     * view still attached to it.
     */
    @After
    public void tearDown() {
        presenter.detachView();
        service.destroy();
    }

    @Test
    public void runWithoutDistanceIsRemoved() {
        // The permission and the enabled provider are both set before buildService().create(), so
        // they are already in place when the service starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager gps = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        service = Robolectric.buildService(TrackService.class).create();
        // The view is a ViewRecorder over TrackContract.View, so the presenter runs without any
        // fragment.
        presenter = new TrackPresenter(ViewRecorder.of(TrackContract.View.class, new HashMap<>()));
        // as TrackFragment starts a run
        EventBus.getDefault().post(new EventTrackService(EventTrackService.EVENT_START));
        presenter.startSport();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.0);
        fix.setLongitude(121.0);
        shadowOf(gps).simulateLocation(fix);
        // Draining the main looper runs the work that the simulated fix posted there, before the
        // track table is counted.
        shadowOf(Looper.getMainLooper()).idle();
        // After one fix there is exactly one track row, and the run is still not worth keeping
        // because isSaveSport is false.
        assertEquals(1, DBHelper.getInstance().getGPSSportTrackQuery().build().count());
        assertFalse(presenter.isSaveSport());

        // as TrackFragment ends it when isSaveSport is false
        EventBus.getDefault().post(new EventTrackService(EventTrackService.EVENT_STOP));
        presenter.removeSportData();
        assertTrue(presenter.isResetTime());
        // Both the sport row and its track points must be gone, not only the track points.
        assertEquals(0, DBHelper.getInstance().getGPSSportQuery().build().count());
        assertEquals(0, DBHelper.getInstance().getGPSSportTrackQuery().build().count());
    }
}
