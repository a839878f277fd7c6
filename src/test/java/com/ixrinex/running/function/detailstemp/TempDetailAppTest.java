package com.ixrinex.running.function.detailstemp;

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
public class TempDetailAppTest {
    HealthProgram health;

    @After
    public void tearDown() {
        health.close();
    }

    /** J19: the Home card opens the day's readings; Measure sends 0x33 and the watch's result joins them. */
    @Test
    public void temperatureAndAMeasurement() throws Exception {
        health = new HealthProgram();
        health.program.watch.measurements.put(0x32, new int[]{3400, 3720});
        TempDetailActivity a = health.card(6, TempDetailActivity.class);
        ProgramStart.until(() -> HealthProgram.text(a, R.id.tv_detail_temp_max).equals("36.5"));
        health.measure(a, R.id.tv_detail_temp_measure, 0x33);
        HealthProgram.shows(() -> HealthProgram.text(a, R.id.tv_detail_temp_max).equals("37.2"));
    }
}
