package com.ixrinex.notification;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.ixrinex.running.callback.CallbackNotification;

/**
 * 来电状态监听（MainService 以 LISTEN_CALL_STATE 注册）
 * A ringing call is handed on with the caller's contact name; every state change is handed on with the number
 * of the call it belongs to, which the system gives only while ringing.
 */
public class CallService extends PhoneStateListener {

    private final Context mContext;
    private String incomingNumber;

    public CallService(Context context) {
        mContext = context;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        if (!TextUtils.isEmpty(phoneNumber)) {
            incomingNumber = phoneNumber;
        }
        if (state == TelephonyManager.CALL_STATE_RINGING) {
            CallbackNotification.getInstance().callbackCall(incomingNumber, getContactName(incomingNumber));
        }
        CallbackNotification.getInstance().callstateCall(state, incomingNumber);
        if (state == TelephonyManager.CALL_STATE_IDLE) {
            incomingNumber = null;
        }
    }

    public void stopCallService() {
        incomingNumber = null;
    }

    private String getContactName(String number) {
        if (TextUtils.isEmpty(number)) {
            return "";
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        try (Cursor cursor = mContext.getContentResolver().query(uri,
                new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (SecurityException e) {
            // no READ_CONTACTS: the number alone goes on
        }
        return number;
    }
}
