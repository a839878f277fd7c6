/*
 * Loads one sport by id and turns it into display strings for the detail view. onLoadData reads
 * the unit preference into metric, tells the view which unit applies, then fetches the sport on an
 * io thread and formats it on the main thread in showSportData. For sports with distance, it
 * starts a second fetch of speed records, chosen by metric, and turns them into numbered pace
 * entries. Both fetches read the shared metric field, so it must be set before getSport runs.
 */
package com.ixrinex.running.function.sportdetail;

import com.ixrinex.data.bean.Sport;
import com.ixrinex.data.bean.SportSpeed;
import com.ixrinex.running.bean.SportSpeedEntry;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.utils.Utils;
import com.tool.library.Arith;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SportDetailPresenter implements SportDetailContract.Presenter {

    private static final String TAG = "SportDetailPresenter";
    private boolean metric;
    private long sportId;
    private PreferencesHelper preferencesHelper;
    private SportDetailModel model;
    private SportDetailContract.View mView;

    SportDetailPresenter(SportDetailContract.View view, long sportId) {
        // metric starts true, but onLoadData overwrites it from preferences before any fetch reads
        // it.
        metric = true;
        this.sportId = sportId;
        mView = view;
        model = new SportDetailModel();
        // Registering on the view in the constructor means the view's presenter is set as soon as
        // this object exists.
        mView.setPresenter(this);
        preferencesHelper = PreferencesHelper.getInstance();
    }

    @Override
    public void onLoadData() {
        metric = preferencesHelper.isMetricSystem();
        mView.setUnitMetric(metric);
        getSport();
    }

    @Override
    public void onVisibleChange() {

    }

    private void getSport() {
        // The database lookup runs on an io thread, and showSportData runs on the main thread,
        // where the view may be touched.
        Observable.create((ObservableOnSubscribe<Sport>) emitter -> {
            emitter.onNext(model.getSport(sportId));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Sport>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.disposable = d;
                    }

                    @Override
                    public void onNext(Sport sport) {
                        showSportData(sport);
                    }

                    // An error ends the stream without touching the view, so a failed lookup
                    // leaves the screen as it was.
                    @Override
                    public void onError(Throwable e) {
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                });
    }

    private void getSportSpeed(long startTimestamp) {
        Observable.create((ObservableOnSubscribe<List<SportSpeed>>) emitter -> {
            List<SportSpeed> metricList;
            // type 0 holds metric pace records, type 1 imperial ones
            if (metric) {
                metricList = model.getSportSpeed(startTimestamp, 0);
            } else {
                metricList = model.getSportSpeed(startTimestamp, 1);
            }
            emitter.onNext(metricList);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SportSpeed>>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.disposable = d;
                    }

                    @Override
                    public void onNext(List<SportSpeed> sportSpeeds) {
                        setSportSpeedList(sportSpeeds);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                });
    }

    private void showSportData(Sport sport) {
        int mode = sport.getMode();

        int duration = sport.getDuration();

        String tvTimesStr;// transfer duration to hh:mm:ss
        // For a duration of 3725 seconds: hour = floor(3725 / 3600f) = 1, min = floor(125 / 60f) =
        // 2, and sec = 3725 % 60 = 5. Each is passed through Utils.formatTimeString and joined
        // with colons.
        int hour = (int) Math.floor(duration / 3600f);
        int min = (int) Math.floor(duration % 3600 / 60f);
        int sec = duration % 60;
        tvTimesStr = Utils.formatTimeString(hour) + ":"
                + Utils.formatTimeString(min) + ":"
                + Utils.formatTimeString(sec);

        String tvStep = sport.getStep() + "";

        // Calories go through Arith.divRoundDown with divisor 1000.0 and scale 0, and the result
        // is cast to int before becoming text.
        int divideResult = (int) Arith.divRoundDown(sport.getCalories(), 1000.0, 0);
        String tvCal = divideResult + "";

        // paceTime starts from getAverageEveryKMTime and is converted by Utils.km2mileTime only in
        // imperial mode, so distance and pace both follow the unit read in onLoadData.
        int paceTime = sport.getAverageEveryKMTime();
        String tvDis;
        if (metric) {
            tvDis = Arith.divRoundDown(sport.getDistance(), 1000.0, 2) + "";
        } else {
            tvDis = Utils.m2mile(sport.getDistance()) + "";
            paceTime = Utils.km2mileTime(paceTime);
        }
        String tvAvgHR = sport.getAverageHeartRate() + "";
        String tvMaxHR = sport.getMaximumHeartRate() + "";

        // For paceTime 330: floor(330 / 60.0) = 5 and 330 % 60 = 30, giving 5' followed by the
        // formatted 30 and a closing double quote.
        String tvPace = (int) Math.floor(Arith.div(paceTime, 60.0)) + "'"
                + Utils.formatTimeString(paceTime % 60) + "\"";

        // setSportType runs before the values are set, so the right rows are visible. When
        // Utils.modeNoDistance is true, only the calories string is shown, in the headline value
        // field, and no speed records are fetched.
        mView.setSportType(mode);
        mView.showTvTimes(tvTimesStr);
        mView.showTvHeartRate(tvAvgHR, tvMaxHR);
        if (Utils.modeNoDistance(sport.getMode())) {
            mView.showTvValue(tvCal);
        } else {
            getSportSpeed(sport.getStartTimestamp());
            mView.showTvValue(tvPace);
            mView.showTvDistance(tvDis);
            mView.showTvStep(tvStep);
            mView.showTvCalories(tvCal);
        }
    }

    private void setSportSpeedList(List<SportSpeed> sportSpeeds) {
        List<SportSpeedEntry> sportSpeedEntries = new ArrayList<>();
        // Entries are numbered from 1 in list order, so the first record becomes index 1. An empty
        // result passes an empty list to the view.
        for (int i = 0; i < sportSpeeds.size(); i++) {
            SportSpeed sportSpeed = sportSpeeds.get(i);
            SportSpeedEntry entry = new SportSpeedEntry();
            entry.setIndex(i + 1);
            entry.setTimes(sportSpeed.getValue());
            sportSpeedEntries.add(entry);
        }
        mView.showListPace(sportSpeedEntries);
    }
}
