/*
 * Drives the detail screen: it keeps the shown date, loads that day's readings off the main thread
 * and turns them into view calls, and sends the measurement command. Every date change
 * (onLoadData, previous, next or pick) updates currentDate, redraws the date label and runs
 * getDayData. getDayData's single shared observer shows either the newest reading and the list, or
 * default values for an empty day. onLoadData must run before measure, because it is the only
 * place that assigns preferencesHelper.
 */
package com.ixrinex.running.function.bpdetails;

import android.util.SparseArray;

import com.ixrinex.data.bean.Pressure;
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
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BPDetailPresenter implements BPDetailContract.Presenter {
    private static final String                 TAG = "BPDetailPresenter";
    private              BPDetailContract.View  mView;
    private              PreferencesHelper      preferencesHelper;
    /**
     * The date string shown on screen; every move to another day starts from it.
     */
    private              String                 currentDate;//当前日期
    private              BPDetailModel          bpDetailModel;
    /**
     * One observer serves every query. onSubscribe disposes the previous subscription, so a query
     * still running when another date is chosen is cancelled and its result never reaches the
     * view.
     */
    private Observer<List<Pressure>> observer = new Observer<List<Pressure>>() {
        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            disposable = d;
        }

        @Override
        public void onNext(List<Pressure> pressures) {
            // An empty day resets the view to defaults instead of keeping the previous day's
            // values.
            if (!pressures.isEmpty()) {
                showDayData(pressures);
            } else {
                initData();//显示默认
            }
        }

        @Override
        public void onError(Throwable e) {
            if (disposable != null && !disposable.isDisposed())
                disposable.dispose();
        }

        @Override
        public void onComplete() {
            if (disposable != null && !disposable.isDisposed())
                disposable.dispose();
        }
    };

    public BPDetailPresenter(BPDetailContract.View view) {
        this.mView = view;
        view.setPresenter(this);
        bpDetailModel = new BPDetailModel();
    }

    @Override
    public void onLoadData() {
        // Always resets to today, including when the fragment's 5-second poll calls it during a
        // measurement.
        currentDate = BtPactUtil.getCurDateStr();//今天日期
        preferencesHelper = PreferencesHelper.getInstance();
        setDateString(currentDate);
        getDayData(currentDate);
    }

    @Override
    public void onVisibleChange() {
        // The fragment calls this from onResume and onInvisibleChange from onStop; each posts its
        // event code on the default EventBus.
        EventFrontSynch frontSynch = new EventFrontSynch(28);
        EventBus.getDefault().post(frontSynch);
    }

    @Override
    public void onInvisibleChange() {
        EventFrontSynch frontSynch = new EventFrontSynch(0);
        EventBus.getDefault().post(frontSynch);
    }

    @Override
    public void setDatePrevious() {
        // Going back has no lower limit; each tap moves one day earlier.
        currentDate = Utils.getSubtractDay(currentDate);//前一天
        setDateString(currentDate);
        getDayData(currentDate);
    }

    @Override
    public void setDateNext() {
        // Compares against today's date string; when already on today, only a toast is shown and
        // nothing reloads.
        if (currentDate.equals(BtPactUtil.getCurDateStr())) {
            mView.showToast(UIUtils.getString(R.string.date_switch_day_prompt));
            return;
        }
        currentDate = Utils.getAddDay(currentDate);
        setDateString(currentDate);
        getDayData(currentDate);
    }

    @Override
    public void pickData(String date) {
        // Takes the picker's date string as given; the fragment has already refused days after
        // today.
        currentDate = date;
        setDateString(currentDate);
        getDayData(currentDate);
    }

    @Override
    public void measure() {
        // A set bit in the function config chooses the detect command with an explicit
        // blood-pressure type; otherwise the no-argument form is sent.
        if ((preferencesHelper.getFunctionConfig() & 0x10000000) != 0) {
            HealthDetect healthDetect = new HealthDetect();
            healthDetect.setType(HealthDetect.Type.BLOOD_PRESSURE);
            healthDetect.setEnable(true);
            BTCommandManager.getInstance().command_a2d_healthDetect(healthDetect);
        } else {
            BTCommandManager.getInstance().command_a2d_healthDetect();
        }
    }

    /**
     * 设置显示时间
     *
     * @param time 日期字符串
     */
    private void setDateString(String time) {
        // Builds "yyyy/mm/dd" from the year, month and day of the parsed date, with month and day
        // passed through Utils.formatTimeString.
        Date date = BtPactUtil.str2Date(time);
        String result = "";
        result += "" + DateTools.getYear(date);//年
        int month = DateTools.getMonth(date);//月
        int day = DateTools.getDay(date);//日
        result += "/" + Utils.formatTimeString(month) + "/" + Utils.formatTimeString(day);//yyyy/mm/dd格式
        mView.showTvDate(result);
    }


    /**
     * 血压默认值
     */
    private void initData() {
        // The defaults are the placeholder string twice joined by "/", zeroed arcs, "00:00", and
        // an empty list, which makes the fragment show its no-data layout.
        String defaultValue = UIUtils.getString(R.string.home_default_value) + "/" + UIUtils.getString(R.string.home_default_value);
        mView.showLastProgressView(0, 0, defaultValue);
        mView.showLastTime("00:00");
        mView.showListBPValue(new ArrayList<Pressure>());
    }

    private void getDayData(String date) {
        Observable.create((ObservableOnSubscribe<List<Pressure>>) emitter -> {
            List<Pressure> list = bpDetailModel.getBPDayList(date);
            // A null list emits nothing, so the observer's onNext never runs and the view keeps
            // what it showed before.
            if (list != null) {
                emitter.onNext(list);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 血压数据显示
     *
     * @param pressures 一天的血压数据
     */
    private void showDayData(List<Pressure> pressures) {
        if (!pressures.isEmpty()) {
            // Index 0 is the newest reading, because the model sorts by timestamp descending.
            Pressure pressure = pressures.get(0);//最后的数据
            int low = pressure.getLowValue();//低压
            int height = pressure.getHighValue();//高压
            String value = height + "/" + low;//数值字符串
            int timeStamp = pressure.getTimestamp();//时间段
            // The timestamp is split into hours and minutes: 605 gives floor(605 / 60) = 10 and
            // 605 % 60 = 5, each formatted and joined by ":".
            String time = Utils.formatTimeString((int) Math.floor(timeStamp / 60f))
                    + ":"
                    + Utils.formatTimeString(timeStamp % 60);//时间字符串
            mView.showLastProgressView(low, height, value);
            mView.showLastTime(time);
            mView.showListBPValue(pressures);
        }
    }

    /**
     * 根据时间段筛选个数据
     *
     * @param pressures 血压数据
     * @return 按时间段分组的数据
     */
    private SparseArray<Pressure> screeningIntervalData(List<Pressure> pressures) {
        SparseArray<Pressure> array = new SparseArray<>();//集合
        int size = pressures.size();
        double temp = 10.0;//以10分钟为段
        int beforeKey = -1;
        int maxHigh = 0;
        int minLow = 0;
        for (int i = 0; i < size; i++) {
            Pressure pressure = pressures.get(i);
            int high = pressure.getHighValue();
            int low = pressure.getLowValue();
            int key = (int) Arith.div(pressure.getTimestamp(), temp);
            if (i == 0) {
                array.put(key, pressure);
                maxHigh = high;
                minLow = low;
            } else {
                if (beforeKey != key) {
                    array.put(key, pressure);
                } else {
                    if (maxHigh < high || minLow > low) {//替换
                        array.put(key, pressure);
                    }
                }
                if (maxHigh < high) maxHigh = high;
                if (minLow > low) minLow = low;
            }
            beforeKey = key;
        }
        return array;
    }
}
