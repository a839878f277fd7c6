/*
 * Starts the system package installer for an APK file through an ACTION_VIEW intent with the
 * package-archive MIME type.
 */
package com.ixrinex.running.net;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * 安装下载好的 APK
 */
public class AppUtils {

    /**
     * Hands the downloaded package to the system installer.
     */
    public static void installApk(Context context, File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets this start an activity from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
