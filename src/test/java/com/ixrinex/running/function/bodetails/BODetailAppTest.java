/*
 * Opens the oxygen screen from its Home card on a HealthProgram watch. It checks the day's
 * reading, then measures and waits for the new one. The measured value comes from the watch's
 * measurements map, filled before the tap.
 */
package com.ixrinex.running.function.bodetails;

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
public class BODetailAppTest {
    HealthProgram health;

    @After
    public void tearDown() {
        health.close();
    }

    /** The Home card opens the day's readings; Measure asks the watch for oxygen and shows its result. */
    @Test
    public void oxygenAndAMeasurement() throws Exception {
        health = new HealthProgram();
        // The value the watch returns for the next oxygen measurement.
        health.program.watch.measurements.put(0x26, new int[]{98});
        BODetailActivity a = health.card(5, BODetailActivity.class);
        // 96% comes from the day's oxygen record of 96 that HealthProgram stores.
        ProgramStart.until(() -> HealthProgram.text(a, R.id.tv_bo_value).equals("96%"));
        health.measure(a, R.id.tv_detail_bo_measure, 0x2A);
        // The result shows only after the screen's timed reload, so the clock must run on.
        HealthProgram.shows(() -> HealthProgram.text(a, R.id.tv_bo_value).equals("98%"));
    }
}
