/*
 * Runs the whole program through ProgramStart, with a watch that answers through WatchGattShadow.
 * Results are read from the frames the watch received (command byte at index 3), its op log, the
 * preferences and the database boxes. setUp gives every test the same feature bits, and y, m and d
 * fix today for the history that tests add. The tests bind and check the setup command order, ask
 * for location, drop and restore the link, reconnect from a stored address, unbind with and
 * without a link, start the payment certification, sync history into Home's cards without
 * duplicate rows, and follow live data only while Home is shown. await retries ProgramStart.until
 * up to three times.
 */
package com.ixrinex.running.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.mltcode.paycertificationapi.PayCertificationApi;
import com.ixrinex.running.ProgramStart;
import com.ixrinex.running.R;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.function.connect.ConnectActivity;
import com.ixrinex.running.main.App;
import com.ixrinex.watch.WatchGattShadow;
import com.ixrinex.watch.WatchStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/** Binding, reconnecting, unbinding, the payment authorization, the sync and live data, from the program's start through the watch stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WatchGattShadow.class)
public class DeviceLinkAppTest {
    ProgramStart program;
    WatchStandIn watch;
    PreferencesHelper preferences;
    DBHelper db;
    final Calendar today = Calendar.getInstance();
    /**
     * Calendar.MONTH counts from 0, so 1 is added to get the month as written.
     */
    final int y = today.get(Calendar.YEAR), m = today.get(Calendar.MONTH) + 1, d = today.get(Calendar.DAY_OF_MONTH);

    @Before
    public void setUp() throws Exception {
        program = new ProgramStart();
        watch = program.watch;
        watch.functionConfig = 0x10000201;      // heart rate, units, blood pressure detection
        watch.functionConfig1 = 0x3800;         // blood sugar, uric acid, blood fat
        preferences = PreferencesHelper.getInstance();
        db = DBHelper.getInstance();
    }

    @After
    public void tearDown() {
        program.close();
    }

    /** Waits up to 15 s (the setup queue's watchdog and the reconnect wait seconds). */
    static void await(BooleanSupplier condition) {
        // Tries 0 and 1 swallow a timeout. The third failure, at i == 2, is rethrown.
        for (int i = 0; ; i++) {
            try {
                ProgramStart.until(condition);
                return;
            } catch (AssertionError e) {
                if (i == 2) throw e;
            }
        }
    }

    String commands() {
        // Frames with command bytes 0x60 and 0x02 give "60 02". Tests match their expectations
        // against this string.
        return watch.frames.stream().map(f -> String.format("%02X", f[3])).collect(Collectors.joining(" "));
    }

    int connects() {
        // One "connectGatt" entry is logged for each connection the program opens.
        return (int) watch.ops.stream().filter("connectGatt"::equals).count();
    }

    boolean connected() {
        return App.getInstance().getMainService().getConnectionState() == MainService.STATE_CONNECTED;
    }

    /** Home's cards as the user reads them. */
    String cards() {
        RecyclerView list = program.main.findViewById(R.id.rv_main_home);
        // A 1080 by 9000 size lays out all the cards as children, so texts() can read every one of
        // them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 9000);
        return texts(list);
    }

    static String texts(View v) {
        // Each text is wrapped in bars, so "|800|" matches a whole text but not the 800 inside
        // "1800".
        if (v instanceof TextView) return "|" + ((TextView) v).getText() + "|";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    /** The user leaves Home for the Install tab and comes back. */
    void showHomeAgain() {
        ViewPager pager = program.main.findViewById(R.id.vp_main);
        // Moving to item 1 and back to 0, idling after each move, makes Home show again. Tests use
        // this after adding history or to start live data.
        pager.setCurrentItem(1);
        ProgramStart.idle();
        pager.setCurrentItem(0);
        ProgramStart.idle();
    }

    @Test
    public void scanAndBindThenSetupQueue() throws Exception {
        // Little-endian bytes: 0xE0 + 0x2E × 256 = 224 + 11776 = 12000.
        watch.settings.put(0x01, new byte[]{(byte) 0xE0, 0x2E, 0, 0});  // the watch's goal: 12000
        watch.settings.remove(0x15);                                     // 12/24h unanswered: the step waits for its timeout
        program.startMain();
        program.bind();
        assertEquals(ProgramStart.WATCH, preferences.getDeviceAddress());
        assertEquals("X-Watch", preferences.getDeviceName());
        assertTrue(connected());
        ProgramStart.until(() -> commands().contains("15"));
        // Real time passes while the 0x15 step waits. At that point 0x08 must not have been sent
        // yet, because the queue is still held by the unanswered step.
        Thread.sleep(1000);
        ProgramStart.idle();
        assertFalse(commands().contains("08"));
        await(() -> commands().endsWith("47"));
        // The full setup order, ending with 0x47, once the timed-out step lets the queue go on.
        assertEquals("60 02 16 15 08 13 29 00 01 0C 40 03 04 05 0B 12 20 2D 47", commands());
        assertEquals(12000, preferences.getGoalSteps());
    }

    @Test
    public void locationOffAsksToTurnItOn() {
        program.startMain();
        LocationManager location = (LocationManager) program.app.getSystemService(Context.LOCATION_SERVICE);
        // Disabled after startMain and before the tap, so ConnectActivity finds location off.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        ProgramStart.click(program.main, R.id.tv_install_unbind);
        program.next(ConnectActivity.class);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Location is off", ((TextView) prompt.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Turn on location so that nearby watches can be found", ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ProgramStart.idle();
        // The positive button opens the system location settings.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(program.app).getNextStartedActivity().getAction());
    }

    @Test
    public void reconnectsAfterTheLinkDrops() throws Exception {
        program.startMain();
        program.bind();
        watch.dropLink();
        // Each drop must lead to exactly one more connectGatt and a connected state.
        await(() -> connects() == 2 && connected());
        watch.dropLink();
        await(() -> connects() == 3 && connected());
        // split with limit -1 keeps trailing empty parts, so the count of "60" is parts minus one.
        // For example, "60 02 60" splits into three parts, which counts two.
        assertEquals(3, commands().split("60", -1).length - 1);         // bound again on each new link
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void reconnectsOnANewStartWithAStoredAddress() throws Exception {
        preferences.setDeviceBind(true);        // a stored watch; here MainService starts at the consent
        preferences.setDeviceAddress(ProgramStart.WATCH);
        program.launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_privacy_positive).performClick();
        ProgramStart.idle();
        program.main = program.next(com.ixrinex.running.main.MainActivity.class);
        await(() -> connects() == 1 && connected());
        assertTrue(commands().startsWith("60"));
    }

    @Test
    public void unbindFromInstall() throws Exception {
        program.startMain();
        program.bind();
        await(() -> commands().endsWith("47"));
        // The step record is added before Home syncs, so a non-zero steps count before the unbind
        // makes the later zero prove the rows were deleted.
        watch.addDay(0x22, y, m, d, new int[]{60, 0, 10, 500, 400, 20});
        showHomeAgain();
        await(() -> db.getStepsBox().count() > 0);
        ProgramStart.click(program.main, R.id.tv_install_unbind);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive).performClick();
        await(() -> !preferences.isDeviceBind() && watch.ops.contains("close"));
        // The watch got command 0x62 and is no longer bound.
        assertTrue(commands().contains("62") && !watch.bound);
        assertEquals("", preferences.getDeviceAddress());
        assertEquals(0, db.getStepsBox().count());
    }

    @Test
    public void unbindWithoutALinkResetsLocally() throws Exception {
        preferences.setDeviceBind(true);
        preferences.setDeviceAddress("C0:FF:EE:00:00:02");              // a watch out of reach
        program.startMain();
        ProgramStart.click(program.main, R.id.tv_install_unbind);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive).performClick();
        assertFalse(preferences.isDeviceBind());
        assertEquals("", preferences.getDeviceAddress());
        // With no link, the reset happens only on the phone and no frame is sent.
        assertTrue(watch.frames.isEmpty());
    }

    @Test
    public void paymentAuthorizationStartsTheCertification() throws Exception {
        // Replaces the 0x3800 from setUp, so only bit 22 is set.
        watch.functionConfig1 = 1 << 22;
        program.startMain();
        program.bind();
        await(() -> commands().contains("8B") && commands().endsWith("47"));
        // Reads the static field named write through reflection. get(null) works because the field
        // is static.
        java.lang.reflect.Field write = PayCertificationApi.class.getDeclaredField("write");
        write.setAccessible(true);
        await(() -> {
            try {
                return write.get(null) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void homeSyncStoresHistoryOnceAndShowsToday() throws Exception {
        program.startMain();
        program.bind();
        await(() -> commands().endsWith("47"));
        int[][] day = {{60, 0, 10, 500, 400, 20}, {120, 0, 10, 800, 600, 30}};
        watch.addDay(0x22, y, m, d, day);
        watch.addDay(0x23, y, m, d, new int[]{1, 2});
        watch.addDay(0x24, y, m, d, new int[]{1, 72});
        watch.addDay(0x25, y, m, d, new int[]{1, 80, 120});
        watch.addDay(0x26, y, m, d, new int[]{1, 98});
        watch.addDay(0x32, y, m, d, new int[]{60, 330, 365});
        watch.addDay(0x36, y, m, d, new int[]{1, 55});
        watch.addDay(0x37, y, m, d, new int[]{1, 300});
        watch.addDay(0x38, y, m, d, new int[]{1, 40, 15, 12, 25});
        showHomeAgain();
        // Waits until each box holds its expected row count after one sync.
        await(() -> db.getStepsBox().count() == 3 && db.getSleepBox().count() == 1 && db.getHeartRateBox().count() == 1
                && db.getPressureBox().count() == 1 && db.getOxygenBox().count() == 1 && db.getTemperatureBox().count() == 1
                && db.getBloodSugarBox().count() == 1 && db.getUricAcidBox().count() == 1 && db.getBloodFatBox().count() == 1);
        // 800 is the steps value of the second step row, and 72 is the heart rate.
        await(() -> cards().contains("|800|") && cards().contains("|72|"));
        // the same records again, the day's total and the heart rate corrected: rows updated, none added
        watch.history.clear();
        // The second row's steps value changes from 800 to 900.
        day[1][3] = 900;
        watch.addDay(0x22, y, m, d, day);
        watch.addDay(0x24, y, m, d, new int[]{1, 75});
        showHomeAgain();
        await(() -> db.getStepsBox().getAll().stream().anyMatch(s -> s.getSteps() == 900)
                && db.getHeartRateBox().getAll().get(0).getValue() == 75);
        // The counts are unchanged after the second sync, so the matching rows were updated in
        // place.
        assertEquals(3, db.getStepsBox().count());
        assertEquals(1, db.getHeartRateBox().count());
    }

    @Test
    public void liveDataFollowsOnHomeOnly() throws Exception {
        program.startMain();
        program.bind();
        await(() -> commands().endsWith("47"));
        showHomeAgain();
        // Showing Home turns the watch's live flag on.
        await(() -> watch.live);
        watch.pushLive(0x22, y, m, d, new int[]{60, 0, 10, 1200, 900, 40});
        watch.pushLive(0x24, y, m, d, new int[]{2, 80});
        await(() -> cards().contains("|1200|") && cards().contains("|80|"));
        watch.pushLive(0x22, y, m, d, new int[]{61, 0, 10, 1300, 950, 42});  // two at once: the later one stays
        watch.pushLive(0x22, y, m, d, new int[]{62, 0, 10, 1500, 990, 44});
        await(() -> cards().contains("|1500|"));
        ((ViewPager) program.main.findViewById(R.id.vp_main)).setCurrentItem(1);
        await(() -> !watch.live);
    }
}
