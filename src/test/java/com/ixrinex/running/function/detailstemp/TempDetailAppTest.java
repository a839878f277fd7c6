/*
 * Feeds the simulated watch a fixed set of today's temperature readings, syncs them into the
 * database, then opens the temperature detail screen and measures. The watch's readings are in
 * hundredths and are shown with one decimal: 3700 shows as "37.0", and a measured 3720 as "37.2".
 * The second test only checks that a measurement survives the screen being paused and resumed.
 */
package com.ixrinex.running.function.detailstemp;

import static org.junit.Assert.assertEquals;

import com.control.recycler.BaseTurboAdapter;
import com.ixrinex.data.bean.Temperature_;
import com.ixrinex.running.ProgramStart;
import com.ixrinex.running.R;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.function.HealthProgram;
import com.ixrinex.watch.WatchGattShadow;

import androidx.recyclerview.widget.RecyclerView;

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

    /**
     * A second sync of the day updates the three readings in place; the Home card opens them; Measure sends
     * 0x33 and the watch's result joins them.
     */
    @Test
    public void temperatureAndAMeasurement() throws Exception {
        health = new HealthProgram();
        // Clears the simulated watch's 0x32 history before today() puts in the three readings used
        // here.
        health.program.watch.history.remove(0x32);
        health.today(0x32, new int[]{30, 3300, 3500}, new int[]{60, 3300, 3650}, new int[]{120, 3300, 3700});
        health.sync();
        // The newest reading, 3700, must reach the box before the rows are counted, so the count
        // of three is not read in the middle of the sync.
        ProgramStart.until(() -> DBHelper.getInstance().getTemperatureBox().query().equal(Temperature_.value, 3700).build().count() > 0);
        assertEquals(3, DBHelper.getInstance().getTemperatureBox().count());
        health.program.watch.measurements.put(0x32, new int[]{3400, 3720});
        TempDetailActivity a = health.card(6, TempDetailActivity.class);
        ProgramStart.until(() -> HealthProgram.text(a, R.id.tv_detail_temp_max).equals("37.0"));
        RecyclerView list = a.findViewById(R.id.rv_details_temp);
        // The list holds one row per stored reading, so it has three.
        assertEquals(3, ((BaseTurboAdapter<?, ?>) list.getAdapter()).getData().size());
        health.measure(a, R.id.tv_detail_temp_measure, 0x33);
        HealthProgram.shows(() -> HealthProgram.text(a, R.id.tv_detail_temp_max).equals("37.2"));
    }

    /** A measurement goes on when the screen is covered and shown again, and ends with Measure on the button. */
    @Test
    public void measurementOutlivesAPause() throws Exception {
        health = new HealthProgram();
        TempDetailActivity a = health.card(6, TempDetailActivity.class);
        health.measure(a, R.id.tv_detail_temp_measure, 0x33);
        health.program.resume(a);
        ProgramStart.until(() -> HealthProgram.text(a, R.id.tv_detail_temp_measure).equals(a.getString(R.string.detail_measure)));
    }
}
