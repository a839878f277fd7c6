/*
 * Runs the temperature detail screen for one date at a time. currentDate holds the day shown, and
 * each change to it (load, previous, next, pick) rewrites the date label. It also queries the
 * model for that day on an io thread and delivers the results on the main thread to one shared
 * observer. A day with records is reduced to one record per 10-minute slot; its extremes are
 * shown, the slots are charted and the latest one is selected. A day with no records resets every
 * view field to placeholders. onLoadData must run first, because it sets currentDate, metric and
 * unitStr.
 */
package com.ixrinex.running.function.detailstemp;

import android.util.SparseArray;

import com.ixrinex.data.bean.Temperature;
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

/**
 * The type Temp detail presenter.
 */
public class TempDetailPresenter implements TempDetailContract.Presenter {

    private static final String TAG = "TempDetailPresenter";
    private TempDetailContract.View mView;
    private TempDetailModel tempDetailModel;
    /**
     * Kept in the string form that getCurDateStr returns. setDateNext compares it with equals, so
     * a date passed to pickData must use the same form for the today check to match.
     */
    private String currentDate;
    private PreferencesHelper preferencesHelper;

    /**
     * Both are set only in onLoadData. metric chooses Celsius formatting or Fahrenheit conversion
     * wherever values are shown.
     */
    private String unitStr = "";
    private boolean metric = true;

    /**
     * Chart entries keyed by 10-minute slot index. It stays null until a day with records has been
     * charted, so setChartSelectedData needs such a load first.
     */
    private SparseArray<TempChartEntry> chartSparseArray;

    /**
     * Instantiates a new Temp detail presenter.
     *
     * @param view the view
     */
    public TempDetailPresenter(TempDetailContract.View view) {
        this.mView = view;
        this.mView.setPresenter(this);
        tempDetailModel = new TempDetailModel();
        preferencesHelper = PreferencesHelper.getInstance();
    }

    @Override
    public void onLoadData() {
        // Always restarts at today and drops any date picked earlier.
        currentDate = BtPactUtil.getCurDateStr();
        metric = preferencesHelper.isMetricSystem();
        if (metric) {
            unitStr = UIUtils.getString(R.string.unit_celsius);
        } else {
            unitStr = UIUtils.getString(R.string.unit_fahrenheit);
        }
        setDateString(currentDate);
        getDayData(currentDate);
    }

    @Override
    public void onVisibleChange() {
        // Visible posts 32 and invisible posts 0, so receivers of EventFrontSynch can tell the two
        // states apart.
        EventFrontSynch eventFrontSynch = new EventFrontSynch(32);
        EventBus.getDefault().post(eventFrontSynch);
    }
    @Override
    public void onInvisibleChange() {
        EventFrontSynch eventFrontSynch = new EventFrontSynch(0);
        EventBus.getDefault().post(eventFrontSynch);
    }

    @Override
    public void setDatePrevious() {
        // Stepping back has no lower bound.
        currentDate = Utils.getSubtractDay(currentDate);
        setDateString(currentDate);
        getDayData(currentDate);
    }

