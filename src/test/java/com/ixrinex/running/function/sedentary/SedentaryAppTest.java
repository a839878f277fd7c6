package com.ixrinex.running.function.sedentary;

import static com.ixrinex.running.function.Screens.awaitSetting;

import android.widget.CompoundButton;

import com.ixrinex.running.ProgramStart;
import com.ixrinex.running.R;
import com.ixrinex.watch.WatchGattShadow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J25 sedentary reminder from the Install tab; the watch then holds it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WatchGattShadow.class)
public class SedentaryAppTest {
    ProgramStart program;

    @Before
    public void setUp() throws Exception {
        program = new ProgramStart();
        program.startMain();
        program.bind();
        program.awaitSync();
    }

    @After
    public void tearDown() {
        program.close();
    }

    @Test
    public void sedentaryOnTuesdayOff() {
        ProgramStart.click(program.main, R.id.ll_install_sedentary);
        SedentaryActivity screen = program.next(SedentaryActivity.class);
        ((CompoundButton) screen.findViewById(R.id.tb_sedentary_switch)).toggle();
        ProgramStart.click(screen, R.id.tv_remind_repeat_tue);
        ProgramStart.click(screen, R.id.toolbar_theme_menu);
        awaitSetting(program.watch, 0x04, 1, 9, 0, 18, 0, 0x7D, 60, 0);   // the watch's days and interval, Tuesday off
    }
}
