/*
 * Loads one stored run by its start timestamp and hands its figures and track points to the view.
 * updateTrack runs two separate queries on the io scheduler and delivers each result on the main
 * thread, so the figures and the track can arrive in either order. isShowDate only decides whether
 * the view shows the date row.
 */
package com.ixrinex.running.function.trackmap;

import android.location.Location;

import com.ixrinex.data.bean.GPSSport;
import com.ixrinex.data.bean.GPSSportTrack;
import com.ixrinex.running.data.PreferencesHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：当次运动的轨迹地图页面Presenter
 *
 * Shows the run stored under the timestamp and its track. A run without track points yet shows
 * the location it was started at, when there is one.
 */
public class TrackMapPresenter implements TrackMapContract.Presenter {

    private static final String TAG = "TrackMapPresenter";

    private TrackMapContract.View mView;
    private TrackMapModel trackMapModel;
    private PreferencesHelper preferencesHelper;

    private int timeStamp;
    private boolean isShowDate;
    private Location location;

    public TrackMapPresenter(TrackMapContract.View mView, int timeStamp, boolean isShowDate, Location location) {
        this.mView = mView;
        this.timeStamp = timeStamp;
        this.isShowDate = isShowDate;
        this.location = location;
        this.mView.setPresenter(this);
        trackMapModel = new TrackMapModel();
        preferencesHelper = PreferencesHelper.getInstance();
    }

    @Override
    public void onLoadData() {
        mView.dateVisibleChange(isShowDate);
        updateTrack(timeStamp);
    }

    @Override
    public void onVisibleChange() {

    }

    @Override
    public void updateTrack(int timeStamp) {
        // Read once per call, so a unit change shows only on the next updateTrack.
        boolean isMetric = preferencesHelper.isMetricSystem();
        // No stored run emits nothing, so the figures stay empty.
        Observable.create((ObservableEmitter<GPSSport> emitter) -> {
            GPSSport sport = trackMapModel.getSport(timeStamp);
            if (sport != null) {
                emitter.onNext(sport);
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sport -> mView.showSport(sport, isMetric), Throwable::printStackTrace);

        Observable.create((ObservableEmitter<List<GPSSportTrack>> emitter) -> {
            List<GPSSportTrack> trackList = trackMapModel.getTraclList(timeStamp);
            // The start location is the one given to the constructor, whatever timestamp is passed
            // in. With no location, an empty list reaches the view and TrackView draws nothing.
            if (trackList.isEmpty() && location != null) {
                trackList = new ArrayList<>();
                GPSSportTrack start = new GPSSportTrack();
                start.setStartTimeStamp(timeStamp);
                start.setLongitude(location.getLongitude());
                start.setLatitude(location.getLatitude());
                trackList.add(start);
            }
            emitter.onNext(trackList);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(trackList -> mView.showSportTrack(trackList), Throwable::printStackTrace);
    }
}
