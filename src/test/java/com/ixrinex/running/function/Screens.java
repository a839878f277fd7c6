package com.ixrinex.running.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrinex.running.ProgramStart;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Test helper for the settings screens: the screen the app started last, kept to come back to; a list's row. */
public final class Screens {
    private Screens() {
    }

    /** As ProgramStart.next, keeping the controller so the screen can come back to the front. */
    public static <T extends Activity> ActivityController<T> open(Class<T> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        ProgramStart.idle();
        return c;
    }

    /** The screen above closed: this one is shown again. */
    public static <T extends Activity> T back(ActivityController<T> c) {
        c.pause().resume();
        ProgramStart.idle();
        return c.get();
    }

    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Waits until the watch holds the setting, else fails showing what it holds. */
    public static void awaitSetting(com.ixrinex.watch.WatchStandIn watch, int cmd, int... expected) {
        byte[] want = new byte[expected.length];
        for (int i = 0; i < want.length; i++) want[i] = (byte) expected[i];
        try {
            ProgramStart.until(() -> java.util.Arrays.equals(want, watch.settings.get(cmd)));
        } catch (AssertionError e) {
            org.junit.Assert.assertArrayEquals(want, watch.settings.get(cmd));
        }
    }
}
