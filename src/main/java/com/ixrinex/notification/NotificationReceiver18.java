/*
 * Forwards each notification posted by another app to CallbackNotification as the package name
 * plus title and text strings.
 */
package com.ixrinex.notification;

import android.app.Notification;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.ixrinex.running.callback.CallbackNotification;

/**
 * 通知监听服务（App.enabledNotificationReceiver 重新启用）
 * Each notification another app posts is handed on with its package, title and text.
 */
public class NotificationReceiver18 extends NotificationListenerService {

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        // Skips null and this app's own notifications, so its own posts are never mirrored back to
        // the listener.
        if (sbn == null || getPackageName().equals(sbn.getPackageName())) {
            return;
        }
        Bundle extras = sbn.getNotification().extras;
        CharSequence title = extras.getCharSequence(Notification.EXTRA_TITLE);
        CharSequence text = extras.getCharSequence(Notification.EXTRA_TEXT);
        // A missing title or text is sent as an empty string, so the callback never gets null for
        // either.
        CallbackNotification.getInstance().callbackNotification(sbn.getPackageName(),
                title == null ? "" : title.toString(), text == null ? "" : text.toString());
    }
}
