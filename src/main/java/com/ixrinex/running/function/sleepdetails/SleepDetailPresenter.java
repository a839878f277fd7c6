/*
 * Loads a week or month of sleep points on an IO thread and turns them into daily bars, averages
 * and one night's detail for the view. setWeekData and setMonthData set tabType and chartStartDate
 * from currentDate and write the range text. They then start a query whose result reaches showData
 * on the main thread through the shared observer. showData replaces dayPools, which
 * setDayChartData indexes by bar, so a bar can only be shown after a load has finished.
 * setDatePrevious and setDateNext move currentDate by a week or a month, and a move past today is
 * refused.
 */
package com.ixrinex.running.function.sleepdetails;

import com.ixrinex.data.bean.Sleep;
import com.ixrinex.running.R;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * 睡眠详情 Presenter
 * <p>
 * A night is the sleep points stored under one date, in the order stored: each point's mode
 * (1 light, 2 deep, any other awake) lasts until the next point's minute of the day, wrapping past
 * midnight, as on the Home card. The week chart has 7 bars, Monday first; the month chart one bar
 * per day, bar 0 for day 1; each bar is the night's light plus deep sleep in minutes.
 */
public class SleepDetailPresenter implements SleepDetailContract.Presenter {

    private static final String TAG = "SleepDetailPresenter";
    // minutes per day, used to wrap sleep timestamps past midnight
    private static final int CHART_TOTAL = 1440;

    private SleepDetailContract.View mView;
    private SleepDetailModel sleepDetailModel;

    // 0 周, 1 月
    private int tabType = 0;
    // the date cursor, yyyy-MM-dd
    private String currentDate;
    // first day of the chart: the week's Monday or the month's 1st
    private String chartStartDate;
    /**
     * One pool per bar of the last loaded chart; null until the first result arrives.
     */
    private DaySleepPool[] dayPools;

    public SleepDetailPresenter(SleepDetailContract.View view) {
        mView = view;
        mView.setPresenter(this);
        sleepDetailModel = new SleepDetailModel();
        // The cursor starts on today.
        currentDate = BtPactUtil.getCurDateStr();
    }

    @Override
    public void onLoadData() {
        setWeekData();
    }

    @Override
    public void onVisibleChange() {

    }

    @Override
    public void setWeekData() {
        tabType = 0;
        // chartStartDate must be set before the query, because showData runs later and measures
        // each bar index from it.
        chartStartDate = UtilsDate.getWeekStartStr(currentDate);
        Date start = BtPactUtil.str2Date(chartStartDate);
        Date end = BtPactUtil.str2Date(UtilsDate.getWeekEndStr(currentDate));
        mView.showTvDate(DateTools.getYear(start) + "/" + Utils.formatTimeString(DateTools.getMonth(start))
                + "/" + DateTools.getDay(start) + "-" + DateTools.getDay(end));
        int year = DateTools.getYear(BtPactUtil.str2Date(currentDate));
        // The lambda captures year and week now, so moving the cursor before the query runs does
        // not change which week is fetched.
        int week = BtPactUtil.getYearToWeek(currentDate);
        load(() -> sleepDetailModel.getSleepWeekList(year, week));
    }

    @Override
    public void setMonthData() {
        tabType = 1;
        chartStartDate = DateTools.getMonthStartDay(currentDate);
        Date date = BtPactUtil.str2Date(currentDate);
        int year = DateTools.getYear(date);
        int month = DateTools.getMonth(date);
        mView.showTvDate(year + "/" + Utils.formatTimeString(month));
        load(() -> sleepDetailModel.getSleepMonthList(year, month));
    }

    @Override
    public void setDatePrevious() {
        if (tabType == 0) {
            currentDate = UtilsDate.getPreviousWeekStr(currentDate);
            setWeekData();
        } else {
            currentDate = DateTools.getPreviousMonthStr(currentDate);
            setMonthData();
        }
    }

