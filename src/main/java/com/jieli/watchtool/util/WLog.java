package com.jieli.watchtool.util;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Log of the Jieli part: printed when isLog is set, appended to a day file in the app's logcat
 * folder when isSaveLog is set.
 */
public class WLog {
    private static boolean isLog;
    private static String logDir;

    public static void configureLog(Context context, boolean isLog, boolean isSaveLog) {
        WLog.isLog = isLog;
        logDir = isSaveLog ? AppUtil.createFilePath(context, "logcat") : null;
    }

    public static void e(String tag, String msg) {
        if (isLog) {
            Log.e(tag, msg);
        }
        if (logDir != null) {
            Date now = new Date();
            File file = new File(logDir, new SimpleDateFormat("yyyyMMdd", Locale.US).format(now) + ".txt");
            try (FileWriter writer = new FileWriter(file, true)) {
                writer.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now) + " E/" + tag + ": " + msg + "\n");
            } catch (IOException e) {
                Log.e(tag, "WLog: " + e.getMessage());
            }
        }
    }
}
