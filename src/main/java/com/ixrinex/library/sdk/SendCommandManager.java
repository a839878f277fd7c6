/*
 * Lazily created singleton that logs each parsed frame handed to it.
 */
package com.ixrinex.library.sdk;

import com.ixrinex.running.utils.ALog;

/**
 * 接收指令记录：ReceiveCommandParse 在回调监听之后把每条解析结果交给这里
 */
public class SendCommandManager {
    private static final String TAG = "[SendCommandManager]";
    private static volatile SendCommandManager instance;

    private SendCommandManager() {
    }

    public static SendCommandManager getInstance() {
        // Double-checked locking; the volatile field keeps other threads from seeing a half-built
        // instance.
        if (instance == null) {
            synchronized (SendCommandManager.class) {
                if (instance == null) {
                    instance = new SendCommandManager();
                }
            }
        }
        return instance;
    }

    /**
     * 手环数据
     */
    public void receiveData_a2d(byte type, Object data) {
        // Masking prints the command code unsigned: 0x9E shows as 158, not -98.
        ALog.d(TAG, "receiveData_a2d: type = " + (type & 0xFF) + " data = " + data);
    }
}
