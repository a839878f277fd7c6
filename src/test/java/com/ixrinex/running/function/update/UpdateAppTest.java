/*
 * Tests the firmware and UI updates started from UpdateActivity. Each test connects a ProgramRun
 * whose watch has a chosen functionConfig1, and whose server offers a package of 700 seeded random
 * bytes. checkAndConfirm taps the check button, waits for the new-version dialog and confirms it.
 * From there, success, a watch that refuses, and a server closed before the download each end in
 * their own dialog or toast. The last test instead opens the watchtool upgrade screen, picks the
 * file placed in the upgrade folder, and compares what the watch's storage holds. close() clears
 * the storage property, finishes the activity, tears it down and then closes the run.
 */
package com.ixrinex.running.function.update;

import static com.ixrinex.running.ProgramRun.clickDialog;
import static com.ixrinex.running.ProgramRun.dialogText;
import static com.ixrinex.running.ProgramRun.toastText;
import static com.ixrinex.running.ProgramRun.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrinex.running.ProgramRun;
import com.ixrinex.running.R;
import com.ixrinex.running.function.updateJL.UpdateViewModel;
import com.ixrinex.running.function.updateJL.UpgradeFragment;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.watch.WatchGattShadow;
import com.jieli.standin.SimulatedWatch;
import com.tool.library.FileUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Firmware and UI update from the Mine tab's screen, checked on the server stand-in and sent to the watch stand-in; a Jieli watch through the upgrade screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WatchGattShadow.class)
public class UpdateAppTest {
    ProgramRun run;
    ActivityController<UpdateActivity> screen;
    /**
     * Filled again in every open() call. The same array is what the server offers and what the
     * watch is expected to receive.
     */
    final byte[] firmware = new byte[700];

    UpdateActivity open(int functionConfig1) throws Exception {
        // Opens with type 0, the firmware row.
        return open(functionConfig1, 0);
    }

    /** type 0 from the Mine tab's firmware row, 1 from its UI row */
    UpdateActivity open(int functionConfig1, int type) throws Exception {
        // A fixed seed gives the same 700 bytes in every test.
        new Random(3).nextBytes(firmware);
        run = new ProgramRun().connect(w -> w.functionConfig1 = functionConfig1);   // watch on 1.0.0.0, UI 1.0
        // The package kind ("OTA" for type 0, "UI" otherwise) matches the ota_update_type extra
        // passed to the activity, so the screen asks for the kind the server holds.
        run.server.setUpdate(type == 0 ? "OTA" : "UI", "0.0.1", firmware);
        screen = Robolectric.buildActivity(UpdateActivity.class, new Intent().putExtra("ota_update_type", type)).setup();
        return screen.get();
    }

    void checkAndConfirm(UpdateActivity a) {
        a.findViewById(R.id.bt_update_check).performClick();
        // until polls the condition, so the dialog may appear after asynchronous work has
        // finished.
        until("the new version offered", () -> UIUtils.getString(R.string.update_new).equals(dialogText(R.id.tv_dialog_message)));
        clickDialog(R.id.tv_dialog_positive);
    }

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void close() {
        System.clearProperty(SimulatedWatch.DIR_PROPERTY);
        screen.get().finish();          // left as the back key leaves it
        screen.pause().stop().destroy();
        run.close();
    }

    @Test
    public void newFirmwareIsDownloadedAndSentWithProgress() throws Exception {
        UpdateActivity a = open(0);
        checkAndConfirm(a);
        until("the update reported", () -> UIUtils.getString(R.string.update_success).equals(dialogText(R.id.tv_dialog_message)));
        // The watch received the downloaded bytes unchanged.
        assertArrayEquals(firmware, run.watch.files.received);
        assertEquals("100.0%", ((TextView) a.findViewById(R.id.tv_update_progress)).getText().toString());
        // After a successful send, the downloaded bracelet_ota.bin is no longer in the update
        // folder.
        assertFalse(new File(FileUtils.getPathUpdate(a).getPath(), "bracelet_ota.bin").exists());
        // The last request the server saw was the package download.
        assertTrue(run.server.requests.get(run.server.requests.size() - 1).endsWith("/update/file/OTA.bin"));
    }

