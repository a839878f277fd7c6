/*
 * Writes a small red and blue PNG to the cache directory and passes its path to DialTool, which
 * reads it, scales it to the watch size and returns a file of a 6-byte header followed by 2 bytes
 * per pixel. The header holds the kind, the slot, and width and height as 16-bit values, low byte
 * first. NATIVE graphics mode gives real pixel storage and PNG encoding.
 */
package com.ixrinex.library.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DialToolTest {

    /** A 4x2 picture, left half red and right half blue, sent to a 2x1 watch face slot 3. */
    @Test
    public void pictureBecomesWatchSizedRgb565File() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 4; x++) for (int y = 0; y < 2; y++) bitmap.setPixel(x, y, x < 2 ? Color.RED : Color.BLUE);
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dial.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // Scaling 4x2 down to 2x1 takes the left pixel from the red half and the right pixel from
        // the blue half.
        byte[] file = DialTool.sendDialFile(png.getPath(), 2, 1, 3);

        // 6 header bytes plus 2 x 1 pixels at 2 bytes each make 10.
        assertEquals(6 + 2 * 1 * 2, file.length);
        assertEquals(1, file[0]);          // dial picture
        assertEquals(3, file[1]);          // slot
        assertEquals(2, file[2] | file[3] << 8);
        assertEquals(1, file[4] | file[5] << 8);
        // Masking with 0xFF stops the signed byte 0xF8 from going negative; red in RGB565 is
        // 0xF800, stored as 0x00 then 0xF8.
        assertEquals(0xF800, (file[6] & 0xFF) | (file[7] & 0xFF) << 8);   // red
        assertEquals(0x001F, (file[8] & 0xFF) | (file[9] & 0xFF) << 8);   // blue
        // A payment-code picture from the same PNG carries kind 3 in byte 0.
        assertEquals(3, DialTool.sendAlipayPayFile(png.getPath(), 2, 1)[0]);
    }

    @Test
    public void unreadablePictureGivesNoFile() {
        // A path that can't be read gives null rather than an exception.
        assertNull(DialTool.sendWechatPayFile("/nonexistent.png", 240, 240));
    }
}
