/*
 * Presenter for the daily sport summary screen. It keeps the selected date and sport type, runs a
 * database query off the main thread, and turns the resulting list into totals for the view. A
 * single shared observer receives every query result and chooses one of two summary layouts,
 * depending on whether the current type has distance. Date navigation moves one day at a time and
 * never goes past today.
 */
package com.ixrinex.running.function.sport;

import com.ixrinex.data.bean.Sport;
import com.ixrinex.running.R;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.utils.BtPactUtil;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;
import com.tool.library.Arith;
import com.tool.library.DateTools;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

public class SportPresenter implements SportContract.Presenter {

    private final static String TAG = "SportPresenter";

    private SportContract.View mView;

    private SportModel sportModel;

    /**
     * Type 0 means all modes combined.
     */
    private int sportType = 0;
    private boolean metric = true;
    private PreferencesHelper preferencesHelper;
    /**
     * Null until onLoadData sets it to today's date string.
     */
    private String currentDate;

    /**
     * This observer is shared by every query. onSubscribe disposes the previous subscription, so
     * only the newest query can still deliver a result.
     */
    private Observer<List<Sport>> sportObserver = new Observer<List<Sport>>() {

        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            if (null != this.disposable && !this.disposable.isDisposed()) {
                this.disposable.dispose();
            }
            this.disposable = d;
        }

        @Override
        public void onNext(List<Sport> value) {
            // With an empty list, only the no-data view is toggled, and the totals and list keep
            // their old contents.
            if (value.isEmpty()) {
                mView.showHaveDataView(false );
            } else {
                mView.showHaveDataView(true );
                // Reads the sportType field, which setSportData(int) updates before subscribing,
                // so the layout matches the query that produced this list.
                if (Utils.modeNoDistance(sportType)) {
                    // 没有距离的运动数据
                    setNoDistanceData(value);
                } else {
                    // 有距离的运动数据
                    setSportData(value);
                }
                mView.showListSport( value );
            }
        }

        @Override
        public void onError(Throwable e) {
            if (null != this.disposable && !this.disposable.isDisposed()) {
                this.disposable.dispose();
            }
        }

