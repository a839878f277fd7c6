/*
 * Browses the user's saved workouts by day, week or month, showing a date label, the workout list
 * and a distance total. The presenter keeps a separate date cursor for each period, and tabType
 * chooses which cursor the previous/next calls move. Each move updates that cursor, rebuilds the
 * header label in setDateString and queries TrackHistoryModel on an io thread. Every query feeds
 * one shared observer, which totals the distance and hands the list to the view. onLoadData must
 * run first, because the set*Data and navigation methods parse the cursors it fills.
 */
package com.ixrinex.running.function.trackhistory;

import android.text.TextUtils;

import com.ixrinex.data.bean.GPSSport;
import com.ixrinex.running.R;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.utils.BtPactUtil;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;
import com.ixrinex.running.utils.UtilsDate;
import com.tool.library.Arith;
import com.tool.library.DateTools;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

/**
 * <p>描述：运动历史轨迹页面Presenter
 */

public class TrackHistoryPresenter implements TrackHistoryContract.Presenter {

    private static final String TAG = "TrackHistoryPresenter";

    private TrackHistoryContract.View mView;
    private PreferencesHelper preferencesHelper;
    private TrackHistoryModel trackHistoryModel;

    // 当前Activity中标签类型
    private int tabType = 0;    // 默认天

    // 初始化日期字符串
    private String initDateStr;
    // 当前日期字符串
    private String currentDate;
    // 当前星期的日期字符串
    private String currentWeekDate;
    // 当前月的日期字符串
    private String currentMonthDate;

    /**
     * Refreshed from preferences in onLoadData; showTotalDistance uses it to choose between miles
     * and kilometres.
     */
    private boolean isMetric = true;

    public TrackHistoryPresenter(TrackHistoryContract.View mView) {
        this.mView = mView;
        this.mView.setPresenter(this);

        trackHistoryModel = new TrackHistoryModel();
        preferencesHelper = PreferencesHelper.getInstance();
    }

    @Override
    public void onLoadData() {
        // The start date is set to today only on the first load and then kept, so a later
        // onLoadData puts all three cursors back on that same start date rather than on the new
        // day.
        if (TextUtils.isEmpty(initDateStr)){
            initDateStr = BtPactUtil.getCurDateStr();
        }
        currentDate = initDateStr;
        currentWeekDate = initDateStr;
        currentMonthDate = initDateStr;

        isMetric = preferencesHelper.isMetricSystem();
        if (!isMetric)
            mView.showTvDistanceUnit(UIUtils.getString(R.string.unit_mile));
        // Loading always opens on the day tab.
        setDayData();
    }

    @Override
    public void onVisibleChange() {

    }

    @Override
    public void setDatePrevious() {

        // Moving back a day has no lower limit, so the user can step to dates that have no
        // records.
        if (tabType == 0){  // 天

            String date = currentDate;
            String previousDate = Utils.getSubtractDay(date);
            currentDate = previousDate;
            setDateString(previousDate);

            getDayData(previousDate);

        }else if (tabType == 1){    // 周

            String previousDay = UtilsDate.getPreviousWeekStr(currentWeekDate);
            // The step result is parsed and formatted again, so the stored cursor is always in
            // BtPactUtil's date format.
            String previousWeekDate = BtPactUtil.date2Str(BtPactUtil.str2Date(previousDay));
            currentWeekDate = previousWeekDate;
            Date adjacentWeekDate = BtPactUtil.str2Date(previousWeekDate);
            // The year comes from the calendar date and the week number from getYearToWeek; the
            // model receives the two together as its week key.
            int year = DateTools.getYear(adjacentWeekDate);
            int adjacentWeek = BtPactUtil.getYearToWeek(previousWeekDate);
            setDateString(previousWeekDate);
            getWeekData(year, adjacentWeek);

        }else {     // 月

            String previousDay = DateTools.getPreviousMonthStr(currentMonthDate);
            String previousMonthDate = BtPactUtil.date2Str(BtPactUtil.str2Date(previousDay));
            currentMonthDate = previousMonthDate;
            Date adjacentMonthDate = BtPactUtil.str2Date(previousDay);
            int year = DateTools.getYear(adjacentMonthDate);
            int adjacentMonth = DateTools.getMonth(adjacentMonthDate);
            setDateString(previousMonthDate);
            getMonthData(year, adjacentMonth);
        }

    }

