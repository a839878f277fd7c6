/*
 * Opens the track screen from the main menu and records a GPS run through Robolectric's location
 * shadow. The run starts and resumes through the map chooser dialog, and fixes arrive both while
 * running and while paused. Ending the run must drop the location listener and the notification.
 * The saved run is then found under each history tab and opened on the map. Each fix moves the
 * run's clock ten seconds.
 */
package com.ixrinex.running.function.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrinex.running.ProgramStart;
import com.ixrinex.running.R;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.function.trackhistory.TrackHistoryActivity;
import com.ixrinex.running.function.trackmap.TrackMapActivity;
import com.ixrinex.watch.WatchGattShadow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import java.time.Duration;

/** A GPS run from MainActivity's track menu, recorded by TrackService in the foreground, then in the history and on the map. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WatchGattShadow.class)
public class TrackAppTest {
    ProgramStart program;
    /**
     * This is kept in a field so that fix() can post locations.
     */
    ShadowLocationManager gps;

    @After
    public void tearDown() {
        program.close();
    }

    /** A fix 0.009 degree (about 1 km) north per step, ten seconds after the last. */
    void fix(int step) {
        // Latitude is 31 + step * 0.009 at longitude 121; the elapsed time comes from SystemClock,
        // which the idle below moves ten seconds while running the work the fix posted.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(31 + step * 0.009);
        location.setLongitude(121);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        gps.simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    static void tap(int id) {
        // Acts on the dialog opened last, then lets the work its click posted run.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        ProgramStart.idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void runRecordedThenInHistoryAndOnMap() throws Exception {
        program = new ProgramStart();
        PreferencesHelper.getInstance().setMetricSystem(true);       // the settings helper outlives earlier tests
        gps = shadowOf((LocationManager) program.app.getSystemService(Context.LOCATION_SERVICE));
        NotificationManager notifications = (NotificationManager) program.app.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(program.startMain()).clickMenuItem(R.id.menu_home_track);
        TrackActivity track = program.next(TrackActivity.class);

        ProgramStart.click(track, R.id.img_track_pause);
        tap(R.id.tv_gdmap);                                            // the map chooser starts the run
        // Starting the run registers exactly one location listener.
        assertEquals(1, gps.getRequestLocationUpdateListeners().size());
        // The notification is looked up under the id R.string.app_name.
        assertEquals(track.getString(R.string.track_run_title),
                shadowOf(notifications).getNotification(R.string.app_name).extras.getString("android.title"));
        fix(0);
        fix(1);
        fix(2);
        ProgramStart.click(track, R.id.img_track_pause);              // paused: the way to step 5 is not counted
        fix(5);
        ProgramStart.click(track, R.id.img_track_pause);
        tap(R.id.tv_gdmap);
        // After resuming, the first fix is again step 5, so counting restarts there.
        fix(5);
        fix(6);
        // The counted legs are 0 to 1 to 2 and 5 to 6, 3 km. Five running fixes give 5 × 10 s = 50
        // s, leaving out the paused fix's 10 s.
        assertEquals("3.0", text(track, R.id.tv_track_distance));
        assertEquals("00:00:50", text(track, R.id.tv_track_timing));

        ProgramStart.click(track, R.id.img_track_stop);
        assertEquals("End this run? It will be saved.", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_message)).getText().toString());
        tap(R.id.tv_dialog_negative);                                  // end the run
        // Ending the run stops location updates and clears the notification.
        assertTrue(gps.getRequestLocationUpdateListeners().isEmpty());
        assertEquals(0, shadowOf(notifications).size());

        shadowOf(track).clickMenuItem(R.id.menu_track_history);
        TrackHistoryActivity history = program.next(TrackHistoryActivity.class);
        RecyclerView runs = history.findViewById(R.id.rv_track_detail_list);
        // The run happened today, so week, month and day each list it once.
        for (int tab : new int[]{R.id.tv_tab_week, R.id.tv_tab_month, R.id.tv_tab_day}) {
            ProgramStart.click(history, tab);
            ProgramStart.until(() -> runs.getAdapter().getItemCount() == 1);
            assertEquals("3.0", text(history, R.id.tv_track_detail_distance));
        }
        // Without layout RecyclerView binds no view holders, and the lookup below would return
        // null.
        runs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        runs.layout(0, 0, 1080, 1920);
        runs.findViewHolderForAdapterPosition(0).itemView.performClick();
        TrackMapActivity map = program.next(TrackMapActivity.class);
        ProgramStart.until(() -> text(map, R.id.tv_track_map_distance).equals("3.0"));
        // 50 s over 3 km is about 16.7 s per km, shown as 00'17".
        assertEquals("00'17\"", text(map, R.id.tv_track_map_kmtime));
        assertEquals("00:00:50", text(map, R.id.tv_track_map_duration));
        assertEquals(View.VISIBLE, map.findViewById(R.id.ll_track_date).getVisibility());
    }
}
