/*
 * Drives a one-day heart-rate screen by keeping the shown day as a date string and loading that
 * day's records from HRDetailModel on an IO thread. The records come back on the main thread to a
 * single shared observer. A non-empty result is reduced to half-hour slots, which feed the chart,
 * the max/min/average texts and a cache used to answer chart taps. An empty result resets the view
 * to default values. onLoadData must run before the date-switch methods and measure, since it is
 * where currentDate and preferencesHelper are set.
 */
package com.ixrinex.running.function.detailshr;

import android.util.SparseArray;

import com.ixrinex.data.bean.HeartRate;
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
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 心率详情 Presenter
 */
public class HRDetailPresenter implements HRDetailContract.Presenter {

    private static final String TAG = HRDetailPresenter.class.getSimpleName();

    private HRDetailContract.View mView;

    private HRDetailModel hrDetailModel;
    private PreferencesHelper preferencesHelper;

    /**
     * Shown day, in the string form of BtPactUtil.getCurDateStr. setDateNext compares it with
     * today's string by equals, so the day-switch methods rely on both sides using one format.
     */
    private String currentDate;
    /**
     * 图表点击对应的数据
     */
    private SparseArray<HRChartEntry> chartSparseArray;

    public HRDetailPresenter(HRDetailContract.View mView) {
        this.mView = mView;
        mView.setPresenter(this);

        hrDetailModel = new HRDetailModel();
    }

    @Override
    public void onLoadData() {
        currentDate = BtPactUtil.getCurDateStr();
        preferencesHelper = PreferencesHelper.getInstance();

        //设置时间
        setDateString(currentDate);
        //查询本地数据
        getDayData(currentDate);
    }

    @Override
    public void onVisibleChange() {
        // Showing and hiding are both signalled to other components through the default EventBus;
        // the only difference between the two events is the number passed, 28 here and 0 on hide.
        EventFrontSynch eventFrontSynch = new EventFrontSynch(28);
        EventBus.getDefault().post(eventFrontSynch);
    }

    @Override
    public void onInvisibleChange() {
        EventFrontSynch eventFrontSynch = new EventFrontSynch(0);
        EventBus.getDefault().post(eventFrontSynch);
    }

    //切换日期

    @Override
    public void setDatePrevious() {
        // Going back has no lower bound, while setDateNext stops at today.
        currentDate = Utils.getSubtractDay(currentDate);
        //设置时间
        setDateString(currentDate);
        //查询本地数据
        getDayData(currentDate);
    }

    @Override
    public void setDateNext() {
        // Plain string equality, so moving forward stops only when the shown day's string matches
        // today's exactly; pickData does not apply this check.
        if (currentDate.equals(BtPactUtil.getCurDateStr())) {
            mView.showToast(UIUtils.getString(R.string.date_switch_day_prompt));
            return;
        }
        currentDate = Utils.getAddDay(currentDate);
        //设置时间
        setDateString(currentDate);
        //查询本地数据
        getDayData(currentDate);
    }

    /**
     * 选择时间
     */
    @Override
    public void pickData(String datastr) {
        currentDate = datastr;
        //设置时间
        setDateString(datastr);
        //查询本地数据
        getDayData(datastr);
    }

