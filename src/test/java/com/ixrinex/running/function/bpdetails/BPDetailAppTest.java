/*
 * Opens the pressure screen from its Home card on a HealthProgram watch. It checks the day's
 * reading, then a measurement, and separately that rotating the screen keeps one fragment showing
 * that reading. Each test builds its own HealthProgram, and tearDown closes it.
 */
package com.ixrinex.running.function.bpdetails;

import static org.junit.Assert.assertEquals;

import com.ixrinex.running.ProgramStart;
import com.ixrinex.running.R;
import com.ixrinex.running.function.HealthProgram;
import com.ixrinex.watch.WatchGattShadow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WatchGattShadow.class)
public class BPDetailAppTest {
    HealthProgram health;

    @After
    public void tearDown() {
        health.close();
    }

    /** The Home card opens the day's readings; Measure asks the watch for pressure and shows its result. */
    @Test
    public void pressureAndAMeasurement() throws Exception {
        health = new HealthProgram();
        // The watch answers the lower value first: 75 and 118 show as 118/75.
        health.program.watch.measurements.put(0x25, new int[]{75, 118});
        BPDetailActivity a = health.card(4, BPDetailActivity.class);
        // The day's record of 80 and 120 shows as 120/80, the higher value first.
        ProgramStart.until(() -> HealthProgram.text(a, R.id.tv_bp_value).equals("120/80"));
        health.measure(a, R.id.tv_detail_bp_measure, 0x2A);
        HealthProgram.shows(() -> HealthProgram.text(a, R.id.tv_bp_value).equals("118/75"));
    }

    /** Rotated, the screen keeps its one fragment, which still shows the day's reading. */
    @Test
    public void rotationKeepsTheReading() throws Exception {
        health = new HealthProgram();
        // recreate rebuilds the screen as a rotation would and returns the new activity.
        BPDetailActivity a = health.program.recreate(health.card(4, BPDetailActivity.class));
        // Exactly one fragment in the container shows the rotation added no second fragment.
        assertEquals(1, a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.fragment_activity_stencil).count());
        // The rebuilt screen loads the day's reading again.
        ProgramStart.until(() -> HealthProgram.text(a, R.id.tv_bp_value).equals("120/80"));
    }
}
