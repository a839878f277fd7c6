package com.ixrinex.running.function.wechat;

import static com.ixrinex.running.ProgramRun.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ixrinex.running.ProgramRun;
import com.ixrinex.running.R;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.utils.UIUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J41: the watch's WeChat QR code shown and saved to the album. */
@RunWith(RobolectricTestRunner.class)
public class WeChatAppTest {
    final ProgramRun run = new ProgramRun();

    public WeChatAppTest() throws Exception {
    }

    @After
    public void close() {
        run.close();
    }

    WeChatActivity open() {
        return Robolectric.buildActivity(WeChatActivity.class).setup().get();
    }

    @Test
    public void storedTicketIsShownAsQrCodeAndSaved() throws Exception {
        PreferencesHelper.getInstance().setWeQrticket("we-ticket-0042");
        WeChatActivity a = open();
        Bitmap qr = ((BitmapDrawable) ((ImageView) a.findViewById(R.id.img_wechat_code)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals("we-ticket-0042", read);
        assertEquals(UIUtils.getString(R.string.wechat_generate_success), ((TextView) a.findViewById(R.id.tv_wechat_text)).getText().toString());
        a.findViewById(R.id.tv_wechat_save).performClick();
        assertEquals(UIUtils.getString(R.string.save_ok), toastText());
    }

    @Test
    public void withoutTicketNothingIsCreatedOrSaved() {
        PreferencesHelper.getInstance().setWeQrticket("");   // the helper outlives a run in one JVM
        WeChatActivity a = open();
        assertEquals(UIUtils.getString(R.string.wechat_generate_fail), ((TextView) a.findViewById(R.id.tv_wechat_text)).getText().toString());
        a.findViewById(R.id.tv_wechat_save).performClick();
        assertNull(toastText());
    }
}