    @Override
    public void setDateNext() {

        if (tabType == 0){  // 天

            String date = currentDate;
            // The day tab cannot move past today: when the cursor's string equals today's string,
            // only a prompt is shown and the cursor stays put.
            if (date.equals(BtPactUtil.getCurDateStr())){
                mView.showToast(UIUtils.getString(R.string.date_switch_day_prompt));
                return;
            }
            String previousDate = Utils.getAddDay(date);
            currentDate = previousDate;
            setDateString(previousDate);
            getDayData(previousDate);

        }else if (tabType == 1){    // 周

            String previousDay = UtilsDate.getNextWeekStr(currentWeekDate);
            Date date1 = BtPactUtil.str2Date(previousDay);
            Date date2 = BtPactUtil.str2Date(BtPactUtil.getCurDateStr());
            // For week and month, a step is refused only when the new date lies after today, so
            // the period that contains today can still be reached.
            if (DateTools.isAfter(date1, date2)){
                mView.showToast(UIUtils.getString(R.string.date_switch_week_prompt));
                return;
            }

            String previousWeekDate = BtPactUtil.date2Str(BtPactUtil.str2Date(previousDay));
            currentWeekDate = previousWeekDate;
            Date adjacentWeekDate = BtPactUtil.str2Date(previousWeekDate);
            int year = DateTools.getYear(adjacentWeekDate);
            int adjacentWeek = BtPactUtil.getYearToWeek(previousWeekDate);
            setDateString(previousWeekDate);
            getWeekData(year, adjacentWeek);
        }else {

            String previousDay = DateTools.getNextMonthStr(currentMonthDate);
            Date date1 = BtPactUtil.str2Date(previousDay);
            Date date2 = BtPactUtil.str2Date(BtPactUtil.getCurDateStr());
            if (DateTools.isAfter(date1, date2)){
                mView.showToast(UIUtils.getString(R.string.date_switch_month_prompt));
                return;
            }
            String previousMonthDate = BtPactUtil.date2Str(BtPactUtil.str2Date(previousDay));
            currentMonthDate = previousMonthDate;
            Date adjacentMonthDate = BtPactUtil.str2Date(currentMonthDate);
            int year = DateTools.getYear(adjacentMonthDate);
            int adjacentMonth = DateTools.getMonth(adjacentMonthDate);
            setDateString(previousMonthDate);
            getMonthData(year, adjacentMonth);
        }
    }

    /**
     * 根据类型,当前的时间取当期能显示的日期范围
     * @param date 输入的时间，可以是:日，周，月
     */
    private void setDateString(String date){

        // Day labels are year/month/day. Week labels are year/month of the week's first day
        // followed by "startDay-endDay", so a week that crosses into a new month shows the end day
        // without its month. Month labels are year/month.
        String result;
        if (tabType == 0){      // 天

            Date curDate = BtPactUtil.str2Date(date);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(DateTools.getYear(curDate));
            int month = DateTools.getMonth(curDate);
            int day = DateTools.getDay(curDate);
            stringBuilder.append("/" + Utils.formatTimeString(month));
            stringBuilder.append("/" + Utils.formatTimeString(day));
            result = stringBuilder.toString();

        }else if (tabType == 1){    // 周

            String str_start = UtilsDate.getWeekStartStr(date);
            String str_end = UtilsDate.getWeekEndStr(date);
            Date date_start= BtPactUtil.str2Date(str_start);
            Date date_end= BtPactUtil.str2Date(str_end);
            int d_start = DateTools.getDay(date_start);
            int d_end = DateTools.getDay(date_end);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(DateTools.getYear(date_start));
            String s = Utils.formatTimeString(DateTools.getMonth(date_start));
            String day = d_start + "-" + d_end;
            stringBuilder.append("/" + s);
            stringBuilder.append("/" + day);
            result = stringBuilder.toString();

        }else {     // 月

            Date date_start= BtPactUtil.str2Date(date);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(DateTools.getYear(date_start));
            String s = Utils.formatTimeString(DateTools.getMonth(date_start));
            stringBuilder.append("/" + s);
            result = stringBuilder.toString();

        }
        mView.showTvDate(result);
    }

