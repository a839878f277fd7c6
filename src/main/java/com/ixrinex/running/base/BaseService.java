/*
 * Base started service that builds and shows notifications, including the one it needs to run in
 * the foreground. It stays registered with EventBus for its whole life. onCreate fetches the
 * NotificationManager and registers the service, and onDestroy unregisters it. getNotification
 * builds a notice whose tap opens MainActivity. openForegroundService and pushNotification both
 * post under the id R.string.app_name, and closeForegroundService removes that notice.
 */
package com.ixrinex.running.base;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.ixrinex.running.R;
import com.ixrinex.running.main.MainActivity;
import com.ixrinex.running.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

public class BaseService extends Service {
    protected static final int NOTIFICATION_ID = R.string.app_name;
    private static final String TAG = "Service";                                                    //log的tag
    /**通知管理器*/
    protected NotificationManager notificationManager;

    private Context sContext = null;
    @Override
    public void onCreate() {
        super.onCreate();
        // sContext is given to the builders, while the PendingIntent and resources still come from
        // the service itself.
        sContext = UIUtils.getContext();
        //获取系统服务NotificationManager
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // EventBus throws when it registers an object with no @Subscribe method, so each subclass
        // needs at least one.
        registerEventBus(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }

    /**
     *判断是否已经注册
     */
    public boolean isEventBusRegisted(Object subscribe){
        return EventBus.getDefault().isRegistered(subscribe);
    }
    /**
     * 事件注冊
     * @param subscribe
     */
    public void registerEventBus(Object subscribe){
        if (!isEventBusRegisted(subscribe)){
            EventBus.getDefault().register(subscribe);
        }
    }
    /**
     * 事件注銷
     * @param subscribe
     */
    public void unregisterEventBus(Object subscribe){
        if (isEventBusRegisted(subscribe)){
            EventBus.getDefault().unregister(subscribe);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service works only through start calls.
        return null;
    }


    //获取默认的 Notification
    public Notification getNotification(String aTitle, String aContent){
        Notification notification = null;
        // Android 8.0 and later need a channel whose id is the package name. Older versions use
        // NotificationCompat with the same id, show the app name as the title and leave aTitle
        // unused.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //Android 8.0 消息推送
            String id = getPackageName();
            //通知渠道
            NotificationChannel channel = new NotificationChannel(id,aTitle, NotificationManager.IMPORTANCE_MIN);
            channel.setShowBadge(false);  //不显示应用角标
            notificationManager.createNotificationChannel(channel);
            //设置channelId
            Notification.Builder builder = new Notification.Builder(sContext, id);
            Intent nIntent = new Intent(this, MainActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, nIntent, 0);
            builder.setContentIntent(pendingIntent).setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                    .setContentTitle(aTitle).setSmallIcon(R.mipmap.app_notify_icon).setContentText(aContent)
                    .setWhen(System.currentTimeMillis());
            notification = builder.build();
        }else {
            NotificationCompat.Builder notifBuilder = new NotificationCompat.Builder(sContext, getPackageName());
            //打开主activity
            Intent nIntent = new Intent(this, MainActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, nIntent, 0);
            notifBuilder.setContentIntent(pendingIntent).setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                    .setContentTitle(UIUtils.getString(R.string.app_name)).setSmallIcon(R.mipmap.app_notify_icon).setContentText(aContent)
                    .setWhen(System.currentTimeMillis());
            notification = notifBuilder.build();

        }
        return notification;
    }
    //开启前台服务
    public void openForegroundService(String aTitle, String aContent){
        // Uses the same id as pushNotification, so pushing a notification while in the foreground
        // replaces the ongoing one.
        startForeground(R.string.app_name, getNotification(aTitle,aContent));
    }

    //关闭前台服务
    public void closeForegroundService(){
        // Passing true also removes the notification shown by openForegroundService.
        stopForeground(true);
    }

    //推送通知
    public void pushNotification(Notification notification){
        notificationManager.notify(R.string.app_name, notification);
    }

}
