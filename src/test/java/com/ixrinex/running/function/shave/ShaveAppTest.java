/*
 * Preloads the simulated watch with the shave function and two 0x39 records, starts and binds the
 * app, and shows the Install tab. It waits until both records are in the database, then turns the
 * shave switch on and expects a 0x53 setting of 1. Finally it opens the record screen and checks
 * its list count and the largest stored start time.
 */
package com.ixrinex.running.function.shave;

import static com.ixrinex.running.function.Screens.awaitSetting;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixrinex.running.ProgramStart;
import com.ixrinex.running.R;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.watch.WatchGattShadow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** From the Install tab: the shave switch (0x53) and the watch's shave records (0x39) listed newest first. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WatchGattShadow.class)
public class ShaveAppTest {
    ProgramStart program;

    @After
    public void tearDown() {
        program.close();
    }

    @Test
    public void switchOnAndRecords() throws Exception {
        program = new ProgramStart();
        program.watch.functionConfig1 = 0x2000000;   // a shaver
        // Start and end times, then a length that equals end minus start: 120 here and 300 below.
        program.watch.addRecord(0x39, 1_700_000_000, 1_700_000_120, 120);
        program.watch.addRecord(0x39, 1_700_090_000, 1_700_090_300, 300);
        program.startMain();
        program.bind();
        ((ViewPager) program.main.findViewById(R.id.vp_main)).setCurrentItem(1);   // the Install tab shown
        // Both records are stored before the switch is touched, so turning it on is not what
        // fetches them.
        ProgramStart.until(() -> DBHelper.getInstance().getShaveRecordBox().count() == 2);   // asked for while the switch is off
        ProgramStart.click(program.main, R.id.iv_switch);
        awaitSetting(program.watch, 0x53, 1);

        ProgramStart.click(program.main, R.id.ll_install_shave_record);
        ShaveRecordActivity screen = program.next(ShaveRecordActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_shave_record);
        // Both watch records appear as rows on the record screen.
        assertEquals(2, list.getAdapter().getItemCount());
        // The later record's start, 1_700_090_000, must be the largest stored start time.
        assertEquals(1_700_090_000L, DBHelper.getInstance().getShaveRecordBox().getAll().stream()
                .mapToLong(r -> r.getStartTime()).max().getAsLong());
    }
}
