/*
 * Loads the records of one sport type for a week or a month and turns them into chart bars and
 * totals for the view. onLoadData sets the starting cursors and unit, setSportData picks the
 * loader for the current tab, and each loader queries SportChartModel on an IO thread and hands
 * the list to a SportObserver on the main thread. setChartData fills the per-day arrays that
 * setChartSelectedData later reads when a bar is picked. Each new load cancels the one before.
 */
package com.ixrinex.running.function.sportchart;

import android.text.TextUtils;

import com.ixrinex.data.bean.Sport;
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

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * <p>描述：运动统计页面Presenter，按周或按月统计某一运动类型
 *
 * The week chart has a bar per day from Monday to Sunday, the month chart a bar per day of the
 * month. A bar holds the day's distance, or its kilocalories for a mode without distance.
 */
public class SportChartPresenter implements SportChartContract.Presenter {

    private static final String TAG = "SportChartPresenter";

    private SportChartContract.View mView;
    private SportChartModel sportChartModel;
    private PreferencesHelper preferencesHelper;

    /**
     * Set by the constructor and by setSportData; the loaders copy it before the background query.
     */
    private int sportType;
    // 当前标签 0：周 1：月
    private int tabType = 0;
    // 打开页面时的日期
    private String initDateStr;
    /**
     * Separate cursors, so switching tabs keeps each tab's position; both start from initDateStr
     * in onLoadData.
     */
    private String currentWeekDate;
    private String currentMonthDate;
    /**
     * Read from preferences on each onLoadData; picks kilometres or miles for bars, labels and
     * totals.
     */
    private boolean metric = true;

    // 图表每一格的日期和数据
    private String[] barDates = new String[0];
    /**
     * Empty until the first load, so setChartSelectedData ignores picks made before then.
     */
    private int[] barDistance = new int[0];
    private int[] barCalories = new int[0];
    // 最近一次加载，新的加载开始时取消旧的
    private Disposable loadDisposable;

    /**
     * dateStr is the day the week and month are taken from; null or empty means today.
     */
    public SportChartPresenter(SportChartContract.View mView, String dateStr, int sportType) {
        this.mView = mView;
        this.initDateStr = dateStr;
        this.sportType = sportType;
        this.mView.setPresenter(this);
        sportChartModel = new SportChartModel();
        preferencesHelper = PreferencesHelper.getInstance();
    }

    @Override
    public void onLoadData() {
        // A null or empty date falls back to today, read at load time rather than in the
        // constructor.
        if (TextUtils.isEmpty(initDateStr)) {
            initDateStr = BtPactUtil.getCurDateStr();
        }
        currentWeekDate = initDateStr;
        currentMonthDate = initDateStr;
        metric = preferencesHelper.isMetricSystem();
        setSportData(sportType);
    }

    @Override
    public void onVisibleChange() {

    }

    @Override
    public void setSportData(int sportType) {
        this.sportType = sportType;
        // Modes without distance show kilocalories in the bars and the selected value instead of
        // distance.
        boolean noDistance = Utils.modeNoDistance(sportType);
        mView.showNoDistanceStateView(noDistance);
        if (noDistance) {
            mView.setTvEntryUnit(UIUtils.getString(R.string.unit_kcal));
        } else {
            mView.setTvDistanceUnit(UIUtils.getString(metric ? R.string.unit_km : R.string.unit_mile));
        }
        if (tabType == 0) {
            setWeekData();
        } else {
            setMonthData();
        }
    }

    @Override
    public void setWeekData() {
        tabType = 0;
        Date date = BtPactUtil.str2Date(currentWeekDate);
        setDateString(currentWeekDate);
        // The year comes from the date and the week number from BtPactUtil; both go with the
        // current sport type into the model query.
        getWeekData(DateTools.getYear(date), BtPactUtil.getYearToWeek(currentWeekDate));
    }

    @Override
    public void setMonthData() {
        tabType = 1;
        Date date = BtPactUtil.str2Date(currentMonthDate);
        setDateString(currentMonthDate);
        getMonthData(DateTools.getYear(date), DateTools.getMonth(date));
    }

