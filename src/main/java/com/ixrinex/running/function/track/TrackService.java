/*
 * Records a GPS run in the background. TrackMapEvent opens a run keyed by its start timestamp,
 * pauses it, or deletes it with its points; EventTrackService switches the foreground notification
 * and GPS updates on and off. Each fix taken while recording is saved as a track point, adds the
 * distance Utils.gps2m gives from the previous fix, and triggers updateSport, which derives time,
 * pace, calories and steps before the run is stored and posted on the bus. Run time is kept as
 * closed segments plus the open one, measured on the elapsed-realtime clock.
 */
package com.ixrinex.running.function.track;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;

import androidx.core.app.NotificationCompat;

import com.ixrinex.data.bean.GPSSport;
import com.ixrinex.data.bean.GPSSportTrack;
import com.ixrinex.data.bean.GPSSportTrack_;
import com.ixrinex.data.bean.GPSSport_;
import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseService;
import com.ixrinex.running.bean.EventTrackService;
import com.ixrinex.running.bean.TrackMapEvent;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.main.MainActivity;
import com.ixrinex.running.utils.BtPactUtil;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;
import com.tool.library.DateTools;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Bound by TrackActivity. It enters or leaves the foreground on EventTrackService events posted by
 * the fragment, and takes GPS fixes while it is in the foreground. TrackPresenter opens and closes
 * the run with TrackMapEvent; every fix of an open run is stored as a GPSSportTrack point and
 * updates the run's GPSSport, which is stored and posted to the presenter.
 */
public class TrackService extends BaseService {

    // TrackMapEvent的fun：开始或继续记录、暂停或结束记录、删除这次跑步
    public static final String TRACK_START = "start";
    public static final String TRACK_STOP = "stop";
    public static final String TRACK_REMOVE = "remove";

    private Context sContext;

    private LocationManager locationManager;
    private DBHelper dbHelper;
    private PreferencesHelper preferencesHelper;

    // 正在记录的跑步
    private GPSSport gpsSport;
    /**
     * Previous fix of the current segment; null at each start and stop, so the first fix after
     * either adds no distance.
     */
    private Location lastLocation;
    /**
     * True between a start and a stop; fixes outside it are ignored.
     */
    private boolean recording;
    // 之前各段已记录的秒数，当前这一段开始的时间
    private int recordedTime;
    /**
     * In SystemClock.elapsedRealtime milliseconds, which wall-clock changes do not move.
     */
    private long segmentStart;

    @Override
    public void onCreate() {

        super.onCreate();
        sContext = this;
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        dbHelper = DBHelper.getInstance();
        preferencesHelper = PreferencesHelper.getInstance();
    }


