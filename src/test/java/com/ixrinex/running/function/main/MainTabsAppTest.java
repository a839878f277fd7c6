/*
 * Starts the app's main screen once per test and drives its Home, Install and Mine tabs; most
 * tests bind a simulated watch first. Screen launches are checked by popping the app's queue of
 * started activities, and watch settings by comparing the payload the simulated watch stored for a
 * command. The helpers share that queue and the latest dialog, so each click must be followed by
 * its check before the next click.
 */
package com.ixrinex.running.function.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.control.NumberPickerView;
import com.ixrinex.running.ProgramStart;
import com.ixrinex.running.R;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.function.about.FeedbackActivity;
import com.ixrinex.running.function.about.PrivacyPolicyActivity;
import com.ixrinex.running.function.about.ProblemActivity;
import com.ixrinex.running.function.alarm.AlarmActivity;
import com.ixrinex.running.function.album.AlbumActivity;
import com.ixrinex.running.function.bodetails.BODetailActivity;
import com.ixrinex.running.function.bpdetails.BPDetailActivity;
import com.ixrinex.running.function.camera.CameraActivity;
import com.ixrinex.running.function.contacts.ContactsActivity;
import com.ixrinex.running.function.detailsBF.BFDetailActivity;
import com.ixrinex.running.function.detailsBS.BSDetailActivity;
import com.ixrinex.running.function.detailsUA.UADetailActivity;
import com.ixrinex.running.function.detailshr.HRDetailActivity;
import com.ixrinex.running.function.detailstemp.TempDetailActivity;
import com.ixrinex.running.function.detectBo.BODetectActivity;
import com.ixrinex.running.function.detectbp.BPDetectActivity;
import com.ixrinex.running.function.detecthr.HRDetectActivity;
import com.ixrinex.running.function.detecttemp.TempDetectActivity;
import com.ixrinex.running.function.dial.DialActivity;
import com.ixrinex.running.function.disturb.DisturbActivity;
import com.ixrinex.running.function.drink.DrinkActivity;
import com.ixrinex.running.function.e_book.BookActivity;
import com.ixrinex.running.function.module.ModuleActivity;
import com.ixrinex.running.function.music.MusicActivity;
import com.ixrinex.running.function.notify.NotifyActivity;
import com.ixrinex.running.function.page.PageActivity;
import com.ixrinex.running.function.personal.PersonalActivity;
import com.ixrinex.running.function.qr_code.QRCodeActivity;
import com.ixrinex.running.function.qrcode.QRCodeListActivity;
import com.ixrinex.running.function.record.RecordActivity;
import com.ixrinex.running.function.sedentary.SedentaryActivity;
import com.ixrinex.running.function.shave.ShaveRecordActivity;
import com.ixrinex.running.function.sleepdetails.SleepDetailActivity;
import com.ixrinex.running.function.sos.SOSActivity;
import com.ixrinex.running.function.sport.SportActivity;
import com.ixrinex.running.function.stepdetails.StepDetailActivity;
import com.ixrinex.running.function.update.UpdateActivity;
import com.ixrinex.running.function.wechat.WeChatActivity;
import com.ixrinex.running.main.MainActivity;
import com.ixrinex.watch.WatchGattShadow;
import com.ixrinex.library.utils.TypeConversion;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