    @Override
    public void setDatePrevious() {
        if (tabType == 0) {
            // The previous-week string is parsed and written back with date2Str, so the cursor
            // keeps date2Str's form.
            currentWeekDate = BtPactUtil.date2Str(BtPactUtil.str2Date(UtilsDate.getPreviousWeekStr(currentWeekDate)));
            setWeekData();
        } else {
            currentMonthDate = BtPactUtil.date2Str(BtPactUtil.str2Date(DateTools.getPreviousMonthStr(currentMonthDate)));
            setMonthData();
        }
    }

    @Override
    public void setDateNext() {
        Date today = BtPactUtil.str2Date(BtPactUtil.getCurDateStr());
        if (tabType == 0) {
            String nextWeek = UtilsDate.getNextWeekStr(currentWeekDate);
            // A week that starts after today holds nothing yet.
            if (DateTools.isAfter(BtPactUtil.str2Date(nextWeek), today)) {
                mView.showToast(UIUtils.getString(R.string.date_switch_week_prompt));
                return;
            }
            currentWeekDate = nextWeek;
            setWeekData();
        } else {
            String nextMonth = DateTools.getNextMonthStr(currentMonthDate);
            // Compared by the first day of the next month, so a month already begun can be opened
            // even while its later days are still ahead.
            if (DateTools.isAfter(BtPactUtil.str2Date(DateTools.getMonthStartDay(nextMonth)), today)) {
                mView.showToast(UIUtils.getString(R.string.date_switch_month_prompt));
                return;
            }
            currentMonthDate = nextMonth;
            setMonthData();
        }
    }

    /**
     * Shows the day of the picked bar and its value above the chart.
     */
    @Override
    public void setChartSelectedData(int index) {
        // Out-of-range picks, including any pick before the first load while the arrays are empty,
        // are ignored.
        if (index < 0 || index >= barDates.length) {
            return;
        }
        Date date = BtPactUtil.str2Date(barDates[index]);
        String describe = DateTools.getYear(date) + "/" + Utils.formatTimeString(DateTools.getMonth(date))
                + "/" + Utils.formatTimeString(DateTools.getDay(date));
        String value;
        if (Utils.modeNoDistance(sportType)) {
            // Calories are shown as kcal by dividing by 1000: 45600 becomes 45 once the int cast
            // drops any fraction.
            value = "" + (int) Arith.divRoundDown(barCalories[index], 1000, 0);
        } else {
            value = distanceString(barDistance[index]);
        }
        mView.showTvEntryAndDescribe(describe, value);
    }

    /**
     * 周：2024/03/4-10，月：2024/03
     */
    private void setDateString(String date) {
        String result;
        if (tabType == 0) {
            // Year and month come from the week's start day only, so a week crossing two months is
            // labelled with the first month.
            Date start = BtPactUtil.str2Date(UtilsDate.getWeekStartStr(date));
            Date end = BtPactUtil.str2Date(UtilsDate.getWeekEndStr(date));
            result = DateTools.getYear(start) + "/" + Utils.formatTimeString(DateTools.getMonth(start))
                    + "/" + DateTools.getDay(start) + "-" + DateTools.getDay(end);
        } else {
            Date d = BtPactUtil.str2Date(date);
            result = DateTools.getYear(d) + "/" + Utils.formatTimeString(DateTools.getMonth(d));
        }
        mView.showTvDate(result);
    }

