/*
 * Tests PersonalPresenter through a hand-written view that records what it is shown: the height
 * and weight texts, the last picker's items, index and metric flag, the last toast, and whether it
 * was closed. onLoadData formats the stored centimetres and kilograms, setPicker…Value fills a
 * picker, and update… takes a picker index. save writes back to PreferencesHelper only when
 * getName gives a non-blank name. Both tests share these fields, each reading whatever the latest
 * call left in them.
 */
package com.ixrinex.running.function.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.ixrinex.running.data.PreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Personal info kept in cm and kg, shown and picked in ft and lb when the metric setting is off. */
@RunWith(RobolectricTestRunner.class)
public class PersonalPresenterAppTest {
    /**
     * name is what getName hands the presenter on save; each test sets it just before calling
     * save.
     */
    private String height, weight, name = "", toast;
    private String[] items;
    private int which;
    private boolean metricDialog, closed;

    private final PersonalContract.View view = new PersonalContract.View() {
        public void setPresenter(PersonalContract.Presenter p) { }
        public void showPortrait(Bitmap bitmap) { }
        public void showTvName(String s) { }
        public void showTvAge(String s) { }
        public void showGender(int g) { }
        public void showTvHeight(String s) { height = s; }
        public void showTvWeight(String s) { weight = s; }
        // Both unit dialogs write the same three fields, so an assertion always reads the picker
        // opened last.
        public void showHeightDialog(String[] i, int w, boolean metric) { items = i; which = w; metricDialog = metric; }
        public void showWeightDialog(String[] i, int w, boolean metric) { items = i; which = w; metricDialog = metric; }
        public void showAgeDialog(String[] i, int w) { items = i; which = w; }
        public void showToast(String s) { toast = s; }
        public void hideSoftInput() { }
        public void destory() { closed = true; }
        public String getName() { return name; }
    };

    @Test
    public void imperialUnitsConvertTheStoredCentimetresAndKilograms() {
        PreferencesHelper prefs = PreferencesHelper.getInstance();
        prefs.setMetricSystem(false);
        prefs.setHeight(170);
        prefs.setWeight(60);
        PersonalPresenter presenter = new PersonalPresenter(view);
        presenter.onLoadData();
        assertEquals("5.58 ft", height); // 170 cm = 66.9 in
        assertEquals("132.27 lb", weight);

        presenter.setPickerHeightValue();
        assertFalse(metricDialog);
        assertEquals(151, items.length); // 100 to 250 cm
        // The index is the stored height minus the first picker value of 100 cm: 170 − 100 = 70.
        assertEquals(70, which);
        assertEquals("5.58", items[which]);
        // Index 80 is 100 + 80 = 180 cm, shown in feet.
        presenter.updateHeight(80);
        assertEquals("5.91 ft", height); // 180 cm

        presenter.setPickerWeightValue();
        assertEquals("132.27", items[which]);
        // Ten positions past the current one is 10 kg more, so the stored 60 kg becomes 70 kg.
        presenter.updateWeight(which + 10);
        assertEquals("154.32 lb", weight); // 70 kg

        name = "Ann";
        // Save stores the values picked in feet and pounds back as 180 cm and 70 kg, then closes
        // the view.
        assertTrue(presenter.save());
        assertEquals(180, prefs.getHeight());
        assertEquals(70, prefs.getWeight());
        assertTrue(closed);
    }

    @Test
    public void metricPickerOutOfRangeAndEmptyName() {
        PreferencesHelper prefs = PreferencesHelper.getInstance();
        prefs.setMetricSystem(true);
        prefs.setHeight(255); // as a watch may report; the picker takes the nearest end
        PersonalPresenter presenter = new PersonalPresenter(view);
        presenter.onLoadData();
        // The text shows the stored value as is; only the picker is limited to its range.
        assertEquals("255 cm", height);
        presenter.setPickerHeightValue();
        assertTrue(metricDialog);
        // Index 255 − 100 = 155 is past the last of 151 items, so the picker takes the last one,
        // 250.
        assertEquals("250", items[which]);

        name = "  ";
        // A name of only spaces is refused: save returns false, shows the toast, leaves the stored
        // height at 255 and keeps the view open.
        assertFalse(presenter.save());
        assertEquals("Content cannot be empty", toast);
        assertEquals(255, prefs.getHeight());
        assertFalse(closed);
    }
}
