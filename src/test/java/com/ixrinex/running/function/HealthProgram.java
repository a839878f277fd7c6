package com.ixrinex.running.function;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixrinex.running.ProgramStart;
import com.ixrinex.running.R;
import com.ixrinex.running.data.DBHelper;

import java.time.Duration;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

/**
 * Test helper for the health jobs: the program started and bound to a watch holding today's records of every kind
 * (steps 1200 at 09:00, a night, heart rate 70 and 120, pressure 120/80, oxygen 96, temperatures 35.0, 36.5, 36.0, sugar 5.5,
 * uric acid 300, blood fat), synced as the app does when Home shows again.
 */
public final class HealthProgram {
    public final ProgramStart program;

    public HealthProgram() throws Exception {
        program = new ProgramStart();
        program.watch.functionConfig = 0x10082007;   // heart rate, pressure, oxygen, sport, temperature; typed measurements
        program.watch.functionConfig1 = 0x3800;       // blood sugar, uric acid, blood fat
        today(0x22, new int[]{540, 0, 30, 1200, 900, 50});
        today(0x23, new int[]{60, 1}, new int[]{180, 2}, new int[]{360, 0});
        // readings just after midnight: the app drops today's readings from later than now
        today(0x24, new int[]{1, 70}, new int[]{2, 120});
        today(0x25, new int[]{1, 80, 120});
        today(0x26, new int[]{1, 96});
        today(0x32, new int[]{30, 3300, 3500}, new int[]{60, 3300, 3650}, new int[]{120, 3300, 3600});   // hundredths of a degree
        today(0x36, new int[]{1, 55});
        today(0x37, new int[]{1, 300});
        today(0x38, new int[]{1, 520, 150, 120, 300});   // hundredths of mmol/L
        program.startMain();
        program.bind();
        sync();
        ProgramStart.until(() -> DBHelper.getInstance().getBloodFatBox().count() > 0);
    }

    /** Shows another tab and Home again, which has the app ask the watch for its records (0x29). */
    public void sync() {
        ViewPager pages = program.main.findViewById(R.id.vp_main);
        pages.setCurrentItem(1, false);
        pages.setCurrentItem(0, false);
    }

    public void today(int type, int[]... items) {
        Calendar c = Calendar.getInstance();
        program.watch.addDay(type, c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), items);
    }

    /** Taps the Home card at a row (1 sport, 2 sleep ... 9 blood fat, all shown) and builds the screen it opens. */
    public <T extends Activity> T card(int row, Class<T> screen) throws InterruptedException {
        Thread.sleep(1100);                     // Home ignores a tap within a second of the last (wall clock)
        RecyclerView list = program.main.findViewById(R.id.rv_main_home);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.rl_home_item_click).performClick();
        return program.next(screen);
    }

    /** Taps Measure on a detail screen and waits for the command to reach the watch. */
    public void measure(Activity screen, int button, int command) {
        ProgramStart.click(screen, button);
        ProgramStart.until(() -> sent(command));
    }

    /** Waits for the condition while the clock runs on, so the screen's reload every 5 s shows the result. */
    public static void shows(BooleanSupplier condition) {
        ProgramStart.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Whether the app wrote a frame of this command. */
    public boolean sent(int command) {
        return program.watch.frames.stream().anyMatch(f -> (f[3] & 0xFF) == command);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public void close() {
        program.close();
    }
}