    private void getWeekData(int year, int week) {
        // Computed here so the observer knows the first bar's day; mode is copied so a later
        // setSportData cannot change the query already started.
        String weekStart = UtilsDate.getWeekStartStr(currentWeekDate);
        int mode = sportType;
        // The model query runs on an IO thread, and the list is delivered to the observer on the
        // main thread, where the view is updated.
        Observable.create((ObservableEmitter<List<Sport>> emitter) -> {
            emitter.onNext(sportChartModel.getSportWeekList(year, week, mode));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SportObserver(weekStart, 7));
    }

    private void getMonthData(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(BtPactUtil.str2Date(DateTools.getMonthStartDay(currentMonthDate)));
        String monthStart = BtPactUtil.date2Str(calendar.getTime());
        // The bar count is the month's real length, 28 to 31 depending on the month and, for
        // February, the year.
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int mode = sportType;
        Observable.create((ObservableEmitter<List<Sport>> emitter) -> {
            emitter.onNext(sportChartModel.getSportMonthList(year, month, mode));
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SportObserver(monthStart, days));
    }

    /**
     * Sorts the records of the shown week or month into one bar per day, from firstDay on.
     */
    private void setChartData(List<Sport> sports, String firstDay, int numberOfPoints) {
        // New arrays each time, so bars from a longer month never linger into a shorter one.
        barDates = new String[numberOfPoints];
        barDistance = new int[numberOfPoints];
        barCalories = new int[numberOfPoints];
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(BtPactUtil.str2Date(firstDay));
        // barDates holds numberOfPoints consecutive days from firstDay, in date2Str's form.
        for (int i = 0; i < numberOfPoints; i++) {
            barDates[i] = BtPactUtil.date2Str(calendar.getTime());
            calendar.add(Calendar.DATE, 1);
        }
        int dis = 0;
        int cal = 0;
        int steps = 0;
        int time = 0;
        for (Sport s : sports) {
            for (int i = 0; i < numberOfPoints; i++) {
                // A record is added to the bar whose date string equals its own; records that
                // match no bar still count in the totals below.
                if (barDates[i].equals(s.getDateStr())) {
                    barDistance[i] += s.getDistance();
                    barCalories[i] += s.getCalories();
                }
            }
            // Totals cover every record in the list, not only those placed in a bar.
            dis += s.getDistance();
            cal += s.getCalories();
            steps += s.getStep();
            time += s.getDuration();
        }

        boolean noDistance = Utils.modeNoDistance(sportType);
        float[] values = new float[numberOfPoints];
        // The latest day with a record is picked first, or the first day when there is none.
        int selected = 0;
        for (int i = 0; i < numberOfPoints; i++) {
            if (noDistance) {
                values[i] = barCalories[i] / 1000f;
            } else {
                // Metres become kilometres, or miles through Utils.m2mile: 2500 metres gives a
                // metric bar of 2.5.
                values[i] = metric ? barDistance[i] / 1000f : (float) Utils.m2mile(barDistance[i]);
            }
            // Later days overwrite selected, so it ends on the last day with distance or calories.
            if (barDistance[i] > 0 || barCalories[i] > 0) {
                selected = i;
            }
        }
        mView.showChartData(numberOfPoints, values);
        setChartSelectedData(selected);

        // Duration is in seconds: 3725 shows as 01:02:05.
        String sTime = Utils.formatTimeString(time / 3600) + ":" + Utils.formatTimeString(time % 3600 / 60)
                + ":" + Utils.formatTimeString(time % 60);
        mView.showTvStep(steps + "");
        mView.showTvDistance(distanceString(dis));
        // Same kilocalorie form as the selected bar: total calories divided by 1000, with the
        // fraction dropped.
        mView.showTvCallories("" + (int) Arith.divRoundDown(cal, 1000, 0));
        mView.showTvTime(sTime);
    }

    /**
     * Metres as kilometres rounded down to 2 places (12345 shows 12.34), or as miles.
     */
    private String distanceString(int meter) {
        if (metric) {
            return "" + Arith.divRoundDown(meter, 1000, 2);
        }
        return "" + Utils.m2mile(meter);
    }

    /**
     * One observer per load, carrying the first day and bar count that setChartData needs for that
     * load.
     */
    private class SportObserver implements Observer<List<Sport>> {
        private final String firstDay;
        private final int numberOfPoints;
        private Disposable disposable;

        SportObserver(String firstDay, int numberOfPoints) {
            this.firstDay = firstDay;
            this.numberOfPoints = numberOfPoints;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // A previous load still running is cancelled, so its list cannot arrive later and
            // overwrite the newer chart.
            if (loadDisposable != null && !loadDisposable.isDisposed()) {
                loadDisposable.dispose();
            }
            // loadDisposable is shared by all loads; disposable is this load's own handle for
            // onError and onComplete.
            loadDisposable = d;
            disposable = d;
        }

        @Override
        public void onNext(List<Sport> value) {
            setChartData(value, firstDay, numberOfPoints);
        }

        @Override
        public void onError(Throwable e) {
            // On error the subscription is released and nothing is drawn, so the chart keeps its
            // earlier bars.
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
    }
}