        @Override
        public void onComplete() {
            if (null != this.disposable && !this.disposable.isDisposed()) {
                this.disposable.dispose();
            }
        }
    };

    /**
     * Registers itself with the view, so the view must be ready to accept setPresenter at
     * construction.
     */
    public SportPresenter(SportContract.View mainView) {
        this.mView = mainView;
        this.mView.setPresenter( this );
        sportModel = new SportModel();
        preferencesHelper = PreferencesHelper.getInstance();
    }

    @Override
    public void onLoadData() {
        this.currentDate = BtPactUtil.getCurDateStr();
        setDateString( this.currentDate );
        metric = preferencesHelper.isMetricSystem();
        // The unit label is only changed for imperial; otherwise the layout's default label stays.
        if (!metric) {
            mView.showTvDistanceUnit(UIUtils.getString(R.string.unit_mile));
        }
        this.setSportData(sportType);
    }

    @Override
    public void setDatePrevious() {
        // Has no lower bound, so the user can step back any number of days.
        this.currentDate = Utils.getSubtractDay(this.currentDate);
        setDateString( this.currentDate );
        this.setSportData(sportType);
    }

    @Override
    public void setDateNext() {
        String curDate = BtPactUtil.getCurDateStr();
        // Plain string equality, so currentDate must use the same format as getCurDateStr for this
        // stop at today to work.
        if(  this.currentDate.equals(curDate) ){
            mView.showToast(UIUtils.getString(R.string.date_switch_day_prompt));
            return;
        }
        this.currentDate = Utils.getAddDay(this.currentDate);
        setDateString( this.currentDate );
        this.setSportData(sportType);
    }

    private void setDateString(String date) {
        Date date1 = BtPactUtil.str2Date( date );
        String year = DateTools.getYear( date1 ) + "";
        int month = DateTools.getMonth( date1 );
        int day = DateTools.getDay( date1 );

        // Shows the date as year/month/day with each part joined by slashes.
        String time = year + "/" + Utils.formatTimeString(month) + "/" + Utils.formatTimeString(day);
        this.mView.showTvDate(time);
    }

    @Override
    public void setSportData(int type) {
        // Stored before the query starts so the shared observer later picks the matching summary
        // method.
        sportType = type;
        this.mView.showNoDistanceView(Utils.modeNoDistance(type));
        // Captured in a local variable so the background lambda queries the date as it was at call
        // time, even if the user navigates again before it runs.
        String date = this.currentDate;
        if (type == 0) {
            // 如果是运动类型为 0 相当于全选
            Observable.<List<Sport>>create(sportModelObservableOnSubscribe -> {
                sportModelObservableOnSubscribe.onNext(sportModel.getAllSport(date));
                sportModelObservableOnSubscribe.onComplete();
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(sportObserver);

        } else {
            // 其他运动类型
            Observable.<List<Sport>>create(sportModelObservableOnSubscribe -> {
                sportModelObservableOnSubscribe.onNext(sportModel.getSport(date, type));
                sportModelObservableOnSubscribe.onComplete();
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(sportObserver);
        }
    }

    @Override
    public int getSportType() {
        return this.sportType;
    }

    @Override
    public String getDateStr() {
        return this.currentDate;
    }


    /**
     * Sums all four fields across the sessions. Distance is then shown in miles via m2mile, or
     * divided by 1000 to two places, so a total of 5234 shows as 5.23. Calories are divided by
     * 1000 once on the total.
     */
    private void setSportData(List<Sport> sports) {
        int dis = 0;
        int cal = 0;
        int steps = 0;
        int time = 0;
        for( Sport s : sports ){
            int sDis = s.getDistance();
            int sCal = s.getCalories();
            int sSteps = s.getStep();
            int sTime = s.getDuration();
            dis = dis + sDis;
            cal = cal + sCal;
            steps = steps + sSteps;
            time = time + sTime;
        }
        String sDis = "";
        if( !metric ){
            sDis = sDis + Utils.m2mile(dis);
        }else{
            sDis = sDis + Arith.divRoundDown( dis,1000,2 );
        }
        String sCal = "" + (int)Arith.divRoundDown( cal,1000,0 );
        // Duration is in seconds. For 3725 s this gives 62 whole minutes, so h = 1, m = 2 and s
        // = 3725 % 60 = 5, shown as 01:02:05.
        double times = time / 60;
        int h = (int)(Math.floor(times / 60f));
        int m = (int)(Math.floor(times % 60));
        int s = (int)(time % 60);
        String sTime = Utils.formatTimeString(h) + ":" + Utils.formatTimeString(m) + ":" + Utils.formatTimeString(s);
        mView.showTvSteps(steps + "");
        mView.showTvDistance(sDis);
        mView.showTvCalories(sCal);
        mView.showTvTimes(sTime);
    }

    /**
     * Unlike setSportData, each record's calories are divided by 1000 to zero places before
     * summing. Per-record truncation then changes the total, for example two records of 1500 give
     * 1 + 1 = 2 here but 3 from the summed total.
     */
    private void setNoDistanceData(List<Sport> sports) {
        int calories = 0;
        int times = 0;
        for( Sport s : sports ){
            int sCal = (int) Arith.divRoundDown(s.getCalories(),1000,0);
            int sTime = s.getDuration();
            calories = calories + sCal;
            times = times + sTime;
        }
        // Despite its name, this string holds the calorie total.
        String sDis = calories + "";
        // times / 60 is integer division before widening, so the minute count is already whole, as
        // in setSportData.
        double time = times / 60;
        int h = (int)(Math.floor(time / 60f));
        int m = (int)(Math.floor(time % 60));
        int s = (int)(times % 60);
        String sTime = Utils.formatTimeString(h) + ":" + Utils.formatTimeString(m) + ":" + Utils.formatTimeString(s);
        mView.showTvNoDistanceCalories(sDis);
        mView.showTvNoDistanceTimes(sTime);
    }


    @Override
    public void onVisibleChange() {

    }
}