    @Override
    public void setDayData() {

        // tabType is set before setDateString, because the label format depends on it; the cursor
        // is also passed through parse and format before use.
        Date date = BtPactUtil.str2Date(currentDate);
        String ymd = BtPactUtil.date2Str(date);
        tabType = 0;
        setDateString(ymd);
        getDayData(ymd);
    }

    @Override
    public void setWeekData() {
        Date date = BtPactUtil.str2Date(currentWeekDate);
        String ymd = BtPactUtil.date2Str(date);
        tabType = 1;
        // The week number is worked out from the stored cursor; switching tabs does not change it.
        int year = DateTools.getYear(date);
        int adjacentWeek = BtPactUtil.getYearToWeek(ymd);
        setDateString(ymd);
        getWeekData(year, adjacentWeek);
    }

    @Override
    public void setMonthData() {
        Date date = BtPactUtil.str2Date(currentMonthDate);
        String ymd = BtPactUtil.date2Str(date);
        tabType = 2;
        Date adjacentMonthDate = BtPactUtil.str2Date(ymd);
        int year = DateTools.getYear(date);
        int adjacentMonth = DateTools.getMonth(adjacentMonthDate);
        setDateString(ymd);
        getMonthData(year, adjacentMonth);
    }

    private void getDayData(String date){

        // Results are emitted only for a non-null list. On null, neither onNext nor onComplete
        // fires, so the view keeps showing the previous list and total.
        Observable.create((ObservableEmitter<List<GPSSport>> emitter) -> {
            List<GPSSport> dayList = trackHistoryModel.getDayList(date);
            if (dayList != null){
                emitter.onNext(dayList);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Works the same way as getDayData, but queries by year and week number.
     */
    private void getWeekData(int year, int week){

        Observable.create((ObservableEmitter<List<GPSSport>> emitter) -> {
            List<GPSSport> weekList = trackHistoryModel.getWeekList(year, week);
            if (weekList != null){
                emitter.onNext(weekList);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    /**
     * Works the same way as getDayData, but queries by year and month.
     */
    private void getMonthData(int year, int month){
        Observable.create((ObservableEmitter<List<GPSSport>> emitter) -> {
            List<GPSSport> monthList = trackHistoryModel.getMonthList(year, month);
            if (monthList != null){
                emitter.onNext(monthList);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Every query subscribes this one instance. onSubscribe disposes any subscription that is
     * still active, so when the date or tab changes quickly, only the newest query reaches the
     * view.
     */
    private Observer<List<GPSSport>> observer = new Observer<List<GPSSport>>() {

        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            if (disposable != null && !disposable.isDisposed()){
                disposable.dispose();
            }
            disposable = d;
        }

        @Override
        public void onNext(List<GPSSport> value) {
            showTotalDistance(value);
            mView.showRvTrackList(value);
        }

        @Override
        public void onError(Throwable e) {
            // An error only releases the subscription; the view gets no message and keeps its old
            // content.
            if (disposable != null && !disposable.isDisposed()){
                disposable.dispose();
            }
        }

        @Override
        public void onComplete() {
            if (disposable != null && !disposable.isDisposed()){
                disposable.dispose();
            }
        }
    };

    /**
     * Sums getTotalDistance over the list; an empty list gives 0. The metric path divides by 1000
     * before rounding to one decimal, so a total of 12345 becomes 12.345. The imperial path casts
     * the total to int before m2mile, which drops the fractional part.
     */
    private void showTotalDistance(List<GPSSport> value){
        int size = value.size();
        double total = 0.0;
        for (int i = 0; i < size; i++){
            total += value.get(i).getTotalDistance();
        }
        String distanceStr = "";
        if (!isMetric){
            distanceStr += Arith.roundDown(Utils.m2mile((int) total), 1);
        }else {
            total = total / 1000;
            distanceStr += Arith.roundDown(total, 1);
        }
        mView.showTvDistance(distanceStr);
    }

}
