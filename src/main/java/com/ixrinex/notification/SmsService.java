/*
 * Receives the SMS broadcast, rebuilds the message from the parts in the intent and passes the
 * sender and the full text to CallbackNotification.
 */
package com.ixrinex.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import com.ixrinex.running.callback.CallbackNotification;

/**
 * 短信接收广播（MainService 注册 android.provider.Telephony.SMS_RECEIVED）
 * The parts of one message are joined and handed on with the sender's number.
 */
public class SmsService extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action delivered to this receiver is ignored.
        if (!Telephony.Sms.Intents.SMS_RECEIVED_ACTION.equals(intent.getAction())) {
            return;
        }
        SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        if (messages == null || messages.length == 0) {
            return;
        }
        // A long SMS arrives as several parts in one intent; they are joined in order, and the
        // first part's sender stands for the whole message.
        StringBuilder body = new StringBuilder();
        for (SmsMessage message : messages) {
            body.append(message.getMessageBody());
        }
        CallbackNotification.getInstance().callbackSMS(messages[0].getOriginatingAddress(), body.toString());
    }
}
