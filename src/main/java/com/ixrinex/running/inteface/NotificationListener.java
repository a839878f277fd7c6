/*
 * Callbacks for incoming app notifications, SMS messages, call-state changes and incoming calls,
 * each passing plain strings or an int state.
 */
package com.ixrinex.running.inteface;

public interface NotificationListener {

    void notificationReceive(String packageName, String title, String content);

    void smsReceive(String number, String content);

    void callState(int state, String number);

    void callReceive(String number, String name);
}
