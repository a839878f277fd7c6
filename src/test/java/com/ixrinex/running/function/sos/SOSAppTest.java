package com.ixrinex.running.function.sos;

import static com.ixrinex.running.function.Screens.awaitSetting;

import com.ixrinex.running.ProgramStart;
import com.ixrinex.running.R;
import com.ixrinex.watch.WatchGattShadow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J32 from the Install tab: the SOS switch reaches the watch (0x56). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WatchGattShadow.class)
public class SOSAppTest {
    ProgramStart program;

    @After
    public void tearDown() {
        program.close();
    }

    @Test
    public void sosSwitchOn() throws Exception {
        program = new ProgramStart();
        program.startMain();
        program.bind();
        ProgramStart.click(program.main, R.id.ll_install_sos_contacts);
        SOSActivity screen = program.next(SOSActivity.class);
        ProgramStart.click(screen, R.id.bt_sos_state);
        awaitSetting(program.watch, 0x56, 1);
    }
}