    @Override
    public void setDateNext() {
        String today = BtPactUtil.getCurDateStr();
        Date todayDate = BtPactUtil.str2Date(today);
        if (tabType == 0) {
            // the next week's Monday must not be after today
            String next = UtilsDate.getNextWeekStr(currentDate);
            // Only the next week's start date is checked, so the current week stays reachable even
            // though it ends after today.
            if (DateTools.isAfter(BtPactUtil.str2Date(next), todayDate)) {
                mView.showToast(UIUtils.getString(R.string.date_switch_week_prompt));
                return;
            }
            currentDate = next;
            setWeekData();
        } else {
            // the next month's first day must not be after today
            String next = DateTools.getNextMonthStr(currentDate);
            if (DateTools.isAfter(BtPactUtil.str2Date(DateTools.getMonthStartDay(next)), todayDate)) {
                mView.showToast(UIUtils.getString(R.string.date_switch_month_prompt));
                return;
            }
            // If the same day in the next month is past today, the cursor becomes today. For
            // example, with today on the 10th and the cursor on the 20th of last month, the cursor
            // becomes today and not the 20th.
            currentDate = DateTools.isAfter(BtPactUtil.str2Date(next), todayDate) ? today : next;
            setMonthData();
        }
    }

    /**
     * Shows the night of bar timeSpan: its chart, its phases and its total.
     */
    @Override
    public void setDayChartData(int timeSpan) {
        // Precondition: a load has finished, and timeSpan is between 0 and the bar count minus 1.
        DaySleepPool pool = dayPools[timeSpan];
        mView.showDayChartData(pool);
        int light = phase(pool, 1);
        int deep = phase(pool, 2);
        mView.showTvSleepTimes(UIUtils.getString(R.string.detail_sleep_awake) + " " + duration(pool.getAwake()),
                UIUtils.getString(R.string.detail_sleep_light) + " " + duration(light),
                UIUtils.getString(R.string.detail_sleep_deep) + " " + duration(deep),
                UIUtils.getString(R.string.home_sleep) + " " + duration(pool.getTotalSleep()));
        Date date = BtPactUtil.str2Date(pool.getDateStr());
        showTotal(DateTools.date2Str(date, "yyyy/MM/dd"), pool.getTotalSleep());
    }

