/*
 * Drives the blood sugar detail screen: it tracks the viewed date, loads that day's records on an
 * IO thread and hands them back on the main thread to one shared observer. A non-empty day is
 * folded into 48 half-hour slots, each keeping one representative record, while day-wide max, min
 * and average go to the view; an empty day resets every view to the default value. The latest
 * filled slot is then selected, filling the time/value caption. onLoadData must run first, since
 * it sets currentDate and preferencesHelper, which navigation, measure and updateBloodSugar use.
 */
package com.ixrinex.running.function.detailsBS;

import android.util.SparseArray;

import com.ixrinex.data.bean.BloodSugar;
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
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BSDetailPresenter implements BSDetailContract.Presenter {

    private final static String TAG = BSDetailPresenter.class.getSimpleName();
    private BSDetailContract.View mView;
    private BSDetailModel BSDetailModel;
    private PreferencesHelper preferencesHelper;
    private String currentDate;

    //键：图表下标（半小时一格），值：BSChartEntry
    private SparseArray<BSChartEntry> chartSparseArray;

    /**
     * The presenter registers itself with the view before the model is built; nothing is loaded
     * until onLoadData.
     */
    public BSDetailPresenter(BSDetailContract.View mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
        BSDetailModel = new BSDetailModel();
    }

    @Override
    public void onLoadData() {
        currentDate = BtPactUtil.getCurDateStr();
        preferencesHelper = PreferencesHelper.getInstance();
        setDateString(currentDate);
        getDayData(currentDate);
    }

    @Override
    public void onVisibleChange() {
        // The screen announces being shown with code 64 and being hidden, below, with code 0 on
        // the default EventBus.
        EventFrontSynch synch = new EventFrontSynch(64);
        EventBus.getDefault().post(synch);
    }

    @Override
    public void onInvisibleChange() {
        EventFrontSynch synch = new EventFrontSynch(0);
        EventBus.getDefault().post(synch);
    }

    @Override
    public void setDatePrevious() {
        // There is no lower bound: the user can step back any number of days, while forward steps
        // stop at today.
        currentDate = Utils.getSubtractDay(currentDate);
        setDateString(currentDate);
        getDayData(currentDate);
    }

    @Override
    public void setDateNext() {
        // Today is the upper bound; pressing next while on today only shows a prompt and leaves
        // the date and data unchanged.
        if (currentDate.equals(BtPactUtil.getCurDateStr())){
            mView.showToast(UIUtils.getString(R.string.date_switch_day_prompt));
            return;
        }
        currentDate = Utils.getAddDay(currentDate);
        setDateString(currentDate);
        getDayData(currentDate);
    }

    @Override
    public void pickData(String datastr){
        // The picked string is used as-is, so it must match the format of BtPactUtil.getCurDateStr
        // for the equality checks in setDateNext and updateBloodSugar to recognise today.
        currentDate = datastr;
        setDateString(currentDate);
        getDayData(currentDate);
    }

    @Override
    public void setChartSelectedData(int chartPosition) {
        //标题为所选的半小时时段
        int firstHours = (int) Math.floor(Arith.div(chartPosition,2.0));
        int firstMinute = chartPosition%2==1 ? 30:0;

        String fh = Utils.formatTimeString(firstHours);//第一个小时
        String fm = Utils.formatTimeString(firstMinute);//第一分钟

        // The next slot index gives the end of the span: 18 yields 9 and 0, so slot 17 is titled
        // 8:30-9:00; the lookup below subtracts one again to get back to the selected slot.
        chartPosition = chartPosition+1;
        int endHours = (int) Math.floor(Arith.div(chartPosition,2.0));//结束小时
        int endMinute = chartPosition%2==1 ? 30:0;//结束分钟
        String sh = Utils.formatTimeString(endHours);//结束小时
        String sm = Utils.formatTimeString(endMinute);//结束分钟

        String title = fh+":"+fm+"-"+sh+":"+sm;

        // chartSparseArray is only built by setChartData, so this lookup depends on a non-empty
        // day having been loaded.
        BSChartEntry chartEntry = chartSparseArray.get(chartPosition-1);
        if (chartEntry != null) {
            double value = chartEntry.getValue();
            // The timestamp is treated as minutes since midnight, the same value
            // screeningIntervalData divides by 30, so 515 shows as 8:35; a filled slot shows its
            // record's exact time instead of the span title.
            int sTime = (int) Math.floor((float) chartEntry.getTimestamp());
            int sH = (int) Math.floor(sTime / 60.0F);
            int sM = sTime%60;
            String shh = Utils.formatTimeString(sH);
            String smm = Utils.formatTimeString(sM);

            mView.showTvValueAndDescribe(shh+":"+smm,value + "");
        } else {
            // An empty slot shows the span title with the default placeholder value.
            String value = UIUtils.getString(R.string.home_default_value);
            mView.showTvValueAndDescribe(title,value);
        }

    }

    @Override
    public void measure() {
        // The detection object is only built when bit 0x10000000 of the function config is set;
        // preferencesHelper is assigned in onLoadData.
        if ((preferencesHelper.getFunctionConfig() & 0x10000000) != 0){
            HealthDetect healthDetect = new HealthDetect();

            healthDetect.setType(HealthDetect.Type.HEART_RATE);
            healthDetect.setEnable(true);
        }

    }

    @Override
    public void updateBloodSugar(BloodSugar bloodSugar) {
        // The incoming record is not used directly; the whole day is reloaded, and only while
        // today is the date on screen, so browsing another day is not disturbed.
        String today = BtPactUtil.getCurDateStr();
        if (today.equals(currentDate)) {
            getDayData(today);
        }
    }

    /**
     * 显示指定日期
     */
    private void setDateString(String date) {
        // Shows the date as year/month/day, with month and day passed through
        // Utils.formatTimeString like the time fields.
        Date curdate = BtPactUtil.str2Date(date);
        String curyear = DateTools.getYear(curdate)+"";
        int curmonthTime = DateTools.getMonth(curdate);
        int curdayTime =  DateTools.getDay(curdate);
        String curmonth = Utils.formatTimeString(curmonthTime);
        String curday = Utils.formatTimeString(curdayTime);
        String currentDate = curyear + "/" + curmonth + "/" + curday;
        mView.showTvDate(currentDate);
    }

    private void initData() {
        // Resets chart, statistics, list and caption to the default value so nothing from the
        // previously viewed day remains.
        mView.showDayChartData(new ArrayList<BSChartEntry>());
        String initValue = UIUtils.getString(R.string.home_default_value);
        mView.showTvBloodSugarValue(initValue, initValue, initValue);
        mView.showListBloodSugarValue(new ArrayList<BloodSugar>());
        mView.showTvValueAndDescribe("00:00",initValue);
    }
    /**
     * 得到当天的数据
     */
    private void getDayData(String date) {
        // The query runs on the IO scheduler and the result arrives on the Android main thread; a
        // null list emits nothing and never completes, leaving the views as they were.
        Observable.create((ObservableOnSubscribe<List<BloodSugar>>) e -> {
            List<BloodSugar> bloodSugarDayList = BSDetailModel.getBloodSugarDayList(date);
            if (bloodSugarDayList != null){
                e.onNext(bloodSugarDayList);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);

    }

    /**
     * 设置图表数据
     */
    private void setChartData(List<BloodSugar> list) {
        // Stays 0 only if no slot is filled, though callers pass non-empty lists only.
        int lastPosition = 0;
        if (!list.isEmpty()) {
            SparseArray<BloodSugar> dataMap = screeningIntervalData(list);

            // Rebuilt on every load so slots from the previously viewed day cannot be selected.
            chartSparseArray = new SparseArray<>();

            ArrayList<BSChartEntry> positionList = new ArrayList<>();

            // Slot 0 is 00:00-00:30 and slot 47 is 23:30-24:00; lastPosition ends as the latest
            // filled slot, which is selected once the chart is shown.
            for (int position = 0; position < 24 * 2; position++) {
                BloodSugar bloodSugar = dataMap.get(position);
                if (bloodSugar != null) {
                    // Each stored value goes through Arith.divRoundDown by 10.0 with scale 1, the
                    // same scaling applied to the statistics.
                    double value = Arith.divRoundDown(bloodSugar.getValue(), 10.0,1);
                    BSChartEntry positionEntry = new BSChartEntry();
                    positionEntry.setPosition(position);
                    positionEntry.setTimestamp(bloodSugar.getTimestamp());
                    positionEntry.setValue(value);
                    positionEntry.setBloodSugar(bloodSugar);

                    positionList.add(positionEntry);

                    chartSparseArray.put(position, positionEntry);

                    lastPosition = position;
                }

            }
            mView.showDayChartData(positionList);
            setChartSelectedData(lastPosition);
        }
    }

    /**
     * 将数据按照半小时为时间间隔进行筛选，并显示最大值、最小值和平均值
     */
    private SparseArray<BloodSugar> screeningIntervalData(List<BloodSugar> list) {

        // The list arrives newest first, so records of one slot come in a row and a change of
        // currentPosition marks the start of a new slot.
        SparseArray<BloodSugar> positionMap = new SparseArray<>();

        int count = 0;
        int currentPosition = -1;

        int maxValue = 0;
        int minValue = 0;
        int average = 0;

        int size = list.size();
        for (int i = 0; i < size; i++) {
            BloodSugar bloodSugar = list.get(i);
            int value = bloodSugar.getValue();

            //计算下标
            long timestamp = bloodSugar.getTimestamp();
            // Slot index is floor(timestamp / 30); for example 515 gives slot 17.
            int position = (int) Math.floor(Arith.div(timestamp,30.0));

            // The first record seeds max and min, so neither starts from 0.
            if (i == 0) {
                positionMap.put(position,bloodSugar);
                maxValue = value;
                minValue = value;
            } else if (currentPosition != position) {
                positionMap.put(position, bloodSugar);
                maxValue = Math.max(value,maxValue);
                minValue = Math.min(value,minValue);
            } else {
                //同一时段内，只有超出当前最大值或最小值的数据才替换
                if (maxValue < value || minValue > value) {
                    positionMap.put(position, bloodSugar);
                }
                maxValue = Math.max(value,maxValue);
                minValue = Math.min(value,minValue);
            }
            average += value;
            count++;
            currentPosition = position;
        }

        // count is at least 1 because onNext only reaches here with a non-empty list; the int cast
        // drops the fraction, so 60, 72 and 65 sum to 197 and average 65.
        average= (int) Arith.div(average,count);
        String max = String.valueOf(Arith.divRoundDown(maxValue , 10.0,1));
        String min = String.valueOf(Arith.divRoundDown(minValue , 10.0,1));
        String aver = String.valueOf(Arith.divRoundDown(average , 10.0,1));
        mView.showTvBloodSugarValue(max, min, aver);
        return positionMap;
    }

    /**
     * One observer serves every getDayData call; onSubscribe disposes the previous subscription,
     * so a query started for an earlier date cannot deliver after a newer one has begun.
     */
    private final Observer<List<BloodSugar>> observer = new Observer<List<BloodSugar>>() {
        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            disposable = d;
        }

        @Override
        public void onNext(List<BloodSugar> list) {
            // An empty day resets the screen through initData instead of building the chart.
            if (!list.isEmpty()){
                setChartData(list);
                mView.showListBloodSugarValue(list);
            } else {
                initData();
            }
        }

        @Override
        public void onError(Throwable e) {
            // On error only the subscription is disposed; the view keeps whatever the previous
            // load showed.
            if (disposable != null){
                if (!disposable.isDisposed()){
                    disposable.dispose();
                }
            }
        }

        @Override
        public void onComplete() {
            if (disposable != null){
                if (!disposable.isDisposed()){
                    disposable.dispose();
                }
            }
        }
    };
}
