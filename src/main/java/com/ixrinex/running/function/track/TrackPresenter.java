/*
 * Drives the outdoor-run screen. startSport, pauseSport, stopSport and removeSportData switch the
 * running and timing flags. They also tell TrackService what to do by posting a TrackMapEvent on
 * EventBus, tagged with the run's start timestamp. A main-thread Handler ticks the shown second
 * count while timing, and onEvent takes the GPSSport updates whose timestamp matches the current
 * run. The constructor registers on EventBus, so detachView must be called to unregister and to
 * stop the ticking.
 */
package com.ixrinex.running.function.track;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.ixrinex.data.bean.GPSSport;
import com.ixrinex.running.bean.TrackMapEvent;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>描述：户外跑步页面Presenter
 *
 * Counts the run's seconds and opens, pauses and closes the run that TrackService records; the
 * service posts the run's GPSSport after every fix, and it is shown as it comes.
 */
public class TrackPresenter implements TrackContract.Presenter {

    private static final String TAG = "TrackPresenter";

    private TrackContract.View mView;
    private PreferencesHelper preferencesHelper;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private boolean isMetric = true;
    // 跑步开始时间（秒），没有跑步时为0
    private int sportTimeStamp;
    // 跑步进行中（开始后，结束前）
    private boolean running;
    /**
     * True only between startSport and the next pauseSport, stopSport or removeSportData; running
     * can stay true while this is false, which is a paused run.
     */
    private boolean timing;
    /**
     * Seconds counted only while timing, so paused time is left out of the shown count.
     */
    private int second;
    private GPSSport gpsSport;
    // 开始跑步时的位置
    private Location location;

    /**
     * Reschedules itself every second on the main looper and stops only through
     * handler.removeCallbacks; the first tick comes one second after it is posted.
     */
    private final Runnable secondTask = new Runnable() {
        @Override
        public void run() {
            second++;
            mView.showUpdateSecond(second);
            handler.postDelayed(this, 1000);
        }
    };

    public TrackPresenter(TrackContract.View mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
        preferencesHelper = PreferencesHelper.getInstance();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onLoadData() {
        isMetric = preferencesHelper.isMetricSystem();
        mView.showDistanceUnit(isMetric);
        mView.showSportData(new GPSSport(), isMetric);
        mView.showUpdateSecond(second);
    }

    @Override
    public void onVisibleChange() {

    }

    @SuppressLint("MissingPermission")
    @Override
    public void startSport() {
        if (!running) {
            // 新的一次跑步
            running = true;
            // Whole seconds since the epoch; the same value tags every event posted for this run
            // and is what onEvent matches against.
            sportTimeStamp = (int) (System.currentTimeMillis() / 1000);
            second = 0;
            gpsSport = null;
            LocationManager locationManager = (LocationManager) UIUtils.getContext().getSystemService(Context.LOCATION_SERVICE);
            // Null when the GPS provider has no known fix, and getLocation then returns null; the
            // call throws SecurityException if location permission is not granted.
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            mView.showSportData(new GPSSport(), isMetric);
            mView.showUpdateSecond(second);
        }
        timing = true;
        postTrackEvent(TrackService.TRACK_START);
        // Clearing any pending tick first keeps a second startSport call, such as a resume, from
        // running two ticks at once and counting two seconds per second.
        handler.removeCallbacks(secondTask);
        handler.postDelayed(secondTask, 1000);
    }

    @Override
    public void pauseSport() {
        timing = false;
        handler.removeCallbacks(secondTask);
        postTrackEvent(TrackService.TRACK_STOP);
    }

    /**
     * The run stays stored, and its timestamp stays for the map.
     */
    @Override
    public void stopSport() {
        // Pausing first posts TRACK_STOP while sportTimeStamp still names this run; after running
        // is cleared, the next startSport begins a new run.
        pauseSport();
        running = false;
    }

    /**
     * A run that covered no distance is too short to keep.
     */
    @Override
    public boolean isSaveSport() {
        return gpsSport != null && gpsSport.getTotalDistance() > 0;
    }

    @Override
    public void removeSportData() {
        // pauseSport and the TRACK_REMOVE post must come before sportTimeStamp is zeroed, because
        // postTrackEvent tags each event with its current value.
        pauseSport();
        postTrackEvent(TrackService.TRACK_REMOVE);
        running = false;
        sportTimeStamp = 0;
        second = 0;
        gpsSport = null;
        mView.showSportData(new GPSSport(), isMetric);
        mView.showUpdateSecond(second);
    }

    @Override
    public boolean isTiming() {
        return timing;
    }

    @Override
    public int getSportTimeStamp() {
        return sportTimeStamp;
    }

    /**
     * True while no run is going on, so the screen may be left.
     */
    @Override
    public boolean isResetTime() {
        return !running;
    }

    @Override
    public void detachView() {
        // The ticking task and the EventBus subscription both hold this presenter, so this must
        // run once the view goes away.
        handler.removeCallbacks(secondTask);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public Location getLocation() {
        return location;
    }

    /**
     * The run as TrackService updated it at the last fix.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GPSSport sport) {
        // Drops updates whose timestamp is not this run's, such as ones still arriving from an
        // earlier run.
        if (sport.getTimeStamp() == sportTimeStamp) {
            gpsSport = sport;
            mView.showSportData(sport, isMetric);
        }
    }

    private void postTrackEvent(String fun) {
        TrackMapEvent event = new TrackMapEvent(fun);
        event.setTimestamp(sportTimeStamp);
        EventBus.getDefault().post(event);
    }
}
