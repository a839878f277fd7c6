/*
 * HealthProgram opens SleepDetailActivity from the Home card at position 2 over its preloaded
 * nights. The test waits for the week's averages, then switches to the month tab and waits for the
 * date label to show the current month. From the method comment, light runs 01:00–03:00 and deep
 * 03:00–06:00, giving 2 h light, 3 h deep and 5 h in all.
 */
package com.ixrinex.running.function.sleepdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixrinex.running.ProgramStart;
import com.ixrinex.running.R;
import com.ixrinex.running.function.HealthProgram;
import com.ixrinex.watch.WatchGattShadow;
import com.ixrinex.running.utils.BtPactUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WatchGattShadow.class)
public class SleepDetailAppTest {
    HealthProgram health;

    @After
    public void tearDown() {
        health.close();
    }

    /** The Home card opens this week's nights (01:00 light, 03:00 deep, 06:00 awake), then the month. */
    @Test
    public void sleepByWeekAndMonth() throws Exception {
        health = new HealthProgram();
        SleepDetailActivity a = health.card(2, SleepDetailActivity.class);
        // Data loads asynchronously, so the test waits for the total text rather than reading it
        // at once.
        ProgramStart.until(() -> HealthProgram.text(a, R.id.tv_detail_sleep_total).equals("Average sleep 5h0min"));
        assertEquals("Average deep sleep 3h0min", HealthProgram.text(a, R.id.tv_detail_sleep_deep));
        ProgramStart.click(a, R.id.tv_tab_month_v2);
        // The month label must equal the first seven characters of the current date string with
        // dashes turned into slashes.
        ProgramStart.until(() -> HealthProgram.text(a, R.id.tv_date_content).equals(BtPactUtil.getCurDateStr().substring(0, 7).replace('-', '/')));
        // The month shows the same nights, so its light average is also 2 h.
        assertEquals("Average light sleep 2h0min", HealthProgram.text(a, R.id.tv_detail_sleep_light));
    }
}
