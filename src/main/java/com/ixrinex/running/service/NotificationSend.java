/*
 * Forwards phone notifications, SMS and call events to the connected Bluetooth device as
 * notification commands. App notifications go through sendNotify, which maps the source package to
 * a type byte and queues the result so that only one is in flight at a time. messageResponse
 * releases the next one, either when it is called directly or when the 500 ms timer started by
 * doPushMessage expires. SMS and incoming-call alerts skip the queue and are sent at once. The
 * calling flag, set by callReceive and cleared by callState, drops SMS and app notifications while
 * a call rings, and hangCall briefly suppresses the idle report after setHangCall.
 */
package com.ixrinex.running.service;

import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.running.bean.MessagePush;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.inteface.NotificationListener;
import com.ixrinex.running.utils.ALog;
import com.ixrinex.running.utils.TimerTools;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Notification发送类
 */
public class NotificationSend implements NotificationListener {

    private static final String TAG = "NotificationSend";
    /**
     * True for 2 s after setHangCall. During that window an IDLE call state does not send
     * hangPhone(0).
     */
    private boolean hangCall = false;
    private boolean calling = false;
    private Handler handler = new Handler();

    private MainService mService;
    private BTCommandManager commandManager;
    private PreferencesHelper preferencesHelper;
    private TimerTools timerTools;


    NotificationSend(MainService mService, BTCommandManager commandManager) {
        this.mService = mService;
        this.commandManager = commandManager;
        preferencesHelper = PreferencesHelper.getInstance();
        this.timerTools = new TimerTools();
    }

    @Override
    public void notificationReceive(String packetName, String title, String text) {
        ALog.i(TAG, "notificationReceive: package = " + packetName + ";title = " + title + ";message = " + text);
        // The notification is dropped, not deferred, when the device is disconnected or a call is
        // ringing. The title and text are joined with a colon.
        if (isConnected() && !calling) {
            sendNotify(packetName, title + ":" + text);
        }
    }

    @Override
    public void smsReceive(String sendNo, String msgbody) {
        ALog.d(TAG, "smsReceive: number = " + sendNo + ";msgbody = " + msgbody);
        if (isConnected() && !calling) {
            String str = sendNo + ":" + msgbody;
            // Type 1 is sent directly, not through pushQueue, so it can interleave with a queued
            // notification that is still in flight.
            commandManager.command_a2d_sendNotification((byte) 1, str);
        }
    }

    @Override
    public void callReceive(String sendNo, String username) {
        ALog.d(TAG, "callReceive: number = " + sendNo + ";sender = " + username);
        if (isConnected()) {
            calling = true;
            String str = sendNo + ":" + username;
            // Type 0 carries number:name. calling is set first, so notifications that arrive while
            // the phone rings are discarded.
            commandManager.command_a2d_sendNotification((byte) 0, str);
        }
    }