    /**
     * 设置图表选择的数据
     *
     * @param dataValue int index
     */
    @Override
    public void setChartSelectedData(int dataValue) {
        // dataValue is a half-hour slot as built by setChartData. The hour is the slot halved and
        // rounded down, and odd slots start at :30. For example, slot 3 gives 01:30, and the end
        // taken from slot 4 gives 02:00, so the range is 01:30-02:00; slot 47 ends at 24:00.
        int hour = (int) Math.floor(Arith.div(dataValue, 2));
        int minute;
        if (dataValue % 2 == 1) {
            minute = 30;
        } else {
            minute = 0;
        }

        String startHour = Utils.formatTimeString(hour);
        String startMinute = Utils.formatTimeString(minute);

        int hour1 = (int) Math.floor(Arith.div(dataValue + 1, 2));
        int minute1;
        if ((dataValue + 1) % 2 == 1) {
            minute1 = 30;
        } else {
            minute1 = 0;
        }

        String endHour = Utils.formatTimeString(hour1);
        String endMinute = Utils.formatTimeString(minute1);

        String timeStr = startHour + ":" + startMinute + "-" + endHour + ":" + endMinute;

        //拿到对应的HeartRate
        HRChartEntry hrChartEntry = chartSparseArray.get(dataValue);
        // Slots without a record are absent from chartSparseArray, so they fall back to the slot's
        // time range with the default value text.
        if (hrChartEntry != null) {
            int value = hrChartEntry.getValue();
            // The record's timestamp is split by 60 into the two displayed parts; for example, 75
            // splits into 1 and 15, joined with a colon.
            int timestamp = (int) Math.floor(hrChartEntry.getTimestamp());

            float mm = timestamp / 60f;
            int floorMM = (int) Math.floor(mm);

            int leftSecond = timestamp % 60;

            String floorMMStr = Utils.formatTimeString(floorMM);
            String leftSecondStr = Utils.formatTimeString(leftSecond);

            //用正确的数据显示 Value
            mView.showTvValueAndDescribe(floorMMStr + ":" + leftSecondStr, value + "");
        } else {
            //用时间段显示
            String defaultValue = UIUtils.getString(R.string.home_default_value);
            mView.showTvValueAndDescribe(timeStr, defaultValue);
        }
    }

    /**
     * 连接成功测量心率
     */
    @Override
    public void measure() {
        // Bit 0x10000000 of the stored function config picks the command form. When the bit is
        // set, an explicit HealthDetect of type HEART_RATE with enable true is sent; otherwise the
        // parameterless command is sent. preferencesHelper is only assigned in onLoadData.
        boolean sixteen_length = (preferencesHelper.getFunctionConfig() & 0x10000000) != 0;
        if (sixteen_length) {//16个字节
            HealthDetect healthDetect = new HealthDetect();
            healthDetect.setType(HealthDetect.Type.HEART_RATE);
            healthDetect.setEnable(true);
            BTCommandManager.getInstance().command_a2d_healthDetect(healthDetect);
        } else {
            BTCommandManager.getInstance().command_a2d_healthDetect();
        }
    }

    /**
     * 设置时间
     */
    private void setDateString(String date) {
        // Parses the stored date string with BtPactUtil.str2Date and reads year, month and day
        // through DateTools to build the year/month/day label.
        Date date1 = BtPactUtil.str2Date(date);
        int year = DateTools.getYear(date1);
        int month = DateTools.getMonth(date1);
        int day = DateTools.getDay(date1);
        String dateStr = year + "/" + Utils.formatTimeString(month) + "/" + Utils.formatTimeString(day);
        mView.showTvDate(dateStr);
    }

    /**
     * 显示默认的数据
     */
    private void initData() {
        // Used when the loaded day has no records: the chart and list are emptied, all three
        // summary values get the default text, and the selection shows 00:00.
        ArrayList<HRChartEntry> valueList = new ArrayList<>();
        mView.showDayChartData(valueList);
        String defaultValue = UIUtils.getString(R.string.home_default_value);
        mView.showTvHeartRateValue(defaultValue, defaultValue, defaultValue);
        mView.showListHeartRateValue(new ArrayList<>());
        mView.showTvValueAndDescribe("00:00", defaultValue);
    }

