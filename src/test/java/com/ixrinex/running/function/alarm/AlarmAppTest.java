/*
 * Walks one alarm from the Install tab through adding, switching off, editing, switching on and
 * deleting. After each step it checks the list row and the alarm list the watch holds for command
 * 0x03. The watch's bytes are a count, then per alarm a type, an on flag, hour, minute and day
 * mask. After each save the test resumes the list screen so it reloads before its row is read.
 */
package com.ixrinex.running.function.alarm;

import static org.junit.Assert.assertEquals;
import static com.ixrinex.running.function.Screens.awaitSetting;
import static com.ixrinex.running.function.Screens.row;

import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.control.NumberPickerView;
import com.ixrinex.running.ProgramStart;
import com.ixrinex.running.R;
import com.ixrinex.watch.WatchGattShadow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** From the Install tab: add, switch, edit and delete an alarm; the watch holds the list (0x03). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WatchGattShadow.class)
public class AlarmAppTest {
    ProgramStart program;

    @After
    public void tearDown() {
        program.close();
    }

    /**
     * Returns null for an empty list so the waits below simply keep waiting; row lays out the list
     * before row 0 is read.
     */
    private static String time(RecyclerView rv) {
        return rv.getAdapter().getItemCount() == 0 ? null : ((TextView) row(rv, 0).findViewById(R.id.tv_alarm_item_time)).getText().toString();
    }

    @Test
    public void addSwitchEditDelete() throws Exception {
        program = new ProgramStart();
        program.startMain();
        program.bind();
        program.awaitSync();
        ProgramStart.click(program.main, R.id.ll_install_alarm);
        AlarmActivity list = program.next(AlarmActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_alarm_clock);
        ProgramStart.click(list, R.id.bt_alarm_add);
        AddAlarmActivity add = program.next(AddAlarmActivity.class);
        ((NumberPickerView) add.findViewById(R.id.picker_alarm_hour)).setValue(7);
        ((NumberPickerView) add.findViewById(R.id.picker_alarm_minute)).setValue(30);
        ProgramStart.click(add, R.id.tv_remind_repeat_mon);
        ProgramStart.click(add, R.id.tv_remind_repeat_sun);
        ProgramStart.click(add, R.id.toolbar_theme_menu);
        // 65 is 1 | 64, the Monday and Sunday taps.
        awaitSetting(program.watch, 0x03, 1, 0, 1, 7, 30, 65);   // count, type, on, 07:30, Monday and Sunday

        // Resumed, the list screen reloads the saved alarm.
        program.resume(list);
        ProgramStart.until(() -> "07:30".equals(time(rv)));
        // The row names the days in Monday-first order.
        assertEquals("Mon,Sun", ((TextView) row(rv, 0).findViewById(R.id.tv_alarm_item_repeat)).getText().toString());
        ((CompoundButton) row(rv, 0).findViewById(R.id.tb_alarm_item_enable)).toggle();
        // Only the on byte changes, from 1 to 0.
        awaitSetting(program.watch, 0x03, 1, 0, 0, 7, 30, 65);

        row(rv, 0).performClick();
        AddAlarmActivity edit = program.next(AddAlarmActivity.class);
        NumberPickerView hour = edit.findViewById(R.id.picker_alarm_hour);
        // Waits until loading has set the picker, so the new hour is set after it.
        ProgramStart.until(() -> hour.getValue() == 7);   // the stored alarm shown
        hour.setValue(8);
        ProgramStart.click(edit, R.id.toolbar_theme_menu);
        // Only the hour changes, to 8; the alarm stays off as it was switched.
        awaitSetting(program.watch, 0x03, 1, 0, 0, 8, 30, 65);

        program.resume(list);
        ProgramStart.until(() -> "08:30".equals(time(rv)));
        ((CompoundButton) row(rv, 0).findViewById(R.id.tb_alarm_item_enable)).toggle();
        // Switched back on before deleting, so the delete's own write of the off state can be
        // seen.
        awaitSetting(program.watch, 0x03, 1, 0, 1, 8, 30, 65);
        row(rv, 0).performClick();
        ProgramStart.click(program.next(AddAlarmActivity.class), R.id.bt_alarm_delete);
        awaitSetting(program.watch, 0x03, 1, 0, 0, 8, 30, 65);   // sent switched off, then removed
        program.resume(list);
        // The list is empty once it reloads after the delete.
        ProgramStart.until(() -> rv.getAdapter().getItemCount() == 0);
    }
}
