package com.ixrinex.library.sdk;

import android.util.Log;

import java.util.zip.CRC32;

/**
 * 文件传输到手表 (固件、UI、表盘文件、DialTool 生成的图片)
 * <p>
 * Frames are BTCommandManager's (0x9E, check, flags, command, length, payload); while a transfer
 * runs BTCommandManager is in firmware update mode, so it neither sends nor parses, and every
 * frame from the watch comes here through responseDisposal. The watch answers each command with
 * the protocol's response 0xFF {command, state}, state 0 for OK:
 * <ul>
 * <li>0x70 request: file size (4 bytes, little-endian) and CRC-32 (4 bytes); a state other than
 * 0 refuses the transfer.</li>
 * <li>0x71 packet: offset (4 bytes) and up to PACKET_SIZE bytes of the file; the next packet
 * goes at the watch's answer.</li>
 * <li>0x72 end: the watch checks size and CRC-32 and answers 0 when the file is whole.</li>
 * <li>0x73 cancel: no answer.</li>
 * </ul>
 */
public class UpdateManager {
    private static final String TAG = "[UpdateManager]";

    static final byte CMD_REQUEST = 0x70;
    static final byte CMD_PACKET = 0x71;
    static final byte CMD_END = 0x72;
    static final byte CMD_CANCEL = 0x73;
    static final int PACKET_SIZE = 256;

    private static volatile UpdateManager instance;

    public static UpdateManager getInstance() {
        if (instance == null) {
            synchronized (UpdateManager.class) {
                if (instance == null) {
                    instance = new UpdateManager();
                }
            }
        }
        return instance;
    }

    private UpdateManager() {
    }

    private UpdateListener listener;
    private byte[] file;     // 传输中的文件, null 表示空闲
    private int confirmed;   // 手表已确认的字节数
    private int packetLength;
    private byte awaiting;   // 等待应答的指令

    public synchronized void init(UpdateListener updateListener) {
        listener = updateListener;
    }

    public synchronized void startUpdate(byte[] data) {
        if (data == null || data.length == 0) {
            Log.e(TAG, "startUpdate: no data");
            if (listener != null) listener.onUpdateError();
            return;
        }
        file = data;
        confirmed = 0;
        BTCommandManager.getInstance().setFirmwareUpdateMode(true);
        CRC32 crc = new CRC32();
        crc.update(data);
        byte[] payload = new byte[8];
        putInt(payload, 0, data.length);
        putInt(payload, 4, (int) crc.getValue());
        send(CMD_REQUEST, payload);
    }

    /**
     * 处理手表发来的每一帧, 只取当前传输等待的应答
     */
    public synchronized void responseDisposal(byte[] data) {
        if (file == null || data == null || data.length < 8 || data[0] != (byte) 0x9E || data[3] != (byte) 0xFF
                || data[6] != awaiting) {
            return;
        }
        int state = data[7] & 0xFF;
        switch (data[6]) {
            case CMD_REQUEST:
                if (listener != null) listener.onResponseUpdateRequest(state);
                if (state == 0) {
                    sendPacket();
                } else {
                    Log.e(TAG, "update refused: state = " + state);
                    fail();
                }
                break;
            case CMD_PACKET:
                if (state != 0) {
                    fail();
                    break;
                }
                confirmed += packetLength;
                if (listener != null) listener.onResponseUpdateProgress(Math.round(confirmed * 1000f / file.length) / 10f);
                if (confirmed < file.length) {
                    sendPacket();
                } else {
                    send(CMD_END, new byte[0]);
                }
                break;
            case CMD_END:
                end();
                if (listener != null) {
                    if (state == 0) listener.onUpdateCompleted();
                    else listener.onUpdateError();
                }
                break;
        }
    }

    /**
     * 中止传输, 通知手表取消
     */
    public synchronized void stopUpdate() {
        if (file != null) {
            send(CMD_CANCEL, new byte[0]);
            end();
        }
    }

    public synchronized void close() {
        stopUpdate();
        listener = null;
    }

    private void sendPacket() {
        packetLength = Math.min(PACKET_SIZE, file.length - confirmed);
        byte[] payload = new byte[4 + packetLength];
        putInt(payload, 0, confirmed);
        System.arraycopy(file, confirmed, payload, 4, packetLength);
        send(CMD_PACKET, payload);
    }

    private void send(byte command, byte[] payload) {
        awaiting = command;
        byte[] frame = BTCommandManager.getInstance().getHeadCommand(command, payload, true, false);
        BTBluetoothManager.getInstance().sendCommand_a2d(frame);
    }

    private void fail() {
        end();
        if (listener != null) listener.onUpdateError();
    }

    private void end() {
        file = null;
        awaiting = 0;
        BTCommandManager.getInstance().setFirmwareUpdateMode(false);
    }

    private static void putInt(byte[] b, int at, int value) {
        for (int i = 0; i < 4; i++) {
            b[at + i] = (byte) (value >> (8 * i));
        }
    }
}
