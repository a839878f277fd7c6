package com.ixrinex.running.function.stepdetails;

import android.text.TextUtils;

import com.ixrinex.data.bean.Steps;
import com.ixrinex.running.R;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.utils.BtPactUtil;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;
import com.ixrinex.running.utils.UtilsDate;
import com.tool.library.Arith;
import com.tool.library.DateTools;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 步数详情 Presenter
 * <p>
 * Day: 24 bars, one per hour, from the hourly rows. The watch's entries are running totals of the
 * day (ReceiveDataParse stores the last one as the day's summary), so an hour's bar is the rise
 * since the entry before. Week: 7 bars, Monday first; month: one bar per day of the month, bar 0
 * for day 1; both from the day summaries.
 */
public class StepDetailPresenter implements StepDetailContract.Presenter {

    private static final String TAG = "StepDetailPresenter";

    private StepDetailContract.View mView;
    private StepDetailModel stepDetailModel;
    private PreferencesHelper preferencesHelper;

    // 0 天, 1 周, 2 月
    private int tabType = 0;
    // The one date cursor of all three tabs, yyyy-MM-dd
    private String currentDate;
    // First day shown by the chart (the day itself, the week's Monday, the month's 1st)
    private String chartStartDate;
    private float[] chartValues;

    /**
     * dateStr is the day to open on; null (from Home) opens today.
     */
    public StepDetailPresenter(StepDetailContract.View view, String dateStr) {
        mView = view;
        mView.setPresenter(this);
        stepDetailModel = new StepDetailModel();
        preferencesHelper = PreferencesHelper.getInstance();
        currentDate = TextUtils.isEmpty(dateStr) ? BtPactUtil.getCurDateStr() : dateStr;
    }

    @Override
    public void onLoadData() {
        setDayData();
    }

    @Override
    public void onVisibleChange() {

    }

    @Override
    public void setDayData() {
        tabType = 0;
        setDateString();
        String date = currentDate;
        load(() -> stepDetailModel.getStepsDayList(date));
    }

    @Override
    public void setWeekData() {
        tabType = 1;
        setDateString();
        Date date = BtPactUtil.str2Date(currentDate);
        int year = DateTools.getYear(date);
        int week = BtPactUtil.getYearToWeek(currentDate);
        load(() -> stepDetailModel.getStepsWeekList(year, week));
    }

    @Override
    public void setMonthData() {
        tabType = 2;
        setDateString();
        Date date = BtPactUtil.str2Date(currentDate);
        int year = DateTools.getYear(date);
        int month = DateTools.getMonth(date);
        load(() -> stepDetailModel.getStepsMonthList(year, month));
    }

    @Override
    public void setDateCurrent(String str) {
        currentDate = str;
        setDayData();
    }

    @Override
    public void setDatePrevious() {
        if (tabType == 0) {
            currentDate = Utils.getSubtractDay(currentDate);
        } else if (tabType == 1) {
            currentDate = UtilsDate.getPreviousWeekStr(currentDate);
        } else {
            currentDate = DateTools.getPreviousMonthStr(currentDate);
        }
        refresh();
    }

    @Override
    public void setDateNext() {
        String today = BtPactUtil.getCurDateStr();
        Date todayDate = BtPactUtil.str2Date(today);
        String next;
        if (tabType == 0) {
            if (currentDate.equals(today)) {
                mView.showToast(UIUtils.getString(R.string.date_switch_day_prompt));
                return;
            }
            next = Utils.getAddDay(currentDate);
        } else if (tabType == 1) {
            // the next week's Monday must not be after today
            next = UtilsDate.getNextWeekStr(currentDate);
            if (DateTools.isAfter(BtPactUtil.str2Date(next), todayDate)) {
                mView.showToast(UIUtils.getString(R.string.date_switch_week_prompt));
                return;
            }
        } else {
            // the next month's first day must not be after today; a later day of it becomes today
            next = DateTools.getNextMonthStr(currentDate);
            if (DateTools.isAfter(BtPactUtil.str2Date(DateTools.getMonthStartDay(next)), todayDate)) {
                mView.showToast(UIUtils.getString(R.string.date_switch_month_prompt));
                return;
            }
            if (DateTools.isAfter(BtPactUtil.str2Date(next), todayDate)) {
                next = today;
            }
        }
        currentDate = next;
        refresh();
    }

    @Override
    public void setChartSelectedData(int pos) {
        String describe;
        if (tabType == 0) {
            describe = Utils.formatTimeString(pos) + ":00-" + Utils.formatTimeString(pos + 1) + ":00";
        } else {
            Calendar c = Calendar.getInstance();
            c.setTime(BtPactUtil.str2Date(chartStartDate));
            c.add(Calendar.DATE, pos);
            describe = DateTools.date2Str(c.getTime(), "yyyy/MM/dd");
        }
        mView.showTvStepAndDescribe(describe, (int) chartValues[pos] + "");
    }

    private void refresh() {
        if (tabType == 0) {
            setDayData();
        } else if (tabType == 1) {
            setWeekData();
        } else {
            setMonthData();
        }
    }

    /**
     * 设置时间: day yyyy/MM/dd, week yyyy/MM/d-d (year and month of its Monday), month yyyy/MM
     */
    private void setDateString() {
        Date date = BtPactUtil.str2Date(currentDate);
        String result;
        if (tabType == 0) {
            chartStartDate = currentDate;
            result = DateTools.getYear(date) + "/" + Utils.formatTimeString(DateTools.getMonth(date))
                    + "/" + Utils.formatTimeString(DateTools.getDay(date));
        } else if (tabType == 1) {
            chartStartDate = UtilsDate.getWeekStartStr(currentDate);
            Date start = BtPactUtil.str2Date(chartStartDate);
            Date end = BtPactUtil.str2Date(UtilsDate.getWeekEndStr(currentDate));
            result = DateTools.getYear(start) + "/" + Utils.formatTimeString(DateTools.getMonth(start))
                    + "/" + DateTools.getDay(start) + "-" + DateTools.getDay(end);
        } else {
            chartStartDate = DateTools.getMonthStartDay(currentDate);
            result = DateTools.getYear(date) + "/" + Utils.formatTimeString(DateTools.getMonth(date));
        }
        mView.showTvDate(result);
    }

    private void load(Callable<List<Steps>> query) {
        Observable.fromCallable(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Every query subscribes this one observer; disposable holds the latest subscription.
     */
    private Observer<List<Steps>> observer = new Observer<List<Steps>>() {
        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            disposable = d;
        }

        @Override
        public void onNext(List<Steps> list) {
            showData(list);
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
    };

    private void showData(List<Steps> list) {
        int bars;
        if (tabType == 0) {
            bars = 24;
        } else if (tabType == 1) {
            bars = 7;
        } else {
            Calendar c = Calendar.getInstance();
            c.setTime(BtPactUtil.str2Date(chartStartDate));
            bars = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        float[] values = new float[bars];
        int steps = 0, dis = 0, cal = 0, time = 0;
        if (tabType == 0) {
            // the highest running total seen in each hour; rows sent twice don't count twice
            int[] total = new int[24];
            for (Steps s : list) {
                if (s.isDayData()) {
                    steps = s.getSteps();
                    dis = s.getDistance();
                    cal = s.getCalorie();
                    time = s.getTime();
                } else if (s.getDateHour() >= 0 && s.getDateHour() < 24) {
                    total[s.getDateHour()] = Math.max(total[s.getDateHour()], s.getSteps());
                }
            }
            int last = 0;
            for (int h = 0; h < 24; h++) {
                if (total[h] > 0) {
                    values[h] = total[h] - last;
                    last = total[h];
                }
            }
        } else {
            long start = BtPactUtil.str2Date(chartStartDate).getTime();
            for (Steps s : list) {
                // the bar is the day's distance in days from the chart's first day
                long day = BtPactUtil.str2Date(s.getDate()).getTime();
                int index = (int) Math.round((day - start) / 86400000.0);
                if (index >= 0 && index < bars) {
                    values[index] += s.getSteps();
                }
                steps += s.getSteps();
                dis += s.getDistance();
                cal += s.getCalorie();
                time += s.getTime();
            }
        }
        chartValues = values;
        mView.showChartData(bars, values);
        showTotal(steps, dis, cal, time);

        // the last bar with steps is selected, else the first
        int selected = 0;
        for (int i = 0; i < bars; i++) {
            if (values[i] > 0) {
                selected = i;
            }
        }
        setChartSelectedData(selected);
    }

    /**
     * The same forms as the Home header: km (or miles) to two places, kcal from calories / 1000,
     * the active minutes as HH:mm.
     */
    private void showTotal(int steps, int dis, int cal, int min) {
        String disStr;
        String unit;
        if (preferencesHelper.isMetricSystem()) {
            unit = UIUtils.getString(R.string.unit_km);
            disStr = Arith.divRoundDown(dis, 1000.0, 2) + "";
        } else {
            unit = UIUtils.getString(R.string.unit_mile);
            disStr = Utils.m2mile(dis) + "";
        }
        String calStr = (int) Arith.divRoundDown(cal, 1000.0, 0) + "";
        String timeStr = Utils.formatTimeString((int) Math.floor(min / 60.0f)) + ":" + Utils.formatTimeString(min % 60);
        mView.showTvTotalStep(steps + "");
        mView.showTvDis(disStr);
        mView.setTvDisUnit(unit);
        mView.showTvCal(calStr);
        mView.showTvTime(timeStr);
    }
}
