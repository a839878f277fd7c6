/*
 * Checks the frame layout getHeadCommand builds and how ReceiveCommandCheck joins and verifies
 * split frames, working on byte arrays only. Byte 0 is 0x9E, byte 1 the checksum, byte 2 the flags
 * with a 4-bit serial in bits 3 to 6, byte 3 the command, and bytes 4 and 5 the payload length,
 * low byte first.
 */
package com.ixrinex.library;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.ixrinex.library.bluetooth.ReceiveCommandCheck;
import com.ixrinex.library.sdk.BTCommandManager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The frame rules of BTCommandManager and ReceiveCommandCheck: checksum, flags, reassembly. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FrameRulesTest {

    /**
     * Adds bytes from index 2 in byte arithmetic, so the sum wraps modulo 256 and leaves out the
     * start byte and the checksum byte itself.
     */
    static byte sum(byte[] f) {
        byte c = 0;
        for (int i = 2; i < f.length; i++) c += f[i];
        return c;
    }

    @Test
    public void frameCarriesChecksumLengthAndFlags() {
        BTCommandManager m = BTCommandManager.getInstance();
        byte[] small = m.getHeadCommand((byte) 0x53, new byte[]{1}, true, false);
        assertEquals((byte) 0x9E, small[0]);
        assertEquals(sum(small), small[1]);
        assertEquals(0x53, small[3]);
        assertEquals(1, small[4] | small[5] << 8);
        // Mask 0x87 keeps bits 0 to 2 and 7 and drops the serial in bits 3 to 6.
        assertEquals(0x02, small[2] & 0x87);            // ACK wanted, not extended, not a response
        byte[] big = m.getHeadCommand((byte) 0x41, new byte[20], false, true);
        assertEquals(0x05, big[2] & 0x87);              // extended (> 20 bytes) and a response
        // >> on a signed byte copies the sign bit, and & 0x0F throws those copies away.
        int serial = (big[2] >> 3) & 0x0F;
        assertEquals(((small[2] >> 3) + 1) & 0x0F, serial);                 // serial goes up by one a frame
        for (int i = 0; i < 15; i++) m.getHeadCommand((byte) 0, new byte[0], false, false);
        // The 15 frames take serials s+1 through s+15, so the next gets s+16, which is s again
        // modulo 16.
        assertEquals(serial, (m.getHeadCommand((byte) 0, new byte[0], false, false)[2] >> 3) & 0x0F);  // 0..15 round
    }

    @Test
    public void splitFrameIsJoinedAndChecked() {
        // A 24-byte payload makes a 30-byte frame, fed below as pieces of 20 and 10 bytes.
        byte[] frame = BTCommandManager.getInstance().getHeadCommand((byte) 0x24, new byte[24], false, true);
        ReceiveCommandCheck check = new ReceiveCommandCheck();
        // The first piece alone gives null while the rest is awaited.
        assertNull(check.commandCheck(Arrays.copyOf(frame, 20)));
        assertArrayEquals(frame, check.commandCheck(Arrays.copyOfRange(frame, 20, frame.length)));
        // Byte 10 falls in the payload, which starts at byte 6, so the checksum no longer matches
        // and the joined frame is rejected.
        frame[10]++;                                     // payload changed, checksum not
        assertNull(check.commandCheck(Arrays.copyOf(frame, 20)));
        assertNull(check.commandCheck(Arrays.copyOfRange(frame, 20, frame.length)));
        byte[] single = BTCommandManager.getInstance().getHeadCommand((byte) 0x21, new byte[]{1}, false, true);
        // After the rejection the buffer starts empty, so a one-piece frame comes back whole.
        assertArrayEquals(single, check.commandCheck(single));   // the next frame starts clean
    }
}
