/*
 * Checks AddAlarmPresenter against the database. A Remind is stored with a repeat mask, and the
 * presenter loads it into a stub view that records the mask and the type index shown. Then it
 * changes days, ring and its switch, saves, and the test reads the record back. The picker values
 * it saves come from the stub view's getters. The IO scheduler runs inline so loading and saving
 * finish inside the calls.
 */
package com.ixrinex.running.function.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixrinex.data.bean.Remind;
import com.ixrinex.running.bean.AlarmRing;
import com.ixrinex.running.data.DBHelper;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The weekday repeat mask (bit 0 Monday .. bit 6 Sunday) read into and written back by AddAlarmPresenter. */
@RunWith(RobolectricTestRunner.class)
public class AddAlarmPresenterDbTest {
    /**
     * Both start at -1 so that a show call that never comes fails the assertions.
     */
    private int shownRepeat = -1, shownType = -1;

    @After
    public void reset() {
        // Clears the inline scheduler handler so it does not reach other tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void repeatMaskTypeAndRingRoundTrip() {
        // Runs the presenter's IO work in the calling thread.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Remind stored = new Remind();
        stored.setRemindType(3);
        stored.setRepeat(1 | 64); // Monday and Sunday
        // The new record's id is how the presenter finds it and how the test reads it back.
        long id = DBHelper.getInstance().getRemindBox().put(stored);

        AddAlarmPresenter presenter = new AddAlarmPresenter(new AddAlarmContract.View() {
            public void setPresenter(AddAlarmContract.Presenter p) { }
            public void showViewTypeEnable(boolean enable) { }
            public void showAlarmClockPicker(String[] h, String[] m, int hour, int minute) { }
            public void showAlarmClockTypePicker(String[] type, int typeIndex) { }
            public void showPickerPosition(int h, int m, int t) { shownType = t; }
            // These three getters are the hour, minute and type the presenter saves: 7, 30 and 1.
            public int getPickerHourValue() { return 7; }
            public int getPickerMinuteValue() { return 30; }
            public int getPickerTypeValue() { return 1; }
            public void showWeekRepeat(int repeatWeek) { shownRepeat = repeatWeek; }
            public void showRingView(boolean isRing) { }
            public void setRingEnableView(boolean isEnable) { }
            public void showRingList(ArrayList<AlarmRing> data) { }
        }, id);
        presenter.onLoadData();
        // Runs the delivery posted to the main looper, which calls showWeekRepeat and
        // showPickerPosition.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(65, shownRepeat);
        assertEquals(0, shownType);

        presenter.setRepeatTue(true);
        presenter.setRepeatSun(false);
        presenter.setItemEnable(2);
        presenter.setRingEnable(false);
        presenter.saveReminder();

        Remind saved = DBHelper.getInstance().getRemindBox().get(id);
        // 65 with Tuesday on becomes 1 | 2 | 64, and with Sunday off 1 | 2, which is 3.
        assertEquals(1 | 2, saved.getRepeat());
        assertEquals(7, saved.getStartHour());
        assertEquals(30, saved.getStartMinute());
        assertEquals(1, saved.getAlarmType());
        // The ring index is the position given to setItemEnable.
        assertEquals(2, saved.getRingIndex());
        assertFalse(saved.isRingEnable());
    }
}
