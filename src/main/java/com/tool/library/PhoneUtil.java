package com.tool.library;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telecom.TelecomManager;

public class PhoneUtil {

    /**
     * Hangs up the ringing or current call (Android 9 and later; needs ANSWER_PHONE_CALLS).
     * False when no call was ended or the permission is missing.
     */
    @SuppressLint("MissingPermission")
    public static boolean endCall(Context context) {
        TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        try {
            return telecomManager.endCall();
        } catch (SecurityException e) {
            e.printStackTrace();
            return false;
        }
    }
}
