/*
 * Drives the uric acid detail screen for one selected day. The date calls (onLoadData,
 * setDatePrevious, setDateNext, pickData) update currentDate, show it as year/month/day and load
 * that day's records. Loading runs the model query on an io thread and passes the list to the
 * shared observer on the main thread. The observer either resets the view or sorts the records
 * into 48 half-hour slots, shows max, min and average, draws the chart and selects the latest
 * slot. chartSparseArray keeps the slot entries so later chart taps need no new query. onLoadData
 * must run first, since it sets currentDate and preferencesHelper.
 */
package com.ixrinex.running.function.detailsUA;

import android.util.SparseArray;

import com.ixrinex.data.bean.UricAcid;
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

public class UADetailPresenter implements UADetailContract.Presenter {

    private static final String TAG = "UADetailPresenter";

    private UADetailContract.View mView;

    /**
     * Model for the per-day uric acid query; getDayData calls it on the io thread.
     */
    private UADetailModel UADetailModel;

    //当前日期
    private String currentDate;
    //配置数据
    private PreferencesHelper preferencesHelper;
    //存放图表数据，方便图表点击的时候获取
    private SparseArray<UAChartEntry> chartSparseArray;

    /**
     * The presenter registers itself with the view right away, but no data is loaded until
     * onLoadData is called.
     */
    public UADetailPresenter(UADetailContract.View view) {
        mView = view;
        mView.setPresenter(this);
        UADetailModel = new UADetailModel();
    }

    @Override
    public void onLoadData() {
        // Starts from today's date; measure reads preferencesHelper, so it depends on this call
        // having run.
        currentDate = BtPactUtil.getCurDateStr();
        preferencesHelper = PreferencesHelper.getInstance();
        setDateString(currentDate);
        getDayData(currentDate);
    }

    @Override
    public void onVisibleChange() {
        // Posts a front-sync event with code 64 on the default EventBus; onInvisibleChange posts
        // code 0, so subscribers can tell the two apart.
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
        // There is no lower bound, so the user may step back any number of days.
        String preDate = Utils.getSubtractDay(currentDate);
        currentDate = preDate;
        setDateString(preDate);
        getDayData(preDate);
    }

    @Override
    public void setDateNext() {
        String date = BtPactUtil.getCurDateStr();
        // Both dates come from the same formatter and are compared as strings, so stepping forward
        // stops at today with a prompt and never loads a future day.
        if (currentDate.equals(date)) {
            mView.showToast(UIUtils.getString(R.string.date_switch_day_prompt));
            return;
        }
        String nextDate = Utils.getAddDay(currentDate);
        currentDate = nextDate;
        setDateString(nextDate);
        getDayData(nextDate);
    }

    @Override
    public void pickData(String datastr) {
        // The picked string is used as-is, so it must be in the format BtPactUtil.str2Date parses,
        // because setDateString converts it at once.
        currentDate = datastr;
        setDateString(datastr);
        getDayData(datastr);
    }

    @Override
    public void setChartSelectedData(int position) {

        // Each position is a half-hour slot: position 21 gives hour floor(21/2)=10 and minute 30,
        // and end position 22 gives 11 and 0, so the fallback label covers 10:30-11:00.
        int hour = (int)Math.floor(Arith.div(position, 2.0));
        int minut = position % 2 == 1 ? 30 : 0;
        String startHour = Utils.formatTimeString(hour);
        String startMinut = Utils.formatTimeString(minut);

        int endPosition = position + 1;
        int endHour = (int) Math.floor(Arith.div(endPosition, 2.0));
        int endMinut = endPosition % 2 == 1 ? 30 : 0;
        String hms = startHour + ":" + startMinut + "-" + Utils.formatTimeString(endHour) + ":" + Utils.formatTimeString(endMinut);


        // When the slot holds a reading, the label shows that reading's own time instead of the
        // slot range.
        UAChartEntry UAChartEntry = chartSparseArray.get(position);
        if(UAChartEntry != null) {
            int value = UAChartEntry.getValue();

            // The timestamp is read as minutes of the day: 615 gives 615/60 = 10 and 615 % 60 =
            // 15, which are joined by a colon.
            int ts =  (int)Math.floor((float) UAChartEntry.getTimestamp());;
            int ms = (int) Math.floor(ts / 60f);
            int s = ts % 60;
            String time = Utils.formatTimeString(ms) + ":" + Utils.formatTimeString(s);

            mView.showTvValueAndDescribe(time, String.valueOf(value));
        } else {
            // An empty slot shows the placeholder value together with the slot range.
            String value = UIUtils.getString(R.string.home_default_value);
            mView.showTvValueAndDescribe(hms, value);
        }


    }

    @Override
    public void measure() {
        // Acts only when bit 0x10000000 of the stored function configuration is set.
        int functionConfig = preferencesHelper.getFunctionConfig();
        if ((functionConfig & 0x10000000) != 0) {
            HealthDetect healthDetect = new HealthDetect();
            healthDetect.setType(HealthDetect.Type.HEART_RATE);
            healthDetect.setEnable(true);
        }
    }

