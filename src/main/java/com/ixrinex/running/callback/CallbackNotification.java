/*
 * Fans out phone events to every registered notification listener: app notifications with package,
 * title and body; text messages with number and body; incoming calls with number and caller; and
 * call-state changes with a numeric code and number. The shared instance is made once through
 * getInstance. Each event method returns at once when no one is listening, and otherwise calls
 * each listener in registration order on the caller's thread.
 */
package com.ixrinex.running.callback;

import com.ixrinex.running.inteface.NotificationListener;

import java.util.ArrayList;

/**
 * 通知回调
 */
public class CallbackNotification {
    private ArrayList<NotificationListener> arrNotificationObserver;

    private static volatile CallbackNotification callbackNotification;

    private CallbackNotification() {
        arrNotificationObserver = new ArrayList<NotificationListener>();
    }

    /**
     * Double-checked locking on the class with a volatile field, so concurrent first callers still
     * end up with a single instance.
     */
    public static CallbackNotification getInstance() {
        if (callbackNotification == null) {
            synchronized (CallbackNotification.class) {
                if (callbackNotification == null) {
                    callbackNotification = new CallbackNotification();
                }
            }
        }
        return callbackNotification;
    }

    /**
     * 注册通知监听
     *
     * @param iNotificationObserver
     */
    public void registerListener(NotificationListener iNotificationObserver) {
        // Null and already-registered listeners (compared by equals) are skipped, so a repeated
        // registration does not lead to double delivery.
        if (iNotificationObserver != null) {
            if (!arrNotificationObserver.contains(iNotificationObserver)) {
                arrNotificationObserver.add(iNotificationObserver);
            }
        }
    }

    /**
     * 取消注册通知监听
     *
     * @param iNotificationObserver
     */
    public void unregisterListener(NotificationListener iNotificationObserver) {
        // remove finds the listener by equals and drops its single entry; an unregistered or null
        // argument leaves the list as it is.
        if (arrNotificationObserver != null) {
            arrNotificationObserver.remove(iNotificationObserver);
        }
    }

    /**
     * 接收到APP通知
     *
     * @param packageName 包名
     * @param title       消息title
     * @param msgBody     消息内容
     */
    public void callbackNotification(String packageName, String title, String msgBody) {
        if (arrNotificationObserver == null || arrNotificationObserver.isEmpty()) {
            return;
        }

        for (NotificationListener args : arrNotificationObserver) {
            args.notificationReceive(packageName, title, msgBody);
        }
    }

    /**
     * 接收到短信
     *
     * @param number 号码
     * @param body   消息内容
     */
    public void callbackSMS(String number, String body) {
        if (arrNotificationObserver == null || arrNotificationObserver.isEmpty()) {
            return;
        }

        for (NotificationListener args : arrNotificationObserver) {
            args.smsReceive(number, body);
        }
    }

    /**
     * 接收到来电
     *
     * @param number 号码
     * @param sender 来电者
     */
    public void callbackCall(String number, String sender) {
        if (arrNotificationObserver == null || arrNotificationObserver.isEmpty()) {
            return;
        }

        for (NotificationListener args : arrNotificationObserver) {
            args.callReceive(number, sender);
        }
    }

    /**
     * 来电状态
     *
     * @param stateCode 状态码
     * @param address   来电号码
     */
    public void callstateCall(int stateCode, String address) {
        // The state code is forwarded unchanged; this class does not interpret it.
        if (arrNotificationObserver == null || arrNotificationObserver.isEmpty()) {
            return;
        }

        for (NotificationListener args : arrNotificationObserver) {
            args.callState(stateCode, address);
        }
    }
}
