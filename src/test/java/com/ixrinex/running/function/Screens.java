package com.ixrinex.running.function;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrinex.running.ProgramStart;

/** Test helper for the screens: a list's row, laid out; a setting the watch holds. */
public final class Screens {
    private Screens() {
    }



    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger's tap (down and up at its centre) on a laid-out view: a view that is not clickable takes none. */
    public static void tap(View view) {
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        ProgramStart.idle();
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
