/*
 * Reassembles and verifies frames that arrive as BLE notification chunks. A frame starts with
 * 0x9E, has its checksum in byte 1 and a little-endian payload length in bytes 4–5, and is that
 * length plus six bytes long. commandCheck returns a whole frame once its checksum matches, and
 * null while waiting or on error. A frame longer than 20 bytes is gathered in databuff across
 * calls, with a one-second Handler timer that resets the assembly state if no chunk follows.
 */
package com.ixrinex.library.bluetooth;

import android.os.Handler;
import android.util.Log;

import com.ixrinex.running.utils.ALog;
import com.ixrinex.library.utils.TypeConversion;

/**
 * 接收蓝牙数据校验
 */
public class ReceiveCommandCheck {
    private final static String TAG = "ReceiveCommandCheck";

    private boolean newCommand = true;
    private int dataLength;
    private byte checkCode;
    private byte[] databuff = new byte[4096]; //最大长度
    private byte[] dataValue;
    private int data_i = 0;
    /**
     * Handler() binds to the Looper of the constructing thread, so the reset runnable runs there.
     */
    private final Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Only newCommand, dataLength, checkCode and dataValue are reset. With dataLength at
            // 0, a late continuation chunk reaches the final else and returns null.
            newCommand = true;
            dataLength = 0;
            checkCode = 0;
            dataValue = null;
        }
    };


    public byte[] commandCheck(byte[] data) {
        ALog.w(TAG, "commandCheck: data = " + TypeConversion.bin2HexStr(data));
        // A first chunk with 0xFF in byte 3 is checked as a single packet, whatever its declared
        // length.
        if (data.length > 5 && ((byte) 0x9e) == data[0] && ((byte) 0xFF) == data[3]) {
            ALog.w(TAG, "commandCheck: COMMAND RESPONSE ");
            byte checkCode = data[1];
            dataLength = (0xff & data[4]) | (0xff & data[5]) << 8;
            dataLength += 6;
            byte[] contentData = new byte[data.length - 2];
            System.arraycopy(data, 2, contentData, 0, contentData.length);
            byte c = getCheck(contentData);
            dataLength = 0;
            data_i = 0;
            if (c != checkCode) {
                Log.d(TAG, "Single packet verification error");
            } else
                return data;
        } else if (data.length > 4 && ((byte) 0x9E) == data[0] && newCommand) {
            // A new frame starts only while newCommand is true, and a chunk of five or six bytes
            // is ignored. A 0x9E chunk arriving mid-assembly falls to the continuation branch and
            // is appended as data.
            if (data.length > 6) {
                checkCode = data[1];
                dataLength = (0xff & data[4]) | (0xff & data[5]) << 8;
                dataLength += 6;
                if (dataLength > databuff.length || data.length > databuff.length) {
                    ALog.e(TAG, "数据长度异常");
                    dataLength = 0;
                    data_i = 0;
                } else if (dataLength > 20) {//超过单次发送
                    System.arraycopy(data, 0, databuff, 0, data.length);
                    data_i = data.length;
                    newCommand = false;
                    startTimer();
                } else {    //单次发送
                    byte[] contentData = new byte[data.length - 2];
                    System.arraycopy(data, 2, contentData, 0, contentData.length);
                    byte c = getCheck(contentData);
                    dataLength = 0;
                    data_i = 0;
                    if (c != checkCode) {
                        Log.d(TAG, "Single packet verification error");
                    } else
                        return data;
                }
            }
        } else if (dataLength != 0) {
            startTimer();
            ALog.w(TAG, "commandCheck: dataSplicing111  len=" + data_i + "  data:" + TypeConversion.bin2HexStr(data));
            // A chunk that would run past the declared total resets all state and cancels the
            // timer instead of being stored.
            if ((data_i + data.length) <= dataLength) {
                System.arraycopy(data, 0, databuff, data_i, data.length);
                data_i += data.length;
                // The checksum covers bytes from index 2 to the end of the assembled frame.
                if (data_i == dataLength) {
                    newCommand = true;
                    dataValue = new byte[data_i];
                    System.arraycopy(databuff, 0, dataValue, 0, data_i);
                    ALog.w(TAG, "commandCheck: dataSplicing22 = " + TypeConversion.bin2HexStr(dataValue));
                    byte[] contentData = new byte[data_i - 2];
                    System.arraycopy(databuff, 2, contentData, 0, contentData.length);
                    byte c = getCheck(contentData);
                    dataLength = 0;
                    data_i = 0;
                    if (c != checkCode) {
                        Log.d(TAG, "Multi-packet verification error");
                    } else {
                        ALog.w(TAG, "commandCheck: dataSplicing33 = " + TypeConversion.bin2HexStr(dataValue));
                        return dataValue;
                    }
                }

            } else {
                ALog.e(TAG, "数据长度异常");
                newCommand = true;
                dataLength = 0;
                checkCode = 0;
                dataValue = null;
                data_i = 0;
                handler.removeCallbacks(runnable);
            }

        } else {
            return null;
        }
        return null;
    }

    //1秒后接收的数据变清空
    private void startTimer() {
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable,1000);
    }

    /**
     * Sums the bytes as a byte, so the result wraps mod 256: {0x01, 0x02, 0xFF} gives 0x03, then
     * 0x102, which is kept as 0x02.
     */
    private byte getCheck(byte[] contentData) {
        byte checkCode = contentData[0];
        for (int i = 1; i < contentData.length; i++) {
            checkCode += contentData[i];
            checkCode &= 0xff;
        }
        return checkCode;
    }
}
