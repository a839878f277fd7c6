/*
 * Opens the heart-rate detail screen from its Home card and checks the day's maximum and minimum.
 * It then runs a measurement whose simulated result must become the new maximum.
 */
package com.ixrinex.running.function.detailshr;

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
public class HRDetailAppTest {
    HealthProgram health;

    @After
    public void tearDown() {
        health.close();
    }

    /** The Home card opens the day's readings; Measure sends 0x2A and the watch's result joins them. */
    @Test
    public void heartRateAndAMeasurement() throws Exception {
        health = new HealthProgram();
        // This is seeded before the card opens, so the watch answers the later measurement with
        // 130, which is above the synced maximum of 120.
        health.program.watch.measurements.put(0x24, new int[]{130});
        HRDetailActivity a = health.card(3, HRDetailActivity.class);
        ProgramStart.until(() -> HealthProgram.text(a, R.id.tv_detail_bs_max).equals("120"));
        assertEquals("70", HealthProgram.text(a, R.id.tv_detail_hr_min));
        health.measure(a, R.id.tv_detail_hr_measure, 0x2A);
        HealthProgram.shows(() -> HealthProgram.text(a, R.id.tv_detail_bs_max).equals("130"));
    }
}
