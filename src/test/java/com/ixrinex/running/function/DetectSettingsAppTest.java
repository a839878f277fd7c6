/*
 * Starts the app, binds the watch and switches to the Install tab. For each of the four monitoring
 * rows, save opens the row's screen, turns its switch on and taps the toolbar menu, then checks
 * that the stored Remind row of that type is enabled. It also checks the watch's setting for that
 * command: byte 0 is 1 and byte 1 equals the Remind's interval.
 */
package com.ixrinex.running.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.ixrinex.data.bean.Remind;
import com.ixrinex.data.bean.Remind_;
import com.ixrinex.running.ProgramStart;
import com.ixrinex.running.R;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.function.detectBo.BODetectActivity;
import com.ixrinex.running.function.detectbp.BPDetectActivity;
import com.ixrinex.running.function.detecthr.HRDetectActivity;
import com.ixrinex.running.function.detecttemp.TempDetectActivity;
import com.ixrinex.watch.WatchGattShadow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The four monitoring rows of Install, each switched on and saved: its Remind row and its command reach the watch. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WatchGattShadow.class)
public class DetectSettingsAppTest {
    ProgramStart program;

    @After
    public void tearDown() {
        program.close();
    }

    @Test
    public void monitoringSettingsReachTheWatch() throws Exception {
        program = new ProgramStart();
        // Set before the app starts and binds, ahead of any exchange with the watch.
        program.watch.functionConfig = 0x82007;
        program.startMain();
        program.bind();
        ((ViewPager) program.main.findViewById(R.id.vp_main)).setCurrentItem(1, false);
        save(R.id.ll_install_hr_detection, HRDetectActivity.class, R.id.tb_hr_detect_switch, 11, 0x0B);
        // The BO, BP and temperature screens share one switch id.
        save(R.id.ll_install_bo, BODetectActivity.class, R.id.tb_temp_detect_switch, 19, 0x07);
        save(R.id.ll_install_bp_detection, BPDetectActivity.class, R.id.tb_temp_detect_switch, 18, 0x12);
        save(R.id.ll_install_temp_detection, TempDetectActivity.class, R.id.tb_temp_detect_switch, 29, 0x1D);
    }

    private void save(int row, Class<? extends Activity> screen, int switchId, int remindType, int command) {
        // The row must be on the Install tab, which is why page 1 is selected first.
        ProgramStart.click(program.main, row);
        // Fails unless the click started exactly this screen.
        Activity activity = program.next(screen);
        // One click turns the switch on; the assertions below expect it enabled.
        activity.findViewById(switchId).performClick();
        // The toolbar menu saves, and click drains the looper so the database write and the
        // command finish first.
        ProgramStart.click(activity, R.id.toolbar_theme_menu);
        // Takes the first stored Remind of this type.
        Remind remind = DBHelper.getInstance().getRemindQuery().equal(Remind_.remindType, remindType).build().findFirst();
        assertTrue(remind.isEnable());
        assertEquals(1, program.watch.settings.get(command)[0]);
        // The mask reads the byte unsigned, so an interval of 200, stored as -56, still compares
        // equal.
        assertEquals(remind.getInterval(), program.watch.settings.get(command)[1] & 0xFF);
    }
}
