/*
 * Checks the WeChat QR code screen that is opened from the Mine tab of a freshly bound program.
 * bound() takes a new user through the privacy dialog, waits for MainService, binds a watch and
 * switches to tab_3 until the WeChat row is shown. open() taps that row. qrText decodes the shown
 * bitmap with ZXing, so the drawn code can be compared with the ticket the server handed out.
 * qrRequests counts getqrcode calls, which proves that a stored ticket is reused. An expired token
 * leads to the fail text, an empty stored ticket, and a save tap that shows no toast.
 */
package com.ixrinex.running.function.wechat;

import static com.ixrinex.running.ProgramRun.toastText;
import static com.ixrinex.running.function.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ixrinex.running.ProgramStart;
import com.ixrinex.running.R;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.main.App;
import com.ixrinex.running.main.MainActivity;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.watch.WatchGattShadow;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** From the Mine tab: the watch's WeChat QR code, its ticket fetched from WeChat's getqrcode and stored, shown and saved to the album. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WatchGattShadow.class, qualifiers = "zh-rCN")   // the row is offered in zh-CN only
public class WeChatAppTest {
    ProgramStart program;

    @After
    public void close() {
        program.close();
    }

    /** A new user agrees to the policy and binds a watch offering WeChat sports (0x40); the Mine tab shows its row. */
    MainActivity bound() throws Exception {
        program = new ProgramStart();
        // Set before launch, so the bound watch already reports the feature when the Mine tab is
        // built.
        program.watch.functionConfig = 0x40;
        program.launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_privacy_positive).performClick();
        ProgramStart.idle();
        program.main = program.next(MainActivity.class);
        // Binding needs MainService, which starts only after the consent.
        ProgramStart.until(() -> App.getInstance().getMainService() != null);
        program.bind();
        ProgramStart.click(program.main, R.id.tab_3);
        ProgramStart.until(() -> program.main.findViewById(R.id.ll_mine_wechat).isShown());
        return program.main;
    }

    WeChatActivity open(MainActivity main) {
        tap(main.findViewById(R.id.ll_mine_wechat));
        return program.next(WeChatActivity.class);
    }

    static String text(WeChatActivity a) {
        return ((TextView) a.findViewById(R.id.tv_wechat_text)).getText().toString();
    }

    static String qrText(WeChatActivity a) throws Exception {
        Bitmap qr = ((BitmapDrawable) ((ImageView) a.findViewById(R.id.img_wechat_code)).getDrawable()).getBitmap();
        // getPixels fills a row-major ARGB array of width times height. RGBLuminanceSource reads
        // that array, and decode throws if no QR code is found.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
    }

    long qrRequests() {
        // Counts only getqrcode GET requests. Other traffic from the program is ignored.
        return program.server.requests.stream().filter(r -> r.startsWith("GET /device/getqrcode?")).count();
    }

    @Test
    public void fetchedTicketIsStoredShownAsQrCodeAndSaved() throws Exception {
        MainActivity main = bound();
        WeChatActivity a = open(main);
        String success = UIUtils.getString(R.string.wechat_generate_success);
        ProgramStart.until(() -> success.equals(text(a)));
        List<String> tickets = program.server.weChatTickets;
        // The server issued exactly one ticket, and that same string is drawn and stored.
        assertEquals(1, tickets.size());
        assertEquals(tickets.get(0), qrText(a));
        assertEquals(tickets.get(0), PreferencesHelper.getInstance().getWeQrticket());
        tap(a.findViewById(R.id.tv_wechat_save));
        // With a ticket shown, the save tap reports success in a toast.
        assertEquals(UIUtils.getString(R.string.save_ok), toastText());

        program.back();                                   // the stored ticket is drawn without asking again
        WeChatActivity again = open(program.resume(main));
        assertEquals(success, text(again));
        assertEquals(tickets.get(0), qrText(again));
        // Still one request after the second open, so the second screen drew the ticket from the
        // preferences.
        assertEquals(1, qrRequests());
    }

    @Test
    public void errorAnswerCreatesNothingToSave() throws Exception {
        MainActivity main = bound();
        App.mAppConfigMap.put("WECHAT_ACCESS_TOKEN", "expired-token");   // the server answers errcode 40001
        WeChatActivity a = open(main);
        String fail = UIUtils.getString(R.string.wechat_generate_fail);
        ProgramStart.until(() -> fail.equals(text(a)));
        assertEquals(1, qrRequests());
        // A failed answer stores an empty ticket.
        assertEquals("", PreferencesHelper.getInstance().getWeQrticket());
        int toasts = ShadowToast.shownToastCount();
        tap(a.findViewById(R.id.tv_wechat_save));
        // The toast count is unchanged, so tapping save with no code does nothing visible.
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertTrue(program.server.weChatTickets.isEmpty());
    }
}
