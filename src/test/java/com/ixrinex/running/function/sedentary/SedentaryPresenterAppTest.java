/*
 * Tests SedentaryPresenter's interval picker through a view that keeps the picker's values, its
 * index and the last interval text. The interval is set by picker position and read back both as
 * text and as the position the picker reopens at.
 */
package com.ixrinex.running.function.sedentary;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sedentary interval: 10 to 600 minutes in steps of 10; a position or value outside falls back to 10. */
@RunWith(RobolectricTestRunner.class)
public class SedentaryPresenterAppTest {
    private String[] values;
    /**
     * Starts at -1 so a picker that was never shown cannot pass for position 0.
     */
    private int index = -1;
    private String interval;

    @Test
    public void intervalStaysWithinBounds() {
        SedentaryPresenter presenter = new SedentaryPresenter(new SedentaryContract.View() {
            public void setPresenter(SedentaryContract.Presenter p) { }
            public void showSedentaryEnable(boolean checke) { }
            public void showSedentaryInterval(String time) { interval = time; }
            public void showStartTime(String value) { }
            public void showEndTime(String value) { }
            public void showIntervalPicker(String[] displayedValues, int value) { values = displayedValues; index = value; }
            public void showTimePicker(String[] h, String[] m, int hour, int minute) { }
            public void showWeekRepeat(int weekRepeat) { }
        });
        presenter.showIntervalPickerValue();
        assertEquals(60, values.length);
        assertEquals("10", values[0]);
        assertEquals("600", values[59]);
        // 30 minutes sits at position (30 − 10) / 10 = 2.
        assertEquals(2, index); // the default 30 minutes

        // Position 59 is 10 + 59 × 10 = 600 minutes, the last value.
        presenter.setIntervalValue(59);
        // The interval text has the number before the first space; only the number is compared.
        assertEquals("600", interval.split(" ")[0]);
        presenter.showIntervalPickerValue();
        assertEquals(59, index);

        // 60 is one past the last position and -1 is one before the first; both fall back to 10
        // minutes.
        presenter.setIntervalValue(60);
        assertEquals("10", interval.split(" ")[0]);
        presenter.setIntervalValue(-1);
        assertEquals("10", interval.split(" ")[0]);
        presenter.showIntervalPickerValue();
        assertEquals(0, index);
    }
}
