package com.ixrinex.running.function;

import static com.ixrinex.running.function.Screens.awaitSetting;

import static org.junit.Assert.assertArrayEquals;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrinex.running.ProgramStart;
import com.ixrinex.running.R;
import com.ixrinex.running.function.disturb.DisturbActivity;
import com.ixrinex.running.function.drink.DrinkActivity;
import com.ixrinex.running.function.sedentary.SedentaryActivity;
import com.ixrinex.watch.WatchGattShadow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** Sedentary reminder, do not disturb, drink reminder and its alarms from the Install tab; the watch then holds each. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WatchGattShadow.class)
public class RemindersAppTest {
    /**
     * Set anew in setUp for each test and closed in tearDown.
     */
    ProgramStart program;

    @Before
    public void setUp() throws Exception {
        program = new ProgramStart();
        program.startMain();
        program.bind();
        // Waits for the first sync, so later waits on the watch's settings are not met by the
        // sync's own writes.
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
        // 0x7D is 0b1111101: all seven day bits but bit 1, the one the Tuesday tap cleared.
        awaitSetting(program.watch, 0x04, 1, 9, 0, 18, 0, 0x7D, 60, 0);   // the watch's days and interval, Tuesday off
    }

    @Test
    public void disturbOn() {
        ProgramStart.click(program.main, R.id.ll_install_disturb);
        DisturbActivity screen = program.next(DisturbActivity.class);
        ((CompoundButton) screen.findViewById(R.id.tb_disturb_switch)).toggle();
        ProgramStart.click(screen, R.id.toolbar_theme_menu);
        // The first byte is the switch, followed by start and end hours and minutes.
        awaitSetting(program.watch, 0x05, 1, 22, 0, 7, 0);   // on, the watch's 22:00 to 07:00
    }

    /** On a phone of 360x740 dp, which shows half of the alarms: alarm 1 on, the list scrolled to the end and back. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void drinkOnWithItsAlarms() {
        ProgramStart.click(program.main, R.id.ll_install_drink);
        DrinkActivity screen = program.next(DrinkActivity.class);
        ((CompoundButton) screen.findViewById(R.id.tb_drink_switch)).toggle();
        RecyclerView list = screen.findViewById(R.id.rv_drink_list);
        ((CompoundButton) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tb_item_drink)).toggle();
        // Scrolling to the last of the eight alarms and back rebinds row 0, so the assertion below
        // shows that its toggle outlived the rebinding.
        list.scrollToPosition(7);
        ProgramStart.idle();
        list.scrollToPosition(0);
        ProgramStart.idle();
        // One Monday tap sets the day mask of every alarm: both entries checked below end in 1.
        ProgramStart.click(screen, R.id.tv_remind_repeat_mon);
        ProgramStart.click(screen, R.id.toolbar_theme_menu);
        awaitSetting(program.watch, 0x14, 1);
        // 41 bytes is a count byte plus eight five-byte alarms: 1 + 8 × 5.
        ProgramStart.until(() -> program.watch.settings.get(0x03).length == 41);   // eight drink alarms of type 3
        byte[] alarms = Arrays.copyOf(program.watch.settings.get(0x03), 11);
        // The count 8, then type 3, on, 07:00, Monday; then the second alarm: type 3, off, 09:00,
        // Monday.
        assertArrayEquals(new byte[]{8, 3, 1, 7, 0, 1, 3, 0, 9, 0, 1}, alarms);   // the first on at 07:00, Mondays
    }
}
