/*
 * Hosts AddAlarmFragment in a bare AppCompatActivity with a stub presenter. The stub records only
 * the Monday, Tuesday and Sunday setters in calls. The test first feeds a repeat mask to
 * showWeekRepeat and reads which day labels are lit by their text colour. It then taps three days
 * and checks the state the fragment passed to the presenter for each.
 */
package com.ixrinex.running.function.alarm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ixrinex.running.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The weekday repeat mask on the alarm screen: bit 0 Monday .. bit 6 Sunday lights the days; a tap flips one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddAlarmFragmentTest {
    /**
     * Records taps in order as "day state", so the assertion compares one string.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void maskLightsTheDaysAndTapsFlipThem() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AddAlarmFragment fragment = AddAlarmFragment.newInstance("");
        fragment.setPresenter(new AddAlarmContract.Presenter() {
            public void onLoadData() { }
            public void onVisibleChange() { }
            public void setRepeatMon(boolean enable) { calls.add("mon " + enable); }
            public void setRepeatTue(boolean enable) { calls.add("tue " + enable); }
            public void setRepeatWed(boolean enable) { }
            public void setRepeatThu(boolean enable) { }
            public void setRepeatFri(boolean enable) { }
            public void setRepeatSat(boolean enable) { }
            public void setRepeatSun(boolean enable) { calls.add("sun " + enable); }
            public void saveReminder() { }
            public void deleteReminder() { }
            public void setRingEnable(boolean isEnable) { }
            public void setItemEnable(int position) { }
        });
        // commitNow builds the fragment's views at once, so the day labels exist before
        // showWeekRepeat.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // 1 | 64 sets bit 0 and bit 6, Monday and Sunday.
        fragment.showWeekRepeat(1 | 64);
        // A lit day is the one drawn in colorWhite; any other colour counts as off.
        int on = ContextCompat.getColor(activity, R.color.colorWhite);
        int[] days = {R.id.tv_remind_repeat_mon, R.id.tv_remind_repeat_tue, R.id.tv_remind_repeat_wed,
                R.id.tv_remind_repeat_thu, R.id.tv_remind_repeat_fri, R.id.tv_remind_repeat_sat, R.id.tv_remind_repeat_sun};
        StringBuilder lit = new StringBuilder();
        for (int id : days) {
            lit.append(((TextView) activity.findViewById(id)).getCurrentTextColor() == on ? '1' : '0');
        }
        // Read Monday to Sunday, the mask gives lit, five off, lit.
        assertEquals("1000001", lit.toString());

        // Monday and Sunday start lit, so their taps pass false; Tuesday starts off and passes
        // true.
        for (int id : new int[]{R.id.tv_remind_repeat_mon, R.id.tv_remind_repeat_tue, R.id.tv_remind_repeat_sun}) {
            activity.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click after this
        }
        assertEquals("[mon false, tue true, sun false]", calls.toString());
    }
}