    @Test
    public void newUiIsDownloadedAndSentWithProgress() throws Exception {
        UpdateActivity a = open(0, 1);
        checkAndConfirm(a);
        until("the update reported", () -> UIUtils.getString(R.string.update_success).equals(dialogText(R.id.tv_dialog_message)));
        assertArrayEquals(firmware, run.watch.files.received);
        assertEquals("100.0%", ((TextView) a.findViewById(R.id.tv_update_progress)).getText().toString());
        assertTrue(run.server.requests.get(run.server.requests.size() - 1).endsWith("/update/file/UI.bin"));
    }

    @Test
    public void updateTheWatchRefusesIsReportedFailed() throws Exception {
        UpdateActivity a = open(0);
        // Set before confirming, so the watch already refuses when the transfer begins and records
        // nothing.
        run.watch.files.refuseState = 2;
        checkAndConfirm(a);
        until("the failure reported", () -> UIUtils.getString(R.string.update_fail).equals(dialogText(R.id.tv_dialog_message)));
        assertNull(run.watch.files.received);
    }

    @Test
    public void serverDownDuringTheDownloadIsReported() throws Exception {
        UpdateActivity a = open(0);
        a.findViewById(R.id.bt_update_check).performClick();
        until("the new version offered", () -> UIUtils.getString(R.string.update_new).equals(dialogText(R.id.tv_dialog_message)));
        // The server is closed after the offer but before the confirm tap, so only the download
        // itself fails.
        run.server.close();
        clickDialog(R.id.tv_dialog_positive);
        until("the download failure", () -> UIUtils.getString(R.string.update_download_fail).equals(toastText()));
        // Because the download failed, the watch got no frame with command byte 0x70.
        assertTrue(run.watch.frames.stream().noneMatch(f -> f[3] == 0x70));
    }

    @Test
    public void jieliWatchIsSwitchedToUpgradeModeAndTheUpgradeScreenSendsTheFile() throws Exception {
        // Points SimulatedWatch at a fresh temporary folder. close() clears the property again.
        System.setProperty(SimulatedWatch.DIR_PROPERTY, tmp.newFolder().getPath());   // the Jieli chip's storage
        UpdateActivity a = open(0x20);
        // The file is written before the button is tapped, so the upgrade screen's file list finds
        // exactly one entry.
        Files.write(new File(FileUtils.getPathUpgrade(a), "bracelet_ota.ufw").toPath(), firmware);
        View upgrade = a.findViewById(R.id.bt_update_jl);
        assertEquals(View.VISIBLE, upgrade.getVisibility());
        upgrade.performClick();
        until("the Jieli upgrade screen", () -> a.getSupportFragmentManager().findFragmentById(R.id.fragment_activity_stencil) instanceof UpgradeFragment);
        // A frame with command 0x84 and 1 at index 6 must have been sent by the time the upgrade
        // screen shows.
        assertTrue(run.watch.frames.stream().anyMatch(f -> f[3] == (byte) 0x84 && f[6] == 1));
        UpgradeFragment upgradeScreen = (UpgradeFragment) a.getSupportFragmentManager().findFragmentById(R.id.fragment_activity_stencil);
        View page = upgradeScreen.requireView();
        List<Float> progress = new ArrayList<>();
        // Records every progress value published, so the test can later look for 100.
        new ViewModelProvider(upgradeScreen).get(UpdateViewModel.class).mOtaStateMLD.observeForever(s -> progress.add(s.getOtaProgress()));
        RecyclerView files = page.findViewById(com.jieli.watchtool.R.id.upgrade_file_selector_view);
        until("the firmware file listed", () -> files.getAdapter().getItemCount() == 1);
        // The RecyclerView has no child views until it is measured and laid out. A fixed 480 by
        // 800 size makes child 0 exist so it can be clicked.
        files.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        files.layout(0, 0, 480, 800);
        files.getChildAt(0).performClick();
        page.findViewById(com.jieli.watchtool.R.id.btn_ota_upgrade).performClick();
        TextView message = page.findViewById(com.jieli.watchtool.R.id.tv_ota_message);
        until("the upgrade complete", () -> a.getString(com.jieli.watchtool.R.string.ota_complete).equals(message.getText().toString()));
        // Compares the bytes the watch stored with the file placed in the upgrade folder.
        assertArrayEquals(firmware, Files.readAllBytes(SimulatedWatch.firmwareFile().toPath()));
        assertTrue(progress.contains(100f));
    }
}
