/*
 * Downloads an APK named by the appName extra from the appUrl extra, shows the progress in a
 * custom notification, and installs the file when done. onStartCommand passes the intent to
 * startUpdate, which picks the target directory, posts the first notification and starts
 * updateRunnable on a new thread. That thread streams the file, updates the notification's
 * progress views and reports the outcome to mUpdateHandler. On success the handler starts
 * installation and stops the service; on failure it turns the notification into a failure notice
 * and stops. isRoot checks for a su binary, and SilentInstall runs pm install through su.
 */
package com.ixrinex.running.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.ixrinex.running.R;
import com.ixrinex.running.main.MainActivity;
import com.ixrinex.running.net.AppUtils;
import com.ixrinex.running.utils.UIUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;

/**
 * 该服务用于下载文件
 * <p/>
 * 传入参数：
 * appName: 需要下载的文件的名字
 * appUrl: 文件下载地址
 *
 * @see AppUtils
 */
public class UpdateService extends Service {

    private static final String TAG = "UpdateService";
    /**
     * 下载路径
     */
    private static final String mDownloadDir = "app/download/";
    /**
     * The progress and failure notifications share this id, so each notify replaces the same entry
     * instead of adding a new one.
     */
    private static final int UPDATE_ID = 1001;

    /**
     * 下载超时时间
     */
    private static final int TIME_OUT = 20 * 1000;

    /**
     * 下载完成标志
     */
    private static final int DOWNLOAD_COMPLETE = 1;

    /**
     * 下载失败标志
     */
    private static final int DOWNLOAD_FAIL = 2;

    private String mAppName = "";

    private String mAppUrl = "";

    /**
     * Set in startUpdate: app/download/ under external storage when it is mounted, otherwise the
     * app's internal files directory.
     */
    private File mUpdateDir = null;

    private File mUpdateFile = null;

    private NotificationManager mManager = null;

    private Notification mNotification = null;

    private Intent mUpdateIntent = null;

    private PendingIntent mPendingIntent = null;

    /**
     * The Handler is created when the service object is built on the main thread, so handleMessage
     * runs there. The download thread only sends it a message.
     */
    private Handler mUpdateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD_COMPLETE:
                    Log.e("TAGeeee", "下载成功");