    /**
     * Each call starts a new query. The shared observer disposes the previous subscription in
     * onSubscribe, so a result still pending from an older query is dropped.
     */
    private void load(Callable<List<Sleep>> query) {
        Observable.fromCallable(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Every query subscribes this one observer; disposable holds the latest subscription.
     */
    private Observer<List<Sleep>> observer = new Observer<List<Sleep>>() {
        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            // subscribe calls this on the calling thread before the query runs, so the old
            // subscription is disposed first.
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            disposable = d;
        }

        @Override
        public void onNext(List<Sleep> list) {
            showData(list);
        }

        @Override
        public void onError(Throwable e) {
            // An error only ends the subscription; the view is not told, and the previous chart
            // stays on screen.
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

    /**
     * Bars, the averages over the nights with sleep, and the last such night's chart.
     */
    private void showData(List<Sleep> list) {
        Calendar c = Calendar.getInstance();
        c.setTime(BtPactUtil.str2Date(chartStartDate));
        // The month bar count is that month's length, from 28 to 31, read with the calendar set on
        // the 1st.
        int bars = tabType == 0 ? 7 : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        DaySleepPool[] pools = new DaySleepPool[bars];
        for (int i = 0; i < bars; i++) {
            // Every bar first gets an empty pool with its own date, so a day without data shows
            // zero and still has a date.
            pools[i] = getDayPool(DateTools.date2Str(c.getTime(), "yyyy-MM-dd"), new ArrayList<>());
            c.add(Calendar.DATE, 1);
        }
        // LinkedHashMap keeps each date's points in list order, and getDayPool takes its segment
        // boundaries from that order.
        Map<String, List<Sleep>> nights = new LinkedHashMap<>();
        for (Sleep sleep : list) {
            if (!nights.containsKey(sleep.getDate())) {
                nights.put(sleep.getDate(), new ArrayList<>());
            }
            nights.get(sleep.getDate()).add(sleep);
        }
        long start = BtPactUtil.str2Date(chartStartDate).getTime();
        for (Map.Entry<String, List<Sleep>> night : nights.entrySet()) {
            long day = BtPactUtil.str2Date(night.getKey()).getTime();
            // Rounding absorbs a daylight-saving hour: 6 days minus one hour is 5.96 days, which
            // still gives index 6.
            int index = (int) Math.round((day - start) / 86400000.0);
            // Dates outside the chart range are ignored.
            if (index >= 0 && index < bars) {
                pools[index] = getDayPool(night.getKey(), night.getValue());
            }
        }
        dayPools = pools;

        float[] values = new float[bars];
        int nightCount = 0, awake = 0, light = 0, deep = 0, total = 0;
        // last stays 0 when no night has sleep, so the detail chart then shows the first bar's
        // empty pool.
        int last = 0;
        for (int i = 0; i < bars; i++) {
            DaySleepPool pool = pools[i];
            values[i] = pool.getTotalSleep();
            if (pool.getTotalSleep() > 0) {
                nightCount++;
                awake += pool.getAwake();
                light += phase(pool, 1);
                deep += phase(pool, 2);
                total += pool.getTotalSleep();
                last = i;
            }
        }
        mView.showChartData(bars, values);
        // Averages count only nights with sleep, and remainders are dropped: 400 and 451 minutes
        // give 425. With no such nights the sums stay 0.
        if (nightCount > 0) {
            awake /= nightCount;
            light /= nightCount;
            deep /= nightCount;
            total /= nightCount;
        }
        mView.showDayChartData(pools[last]);
        mView.showTvSleepTimes(UIUtils.getString(R.string.detail_sleep_ave_awake) + " " + duration(awake),
                UIUtils.getString(R.string.detail_sleep_ave_light) + " " + duration(light),
                UIUtils.getString(R.string.detail_sleep_ave_deep) + " " + duration(deep),
                UIUtils.getString(R.string.detail_sleep_ave_times) + " " + duration(total));
        showTotal(UIUtils.getString(R.string.detail_sleep_ave_times), total);
    }

    /**
     * One night as stacked segments: segment i runs from point i to point i + 1 in point i's mode.
     */
    private DaySleepPool getDayPool(String date, List<Sleep> points) {
        // n points give n − 1 segments, because the last point only closes the one before it; zero
        // or one point gives an empty night.
        int length = Math.max(points.size() - 1, 0);
        float[] sleepValue = new float[length];
        int[] sleepMode = new int[length];
        int sleep = 0, awake = 0;
        for (int i = 0; i < length; i++) {
            int tq = points.get(i).getTimestamp();
            int th = points.get(i + 1).getTimestamp();
            // a span that crosses midnight: 1380 to 60 is 120 minutes
            if (th < tq) {
                th = th + CHART_TOTAL;
            }
            int mode = points.get(i).getMode();
            sleepValue[i] = th - tq;
            sleepMode[i] = mode;
            // Modes 1 and 2 add to total sleep, and every other mode adds to awake time.
            if (mode == 1 || mode == 2) {
                sleep += th - tq;
            } else {
                awake += th - tq;
            }
        }
        DaySleepPool pool = new DaySleepPool();
        pool.setDateStr(date);
        pool.setDataLength(length);
        pool.setSleepValue(sleepValue);
        pool.setSleepMode(sleepMode);
        pool.setTotalSleep(sleep);
        pool.setAwake(awake);
        // An empty night leaves its start and end timestamps unset.
        if (!points.isEmpty()) {
            pool.setStartTimestamp(points.get(0).getTimestamp());
            pool.setEndTimestamp(points.get(points.size() - 1).getTimestamp());
        }
        return pool;
    }

    /**
     * Adds up the minutes of every segment in the given mode; for example, mode 1 gives light
     * sleep.
     */
    private int phase(DaySleepPool pool, int mode) {
        int minutes = 0;
        for (int i = 0; i < pool.getDataLength(); i++) {
            if (pool.getSleepMode()[i] == mode) {
                minutes += (int) pool.getSleepValue()[i];
            }
        }
        return minutes;
    }

    /**
     * 450 minutes read "7h30min".
     */
    private String duration(int minutes) {
        // Integer division and remainder split the minutes into hours and leftover minutes.
        return minutes / 60 + UIUtils.getString(R.string.detail_sleep_hour)
                + minutes % 60 + UIUtils.getString(R.string.detail_sleep_minute);
    }

    /**
     * The sleep in hours rounded down to one place, as on the Home card: 450 minutes read 7.5 h.
     */
    private void showTotal(String describe, int minutes) {
        mView.showTvDayData(describe, minutes, UIUtils.getString(R.string.home_sleep_unit),
                Arith.divRoundDown(minutes, 60.0, 1) + "", UIUtils.getString(R.string.detail_sleep_minute));
    }
}