    @Override
    public void updateUricAcid(UricAcid uricAcid) {
        // The incoming record itself is not used; it only triggers a reload, and only while today
        // is on screen, so a past day being viewed is not replaced.
        String todayDate = BtPactUtil.getCurDateStr();
        if (todayDate.equals(currentDate)) {
            getDayData(todayDate);
        }
    }

    /**
     * 设置选中日期
     */
    private void setDateString(String date) {
        Date date2 = BtPactUtil.str2Date(date);
        String curYear = "" + DateTools.getYear(date2);
        int curMonth = DateTools.getMonth(date2);
        int curDay = DateTools.getDay(date2);
        String dateText = curYear + "/" + Utils.formatTimeString(curMonth) + "/" + Utils.formatTimeString(curDay);
        mView.showTvDate(dateText);
    }

    /**
     * Sets every part of the view to empty or placeholder values; the observer uses it when the
     * chosen day has no records.
     */
    private void initData() {
        mView.showDayChartData(new ArrayList<>());
        String value = UIUtils.getString(R.string.home_default_value);
        mView.showTvUricAcidValue(value, value, value);
        mView.showListUricAcidValue(new ArrayList<>());
        mView.showTvValueAndDescribe("00:00", value);
    }

    /**
     * 查询某天的数据
     */
    private void getDayData(String date) {

        // If the model returns null, nothing is emitted and the observer gets neither onNext nor
        // onComplete, so the view keeps its previous content.
        Observable.create((ObservableOnSubscribe<List<UricAcid>>) e -> {
            List<UricAcid> list = UADetailModel.getUricAcidDayList(date);
            if (list != null) {
                e.onNext(list);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private void setChartData(List<UricAcid> list) {

        // Empty lists are handled by initData in the observer; screeningIntervalData also needs at
        // least one record for its average.
        if (!list.isEmpty()) {
            SparseArray<UricAcid> UricAcidSparseArray = screeningIntervalData(list);

            chartSparseArray = new SparseArray<>();
            ArrayList<UAChartEntry> listEntry = new ArrayList<>();
            // a ends as the highest filled slot, so the chart opens with the latest reading
            // selected.
            int a = 0;
            // 48 half-hour slots cover one day; a record whose slot falls outside 0–47 is left off
            // the chart.
            for (int i = 0; i < 48; i++) {
                UricAcid UricAcid = UricAcidSparseArray.get(i);
                if (UricAcid != null) {
                    int value = UricAcid.getValue();
                    UAChartEntry UAChartEntry = new UAChartEntry();
                    UAChartEntry.setPosition(i);
                    UAChartEntry.setTimestamp(UricAcid.getTimestamp());
                    UAChartEntry.setValue(value);
                    UAChartEntry.setUricAcid(UricAcid);
                    listEntry.add(UAChartEntry);
                    chartSparseArray.put(i, UAChartEntry);
                    a = i;
                }
            }

            mView.showDayChartData(listEntry);
            setChartSelectedData(a);
        }

    }

    /**
     * 根据数据算出最高值，最低值，平均值，同时筛选出每段落的最高值和最低值
     */
    private SparseArray<UricAcid> screeningIntervalData(List<UricAcid> list) {
        // A record's slot is floor(timestamp / 30). A record is stored when its slot differs from
        // the previous record's slot. Within a run in the same slot, a later record replaces the
        // stored one only if it raises the day maximum or lowers the day minimum. For 500 then 520
        // in slot 3, 520 replaces 500, but a following 510 would not.
        SparseArray<UricAcid> sparseArray = new SparseArray<>();
        int total = 0;
        int maxValue = 0;
        int minValue = 0;
        int lastPosition = -1;
        int num = 0;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            UricAcid UricAcid = list.get(i);
            int value = UricAcid.getValue();
            int position = (int) Math.floor(Arith.div(UricAcid.getTimestamp(), 30.0));

            if (i == 0) {
                maxValue = value;
                minValue = maxValue;
                sparseArray.put(position, UricAcid);
            } else {
                if (lastPosition != position) {
                    sparseArray.put(position, UricAcid);
                } else if(maxValue < value || minValue > value ) {
                    sparseArray.put(position, UricAcid);
                }

                maxValue = Math.max(maxValue, value);
                minValue = Math.min(minValue, value);
            }

            total += value;
            num++;

            lastPosition = position;

        }
        // The average is an integer, cut by the cast: a total of 1020 over 2 records gives 510.
        int avg = (int)Arith.div(total, num);
        // Max, min and average reach the view here, as a side effect of building the slot map.
        mView.showTvUricAcidValue(String.valueOf(maxValue), String.valueOf(minValue), String.valueOf(avg));

        return sparseArray;
    }

    /**
     * One observer is reused for every query; onSubscribe disposes a still-running previous
     * subscription, so a newer date request replaces an older one that has not finished.
     */
    private final Observer<List<UricAcid>> observer = new Observer<List<UricAcid>>() {
        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            disposable = d;
        }

        @Override
        public void onNext(List<UricAcid> list) {
            // An empty day clears the chart and summary to placeholders instead of leaving the
            // previous day's data on screen.
            if (!list.isEmpty()) {
                setChartData(list);
                mView.showListUricAcidValue(list);
            } else {
                initData();
            }
        }

        @Override
        public void onError(Throwable e) {
            // The error only disposes the subscription; the view is not told and keeps what it
            // showed.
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

}
