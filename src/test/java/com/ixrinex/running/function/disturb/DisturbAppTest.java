package com.ixrinex.running.function.disturb;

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

/** J26 do not disturb from the Install tab; the watch then holds it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WatchGattShadow.class)
public class DisturbAppTest {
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
    public void disturbOn() {
        ProgramStart.click(program.main, R.id.ll_install_disturb);
        DisturbActivity screen = program.next(DisturbActivity.class);
        ((CompoundButton) screen.findViewById(R.id.tb_disturb_switch)).toggle();
        ProgramStart.click(screen, R.id.toolbar_theme_menu);
        awaitSetting(program.watch, 0x05, 1, 22, 0, 7, 0);   // on, the watch's 22:00 to 07:00
    }
}
