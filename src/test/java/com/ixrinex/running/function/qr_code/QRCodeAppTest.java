/*
 * Connects the app to a simulated watch that offers a single WeChat payment slot and waits until
 * the QR slot info is stored. It then opens QRCodeActivity directly and checks that only the
 * WeChat row is shown. The picture-picker request is answered with a prepared PNG as the cropped
 * result, and the picture is saved. The bytes the watch received must equal what
 * DialTool.sendWechatPayFile builds from the same file and size.
 */
package com.ixrinex.running.function.qr_code;

import static com.ixrinex.running.ProgramRun.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.ixrinex.library.sdk.DialTool;
import com.ixrinex.running.ProgramRun;
import com.ixrinex.running.R;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.watch.WatchGattShadow;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A payment QR picture, chosen and cropped, goes to the watch stand-in as DialTool makes it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WatchGattShadow.class)
public class QRCodeAppTest {
    /**
     * Assigned by the test and released by close() after each test.
     */
    ProgramRun run;

    @After
    public void close() {
        run.close();
    }

    @Test
    public void wechatPaymentPictureIsSentToTheWatch() throws Exception {
        // the watch offers a WeChat payment slot of 40x30 (0x11 reply: enable, width, height for four slots)
        run = new ProgramRun().connect(w -> {
            w.functionConfig = 0x8000000;
            w.settings.put(0x11, new byte[]{0, 0, 0, 0, 0, 1, 40, 0, 30, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
        });
        // The row visibility checked next is decided from the stored QR info, so the screen is
        // opened only once that info is present.
        until("the QR slots read at setup", () -> !TextUtils.isEmpty(PreferencesHelper.getInstance().getQrCodeInfo()));
        QRCodeActivity a = Robolectric.buildActivity(QRCodeActivity.class).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_qr_wechat_collect).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_qr_alipay_collect).getVisibility());

        // The tap starts the picture picker for a result; the request is answered further down
        // through the activity shadow.
        a.findViewById(R.id.tv_qr_code_wechat_pay).performClick();
        // Sized to the 40x30 slot the watch offered.
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GREEN);
        File cut = new File(a.getCacheDir(), "cut.png");
        try (FileOutputStream out = new FileOutputStream(cut)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setCutPath(cut.getPath());
        // Hands back a LocalMedia whose cut path is the prepared PNG, in the form PictureSelector
        // returns a cropped picture.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        View save = a.findViewById(R.id.toolbar_theme_menu);
        // The save action must be visible once a picture is in place.
        assertEquals(View.VISIBLE, save.getVisibility());

        shadowOf(Looper.getMainLooper()).idle();     // ButterKnife takes the next click once the looper has run
        save.performClick();
        // The screen finishes after sending, so its finishing marks the end of the transfer.
        until("the picture sent and the screen closed", a::isFinishing);
        // The expected bytes come from the same file and the same 40x30 size given to the library
        // call.
        assertArrayEquals(DialTool.sendWechatPayFile(cut.getPath(), 40, 30), run.watch.files.received);
    }
}
