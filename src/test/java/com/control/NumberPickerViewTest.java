/*
 * Checks that NumberPickerView keeps its value a valid index into the displayed values, both when
 * it is set and when the list shrinks.
 */
package com.control;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NumberPickerViewTest {

    @Test
    public void valueStaysWithinTheDisplayedValues() {
        NumberPickerView picker = new NumberPickerView(RuntimeEnvironment.getApplication());
        picker.refreshByNewDisplayedValues(new String[]{"5", "10", "15", "20"});
        // The value is an index: 2 selects "15", and getValue gives 2, not 15.
        picker.setValue(2);
        assertEquals(2, picker.getValue());
        // 9 is past the last of four entries, so it drops to index 3; -1 rises to 0.
        picker.setValue(9);
        assertEquals(3, picker.getValue());
        picker.setValue(-1);
        assertEquals(0, picker.getValue());
        picker.setValue(3);
        // fewer values: the chosen index moves to the new last one
        picker.refreshByNewDisplayedValues(new String[]{"am", "pm"});
        // Index 3 is out of range for two entries, so it falls to 1.
        assertEquals(1, picker.getValue());
    }
}
