package com.ixrinex.watch;

import java.io.ByteArrayOutputStream;
import java.util.zip.CRC32;

/**
 * Stand-in for the watch's side of UpdateManager's file transfer (firmware, UI, dial files and
 * DialTool pictures), used by WatchStandIn: takes each whole frame the phone sends and gives the
 * payload of the watch's 0xFF answer {command, state}. 0x70 request (size, CRC-32) is answered
 * with refuseState (0 accepts), 0x71 packets (offset, bytes) with 0 when they continue the file,
 * 0x72 end with 0 when size and CRC-32 match; 0x73 cancels, unanswered.
 */
public class WatchFileReceiver {

    /** State answered to a transfer request; 0 accepts, another value refuses. */
    public volatile int refuseState;
    /** The last file received whole. */
    public volatile byte[] received;

    private ByteArrayOutputStream buffer;
    private int size;
    private int crc;

    public synchronized byte[] onFrame(byte[] frame) {
        if (frame.length < 6 || frame[0] != (byte) 0x9E) return null;
        byte command = frame[3];
        int length = (frame[4] & 0xFF) | (frame[5] & 0xFF) << 8;
        byte[] payload = new byte[Math.min(length, frame.length - 6)];
        System.arraycopy(frame, 6, payload, 0, payload.length);
        switch (command) {
            case 0x70:
                size = int32(payload, 0);
                crc = int32(payload, 4);
                buffer = refuseState == 0 ? new ByteArrayOutputStream() : null;
                return answer(command, refuseState);
            case 0x71:
                if (buffer == null || int32(payload, 0) != buffer.size()) return answer(command, 1);
                buffer.write(payload, 4, payload.length - 4);
                return answer(command, 0);
            case 0x72:
                byte[] file = buffer == null ? new byte[0] : buffer.toByteArray();
                CRC32 check = new CRC32();
                check.update(file);
                boolean whole = buffer != null && file.length == size && (int) check.getValue() == crc;
                if (whole) received = file;
                buffer = null;
                return answer(command, whole ? 0 : 1);
            case 0x73:
                buffer = null;
                return null;
            default:
                return null;
        }
    }

    private static byte[] answer(byte command, int state) {
        return new byte[]{command, (byte) state};
    }

    private static int int32(byte[] b, int at) {
        return (b[at] & 0xFF) | (b[at + 1] & 0xFF) << 8 | (b[at + 2] & 0xFF) << 16 | (b[at + 3] & 0xFF) << 24;
    }
}