    @Override
    public void callState(int state, String sendNo) {
        ALog.d(TAG, "callState: state = " + state + ";incomingNumber = " + sendNo);
        // Any state other than ringing clears calling, even when the number is empty or the device
        // is disconnected, so the flag cannot stay set after the call.
        if (state != TelephonyManager.CALL_STATE_RINGING)
            calling = false;
        if (isConnected() && !TextUtils.isEmpty(sendNo)) {
            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING:
                    break;

                case TelephonyManager.CALL_STATE_OFFHOOK:
                    calling = false;
                    // The off-hook state reports 1 to the device.
                    commandManager.command_a2d_hangPhone(1);
                    break;

                case TelephonyManager.CALL_STATE_IDLE:
                    // The idle state reports 0, unless a hang-up was requested through setHangCall
                    // in the last 2 s.
                    calling = false;
                    if (!hangCall)
                        commandManager.command_a2d_hangPhone(0);
                    break;
            }
        }
    }

    void setHangCall() {
        hangCall = true;
        // The Handler belongs to the thread that constructed this object, and the reset runs there
        // after 2000 ms. A second call inside the window schedules another reset, but the first
        // one still clears the flag at its own time.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hangCall = false;
            }
        }, 2000);
    }

    private void sendNotify(String packageName, String name) {
        if (!isConnected()) return;
        byte type;
        // Known package names get fixed type codes. Every other package falls through to 31, which
        // has extra conditions below.
        switch (packageName) {
            case "com.whatsapp":
                type = 6;
                break;
            case "com.facebook.katana":
                type = 4;
                break;
            case "com.facebook.orca":
                type = 9;
                break;
            case "com.twitter.android":
                type = 5;
                break;
            case "com.skype.raider":
                type = 10;
                break;
            case "com.tencent.mm":
                type = 3;
                break;
            case "com.tencent.mobileqq":
                type = 2;
                break;
            case "com.linkedin.android":
                type = 8;
                break;
            case "com.instagram.android":
                type = 7;
                break;
            case "com.google.android.gm":
                type = 17;
                break;
            case "com.eg.android.AlipayGphone":
                type = 12;
                break;
            case "com.snapchat.android":
                type = 16;
                break;
            case "com.kakao.talk":
                type = 15;
                break;
            case "jp.naver.line.android":
                type = 11;
                break;
            case "com.taobao.taobao":
                type = 13;
                break;
            default:
                type = 31;
                break;
        }
        // The dots are stripped and the rest is parsed as a number. For example, a stored version
        // "2.3" becomes 23 and passes, while "1.9" becomes 19 and the message is dropped. The
        // highest bit of the notify state, 0x80000000, must also be set. A version that is not
        // numeric after stripping dots also drops the message.
        if (type == 31) {
            try {
                String version = preferencesHelper.getPactVersion().replaceAll("\\.", "");
                int ver = Integer.valueOf(version);
                // 其他应用的通知需要协议版本 23 及以上且已打开对应开关
                if (ver < 23 || (preferencesHelper.getNotifyState() & 0x80000000) == 0)
                    return;
            } catch (NumberFormatException e) {
                ALog.w(TAG, "Abnormal parameter.");
                return;
            }
        }
        MessagePush messagePush = new MessagePush();
        messagePush.setType(type);
        messagePush.setMeesage(name);
        addMessage(messagePush);
    }

    /**
     * Discards waiting messages and marks nothing as in flight, so the next addMessage sends at
     * once. A running 500 ms timer is not stopped here and still calls messageResponse, which then
     * finds the queue empty.
     */
    void resetMessage() {
        pushQueue.clear();
        isPushing = false;
    }

    /**
     * Holds messages that wait while another is in flight. isPushing marks that a sent message is
     * awaiting its response or the timeout.
     */
    private final Queue<MessagePush> pushQueue = new ConcurrentLinkedQueue<>();
    private boolean isPushing = false;

    private void addMessage(MessagePush value) {
        // The lock is on the class object, so every instance shares one lock. A message is sent
        // directly only when nothing waits and nothing is in flight, which keeps first-in,
        // first-out order.
        synchronized (NotificationSend.class) {
            if (pushQueue.isEmpty() && !isPushing) {
                doPushMessage(value);
            } else {
                pushQueue.offer(value);
            }
        }
    }

    /**
     * The timeout is stopped first so it cannot advance the queue a second time. Then the next
     * queued message, if any, is sent.
     */
    void messageResponse() {
        timerTools.stopTimerTask();
        synchronized (NotificationSend.class) {
            isPushing = false;
            if (!pushQueue.isEmpty()) {
                MessagePush value = pushQueue.poll();
                if (value != null)
                    doPushMessage(value);
            }
        }
    }

    private void doPushMessage(MessagePush value) {
        isPushing = true;
        commandManager.command_a2d_sendNotification(value.getType(), value.getMeesage());
        // If no response arrives within 500 ms, the queue advances anyway, so a lost reply does
        // not hold back later messages.
        timerTools.startTimerTask(500, () -> {
            messageResponse();
        });
    }

    public boolean isConnected() {
        return mService.getConnectionState() == BluetoothProfile.STATE_CONNECTED;
    }
}
