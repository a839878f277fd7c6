/*
 * Starts the app with a watch offering dials and more dials, binds it, and opens the dial screen
 * from Install before each test. The settings seeded in setUp shape the list: three faces plus a
 * footer row give four rows, and the dial-size entry fixes the 48x48 image the custom test builds.
 * Each test then checks what reached the simulated watch: either the settings stored for 0x19, or
 * the bytes of the file it received.
 */
package com.ixrinex.running.function.dial;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrinex.library.sdk.DialTool;
import com.ixrinex.running.ProgramStart;
import com.ixrinex.running.R;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.function.Screens;
import com.ixrinex.running.function.moredial.MoreDialActivity;
import com.ixrinex.watch.WatchGattShadow;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Watch faces from the Install tab: select one, a custom background, a face from the dial server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WatchGattShadow.class)
public class DialAppTest {
    ProgramStart program;
    DialActivity dials;

    @Before
    public void setUp() throws Exception {
        program = new ProgramStart();
        program.watch.functionConfig = 0x10000 | 0x40000;                         // dials, more dials
        program.watch.settings.put(0x19, new byte[]{3, 0});                        // 3 faces, the first shown
        program.watch.settings.put(0x1A, new byte[]{48, 0, 48, 0, 2, 0, 0, 0});   // 48x48 px, face 2 editable
        program.watch.settings.put(0x1C, new byte[]{2, 2, 1, 0});                  // server type 02, two faces
        program.startMain();
        program.bind();
        ProgramStart.click(program.main, R.id.ll_install_dial);
        dials = program.next(DialActivity.class);
    }

    @After
    public void tearDown() {
        program.close();
    }

    /** The row at a position of a list, laid out so it can be clicked. */
    static View row(Activity activity, int list, int position, int count) {
        RecyclerView rv = activity.findViewById(list);
        // The item count is awaited first, so the holder asked for below belongs to a filled
        // adapter.
        ProgramStart.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count);
        // Measuring and laying out by hand at 1080 by 4000 creates holders for the rows. An unlaid
        // list has no holder for findViewHolderForAdapterPosition to return.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void selectFace() {
        View face = row(dials, R.id.rv_dial, 2, 4);   // 3 faces and the "more" footer
        assertEquals(1080, face.getWidth());   // the list's width, for the name and the Edit link
        Screens.tap(face.findViewById(R.id.rb_dial_item_index));
        // Only byte 1 of 0x19 should change, from 0 to 2, while byte 0 keeps the face count of 3.
        ProgramStart.until(() -> program.watch.settings.get(0x19)[1] == 2);
        assertEquals(3, program.watch.settings.get(0x19)[0]);
        assertEquals(2, PreferencesHelper.getInstance().getDialIndex());
    }

    @Test
    public void customBackgroundSent() throws Exception {
        View edit = row(dials, R.id.rv_dial, 1, 4).findViewById(R.id.tv_dial_item_edit);
        // In this setup position 1 is the editable face, and row 0's Edit link stays hidden.
        assertEquals(View.GONE, row(dials, R.id.rv_dial, 0, 4).findViewById(R.id.tv_dial_item_edit).getVisibility());
        edit.performClick();
        DialEditActivity editor = program.next(DialEditActivity.class);
        ProgramStart.click(editor, R.id.tv_dial_select_image);
        // A red 48x48 JPEG, matching the 48x48 size in the 0x1A setting, is written for the editor
        // to use as the cropped picture.
        File picture = new File(program.app.getFilesDir(), "cut.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap b = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
            b.eraseColor(Color.RED);
            b.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setCutPath(picture.getPath());
        // The editor has launched the picker for a result. Its intent is taken and answered with
        // RESULT_OK and a media entry whose cut path is the JPEG, as if the user had cropped it.
        Intent picker = shadowOf(editor).getNextStartedActivityForResult().intent;
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        ProgramStart.click(editor, R.id.toolbar_theme_menu);
        ProgramStart.until(editor::isFinishing);
        // The expected bytes are built by DialTool.sendDialFile from the same file and size, so
        // the watch must have received exactly that encoding.
        assertArrayEquals(DialTool.sendDialFile(picture.getPath(), 48, 48, 1), program.watch.files.received);
        assertEquals(1, PreferencesHelper.getInstance().getDialIndex());
    }

    @Test
    public void faceFromTheDialServerSent() {
        byte[] bin = {7, 7, 7, 1, 2, 3};
        program.server.addDial("02", new byte[]{1}, new byte[]{9});
        // Three dials are added under type 02, and only the second one's bytes, bin, should reach
        // the watch.
        program.server.addDial("02", new byte[]{2}, bin);
        program.server.addDial("02", new byte[]{3}, new byte[]{8});
        row(dials, R.id.rv_dial, 3, 4).findViewById(R.id.tv_dial_item_more).performClick();
        MoreDialActivity more = program.next(MoreDialActivity.class);
        row(more, R.id.rv_more_dial, 1, 2).findViewById(R.id.ll_more_dial_frame).performClick();   // the watch takes two
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive).performClick();
        ProgramStart.until(more::isFinishing);
        // Comparing with bin rules out the one-byte files of the first and third dials.
        assertArrayEquals(bin, program.watch.files.received);
    }
}