    /**
     * 查询本地数据
     */
    private void getDayData(String date) {
        // The query runs on Schedulers.io, and its result is delivered on the Android main thread,
        // where the view is touched. A null list emits nothing and never completes, so the view
        // keeps what it showed before.
        ObservableOnSubscribe<List<HeartRate>> observableOnSubscribe = new ObservableOnSubscribe<List<HeartRate>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<HeartRate>> emitter) throws Exception {
                List<HeartRate> hrDayList = hrDetailModel.getHRDayList(date);
                if (hrDayList != null) {
                    emitter.onNext(hrDayList);
                    emitter.onComplete();
                }
            }
        };

        Observable
                .create(observableOnSubscribe)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * One observer instance serves every query. onSubscribe disposes a still-active earlier
     * subscription, so after a quick date switch only the newest query's result reaches the view;
     * onError and onComplete release the current one.
     */
    private Observer<List<HeartRate>> observer = new Observer<List<HeartRate>>() {
        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            if (this.disposable != null && !this.disposable.isDisposed()) {
                this.disposable.dispose();
            }
            this.disposable = d;
        }

        @Override
        public void onNext(List<HeartRate> heartRates) {
            if (!heartRates.isEmpty()) {
                setChartData(heartRates);
                mView.showListHeartRateValue(heartRates);
            } else {
                initData();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (this.disposable != null && !this.disposable.isDisposed()) {
                this.disposable.dispose();
            }
        }

        @Override
        public void onComplete() {
            if (this.disposable != null && !this.disposable.isDisposed()) {
                this.disposable.dispose();
            }
        }
    };

    /**
     * 设置每日数据
     */
    private void setChartData(List<HeartRate> data) {
        // Builds one chart entry per occupied slot, in slot order from 0 to 47, and caches each
        // entry by slot in chartSparseArray for setChartSelectedData. The chart is then
        // preselected at the last occupied slot; lastValidPos starts at 0, so slot 0 is chosen if
        // no slot in that range is occupied.
        if (!data.isEmpty()) {
            //筛选有用的数据
            SparseArray<HeartRate> okDataSparseArray = screeningIntervalData(data);
            //缓存图表被点击所用的数据
            chartSparseArray = new SparseArray<>();

            ArrayList<HRChartEntry> heartRateList = new ArrayList<>();
            int lastValidPos = 0;
            for (int position = 0; position < 48; position++) {
                HeartRate heartRate = okDataSparseArray.get(position);
                if (heartRate != null) {
                    //xLabel实际的值, 时间戳
                    int xLabelValue = heartRate.getTimestamp();
                    //画折线的值
                    int yValue = heartRate.getValue();

                    HRChartEntry hrChartEntry = new HRChartEntry();
                    hrChartEntry.setPosition(position);
                    hrChartEntry.setTimestamp(xLabelValue);
                    hrChartEntry.setValue(yValue);
                    hrChartEntry.setHeartRate(heartRate);
                    heartRateList.add(hrChartEntry);

                    //缓存对应的 有效数据
                    chartSparseArray.put(position, hrChartEntry);
                    lastValidPos = position;
                }
            }

            //显示图表
            mView.showDayChartData(heartRateList);

            //设置默认选定
            setChartSelectedData(lastValidPos);
        }
    }

    /**
     * 筛选数据
     */
    private SparseArray<HeartRate> screeningIntervalData(List<HeartRate> data) {
        SparseArray<HeartRate> sparseArray = new SparseArray<>();

        //静息心率: 测量时 取最低最高
        int min = Integer.MAX_VALUE, max = 0,ave=0,count=0;
        int lastIndex = -1;

        int length = data.size();
        for (int i = 0; i < length; i++) {
            HeartRate heartRate = data.get(i);
            int value = heartRate.getValue();
            // Records are bucketed by timestamp / 30 rounded down: timestamps 0–29 go to slot 0,
            // 30–59 to slot 1, and 75 to slot 2.
            int index = (int) Math.floor(Arith.div(heartRate.getTimestamp(), 30));

            // The last record always overwrites its slot. Among the others, the first record of a
            // run in a new slot is kept, and a later record in the same slot replaces it only if
            // it sets a new day-wide max or min. Example: records (0,70), (10,80), (20,75),
            // (40,60) keep 80 in slot 0 and 60 in slot 1.
            if (i == length - 1) {//最后一个点 需要保存
                sparseArray.put(index, heartRate);
                max = Math.max(max, value);
                min = Math.min(min, value);
            } else {//在30分钟内只取 最大或最小 或者 第一个点
                // lastIndex is the previous record's slot, so this depends on input order: a slot
                // revisited after a different slot counts as new and replaces what was kept there.
                if (lastIndex != index) {
                    sparseArray.put(index, heartRate);
                } else {
                    if (max < value || min > value) {
                        sparseArray.put(index, heartRate);
                    }
                }

                if(max<value){
                    max=value;
                }
                if(min>value){
                    min=value;
                }
            }
            ave=ave+value;
            count=count+1;
            lastIndex=index;
        }

        // count equals the list size, which setChartData has already checked is non-zero. With the
        // example above, the sum 285 over 4 is 71.25, cast to 71, and it is shown beside max 80
        // and min 60.
        int avgv=(int) Arith.div(ave,count);
        mView.showTvHeartRateValue(max + "", min + "",avgv+"");

        return sparseArray;
    }
}
