/*
 * Drives the blood fat detail screen: it keeps the selected date, loads that day's records off the
 * main thread through the model, groups them into half-hour slots and pushes chart points,
 * max/min/average text and the record list to the view. Date navigation, picking and updates all
 * change currentDate, redraw the date label and reload. onLoadData has to run first, because it
 * sets currentDate and preferencesHelper, which setDateNext, measure and updateBloodFat read. One
 * shared observer receives every load; a day with no records resets the view to placeholders.
 * Visibility changes post a synch event on EventBus.
 */
package com.ixrinex.running.function.detailsBF;

import android.util.SparseArray;

import com.ixrinex.data.bean.BloodFat;
import com.ixrinex.library.bean.HealthDetect;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.EventFrontSynch;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.utils.BtPactUtil;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;
import com.tool.library.Arith;
import com.tool.library.DateTools;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BFDetailPresenter implements BFDetailContract.Presenter {
    private static final String TAG = BFDetailPresenter.class.getSimpleName();

    private BFDetailContract.View mView;
    private BFDetailModel BFDetailModel;

    private String currentDate;
    private PreferencesHelper preferencesHelper;
    private SparseArray<BFChartEntry> chartSparseArray;

    /**
     * Vertical chart limit handed to the view; only screeningIntervalData changes it, raising it
     * to 12.
     */
    private int chartMaxValue = 6;

    /**
     * Registers itself with the view, then creates the model, which fetches its singletons.
     */
    public BFDetailPresenter(BFDetailContract.View mView) {
        this.mView = mView;
        mView.setPresenter(this);
        this.BFDetailModel = new BFDetailModel();
    }

    @Override
    public void onLoadData() {
        // The screen always opens on today's date.
        currentDate = BtPactUtil.getCurDateStr();
        preferencesHelper = PreferencesHelper.getInstance();

        setDateString(currentDate);
        getDayData(currentDate);
    }

    @Override
    public void onVisibleChange() {
        // Posts a synch event when the screen is shown; onInvisibleChange posts the same event
        // type with 0.
        EventFrontSynch eventFrontSynch = new EventFrontSynch(64);
        EventBus.getDefault().post(eventFrontSynch);
    }

    @Override
    public void onInvisibleChange() {
        EventFrontSynch eventFrontSynch = new EventFrontSynch(0);
        EventBus.getDefault().post(eventFrontSynch);
    }

    @Override
    public void setDatePrevious() {
        // Going back has no lower bound.
        final String dateStr = Utils.getSubtractDay(currentDate);
        currentDate = dateStr;
        setDateString(dateStr);
        getDayData(dateStr);
    }

    @Override
    public void setDateNext() {
        final String curDateStr = BtPactUtil.getCurDateStr();
        // Stops at today by comparing strings, so currentDate must use the same format that
        // getCurDateStr returns.
        if (currentDate.equals(curDateStr)) {
            mView.showToast(UIUtils.getString(R.string.date_switch_day_prompt));
            return;
        }
        final String dateStr = Utils.getAddDay(currentDate);
        currentDate = dateStr;
        setDateString(dateStr);
        getDayData(dateStr);
    }

    @Override
    public void pickData(String datastr) {
        // The picked date is used as given, with no check against today, unlike setDateNext.
        currentDate = datastr;
        setDateString(datastr);
        getDayData(datastr);
    }

    @Override
    public void setChartSelectedData(int position) {
        // Each position is one half-hour slot. For example, position 19 gives hour floor(9.5) = 9
        // and minute 30, and the next position, 20, gives 10 and 0, so the label runs from 9:30 to
        // 10:00; position 47 ends at hour 24.
        int nowHour = (int) Math.floor(Arith.div(position, 2.0));
        int nowMinute = (position % 2 == 1) ? 30 : 0;

        String nowHourStr = Utils.formatTimeString(nowHour);
        String nowMinuteStr = Utils.formatTimeString(nowMinute);

        int nextXValue = position + 1;
        int nextHour = (int) Math.floor(Arith.div(nextXValue, 2.0));
        int nextMinute = (nextXValue % 2 == 1) ? 30 : 0;

        String timerStr = nowHourStr + ":" + nowMinuteStr + "-" + Utils.formatTimeString(nextHour) + ":" + Utils.formatTimeString(nextMinute);
        // chartSparseArray is set only by setChartData, so this must not run before a day with
        // data has been loaded.
        BFChartEntry bfChartEntry = chartSparseArray.get(position);
        if (bfChartEntry != null) {
            mView.showTvValueAndDescribe(bfChartEntry.getBloodFat(), timerStr);
        } else {
            // A slot with no record clears the value display and shows the fixed "00:00" label.
            mView.showTvValueAndDescribe(null, "00:00");
        }
    }

    @Override
    public void measure() {
        int functionConfig = preferencesHelper.getFunctionConfig();
        // The measure action goes ahead only when this one bit of the function config is set.
        if ((functionConfig & 0x10000000) != 0) {

            HealthDetect healthDetect = new HealthDetect();
            healthDetect.setType(HealthDetect.Type.HEART_RATE);
            healthDetect.setEnable(true);
        }
    }

    @Override
    public void updateBloodFat(BloodFat bloodFat) {
        // The record passed in is not read; a reload happens only while today is the date on
        // screen.
        String curDateStr = BtPactUtil.getCurDateStr();
        if (curDateStr.equals(currentDate)) {
            getDayData(curDateStr);
        }
    }

    private void setDateString(String dateString) {
        // Rebuilds the label as year/month/day from the stored date string.
        final Date date = BtPactUtil.str2Date(dateString);
        final int year = DateTools.getYear(date);
        final int month = DateTools.getMonth(date);
        final int day = DateTools.getDay(date);
        final String time = year + "/" + Utils.formatTimeString(month) + "/" + Utils.formatTimeString(day);
        mView.showTvDate(time);
    }

    /**
     * Puts the view back to its empty state: no chart points, placeholder text for all four
     * metrics, an empty list and no selected value; the current chartMaxValue is reused.
     */
    private void initData(){
        ArrayList<BFChartEntry> hrEntryList = new ArrayList<>();
        mView.showDayChartData(hrEntryList,chartMaxValue);

        final String defaultStr = UIUtils.getString(R.string.home_default_value);

        mView.showTvBloodFatCholesterol(defaultStr,defaultStr,defaultStr);
        mView.showTvBloodFatTriglyceride(defaultStr,defaultStr,defaultStr);
        mView.showTvBloodFatHighDensityCholesterol(defaultStr,defaultStr,defaultStr);
        mView.showTvBloodFatLowDensityCholesterol(defaultStr,defaultStr,defaultStr);

        mView.showListBloodFatValue(new ArrayList<>());

        mView.showTvValueAndDescribe(null,"00:00");
    }

    private void getDayData(String date) {
        // The query runs on the io scheduler and the result arrives on the main thread; a null
        // list emits nothing and never completes.
        Observable.create((ObservableEmitter<List<BloodFat>> emitter) -> {
            List<BloodFat> bloodFatList = BFDetailModel.getBloodFatDayList(date);
            if (bloodFatList != null) {
                emitter.onNext(bloodFatList);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * One observer is shared by all queries. Each subscribe disposes the previous query and replaces
     * disposable, and errors only dispose it without resetting the view.
     */
    private final Observer<List<BloodFat>> observer = new Observer<List<BloodFat>>() {

        // The latest subscription handed to this observer.
        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            // Disposing the previous chain stops its results from reaching the view, so only the
            // most recently requested date is drawn even if an older query finishes later.
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            this.disposable = d;
        }

        @Override
        public void onNext(List<BloodFat> bloodFatList) {
            // An empty day resets every display through initData instead of leaving the previous
            // day's values on screen.
            if (!bloodFatList.isEmpty()) {
                setChartData(bloodFatList);
                mView.showListBloodFatValue(bloodFatList);
            } else {
                initData();
            }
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

    private void setChartData(List<BloodFat> bloodFatList) {
        if (!bloodFatList.isEmpty()) {
            SparseArray<BloodFat> sparseArray = screeningIntervalData(bloodFatList);
            chartSparseArray = new SparseArray<>();
            ArrayList<BFChartEntry> hrEntryList = new ArrayList<>();
            // Ends as the highest filled slot, that is the latest measurement of the day, which is
            // then selected; it stays 0 only when no record falls within slots 0 to 47.
            int lastPosition = 0;
            // 48 half-hour slots per day
            for (int index = 0; index < 48; index++) {
                // Records whose slot index is 48 or higher are never drawn.
                BloodFat bloodFat = sparseArray.get(index);

                if (bloodFat != null) {
                    // Stored values are hundredths, truncated to two decimals; for example 523
                    // becomes 5.23.
                    double chart_chol = Arith.divRoundDown(bloodFat.getCholesterol(), 100.0, 2);
                    double chart_trig = Arith.divRoundDown(bloodFat.getTriglyceride(), 100.0, 2);
                    double chart_hcho = Arith.divRoundDown(bloodFat.getHighCholesterol(), 100.0, 2);
                    double chart_lcho = Arith.divRoundDown(bloodFat.getLowCholesterol(), 100.0, 2);
                    BFChartEntry entry = new BFChartEntry();
                    entry.setPosition(index);
                    entry.setTimestamp(bloodFat.getTimestamp());
                    entry.setCholesterol(chart_chol);
                    entry.setTriglyceride(chart_trig);
                    entry.setHighCholesterol(chart_hcho);
                    entry.setLowCholesterol(chart_lcho);
                    entry.setBloodFat(bloodFat);

                    hrEntryList.add(entry);
                    // Keyed by slot index so that setChartSelectedData can find the entry for a
                    // tapped position.
                    chartSparseArray.put(index,entry);
                    lastPosition = index;
                }
            }
            mView.showDayChartData(hrEntryList,chartMaxValue);
            // Selecting the last slot makes the value text show the most recent reading.
            setChartSelectedData(lastPosition);
        }
    }

    /**
     * Makes one pass that computes the max, min and average of each metric, sends them to the
     * view, and picks one record per half-hour slot. The slot is timestamp / 30 rounded down, so
     * slots 0 to 47 cover timestamps 0 to 1439.
     */
    private SparseArray<BloodFat> screeningIntervalData(List<BloodFat> bloodFatList) {

        int minChol = 0, maxChol = 0, avgChol = 0;
        int minTrig = 0, maxTrig = 0, avgTrig = 0;
        int minHcho = 0, maxHcho = 0, avgHcho = 0;
        int minLcho = 0, maxLcho = 0, avgLcho = 0;
        int cholSum = 0, trigSum = 0, hchoSum = 0, lchoSum = 0;
        int i = 0, countSize = 0;

        SparseArray<BloodFat> sparseArray = new SparseArray<>();
        // Only consecutive records are compared; because the list is sorted by timestamp
        // descending, records in the same slot sit next to each other.
        int currentInterval = -1, lastInterval;
        for (BloodFat bloodFat : bloodFatList) {
            int chol = bloodFat.getCholesterol();
            int trig = bloodFat.getTriglyceride();
            int hcho = bloodFat.getHighCholesterol();
            int lcho = bloodFat.getLowCholesterol();
            lastInterval = currentInterval;
            currentInterval = (int) Math.floor(Arith.div(bloodFat.getTimestamp(), 30.0));

            // The first record seeds every min and max, so the zero starting values never count as
            // readings.
            if (i == 0) {
                maxChol = minChol = chol;
                maxTrig = minTrig = trig;
                maxHcho = minHcho = hcho;
                maxLcho = minLcho = lcho;
                sparseArray.put(currentInterval, bloodFat);
            } else {
                if (lastInterval != currentInterval) {
                    // The first record seen in a new slot is the newest one in that slot.
                    sparseArray.put(currentInterval, bloodFat);
                } else {
                    // within the same slot, keep a record that extends the cholesterol range
                    if (maxChol < chol || minChol > chol) {
                        // The test uses the whole day's running range before this record is added.
                        // For example, if the day's max so far is 520, a same-slot reading of 540
                        // replaces the slot's record.
                        sparseArray.put(currentInterval, bloodFat);
                    }
                }

                minChol = Math.min(minChol, chol);
                maxChol = Math.max(maxChol, chol);
                minTrig = Math.min(minTrig, trig);
                maxTrig = Math.max(maxTrig, trig);
                minHcho = Math.min(minHcho, hcho);
                maxHcho = Math.max(maxHcho, hcho);
                minLcho = Math.min(minLcho, lcho);
                maxLcho = Math.max(maxLcho, lcho);
            }
            cholSum += chol;
            trigSum += trig;
            hchoSum += hcho;
            lchoSum += lcho;
            countSize++;
            i++;
        }

        // The averages are truncated to int before being scaled; countSize is at least 1 because
        // setChartData calls this only for a non-empty list.
        avgChol = (int) Arith.div(cholSum, (double) countSize);
        avgTrig = (int) Arith.div(trigSum, (double) countSize);
        avgHcho = (int) Arith.div(hchoSum, (double) countSize);
        avgLcho = (int) Arith.div(lchoSum, (double) countSize);

        String maxCholStr = String.valueOf(Arith.divRoundDown(maxChol, 100.0, 2));
        String minCholStr = String.valueOf(Arith.divRoundDown(minChol, 100.0, 2));
        String avgCholStr = String.valueOf(Arith.divRoundDown(avgChol, 100.0, 2));

        mView.showTvBloodFatCholesterol(maxCholStr, minCholStr, avgCholStr);

        String maxTrigStr = String.valueOf(Arith.divRoundDown(maxTrig, 100.0, 2));
        String minTrigStr = String.valueOf(Arith.divRoundDown(minTrig, 100.0, 2));
        String avgTrigStr = String.valueOf(Arith.divRoundDown(avgTrig, 100.0, 2));

        mView.showTvBloodFatTriglyceride(maxTrigStr, minTrigStr, avgTrigStr);

        String maxHchoStr = String.valueOf(Arith.divRoundDown(maxHcho, 100.0, 2));
        String minHchoStr = String.valueOf(Arith.divRoundDown(minHcho, 100.0, 2));
        String avgHchoStr = String.valueOf(Arith.divRoundDown(avgHcho, 100.0, 2));

        mView.showTvBloodFatHighDensityCholesterol(maxHchoStr, minHchoStr, avgHchoStr);

        String maxLchoStr = String.valueOf(Arith.divRoundDown(maxLcho, 100.0, 2));
        String minLchoStr = String.valueOf(Arith.divRoundDown(minLcho, 100.0, 2));
        String avgLchoStr = String.valueOf(Arith.divRoundDown(avgLcho, 100.0, 2));

        mView.showTvBloodFatLowDensityCholesterol(maxLchoStr, minLchoStr, avgLchoStr);

        // The raw stored values are hundredths, so 600 corresponds to a chart value of 6.
        if (maxChol > 600 || maxTrig > 600 || maxHcho > 600 || maxLcho > 600) {
            // Once any maximum is above 600, that is above 6.00 on the chart, the limit doubles to
            // 12.
            chartMaxValue = 12;
        }

        return sparseArray;
    }
}