                    // Installation runs on its own thread, and stopSelf is called right after it
                    // starts, without waiting for the install to finish.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            AppUtils.installApk(UpdateService.this, mUpdateFile);
                        }
                    }).start();
                    //更新完成后关闭服务并安装新版本
                    stopSelf();
                    break;

                case DOWNLOAD_FAIL:
                    //下载失败
                    mNotification.flags |= Notification.FLAG_AUTO_CANCEL;
                    // mNotification still holds the progress layout built in startUpdate. It is
                    // changed in place and re-posted under UPDATE_ID, replacing the progress
                    // entry, and auto-cancel lets a tap dismiss it.
                    mNotification.defaults = Notification.DEFAULT_SOUND;//铃声提醒
                    mNotification.icon = android.R.drawable.stat_sys_warning;
                    mNotification.contentView.setImageViewResource(R.id.img_icon, android.R.drawable.stat_sys_warning);
                    mNotification.contentView.setViewVisibility(R.id.layout_prg_update, View.GONE);
                    mNotification.contentView.setTextViewText(R.id.tv_update, UIUtils.getString(R.string.update_download_fail));
                    mManager.notify(UPDATE_ID, mNotification);
                    //停掉服务自动结束
                    stopSelf();
                    break;
            }
        }

    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system passes a null intent when it restarts the service without redelivering one.
        // With no extras there is nothing to download, so the service stops for this start id and
        // asks not to be restarted.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        startUpdate(intent);
        return super.onStartCommand(intent, flags, startId);
    }

    private void startUpdate(Intent intent) {
        //初始化
        mAppName = intent.getStringExtra("appName");
        mAppUrl = intent.getStringExtra("appUrl");
        // For example, with storage mounted and appName "foo", the target is app/download/foo.apk
        // under the external storage root.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            mUpdateDir = new File(Environment.getExternalStorageDirectory(), mDownloadDir);
        } else {
            mUpdateDir = this.getFilesDir();
        }
        mUpdateFile = new File(mUpdateDir.getPath(), mAppName + ".apk");

        //通知
        Log.e(TAG, "In startUpdate");
        Log.e(TAG, "updateFile: " + mUpdateFile.getPath());
        Log.e(TAG, "appUrl: " + mAppUrl);
        mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // 构造Notification
        NotificationCompat.Builder nfBld = new NotificationCompat.Builder(this);

        // 指定点击Notification后跳转的页面
        mUpdateIntent = new Intent(this, MainActivity.class);
        // Tapping the notification opens MainActivity.
        mPendingIntent = PendingIntent.getActivity(this, 0, mUpdateIntent, 0);

        // 设置通知布局
        RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.notification_update);
        // 通知拥有者
        contentView.setImageViewResource(R.id.img_icon, android.R.drawable.stat_sys_download);
        // 通知内容
        contentView.setProgressBar(R.id.prg_update, 100, 0, false);
        contentView.setTextViewText(R.id.tv_update, "0%");

        nfBld.setSmallIcon(android.R.drawable.stat_sys_download);
        nfBld.setTicker(UIUtils.getString(R.string.update_downloading));
        nfBld.setWhen(System.currentTimeMillis());
        nfBld.setContentIntent(mPendingIntent);

        nfBld.setCustomContentView(contentView);

        // From API 26 a channel is required, so one is created with the package name as its id and
        // the app name as its label. Older releases ignore the channel id, and there the
        // notification is marked ongoing so it cannot be swiped away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel notificationChannel = new NotificationChannel(getPackageName(), UIUtils.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);

            mManager.createNotificationChannel(notificationChannel);
            nfBld.setChannelId(getPackageName());
        } else {
            nfBld.setOngoing(true).setChannelId(getPackageName());
        }


        // 发出通知
        mNotification = nfBld.build();

        // The first notification shows 0% before the download thread starts.
        mManager.notify(UPDATE_ID, mNotification);
        //开始下载
        new Thread(new updateRunnable()).start();
    }

    /**
     * 下载线程
     */
    private final class updateRunnable implements Runnable {
        /**
         * One Message is obtained when the runnable is built. run sends it exactly once, on the
         * success, empty or exception path.
         */
        Message message = mUpdateHandler.obtainMessage();

        @Override
        public void run() {
            try {
                // The directory and file are created first. A failure here throws and is reported
                // as DOWNLOAD_FAIL like any download error.
                if (!mUpdateDir.exists()) {
                    mUpdateDir.mkdirs();
                }
                if (!mUpdateFile.exists()) {
                    mUpdateFile.createNewFile();
                }
                // 下载文件
                long downloadSize = downloadUpdateFile(mAppUrl, mUpdateFile);
                Log.e("TAGeeee", "downloadSize-->" + downloadSize);
                // Zero bytes counts as a failure even when the request itself did not throw.
                if (downloadSize > 0) {
                    // 下载成功
                    message.what = DOWNLOAD_COMPLETE;
                    mUpdateHandler.sendMessage(message);
                } else {
                    message.what = DOWNLOAD_FAIL;
                    mUpdateHandler.sendMessage(message);
                }
            } catch (Exception ex) {
                message.what = DOWNLOAD_FAIL;
                mUpdateHandler.sendMessage(message);
            }
        }

        /**
         * 下载文件
         *
         * @param downloadUrl 下载地址
         * @param saveFile    保存到的文件
         * @return 下载好的文件大小
         * @throws Exception 发生异常
         */
        public long downloadUpdateFile(String downloadUrl, File saveFile)
                throws Exception {
            Log.e("TAGeeee", "downloadUpdateFile");
            long totalSize = 0;
            HttpURLConnection httpConnection = null;
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                URL url = new URL(downloadUrl);
                httpConnection = (HttpURLConnection) url.openConnection();
                httpConnection.setConnectTimeout(TIME_OUT);
                httpConnection.setReadTimeout(TIME_OUT);
                //下载的总数
                long countSize = httpConnection.getContentLength();
                // Only 404 is checked explicitly here. For other statuses of 400 and above,
                // getInputStream throws an IOException, and run's catch turns it into
                // DOWNLOAD_FAIL.
                if (httpConnection.getResponseCode() == 404) {
                    throw new Exception("Failed to download!");
                }
                is = httpConnection.getInputStream();
                // Passing false truncates a file left by an earlier attempt instead of appending
                // to it.
                fos = new FileOutputStream(saveFile, false);
                byte buffer[] = new byte[4096];
                int readSize = 0;
                int i = 0;
                while ((readSize = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, readSize);
                    totalSize += readSize;
                    // getContentLength gives -1 when the length is unknown, which skips every
                    // progress post, but the file is still saved. Otherwise i holds the last
                    // posted step: the first chunk always posts, and later posts happen once the
                    // percent reaches i + 10. For example, with countSize 1000, the first chunk
                    // posts and sets i to 10. At 200 bytes, 20 - 10 = 10 >= 10, so 20% posts and i
                    // becomes 20.
                    Log.e("TAGeeee", "totalSize-->" + totalSize);
                    // 为了防止频繁的通知导致应用吃紧，百分比增加10才通知一次
                    if (countSize > 0 && (i == 0 || (int) (totalSize * 100 / countSize - 10) >= i)) {
                        i += 10;
                        mNotification.contentView.setProgressBar(R.id.prg_update, 100, (int) (totalSize * 100 / countSize), false);
                        mNotification.contentView.setTextViewText(R.id.tv_update, (int) (totalSize * 100 / countSize) + "%");
                        //更新状态栏上的下载进度信息
                        mManager.notify(UPDATE_ID, mNotification);
                    }
                }
            } finally {
                // The finally block releases the connection and streams on every path. An
                // exception from close replaces any earlier one and still reaches run's catch.
                if (httpConnection != null) {
                    httpConnection.disconnect();
                }
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }
            }
            Log.e("TAGeeee", "totalSize-->" + totalSize);
            return totalSize;
        }
    }

    /**
     * Returns true when a su binary exists at either system path. An exception during the check
     * leaves the result false.
     */
    public boolean isRoot() {
        boolean bool = false;
        try {
            if ((!new File("/system/bin/su").exists())
                    && (!new File("/system/xbin/su").exists()))
                bool = false;
            else {
                bool = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bool;
    }

    String id = "channel_001";
    String name = "name";

    public class SilentInstall {
        //return: whether the install succeeded
        public boolean install(String path) {
            boolean result = false;
            Process process = null;
            DataOutputStream os = null;
            BufferedReader errorStream = null;
            try {
                // Starts a root shell, writes pm install -r for the given path followed by exit,
                // and waits for the shell to end before reading its error output.
                process = Runtime.getRuntime().exec("su");

                os = new DataOutputStream(process.getOutputStream());

                os.write(("pm install -r " + path + "\n")
                        .getBytes(Charset.forName("utf-8")));
                os.flush();

                os.writeBytes("exit\n");
                os.flush();
                process.waitFor();

                // 读取命令行的错误输出
                errorStream = new BufferedReader(new InputStreamReader(
                        process.getErrorStream()));

                String line = "";
                String msg = "";
                // All stderr lines are joined without separators into one string for the check
                // below.
                while ((line = errorStream.readLine()) != null) {
                    msg += line;
                }

                Log.e("TAGeeee", "install msg is " + msg);

                // Success depends only on the word Failure being absent from stderr, so an empty
                // error stream counts as installed. A PACKAGE_REPLACED broadcast is then sent.
                if (!msg.contains("Failure")) {
                    result = true;
                    // install success
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_PACKAGE_REPLACED);
                    sendBroadcast(intent);
                    Log.e("TAGeeee", "sendBroadcast");
                }

            } catch (Exception e) {
                Log.e("TAG", e.getMessage(), e);
            } finally {
                try {
                    if (os != null) {
                        os.close();
                    }
                    if (errorStream != null) {
                        errorStream.close();
                    }
                } catch (IOException e) {
                    Log.e("TAG", e.getMessage(), e);
                }
                // destroy runs after the streams are closed, even after an exception, so the su
                // process ends with the call.
                if (process != null) {
                    process.destroy();
                }
            }
            return result;
        }
    }
}
