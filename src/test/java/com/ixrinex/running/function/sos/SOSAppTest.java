package com.ixrinex.running.function.sos;

import static com.ixrinex.running.function.Screens.awaitSetting;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrinex.running.ProgramStart;
import com.ixrinex.running.R;
import com.ixrinex.running.function.Screens;
import com.ixrinex.running.function.contacts.PhoneContacts;
import com.ixrinex.watch.WatchGattShadow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;

/** From the Install tab: the SOS switch (0x56) and the SOS contact picked from the phone's contacts (0x54) reach the watch. */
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

    @Test
    public void sosContactFromThePhone() throws Exception {
        program = new ProgramStart();
        PhoneContacts.install();
        program.startMain();
        program.bind();
        ProgramStart.click(program.main, R.id.ll_install_sos_contacts);
        SOSActivity screen = program.next(SOSActivity.class);
        ProgramStart.click(screen, R.id.setting_sos_ll);
        ProgramStart.click(screen, R.id.add_sos);
        SOSAddActivity add = program.next(SOSAddActivity.class);
        RecyclerView list = add.findViewById(R.id.rv_contacts_list);
        ProgramStart.until(() -> list.getAdapter().getItemCount() > 5);
        Screens.tap(Screens.row(list, 3).findViewById(R.id.checkBox_contacts));   // A 阿明, L 李四
        ProgramStart.click(add, R.id.toolbar_theme_menu);
        ProgramStart.until(() -> program.watch.settings.containsKey(0x54));
        assertEquals("\u0001\u0001\u0006李四\u000b13800000004", new String(program.watch.settings.get(0x54), StandardCharsets.UTF_8));
    }
}
