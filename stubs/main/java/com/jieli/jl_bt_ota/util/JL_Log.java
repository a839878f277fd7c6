/*
 * Stand-in for the Jieli OTA library's log helper (vendor SDK, not served).
 */
package com.jieli.jl_bt_ota.util;

import android.util.Log;

public class JL_Log {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