/** The Home, Install and Mine tabs from the program's start and the screens each row opens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WatchGattShadow.class)
public class MainTabsAppTest {
    ProgramStart program;
    MainActivity main;
    PreferencesHelper preferences;

    @Before
    public void setUp() throws Exception {
        program = new ProgramStart();
        main = program.startMain();
        // The tests use this PreferencesHelper singleton to read what the app stored.
        preferences = PreferencesHelper.getInstance();
    }

    @After
    public void tearDown() {
        program.close();
    }

    /** Binds a watch offering every Home card (heart rate to blood fat: module mask 0x1FF). */
    private void bindFullWatch() throws Exception {
        // After binding, it waits for the eleven Home rows and a 0x2D frame, then drains every
        // activity already started. This way opened() later sees only the launches caused by the
        // test's own clicks.
        program.watch.functionConfig = 0x82007;
        program.watch.functionConfig1 = 0x3800;
        program.bind();
        RecyclerView home = main.findViewById(R.id.rv_main_home);
        ProgramStart.until(() -> home.getAdapter().getItemCount() == 11      // and the setup after binding has run
                && program.watch.frames.stream().anyMatch(f -> f[3] == 0x2D));
        while (shadowOf(program.app).getNextStartedActivity() != null) ;
    }

    /**
     * Lays the list out 40000 px tall so every row, down to the last of the eleven Home rows, gets
     * a view holder. With a shorter height the far rows can lack one, and
     * findViewHolderForAdapterPosition would return null.
     */
    private static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Takes the next started activity from the queue, so each call consumes one launch; the row's
     * label goes into the failure messages.
     */
    private void opened(Class<?> screen, Object row) {
        Intent intent = shadowOf(program.app).getNextStartedActivity();
        assertNotNull(row + " opens nothing", intent);
        assertEquals("row " + row, screen.getName(), intent.getComponent().getClassName());
    }

    /**
     * The last payload the simulated watch stored for the command must equal the expected bytes.
     * Arrays.equals also counts a command that was never sent as a mismatch.
     */
    private void sent(int command, byte... payload) {
        ProgramStart.until(() -> Arrays.equals(payload, program.watch.settings.get(command)));
    }

    /**
     * This is read anew on every call, so once a dialog opens another, later calls reach the new
     * one.
     */
    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Home shows the screen again after another screen covered it. */
    private void back() {
        // Pausing and then resuming the main screen runs its lifecycle as a return from another
        // screen would, and ProgramStart.idle is called before the caller's assertions.
        program.mainLife.pause().resume();
        ProgramStart.idle();
    }

    /** Once bound, Home's header reads the watch connected. */
    @Test
    public void homeHeaderShowsTheLink() throws Exception {
        // Binds the plain simulated watch, without the full function config.
        program.bind();
        RecyclerView home = main.findViewById(R.id.rv_main_home);
        ProgramStart.until(() -> main.getString(R.string.bluconnected)
                .equals(((TextView) item(home, 0).findViewById(R.id.tv_bluetoothlink)).getText().toString()));
    }

    @Test
    public void everyRowAndCardOpensItsScreen() throws Exception {
        bindFullWatch();
        preferences.setDeviceBattery(80);
        // The pairs cover rows of both the Install and the Mine tabs, and they are clicked without
        // switching tabs.
        Object[] rows = {R.id.ll_install_wallet, QRCodeListActivity.class, R.id.ll_install_business_card, QRCodeListActivity.class,
                R.id.ll_install_shave_record, ShaveRecordActivity.class, R.id.tv_install_alarm, AlarmActivity.class,
                R.id.ll_install_alarm, AlarmActivity.class, R.id.ll_install_page_show, PageActivity.class,
                R.id.ll_install_dial, DialActivity.class, R.id.ll_install_sedentary, SedentaryActivity.class,
                R.id.ll_install_disturb, DisturbActivity.class, R.id.ll_install_notify, NotifyActivity.class,
                R.id.ll_install_drink, DrinkActivity.class, R.id.ll_install_contacts, ContactsActivity.class,
                R.id.ll_install_sos_contacts, SOSActivity.class, R.id.ll_install_music, MusicActivity.class,
                R.id.ll_install_record, RecordActivity.class, R.id.ll_install_album, AlbumActivity.class,
                R.id.ll_install_book, BookActivity.class, R.id.ll_install_hr_detection, HRDetectActivity.class,
                R.id.ll_install_temp_detection, TempDetectActivity.class, R.id.ll_install_bo, BODetectActivity.class,
                R.id.ll_install_bp_detection, BPDetectActivity.class, R.id.ll_install_take_photo, CameraActivity.class,
                R.id.tv_install_take_photo, CameraActivity.class,
                R.id.img_mine_portrait, PersonalActivity.class, R.id.tv_mine_user_name, PersonalActivity.class,
                R.id.tv_mine_user_info, PersonalActivity.class, R.id.img_mine_gender, PersonalActivity.class,
                R.id.iv_set_userinfo, PersonalActivity.class, R.id.ll_mine_qr_code, QRCodeActivity.class,
                R.id.ll_mine_firmware, UpdateActivity.class, R.id.ll_mine_ui, UpdateActivity.class,
                R.id.ll_mine_wechat, WeChatActivity.class, R.id.ll_mine_problem, ProblemActivity.class,
                R.id.ll_mine_feedback, FeedbackActivity.class};
        // The array alternates a view id with the activity it should open. For example, i = 0
        // clicks ll_install_wallet and expects QRCodeListActivity, and the resource entry name
        // labels a failing row.
        for (int i = 0; i < rows.length; i += 2) {
            ProgramStart.click(main, (Integer) rows[i]);
            opened((Class<?>) rows[i + 1], main.getResources().getResourceEntryName((Integer) rows[i]));
        }
        // Home: the step header, the nine cards in key order, the module row last
        Class<?>[] cards = {StepDetailActivity.class, SportActivity.class, SleepDetailActivity.class, HRDetailActivity.class,
                BPDetailActivity.class, BODetailActivity.class, TempDetailActivity.class, BSDetailActivity.class,
                UADetailActivity.class, BFDetailActivity.class, ModuleActivity.class};
        RecyclerView home = main.findViewById(R.id.rv_main_home);
        int[] click = {R.id.lin_home_step, R.id.rl_home_item_click, R.id.rl_home_item_set};
        for (int i = 0; i < cards.length; i++) {
            Thread.sleep(1001);                                          // a second tap within 1 s is dropped
            // The view clicked depends on the row: i = 0 is the step header's lin_home_step, i =
            // 10 is the module row's rl_home_item_set, and every other card uses
            // rl_home_item_click.
            item(home, i).findViewById(click[i == 0 ? 0 : i == cards.length - 1 ? 2 : 1]).performClick();
            opened(cards[i], "home " + i);
        }
    }

    @Test
    public void homeModulesChooseTheCards() throws Exception {
        bindFullWatch();
        RecyclerView home = main.findViewById(R.id.rv_main_home);
        // While all eleven rows show, position 10 is the module row.
        item(home, 10).findViewById(R.id.rl_home_item_set).performClick();
        ModuleActivity modules = program.next(ModuleActivity.class);
        RecyclerView added = modules.findViewById(R.id.rv_module_in);
        item(added, 1).findViewById(R.id.img_module_item_add).performClick();   // after the header: heart rate
        // Removing heart rate clears bit 0 of the Home module mask, so 0x1FF becomes 0x1FE.
        assertEquals(0x1FE, preferences.getHomeModule());
        back();
        assertEquals(10, home.getAdapter().getItemCount());
        // With heart rate gone, blood pressure moves up from position 4 to 3, matching the card
        // order in everyRowAndCardOpensItsScreen.
        assertEquals(main.getString(R.string.home_bp), ((TextView) item(home, 3).findViewById(R.id.tv_item_name)).getText().toString());
        // With ten rows, the module row is now at position 9.
        item(home, 9).findViewById(R.id.rl_home_item_set).performClick();
        RecyclerView notAdded = program.next(ModuleActivity.class).findViewById(R.id.rv_module_not_in);
        // Row 1 of the not-added list, after its header, is heart rate, the only card left out of
        // mask 0x1FE.
        item(notAdded, 1).findViewById(R.id.img_module_item_add).performClick();
        assertEquals(0x1FF, preferences.getHomeModule());
        back();
        assertEquals(11, home.getAdapter().getItemCount());
    }

    @Test
    public void stepGoalGoesToTheWatch() throws Exception {
        ProgramStart.click(main, R.id.ll_install_goal);                  // no link: no picker
        assertNull(dialog());
        bindFullWatch();
        ProgramStart.click(main, R.id.tab_2);
        ProgramStart.click(main, R.id.ll_install_goal);
        NumberPickerView picker = dialog().findViewById(R.id.picker_dialog_single);
        assertEquals(7, picker.getValue());                              // 8000 by default
        // A picker value v stands for (v + 1) * 1000 steps: 7 is 8000, so 11 is 12000.
        picker.setValue(11);
        dialog().findViewById(R.id.tv_dialog_view_positive).performClick();
        // The goal goes out on 0x01 as the bytes TypeConversion.intToBytes gives for 12000.
        sent(0x01, TypeConversion.intToBytes(12000));
        assertEquals(12000, preferences.getGoalSteps());
    }

    @Test
    public void mineSettingsDialogsReachTheWatch() throws Exception {
        bindFullWatch();
        ProgramStart.click(main, R.id.tab_3);
        // The setting is read before the click, so the expected payload is the toggled value: 0 if
        // raise-hand was on, otherwise 1.
        boolean raise = preferences.isRaiseHand();
        ProgramStart.click(main, R.id.bt_mine_raise_hand);
        sent(0x08, (byte) (raise ? 0 : 1));

        ProgramStart.click(main, R.id.ll_mine_dormant);
        ((RadioGroup) dialog().findViewById(R.id.rg_dialog_dormant)).check(R.id.rb_dialog_dormant4);
        dialog().findViewById(R.id.tv_dialog_view_positive).performClick();
        sent(0x1B, (byte) 5);
        // After the choice is confirmed, the latest dialog is a message dialog showing the dormant
        // prompt.
        assertEquals(main.getString(R.string.mine_dormant_prompt), ((TextView) dialog().findViewById(R.id.tv_dialog_message)).getText().toString());

        ProgramStart.click(main, R.id.ll_mine_time);
        ((RadioGroup) dialog().findViewById(R.id.rg_dialog_item)).check(R.id.rb_dialog_item1);
        dialog().findViewById(R.id.tv_dialog_view_positive).performClick();
        sent(0x15, (byte) 1);                                            // 12-hour
        assertEquals(main.getString(R.string.mine_time_mode12), ((TextView) main.findViewById(R.id.tv_mine_time_mode)).getText().toString());

        ProgramStart.click(main, R.id.ll_mine_metric);
        ((RadioGroup) dialog().findViewById(R.id.rg_dialog_item)).check(R.id.rb_dialog_item1);
        dialog().findViewById(R.id.tv_dialog_view_positive).performClick();
        sent(0x13, (byte) 1);                                            // imperial
        assertFalse(preferences.isMetricSystem());

        ProgramStart.click(main, R.id.ll_mine_restore);
        dialog().findViewById(R.id.tv_dialog_positive).performClick();
        sent(0x09, (byte) 0);
        // The restore resets the stored function config to 0xFFFFF rather than keeping the value
        // from the bound watch.
        assertEquals(0xFFFFF, preferences.getFunctionConfig());
        assertEquals("", preferences.getFirmwaVersion());
    }

    @Test
    public void problemPagePrivacyPolicyAndAbout() throws Exception {
        ProgramStart.click(main, R.id.ll_mine_problem);
        WebView page = program.next(ProblemActivity.class).findViewById(R.id.wv_privacy);
        // The problem page loads the English asset, and the next line opens that asset to prove it
        // is packaged, since AssetManager.open throws if it is missing.
        assertEquals("file:///android_asset/problem/problem_en.html", shadowOf(page).getLastLoadedUrl());
        program.app.getAssets().open("problem/problem_en.html").close();

        ProgramStart.click(main, R.id.ll_mine_about);
        // Without channel meta-data, the About dialog hides the privacy link.
        assertEquals(View.GONE, dialog().findViewById(R.id.tv_dialog_about_privacy).getVisibility());
        assertTrue(((TextView) dialog().findViewById(R.id.tv_dialog_about_message)).getText().toString().startsWith(main.getString(R.string.about_text)));
        dialog().findViewById(R.id.tv_dialog_about_positive).performClick();
        Bundle meta = new Bundle();                                      // the "qq" channel's build shows the policy link
        meta.putString("CHANNEL", "qq");
        // The meta-data is set on the package info Robolectric keeps, so the next About dialog
        // reads the new channel.
        shadowOf(program.app.getPackageManager()).getInternalMutablePackageInfo(program.app.getPackageName()).applicationInfo.metaData = meta;
        ProgramStart.click(main, R.id.ll_mine_about);
        // The link is clicked and must open PrivacyPolicyActivity with some URL loaded.
        dialog().findViewById(R.id.tv_dialog_about_privacy).performClick();
        WebView policy = program.next(PrivacyPolicyActivity.class).findViewById(R.id.wv_privacy);
        assertNotNull(shadowOf(policy).getLastLoadedUrl());
    }

    @Test
    public void adSlotsGetNoAdAndTheScreensGoOn() throws Exception {
        assertTrue(ShadowLog.getLogsForTag("InstallFragment").stream().anyMatch(l -> l.msg.equals("onError: no ad")));   // the SDK was started
        // Fragment index 1 of the main screen is taken as the Install fragment.
        InstallFragment install = (InstallFragment) main.getSupportFragmentManager().getFragments().get(1);
        // After the no-ad error, the ad frame stays hidden.
        assertEquals(View.GONE, install.getView().findViewById(R.id.ad_fl).getVisibility());
        program.bind();                                                  // the connect screen went on to bind
        // The connect fragment, shown on the way to binding, logged the same no-ad error.
        assertTrue(ShadowLog.getLogsForTag("ConntctFragment").stream().anyMatch(l -> l.msg.equals("onError: no ad")));
    }
}
