/*
 * Walks the Mine tab's user-info flow against a simulated watch. It opens the personal screen,
 * then the portrait screen, picks a picture, saves it and checks that a non-empty file sits at the
 * stored portrait path. Back on the personal screen it enters a name, checks female and saves. The
 * watch must then hold a 0x00 setting built from stored preferences, and the name must be stored.
 */
package com.ixrinex.running.function.personal;

import static com.ixrinex.running.function.Screens.awaitSetting;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.RadioButton;

import com.ixrinex.running.ProgramStart;
import com.ixrinex.running.R;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.function.portrait.PortraitActivity;
import com.ixrinex.watch.WatchGattShadow;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** From the Mine tab: name and gender saved and sent as the user info (0x00); a portrait chosen on its screen is saved. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WatchGattShadow.class)
public class PersonalAppTest {
    ProgramStart program;

    @After
    public void tearDown() {
        program.close();
    }

    @Test
    public void nameAndGenderToTheWatch() throws Exception {
        program = new ProgramStart();
        program.startMain();
        program.bind();
        ProgramStart.click(program.main, R.id.tv_mine_user_info);
        PersonalActivity screen = program.next(PersonalActivity.class);
        ProgramStart.click(screen, R.id.ll_personal_portrait);
        PortraitActivity portrait = program.next(PortraitActivity.class);
        ProgramStart.click(portrait, R.id.img_portrait_female2);
        ProgramStart.click(portrait, R.id.toolbar_theme_menu);     // saved as a picture whose path is stored
        // File.length() is 0 for a missing file as well as an empty one, so a positive length
        // shows the portrait file was written and has content.
        assertTrue(new File(PreferencesHelper.getInstance().getPortraitPath()).length() > 0);
        // Returns to the same PersonalActivity instance held in screen, whose fields are edited
        // next.
        program.back();
        ((EditText) screen.findViewById(R.id.ed_personal_name)).setText("Ann");
        ((RadioButton) screen.findViewById(R.id.rb_personal_female)).setChecked(true);
        ProgramStart.click(screen, R.id.toolbar_theme_menu);
        PreferencesHelper prefs = PreferencesHelper.getInstance();
        // Age, step size, height and weight are read back from preferences instead of written as
        // constants, so the check holds whatever values those preferences carry.
        awaitSetting(program.watch, 0x00, 1, prefs.getAge(), prefs.getStepSize(), prefs.getHeight(), prefs.getWeight(), 0);
        // The name is checked in preferences; it does not appear among the 0x00 values awaited
        // above.
        assertEquals("Ann", prefs.getUsrName());
    }
}
