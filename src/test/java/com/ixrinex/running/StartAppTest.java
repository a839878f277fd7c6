/*
 * Starts the app as a user would with ProgramStart, which installs a watch and starts a web server
 * before launch, and checks what the launcher leads to. Only the two tests run with the zh-rCN
 * qualifier meet the privacy dialog. The default test goes straight on to MainActivity. tearDown
 * closes whatever ProgramStart was built.
 */
package com.ixrinex.running;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.main.App;
import com.ixrinex.running.main.MainActivity;
import com.ixrinex.running.main.StartActivity;
import com.ixrinex.watch.WatchGattShadow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** App, the launcher with or without the privacy consent, then MainActivity with its three tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WatchGattShadow.class)
public class StartAppTest {
    /**
     * Built inside each test, after Robolectric has set up that test's qualifiers.
     */
    ProgramStart program;

    @After
    public void tearDown() {
        program.close();
    }

    @Test
    public void launcherOpensMainWithThreeTabs() throws Exception {
        program = new ProgramStart();
        MainActivity main = program.startMain();
        // The main ViewPager holds three pages.
        assertEquals(3, ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.vp_main)).getAdapter().getCount());
        // At this point the ObjectBox store is open.
        assertTrue(App.getInstance().getBoxStore() != null);
        // The first tab's title shows in the toolbar.
        assertEquals("Home", ((android.widget.TextView) main.findViewById(R.id.toolbar_main_title)).getText().toString());
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void consentAgreedStartsTheSdksThenMain() throws Exception {
        program = new ProgramStart();
        assertNull(App.getInstance().getBoxStore());            // nothing starts before the consent
        program.launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Agreeing on the dialog is what stores the consent and opens the store.
        dialog.findViewById(R.id.tv_dialog_privacy_positive).performClick();
        // Runs the work the click posted before the checks.
        ProgramStart.idle();
        assertTrue(PreferencesHelper.getInstance().isPrivacyPolicy());
        assertTrue(App.getInstance().getBoxStore() != null);
        // Fails unless the launcher went on to start MainActivity.
        program.next(MainActivity.class);
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void consentRefusedCloses() throws Exception {
        program = new ProgramStart();
        StartActivity start = program.launch();
        // Refusing the consent closes the launcher.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_privacy_negative).performClick();
        ProgramStart.idle();
        assertTrue(start.isFinishing());
        assertFalse(PreferencesHelper.getInstance().isPrivacyPolicy());
        // Nothing else is started after a refusal.
        assertNull(shadowOf(program.app).getNextStartedActivity());
    }
}