    @Override
    public IBinder onBind(Intent intent) {
        // A new binder per bind; its getService returns this instance.
        return new TrackBinder();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventTrackService event) {

        switch (event.getState()){
            case 0: // 开启前台服务
                openForegroundService(UIUtils.getString(R.string.track_run_title),"");
                // GPS is requested right after entering the foreground and removed right after
                // leaving it.
                startLocation();
                break;
            case 1: // 关闭前台服务
                closeForegroundService();
                stopLocation();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TrackMapEvent event) {
        // Start time in seconds, as newSport shows; it also keys the run's track points.
        int timeStamp = event.getTimestamp();
        switch (event.getFun()) {
            case TRACK_START:
                // Another timestamp begins a new run; the same one goes on after a pause.
                if (gpsSport == null || gpsSport.getTimeStamp() != timeStamp) {
                    gpsSport = newSport(timeStamp);
                    // Recorded time restarts only with a new run; resuming the same timestamp
                    // keeps the earlier segments.
                    recordedTime = 0;
                }
                recording = true;
                // The open segment is timed from this moment; getRunTime adds it to recordedTime.
                segmentStart = SystemClock.elapsedRealtime();
                lastLocation = null;
                break;
            case TRACK_STOP:
                // The way covered during a pause is not counted.
                if (recording && gpsSport != null) {
                    // Must run while recording is still true so getRunTime includes the open
                    // segment: 120 s recorded plus a segment started 45.7 s ago gives 165.
                    recordedTime = getRunTime();
                    recording = false;
                    // With recording now false, updateSport reads the same recordedTime, so the
                    // saved total time matches.
                    updateSport();
                    dbHelper.getGPSSportBox().put(gpsSport);
                }
                recording = false;
                lastLocation = null;
                break;
            case TRACK_REMOVE:
                recording = false;
                gpsSport = null;
                // Rows go by timestamp whether or not it matches the run in memory; the run and
                // all its track points are deleted, and nothing is posted.
                dbHelper.getGPSSportQuery().equal(GPSSport_.timeStamp, timeStamp).build().remove();
                dbHelper.getGPSSportTrackQuery().equal(GPSSportTrack_.startTimeStamp, timeStamp).build().remove();
                break;
        }
    }

    /**
     * Asks the GPS provider for a fix about once a second with no minimum distance; callbacks come
     * on the main looper, the thread the MAIN-mode subscribers use, so these fields are touched
     * from one thread.
     */
    @SuppressLint("MissingPermission")
    private void startLocation() {
        // A second start only replaces the registration of the same listener.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, locationListener, Looper.getMainLooper());
    }

    private void stopLocation() {
        locationManager.removeUpdates(locationListener);
    }

    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // Fixes arriving while paused or with no run are dropped, so GPS can run before a
            // start without storing anything.
            if (!recording || gpsSport == null) {
                return;
            }
            GPSSportTrack track = new GPSSportTrack();
            track.setStartTimeStamp(gpsSport.getTimeStamp());
            track.setLongitude(location.getLongitude());
            track.setLatitude(location.getLatitude());
            // One point is stored per accepted fix, tied to the run by its start timestamp, the
            // same key TRACK_REMOVE deletes by.
            dbHelper.getGPSSportTrackBox().put(track);
            if (lastLocation != null) {
                double distance = Utils.gps2m(lastLocation.getLatitude(), lastLocation.getLongitude(),
                        location.getLatitude(), location.getLongitude());
                // Distance accumulates in metres as the sum of consecutive hops.
                gpsSport.setTotalDistance(gpsSport.getTotalDistance() + distance);
            }
            lastLocation = location;
            updateSport();
            dbHelper.getGPSSportBox().put(gpsSport);
            EventBus.getDefault().post(gpsSport);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /**
     * A run dated by its start, in seconds.
     */
    private GPSSport newSport(int timeStamp) {
        // Seconds become milliseconds in long arithmetic; 2,000,000,000 times 1000 would overflow
        // an int.
        Date date = new Date(timeStamp * 1000L);
        String dateStr = BtPactUtil.date2Str(date);
        GPSSport sport = new GPSSport();
        sport.setUpload(false);
        sport.setBleAddress(preferencesHelper.getDeviceAddress());
        sport.setDateStr(dateStr);
        sport.setDateYear(DateTools.getYear(date));
        sport.setDateMonth(DateTools.getMonth(date));
        sport.setDateWeek(BtPactUtil.getYearToWeek(dateStr));
        sport.setDateDay(DateTools.getDay(date));
        sport.setTimeStamp(timeStamp);
        return sport;
    }

    /**
     * Seconds recorded so far, pauses left out.
     */
    private int getRunTime() {
        if (!recording) {
            return recordedTime;
        }
        // Each segment's milliseconds are truncated to whole seconds, so a 59.9 s segment counts
        // 59 and each pause can drop up to a second.
        return recordedTime + (int) ((SystemClock.elapsedRealtime() - segmentStart) / 1000);
    }

    /**
     * Time, pace (seconds per km), calories (cal, from distance and weight) and steps (distance over
     * the stride the gender and height give) of the run from its distance in metres.
     */
    private void updateSport() {
        double distance = gpsSport.getTotalDistance();
        int time = getRunTime();
        gpsSport.setTotalTime(time);
        // Zero distance gives pace 0 without calling distance2pace.
        gpsSport.setTotalKmTime(distance > 0 ? Utils.distance2pace((float) distance, time) : 0);
        // Kilometres and weight give calories, stored times 1000 as an int; showSportData divides
        // by 1000 again.
        gpsSport.setTotalCalorie((int) (Utils.getCalorieByDistance(distance / 1000, preferencesHelper.getWeight()) * 1000));
        int stride = Utils.getStride(preferencesHelper.getGender(), preferencesHelper.getHeight());
        // Steps are distance times 100 over the stride, truncated: 1000 m with a stride of 80
        // gives 1250.
        gpsSport.setTotalSteps((int) (distance * 100 / stride));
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
            String channelId = getPackageName();
            NotificationChannel notificationChannel = new NotificationChannel(channelId, title, NotificationManager.IMPORTANCE_MIN);
            notificationChannel.setShowBadge(false);
            notificationManager.createNotificationChannel(notificationChannel);

            Notification.Builder builder = new Notification.Builder(sContext, channelId);
            Intent nfPendingIntent = new Intent(this, MainActivity.class);
            PendingIntent pe = PendingIntent.getActivity(this, 0, nfPendingIntent, PendingIntent.FLAG_IMMUTABLE);
            builder.setContentIntent(pe)
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher))
                    .setContentTitle(title)
                    .setSmallIcon(R.mipmap.app_notify_icon)
                    .setContentText(cont)
                    .setWhen(System.currentTimeMillis());
            notification = builder.build();
        } else {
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
        // The string resource id serves as the notification id, and resource ids are never zero,
        // as startForeground requires.
        startForeground(R.string.app_name, getNotification(title,cont));
    }

    @Override
    public void closeForegroundService() {
        stopForeground(true);
    }


}
