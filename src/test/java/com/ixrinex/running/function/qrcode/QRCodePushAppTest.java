/*
 * Covers the wallet QR flow from the Install tab against a simulated watch preloaded with a 0x47
 * reply. Once setup stores the wallet type config, the test goes through the wallet list to the
 * Alipay push screen. First it feeds a blank white picture, which must produce a toast, and taps
 * bind. Then it feeds a PNG holding a zxing-generated QR code and taps bind. Exactly one 0x48
 * frame must reach the watch, its payload matching the one built by hand. pick, picture and save
 * supply the images through the screen's content request.
 */
package com.ixrinex.running.function.qrcode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixrinex.running.ProgramStart;
import com.ixrinex.running.R;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.watch.WatchGattShadow;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** From the Install tab: a picked wallet QR picture is decoded with zxing and its text goes to the watch as 0x48. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WatchGattShadow.class)
public class QRCodePushAppTest {
    ProgramStart program;

    @After
    public void tearDown() {
        program.close();
    }

    @Test
    public void walletQrPictureContentIsSent() throws Exception {
        program = new ProgramStart();
        // 0x47: business card WeChat+QQ (3), wallet WeChat+Alipay (9)
        program.watch.settings.put(0x47, new byte[]{1, 3, 0, 0, 0, 1, 9, 0, 0, 0});
        program.startMain();
        ((ViewPager) program.main.findViewById(R.id.vp_main)).setCurrentItem(1);   // the Install tab shown
        program.bind();
        // The wallet type 9 comes from the 0x47 reply read during setup; the list screen is opened
        // only after it is stored.
        ProgramStart.until(() -> PreferencesHelper.getInstance().getWalletQRCodeTypeConfig() == 9);   // read at setup
        ProgramStart.click(program.main, R.id.ll_install_wallet);
        QRCodeListActivity list = program.next(QRCodeListActivity.class);
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_wallet_alipay).getVisibility());
        ProgramStart.click(list, R.id.ll_wallet_alipay);
        QRCodePushActivity push = program.next(QRCodePushActivity.class);

        // a picture holding no QR code: the user is told, and the bind button has nothing to send
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(0xFFFFFFFF);
        pick(push, save(push, blank));
        assertEquals("未扫描到二维码", ShadowToast.getTextOfLatestToast());
        // This bind tap follows a picture with no code; the single 0x48 frame counted at the end
        // shows it sent nothing.
        ProgramStart.click(push, R.id.bt_bind);

        pick(push, picture(push, "https://qr.alipay.com/fkx0abc"));
        ProgramStart.click(push, R.id.bt_bind);
        byte[] content = "https://qr.alipay.com/fkx0abc".getBytes(StandardCharsets.UTF_8);
        // Four header bytes, then the UTF-8 text: 29 bytes of content here, so 33 bytes in all,
        // with unset header bytes left at 0.
        byte[] sent = new byte[4 + content.length];
        sent[0] = 1;                          // wallet
        sent[1] = 3;                          // Alipay
        sent[3] = (byte) content.length;      // no name, then the content
        System.arraycopy(content, 0, sent, 4, content.length);
        // Sending is asynchronous, so the test waits for the 0x48 key before comparing.
        ProgramStart.until(() -> program.watch.settings.containsKey(0x48));
        assertArrayEquals(sent, program.watch.settings.get(0x48));
        // Byte 3 of each recorded frame holds the command compared here; a count of 1 shows that
        // only the second bind sent anything.
        assertEquals(1, program.watch.frames.stream().filter(f -> f[3] == 0x48).count());
    }

    /** A tap on the picture asks for an image; the picked one comes back as the result's data. */
    private static void pick(Activity push, Uri picture) {
        ProgramStart.click(push, R.id.cv_card_push_bg);
        // The tap must start a GET_CONTENT request; that same request is then answered with the
        // picture's URI as the result data.
        Intent asked = shadowOf(push).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        shadowOf(push).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(picture));
        // Lets the screen handle the result before the caller checks the toast or taps bind.
        ProgramStart.idle();
    }

    /**
     * Encodes text as a 300x300 QR matrix with zxing and paints it pixel by pixel, black where the
     * matrix is set and white elsewhere, then saves it as a PNG.
     */
    private static Uri picture(Activity a, String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        Bitmap b = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 300; y++) for (int x = 0; x < 300; x++) b.setPixel(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
        return save(a, b);
    }

    /**
     * Writes the bitmap as a PNG at quality 100 to a new temp file in the activity's cache and
     * returns its file URI; createTempFile gives each call its own name, so the blank and QR
     * pictures never overwrite each other.
     */
    private static Uri save(Activity a, Bitmap b) throws Exception {
        File f = File.createTempFile("pick", ".png", a.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(f);
    }
}
