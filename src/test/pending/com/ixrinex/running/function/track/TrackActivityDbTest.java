package com.ixrinex.running.function.track;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.widget.TextView;

import com.ixrinex.running.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The run screen as MainActivity's home_track item opens it. */
@RunWith(RobolectricTestRunner.class)
public class TrackActivityDbTest {

    @Test
    public void asksForFineLocationAndShowsAnEmptyRun() {
        TrackActivity activity = Robolectric.buildActivity(TrackActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, request.requestedPermissions);
        assertEquals("00:00:00", ((TextView) activity.findViewById(R.id.tv_track_timing)).getText().toString());
        // no run going on: the home arrow leaves
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
