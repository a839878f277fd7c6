/*
 * Inflates app layouts under AppTheme with a plain Application on SDK 35, and checks that the ids
 * the code looks up resolve to views of the expected class. has() puts the id's resource entry
 * name in the failure message. A missing view fails as well, because isInstance(null) is false.
 * Further checks cover the parent of a radio button and the length of a string array.
 */
package com.ixrinex.running.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.Toolbar;
import com.ixrinex.running.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The layouts inflate and every view the code looks up is found, with its type, under its pinned id. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class LayoutsInflateTest {
    /**
     * AppCompat widgets such as Toolbar need an AppCompat theme to inflate, so the application is
     * wrapped in AppTheme.
     */
    private final ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    private View inflate(int layout) {
        // The FrameLayout parent supplies layout params, while attachToRoot false returns the
        // layout's own root.
        return LayoutInflater.from(context).inflate(layout, new FrameLayout(context), false);
    }

    private static void has(View root, int id, Class<?> type) {
        View v = root.findViewById(id);
        assertTrue(root.getResources().getResourceEntryName(id), type.isInstance(v));
    }

    @Test
    public void screenShellIncludesTheToolbarItsActivitiesBind() {
        View v = inflate(R.layout.activity_stencil);
        has(v, R.id.toolbar_theme, Toolbar.class);
        has(v, R.id.toolbar_theme_title, TextView.class);
        has(v, R.id.fragment_activity_stencil, FrameLayout.class);
    }

    @Test
    public void layoutWithoutBindingClassHoldsItsButterKnifeViews() {
        View v = inflate(R.layout.fragment_personal);
        has(v, R.id.ll_personal_weight, LinearLayout.class);
        has(v, R.id.rb_personal_female, RadioButton.class);
        // The male radio button must sit directly inside the gender RadioGroup.
        assertEquals(R.id.rg_personal_gender, ((View) v.findViewById(R.id.rb_personal_male).getParent()).getId());
    }

    @Test
    public void weekRepeatMergesIntoTheReminderScreens() {
        View v = inflate(R.layout.fragment_sedentary);
        has(v, R.id.tv_remind_repeat_sun, TextView.class);
        // Checks that drink_name_arr holds eight entries.
        assertEquals(8, context.getResources().getStringArray(R.array.drink_name_arr).length);
    }
}
