/*
 * Drives the blood-oxygen detail screen: it keeps the selected date, formats it for the header,
 * loads that day's records off the main thread and pushes the latest value, its time and the full
 * list to the view. Loads from onLoadData, the arrows and the week strip all end in setDateString
 * followed by getDayData. Visibility changes are sent as events and measurements as device
 * commands.
 */
package com.ixrinex.running.function.bodetails;

import android.util.SparseArray;

import com.ixrinex.data.bean.Oxygen;
import com.ixrinex.library.bean.HealthDetect;
import com.ixrinex.library.sdk.BTCommandManager;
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

public class BODetailPresenter implements BODetailContract.Presenter {
    private static final String TAG = "BODetailPresenter";
    private BODetailContract.View mView;
    private PreferencesHelper preferencesHelper;
    private String currentDate;
    private BODetailModel boDetailModel;

    /**
     * Registers itself with the view straight away, so the view can call back as soon as this
     * constructor returns.
     */
    public BODetailPresenter(BODetailContract.View view) {
        mView = view;
        view.setPresenter(this);
        boDetailModel = new BODetailModel();
    }

    @Override
    public void onLoadData() {
        currentDate = BtPactUtil.getCurDateStr();
        // preferencesHelper is first assigned here and measure reads it, so onLoadData must run
        // before measure.
        preferencesHelper = PreferencesHelper.getInstance();
        setDateString(currentDate);
        getDayData(currentDate);
    }

    @Override
    public void onVisibleChange() {
        EventFrontSynch eventFrontSynch = new EventFrontSynch(28);
        EventBus.getDefault().post(eventFrontSynch);
    }

    @Override
    public void onInvisibleChange() {
        EventFrontSynch eventFrontSynch = new EventFrontSynch(0);
        EventBus.getDefault().post(eventFrontSynch);
    }

    @Override
    public void setDatePrevious() {
        currentDate = Utils.getSubtractDay(currentDate);
        setDateString(currentDate);
        getDayData(currentDate);
    }

    @Override
    public void setDateNext() {
        // Stepping forward is refused when the shown date string already equals today's.
        if (currentDate.equals(BtPactUtil.getCurDateStr())) {
            mView.showToast(UIUtils.getString(R.string.date_switch_day_prompt));
        } else {
            currentDate = Utils.getAddDay(currentDate);
            setDateString(currentDate);
            getDayData(currentDate);
        }
    }

    @Override
    public void pickData(String date) {
        currentDate = date;
        setDateString(currentDate);
        getDayData(currentDate);
    }

    @Override
    public void measure() {
        // Bit 0x10000000 of the stored function config chooses the typed health-detect command
        // with blood oxygen enabled; otherwise the command without arguments is sent.
        if ((preferencesHelper.getFunctionConfig() & 0x10000000) != 0) {
            HealthDetect healthDetect = new HealthDetect();
            healthDetect.setType(HealthDetect.Type.BLOOD_OXYGEN);
            healthDetect.setEnable(true);
            BTCommandManager.getInstance().command_a2d_healthDetect(healthDetect);
        } else {
            BTCommandManager.getInstance().command_a2d_healthDetect();
        }
    }

    /**
     * 设置日期
     */
    private void setDateString(String date) {
        // Parses the stored date string and rebuilds it as year, month and day joined by slashes,
        // with month and day passed through formatTimeString.
        Date dateTime = BtPactUtil.str2Date(date);
        String year = DateTools.getYear(dateTime) + "";
        int month = DateTools.getMonth(dateTime);
        int day = DateTools.getDay(dateTime);
        String dateStr = year + "/" + Utils.formatTimeString(month) + "/" + Utils.formatTimeString(day);
        mView.showTvDate(dateStr);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        String value = UIUtils.getString(R.string.home_default_value);
        mView.showLastProgressView(0, value);
        mView.showLastTime("00:00");
        mView.showListBOValue(new ArrayList<>());
    }

    /**
     * 获取指定日期的数据
     */
    private void getDayData(String date) {
        // If the model returns null nothing is emitted and the stream never completes, so the view
        // keeps showing its earlier values.
        Observable.create((ObservableEmitter<List<Oxygen>> emitter) -> {
            List<Oxygen> list = boDetailModel.getBODayList(date);
            if (list != null) {
                emitter.onNext(list);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * One observer serves every load; onSubscribe disposes the previous subscription if it is
     * still open, so a slower earlier query cannot overwrite the result for the latest date.
     */
    private Observer<List<Oxygen>> observer = new Observer<List<Oxygen>>() {
        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            disposable = d;
        }

        @Override
        public void onNext(List<Oxygen> list) {
            // A day with no records resets the view to placeholder values through initData.
            if (!list.isEmpty()) {
                showDayData(list);
            } else {
                initData();
            }
        }

        @Override
        public void onError(Throwable e) {
            // On error the subscription is only disposed; the view keeps whatever it showed
            // before.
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
     * 显示血氧数据
     */
    private void showDayData(List<Oxygen> list) {
        if (!list.isEmpty()) {
            // The model sorts newest first, so index 0 is the latest reading.
            Oxygen value = list.get(0);
            int boValue = value.getValue();
            String progressValue = boValue + "%";
            int timestamp = value.getTimestamp();
            // The timestamp is treated as minutes: for example 605 gives hour 10 and minute 5,
            // which are then joined with a colon.
            int hour = (int) Math.floor(timestamp / 60f);
            int min = timestamp % 60;
            String time = Utils.formatTimeString(hour) + ":" + Utils.formatTimeString(min);
            mView.showLastProgressView(boValue, progressValue);
            mView.showLastTime(time);
            mView.showListBOValue(list);
        }
    }

    /**
     * 分割折线图数据，10分钟一个点，且取最大值、最小值
     *
     * @param list 数据
     */
    private SparseArray<Oxygen> screeningIntervalData(List<Oxygen> list) {
        // Buckets readings by timestamp divided by 10, for example 600 into bucket 60 and 610 into
        // bucket 61, and keeps one reading per bucket. The first reading of a bucket is stored; a
        // later one in the same bucket replaces it only if it beats the running max or min. Those
        // extremes run across the whole list and are never reset per bucket. Only the previous
        // reading's bucket is compared, so a bucket seen again after a gap is simply overwritten.
        SparseArray<Oxygen> resultMap = new SparseArray<>();
        int last = -1;
        int max = 0, min = 0;
        for (int i = 0, size = list.size(); i < size; i++) {
            Oxygen healthBOValue = list.get(i);
            int bo = healthBOValue.getValue();
            int floor = (int) Arith.div(healthBOValue.getTimestamp(), 10.0);
            if (i == 0) {
                //添加第一个数据
                resultMap.put(floor, healthBOValue);
                max = bo;
                min = bo;
            } else {
                //如果时间段不同
                if (last != floor) {
                    resultMap.put(floor, healthBOValue);
                } else {
                    //同一时间段内，超出最大值或最小值时替换
                    if (max < bo || min > bo) {
                        resultMap.put(floor, healthBOValue);
                    }
                }
                //记录最大值
                if (max < bo) max = bo;
                //记录最小值
                if (min > bo) min = bo;
            }
            last = floor;
        }
        return resultMap;
    }

}