    @Override
    public void setDateNext() {
        String nowDate = BtPactUtil.getCurDateStr();
        // Forward steps stop at today: when today is already shown, only a toast appears and
        // nothing reloads.
        if (currentDate.equals(nowDate)) {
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
    public boolean isMetric() {
        return metric;
    }

    @Override
    public void setChartSelectedData(int pos) {
        // pos is a 10-minute slot: the hour is pos/6 and the minutes are (pos%6)*10. For example,
        // pos 75 gives 12:30 and pos+1 gives the end 12:40, so time reads 12:30-12:40.
        int hour = pos / 6;
        int hourS = pos % 6 * 10;
        String hourStr = Utils.formatTimeString(hour);
        String HourSStr = Utils.formatTimeString(hourS);

        int hour1 = (pos + 1) / 6;
        int hourS1 = (pos + 1) % 6 * 10;
        String hourStr1 = Utils.formatTimeString(hour1);
        String HourSStr1 = Utils.formatTimeString(hourS1);

        String time = hourStr + ":" + HourSStr + '-' + hourStr1 + ":" + HourSStr1;
        // The slot range is shown only when the slot is empty; a filled slot shows its record's
        // own clock time and value instead.
        TempChartEntry chartEntry = chartSparseArray.get(pos);
        if (chartEntry != null) {
            float value;
            if (metric) {
                value = Utils.celsiusForm(chartEntry.getValue());
                Utils.celsiusForm(chartEntry.getSurfaceValue());
            } else {
                value = Utils.celsius2Fahrenheit(chartEntry.getValue());
                Utils.celsius2Fahrenheit(chartEntry.getSurfaceValue());
            }
            // Convert the timestamp to hours and minutes
            int min = (int) Math.floor((float) chartEntry.getTimestamp() / 60);
            // The timestamp is treated as seconds: 45300 gives 755 minutes, which is hour 12 and
            // minute 35, shown as 12:35.
            int hourTemp = (int) Math.floor((float) min / 60);
            int minTemp = min % 60;
            String hourTempStr = Utils.formatTimeString(hourTemp);
            String minTempStr = Utils.formatTimeString(minTemp);
            // The value appears in the float's default string form.
            mView.showTvValueAndDescribe(hourTempStr + ":" + minTempStr, value + "");
        } else {
            String string = UIUtils.getString(R.string.home_default_value);
            mView.showTvValueAndDescribe(time, string);
        }
        // The unit label is refreshed on both branches.
        mView.showTvTemperatureUnit(unitStr);
    }

    @Override
    public void measure() {
        BTCommandManager.getInstance().command_a2d_startTempTest(true);
    }

    /**
     * Set Date
     *
     * @param currentDate current Date
     */
    private void setDateString(String currentDate) {
        // Builds year/month/day joined by slashes, with month and day passed through
        // formatTimeString like clock fields.
        Date date = BtPactUtil.str2Date(currentDate);
        StringBuilder dateString = new StringBuilder();
        dateString.append(DateTools.getYear(date) + "");
        dateString.append("/" + Utils.formatTimeString(DateTools.getMonth(date)));
        dateString.append("/" + Utils.formatTimeString(DateTools.getDay(date)));
        mView.showTvDate(dateString.toString());
    }

    /**
     * Resets the chart, extremes, record list and selection to placeholder text for a day with no
     * records. chartSparseArray keeps its earlier content.
     */
    private void initData() {
        mView.showDayChartData(new ArrayList<>());
        String string = UIUtils.getString(R.string.home_default_value);
        mView.showTvTemperatureValue(string, string, string, string, unitStr);
        mView.showListTemperatureValue(new ArrayList<>());
        mView.showTvValueAndDescribe("00:00", string);
        mView.showTvTemperatureUnit(unitStr);
    }

    /**
     * One observer serves every load. onSubscribe disposes the previous subscription if it is
     * still running, so a slower, older query cannot overwrite the view after a newer date was
     * requested.
     */
    private Observer<List<Temperature>> observer = new Observer<List<Temperature>>() {
        private Disposable d;

        @Override
        public void onSubscribe(Disposable d) {
            if (this.d != null && !this.d.isDisposed()) {
                this.d.dispose();
            }
            this.d = d;
        }

        @Override
        public void onNext(List<Temperature> list) {
            if (!list.isEmpty()) {
                setChartData(list);
                mView.showListTemperatureValue(list);
            } else {
                initData();
            }
        }

        @Override
        public void onError(Throwable e) {
            // Errors only dispose the subscription, and the view keeps what it showed before.
            if (d != null && !d.isDisposed()) {
                d.dispose();
            }
        }

        @Override
        public void onComplete() {
            if (d != null && !d.isDisposed()) {
                d.dispose();
            }
        }
    };

    /**
     * Gets day data.
     *
     * @param currentDate the current date
     */
    private void getDayData(String currentDate) {
        Observable.create((ObservableOnSubscribe<List<Temperature>>) e -> {
            List<Temperature> temperatureList = tempDetailModel.getTemperatureDayList(currentDate);
            // A null result emits nothing and never completes, so the view stays unchanged.
            if (temperatureList != null) {
                e.onNext(temperatureList);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Set chart data.
     *
     * @param list the list
     */
    private void setChartData(List<Temperature> list) {
        if (!list.isEmpty()) {
            // Filter duplicated data
            SparseArray<Temperature> sparseArray = screeningIntervalData(list);
            chartSparseArray = new SparseArray<>();
            ArrayList<TempChartEntry> list1 = new ArrayList<>();
            int pos = 0;
            // Slot indices 0 through 150 are scanned upward, so pos ends at the latest filled
            // slot, or 0 if none was found.
            for (int i = 0; i < 151; i++) {
                Temperature temperatureEntity = sparseArray.get(i);
                if (temperatureEntity != null) {
                    int value = temperatureEntity.getValue();
                    int surfaceValue = temperatureEntity.getSurfaceValue();
                    TempChartEntry temperatureChartEntry = new TempChartEntry();
                    temperatureChartEntry.setPosition(i);
                    temperatureChartEntry.setTimestamp(temperatureEntity.getTimestamp());
                    temperatureChartEntry.setValue(value);
                    temperatureChartEntry.setSurfaceValue(surfaceValue);
                    temperatureChartEntry.setTemperature(temperatureEntity);
                    list1.add(temperatureChartEntry);
                    chartSparseArray.put(i, temperatureChartEntry);
                    pos = i;
                }
            }
            // The chart is sent before the latest slot is selected, so the selection text matches
            // the new data.
            mView.showDayChartData(list1);
            // In order to display the latest data
            setChartSelectedData(pos);
        }
    }

    /**
     * The model returns records newest first, so walking the list from its end visits them oldest
     * first. Each record falls into slot floor(floor(ts/60)/10); for example, 45300 s gives 755
     * minutes and slot 75. The first record of a slot is stored. A later record in the same slot
     * replaces it only if its value sets a new extreme for the day so far, not just for that slot.
     * The extremes start from the oldest record and are shown before the chart.
     */
    private SparseArray<Temperature> screeningIntervalData(List<Temperature> dResultData) {
        SparseArray<Temperature> sparseArray = new SparseArray<>();
        // 用于标记当前时间位置
        int flag = -1;
        // Maximum temperature
        int maxTemp = 0;
        // the maximum surface temperature (skin)
        int maxSurface = 0;
        // Minimum temperature
        int minTemp = 0;
        // Lowest surface temperature (skin)
        int minSurface = 0;
        int size = dResultData.size();
        int size1 = size - 1;
        for (int i = size1; i >= 0; i--) {
            Temperature temperatureEntity = dResultData.get(i);
            int value = temperatureEntity.getValue();
            int surfaceValue = temperatureEntity.getSurfaceValue();
            int divInteger = (int) Math.floor(Arith.div((int) Math.floor((float) temperatureEntity.getTimestamp() / 60), 10.0));
            if (i == size1) {
                // The first
                sparseArray.put(divInteger, temperatureEntity);
                maxSurface = minSurface = surfaceValue;
                maxTemp = minTemp = value;
            } else {
                // Points within a certain range
                if (flag != divInteger) {
                    sparseArray.put(divInteger, temperatureEntity);
                } else {
                    // maxTemp and minTemp are compared before this record updates them.
                    if (maxTemp < value || minTemp > value) {
                        sparseArray.put(divInteger, temperatureEntity);
                    }
                }
                // The maximum data
                maxTemp = maxTemp < value ? value : maxTemp;
                // minimum data
                minTemp = minTemp > value ? value : minTemp;

                // The maximum surface temperature data
                maxSurface = maxSurface < surfaceValue ? surfaceValue : maxSurface;
                // Lowest surface temperature data
                minSurface = minSurface > surfaceValue ? surfaceValue : minSurface;
            }
            // flag holds the previous record's slot, so the same-slot test only sees consecutive
            // records.
            flag = divInteger;
        }
        String max = "";
        String maxS = "";
        String min = "";
        String minS = "";
        // The extremes are formatted in the chosen unit and passed in the order max, min, surface
        // max, surface min.
        if (metric) {
            max = "" + Utils.celsiusForm(maxTemp);
            maxS = "" + Utils.celsiusForm(maxSurface);
            min = "" + Utils.celsiusForm(minTemp);
            minS = "" + Utils.celsiusForm(minSurface);
        } else {
            max = "" + Utils.celsius2Fahrenheit(maxTemp);
            maxS = "" + Utils.celsius2Fahrenheit(maxSurface);
            min = "" + Utils.celsius2Fahrenheit(minTemp);
            minS = "" + Utils.celsius2Fahrenheit(minSurface);
        }
        mView.showTvTemperatureValue(max, min, maxS, minS, unitStr);
        return sparseArray;
    }
}
