package com.ixrinex.running.function.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrinex.data.bean.Sport;
import com.ixrinex.data.bean.SportSpeed;
import com.ixrinex.data.bean.SportSpeed_;
import com.ixrinex.running.ProgramStart;
import com.ixrinex.running.R;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.function.sportchart.SportChartActivity;
import com.ixrinex.running.function.sportdetail.SportDetailActivity;
import com.ixrinex.running.utils.Utils;
import com.ixrinex.watch.WatchGattShadow;
import com.ixrinex.watch.WatchStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

/** Workouts the watch sends (0x2D) listed by date and mode, one opened with its paces, the week/month chart. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WatchGattShadow.class)
public class SportAppTest {
    ProgramStart program;

    @After
    public void tearDown() {
        program.close();
    }

    /** The watch sends its sport times as local wall time. */
    static int today(int hour) {
        // Today's date at hour:00 is read as if it were UTC, so the epoch seconds carry the
        // wall-clock reading; today(7) is today's midnight in those seconds plus 25200.
        return (int) LocalDate.now().atTime(hour, 0).toEpochSecond(ZoneOffset.UTC);
    }

    static RecyclerView.ViewHolder row(Activity activity, int list, int position) {
        RecyclerView rv = activity.findViewById(list);
        // The list is measured and laid out at 1080 by 1920 because RecyclerView binds no view
        // holders before layout, and the lookup would return null.
        ProgramStart.until(() -> rv.getAdapter().getItemCount() > position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void workoutsListedOpenedAndCharted() throws Exception {
        program = new ProgramStart();
        PreferencesHelper.getInstance().setDeviceBind(false);        // a first bind: the settings helper outlives
        PreferencesHelper.getInstance().setFirstHomeModule(true);    // earlier tests
        program.startMain();
        WatchStandIn watch = program.watch;
        watch.functionConfig = 1 << 23 | 1 << 13;                   // sport modes, a watch (not a ring)
        watch.settings.put(0x1E, new byte[]{7, 0, 0, 0, 0, 0});      // walk, run, cycling
        watch.settings.put(0x10, new byte[]{3, 0, 0, 0, 0, 0});      // walk and run measure distance
        // The run starts at 07:00 and the ride at 18:00 today; older is 172800 seconds, two days,
        // before the run.
        int run = today(7), ride = today(18), older = run - 2 * 86400;
        // The screens' figures trace back to these arguments: the run is mode 2, 1800 s, 4000
        // steps, 5432 m, 321000 calories, a 331 s pace and 140 average heart rate; the ride is
        // mode 3, 3725 s and 2500 calories.
        watch.addRecord(0x2E, run, 0, 2, run + 1800, 1800, 4000, 5432, 321000, 0, 0, 331, 0, 0, 160, 140);
        watch.addRecord(0x2E, ride, 0, 3, ride + 3725, 3725, 0, 0, 2500, 0, 0, 0, 0, 0, 150, 120);
        watch.addRecord(0x2E, older, 0, 2, older + 3599, 3599, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);   // a run two days ago
        watch.addSeries(0x30, run, new int[]{320}, new int[]{342});
        watch.addSeries(0x31, run, new int[]{515});
        program.bind();
        // No screen is opened until three speed rows for the run's start time are stored, so the
        // detail screen later finds its pace data.
        ProgramStart.until(() -> DBHelper.getInstance().getSportSpeedQuery().equal(SportSpeed_.startTimestamp, run).build().count() == 3);

        row(program.main, R.id.rv_main_home, 1).itemView.findViewById(R.id.rl_home_item_click).performClick();
        SportActivity sport = program.next(SportActivity.class);
        RecyclerView list = sport.findViewById(R.id.rv_sport);
        assertEquals(2, list.getAdapter().getItemCount());           // all modes: time and calories only
        assertEquals(View.VISIBLE, sport.findViewById(R.id.view_sport_cycling).getVisibility());
        // These are today's two workouts together: 1800 + 3725 = 5525 s is 01:32:05, and 321000 +
        // 2500 = 323500 calories shows as 323. The older run falls on another day and is not
        // counted.
        assertEquals("01:32:05", text(sport, R.id.tv_sport_cycling_time));
        assertEquals("323", text(sport, R.id.tv_sport_cycling_cal));

        ProgramStart.click(sport, R.id.toolbar_sport_title);         // the mode picker: all, walk, run, cycling
        View picker = shadowOf(program.app).getLatestPopupWindow().getContentView();
        RecyclerView modes = picker.findViewById(R.id.rv_sport_ppw_toolbar);
        assertEquals(4, modes.getAdapter().getItemCount());
        modes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        modes.layout(0, 0, 1080, 1920);
        // Position 2 is run, so the list drops to today's one run: 5432 m as 5.43 km, 1800 s as
        // 00:30:00.
        modes.findViewHolderForAdapterPosition(2).itemView.performClick();
        ProgramStart.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("5.43", text(sport, R.id.tv_sport_dis));
        assertEquals("4000", text(sport, R.id.tv_sport_steps));
        assertEquals("00:30:00", text(sport, R.id.tv_sport_time));

        row(sport, R.id.rv_sport, 0).itemView.performClick();
        SportDetailActivity detail = program.next(SportDetailActivity.class);
        ProgramStart.until(() -> ((RecyclerView) detail.findViewById(R.id.rv_sport_detail_pace)).getAdapter().getItemCount() == 2);
        // The 331 s average pace is written as minutes and seconds, 5'31".
        assertEquals("5'31\"", text(detail, R.id.tv_sport_detail_value));
        assertEquals("5.43", text(detail, R.id.tv_sport_detail_dis));
        assertEquals("140", text(detail, R.id.tv_sport_detail_ava_hr));

        // The history menu is clicked while run is the chosen mode, and the chart opens titled
        // with that mode.
        shadowOf(sport).clickMenuItem(R.id.menu_history);
        SportChartActivity chart = program.next(SportChartActivity.class);
        assertEquals(sport.getString(R.string.sport_run), text(chart, R.id.toolbar_sport_title));
        assertEquals("5.43", text(chart, R.id.tv_sport_chart_distance));
        ProgramStart.click(chart, R.id.tv_tab_month_v2);
        // The month tab heads with today's year and month, and the month's step total is still the
        // run's 4000.
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy/MM")), text(chart, R.id.tv_date_content));
        assertEquals("4000", text(chart, R.id.tv_sport_chart_step));

        ProgramStart.click(sport, R.id.img_date_previous);           // the day before: nothing
        ProgramStart.until(() -> sport.findViewById(R.id.view_sport_not_data).getVisibility() == View.VISIBLE);
        ProgramStart.click(sport, R.id.img_date_previous);           // two days before: 3599 s in whole minutes
        ProgramStart.until(() -> sport.findViewById(R.id.view_sport_not_data).getVisibility() != View.VISIBLE);
        // The sport screen is still filtered to run, so that day shows the older run of 3599 s.
        assertEquals("00:59:59", text(sport, R.id.tv_sport_time));
    }

    /** The detail in miles: distance and pace per mile, the miles' pace list; a mode the watch gives no distance shows calories. */
    @Test
    public void detailDistanceAndPaceRules() throws Exception {
        program = new ProgramStart();
        PreferencesHelper preferences = PreferencesHelper.getInstance();
        // With metric off, the detail shows miles and pace per mile.
        preferences.setMetricSystem(false);
        preferences.setSportSupportSteps("{\"sportGroup1\":2,\"sportGroup2\":1}");   // run, and type 17
        // Type 17 falls in the groups set just above, so it counts as a mode with distance.
        assertFalse(Utils.modeNoDistance(17));
        assertFalse(Utils.modeNoDistance(49));                       // past the three groups
        Sport run = new Sport();
        run.setMode(2);
        run.setStartTimestamp(1000);
        run.setDistance(5432);
        run.setAverageEveryKMTime(331);
        Sport walk = new Sport();
        walk.setMode(1);
        walk.setCalories(2500);
        // Neither workout comes from the watch; put gives each the id that detail() passes as
        // SportId.
        DBHelper.getInstance().getSportBox().put(run, walk);
        // Three speed rows share the run's start time, two of type 0 and one of type 1; in miles
        // the pace list ends up with one entry.
        for (int type : new int[]{0, 0, 1}) {
            SportSpeed speed = new SportSpeed();
            speed.setStartTimestamp(1000);
            speed.setType(type);
            DBHelper.getInstance().getSportSpeedBox().put(speed);
        }
        SportDetailActivity detail = detail(run);
        ProgramStart.until(() -> ((RecyclerView) detail.findViewById(R.id.rv_sport_detail_pace)).getAdapter().getItemCount() == 1);
        assertEquals("8'52\"", text(detail, R.id.tv_sport_detail_value));   // 331 s/km is 532 s/mile
        assertEquals("3.37", text(detail, R.id.tv_sport_detail_dis));
        assertEquals(detail.getString(R.string.mile), text(detail, R.id.tv_sport_detail_dis_unit));
        SportDetailActivity calories = detail(walk);
        // The walk's 2500 calories show as 2, and the distance row is hidden.
        ProgramStart.until(() -> text(calories, R.id.tv_sport_detail_value).equals("2"));
        assertEquals(View.GONE, calories.findViewById(R.id.ll_sport_detail_view1).getVisibility());
    }

    /**
     * Opens the detail screen with the SportType and SportId extras it reads, bypassing the sport
     * list; setup() takes the activity through create, start and resume before returning it.
     */
    static SportDetailActivity detail(Sport sport) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SportDetailActivity.class)
                .putExtra("SportType", sport.getMode()).putExtra("SportId", sport.getId());
        return Robolectric.buildActivity(SportDetailActivity.class, intent).setup().get();
    }
}
