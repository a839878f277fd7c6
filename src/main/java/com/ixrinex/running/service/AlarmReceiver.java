/*
 * Logs a debug line when a broadcast with the INTENT_ALARM_LOG action arrives; every other action
 * is ignored.
 */
package com.ixrinex.running.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class AlarmReceiver extends BroadcastReceiver {
    public static final String INTENT_ALARM_LOG = "intent_alarm_log";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Calling equals on the constant keeps a null action from throwing.
        if (INTENT_ALARM_LOG.equals(intent.getAction())) {
            Log.d("AlarmReceiver", "log log log");
        }
    }
}
