package com.ixrinex.running.function.track;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseService;
import com.ixrinex.running.bean.EventTrackService;
import com.ixrinex.running.main.MainActivity;
import com.ixrinex.running.utils.UIUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Bound by TrackActivity. It enters or leaves the foreground on EventTrackService events posted by
 * the fragment.
 */
public class TrackService extends BaseService {

    private Context sContext;

    @Override
    public void onCreate() {

        super.onCreate();
        sContext = this;
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Each bind hands out a new binder, which gives the caller direct access to this service
        // instance.
        return new TrackBinder();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventTrackService event) {

        // Only states 0 and 1 are handled; any other state is ignored.
        switch (event.getState()){
            case 0: // 开启前台服务
                openForegroundService(UIUtils.getString(R.string.track_run_title),"");
                break;
            case 1: // 关闭前台服务
                closeForegroundService();
                break;
        }
    }



    public class TrackBinder extends Binder {
        public TrackService getService() {
            return TrackService.this;
        }
    }

    @Override
    public Notification getNotification(String title,String cont) {
        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id is the package name. Creating an existing channel again only updates
            // its name, here set to the title.
            String channelId = getPackageName();
            // IMPORTANCE_MIN keeps the ongoing run notification as unobtrusive as possible.
            NotificationChannel notificationChannel = new NotificationChannel(channelId, title, NotificationManager.IMPORTANCE_MIN);
            notificationChannel.setShowBadge(false);
            notificationManager.createNotificationChannel(notificationChannel);

            Notification.Builder builder = new Notification.Builder(sContext, channelId);
            Intent nfPendingIntent = new Intent(this, MainActivity.class);
            // Tapping the notification opens MainActivity.
            PendingIntent pe = PendingIntent.getActivity(this, 0, nfPendingIntent, 0);
            builder.setContentIntent(pe)
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher))
                    .setContentTitle(title)
                    .setSmallIcon(R.mipmap.app_notify_icon)
                    .setContentText(cont)
                    .setWhen(System.currentTimeMillis());
            notification = builder.build();
        } else {
            // Before O, the channel id is not used, and the title is always the app name rather
            // than the title argument.
            NotificationCompat.Builder compatBuilder = new NotificationCompat.Builder(sContext, getPackageName());
            Intent nfPendingIntent = new Intent(this, MainActivity.class);
            PendingIntent pe = PendingIntent.getActivity(this, 0, nfPendingIntent, 0);
            compatBuilder.setContentIntent(pe)
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher))
                    .setContentTitle(UIUtils.getString(R.string.app_name))
                    .setSmallIcon(R.mipmap.app_notify_icon)
                    .setContentText(cont)
                    .setWhen(System.currentTimeMillis());
            notification = compatBuilder.build();
        }
        return notification;
    }

    @Override
    public void openForegroundService(String title,String cont) {
        // The app_name resource id serves as the notification id. startForeground needs a nonzero
        // id, and resource ids are nonzero.
        startForeground(R.string.app_name, getNotification(title,cont));
    }

    @Override
    public void closeForegroundService() {
        // true also removes the notification.
        stopForeground(true);
    }


}
