/*
 * Holds the blood pressure monitoring reminder, a Remind record of type 18, together with the
 * chosen interval in minutes. It loads the record for the fragment, and saves and sends it to the
 * device. onLoadData builds a default record (disabled, 30 minutes) and the picker choices, then
 * queries the database on an io thread and hands the stored or default record to setRemindData on
 * the main thread. When deviceNotIsRing is false the picker offers 60 to 240 minutes in steps of
 * 60; otherwise it offers 10 to 240 in steps of 10. Edits change only the in-memory remind and
 * interval until saveTempDetect stores the record and sends the command.
 */
package com.ixrinex.running.function.detectbp;

import com.ixrinex.data.bean.Remind;
import com.ixrinex.data.bean.Remind_;
import com.ixrinex.library.bean.BloodPressureDetectReturn;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.running.R;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.utils.DeviceFunctionUtils;
import com.ixrinex.running.utils.UIUtils;
import com.tool.library.Arith;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Describe: 血压监测
 *
 */

public class BPDetectPresenter implements BPDetectContract.Presenter {

    private static final String TAG = "BPDetectPresenter";
    private BPDetectContract.View mView;
    private DBHelper dbHelper;
    private Remind remind;
    private PreferencesHelper preferencesHelper;

    /**
     * The working interval; it is copied into remind only when saving.
     */
    private int interval = 30; // 分钟
    private String[] intervalValue;

    BPDetectPresenter(BPDetectContract.View view) {
        mView = view;
        mView.setPresenter(this);

        dbHelper = DBHelper.getInstance();
        preferencesHelper = PreferencesHelper.getInstance();
    }

    @Override
    public void onLoadData() {
        initData();
        getDetectData();
    }

    /**
     * 初始化一些数据
     */
    private void initData() {
        // Must exist before any setter runs, since setTempDetectEnable and saveTempDetect use
        // remind directly.
        remind = new Remind();
        // Must match the type queried in getDetectData.
        remind.setRemindType(18); // 类型18血压监测
        remind.setEnable(false);
        remind.setInterval(interval);

        initPickerValue();
    }

    private void initPickerValue() {
        boolean deviceNotIsRing = DeviceFunctionUtils.deviceNotIsRing(preferencesHelper.getFunctionConfig1());
        if (!deviceNotIsRing) {
            intervalValue = new String[4];
            // i starts at 1, so entry i-1 holds 60*i: "60", "120", "180", "240".
            for (int i = 1; i <= intervalValue.length; i++) {
                intervalValue[i - 1] = "" + (60 * i);
            }
        } else {
            intervalValue = new String[24];
            for (int i = 1; i <= intervalValue.length; i++) {
                // Gives "10" through "240", 24 entries.
                intervalValue[i - 1] = "" + 10 * i;
            }
        }

    }

    private void getDetectData() {

        Observable.create(new ObservableOnSubscribe<Remind>() {
                    @Override
                    public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<Remind> emitter) throws Exception {
                        // findFirst gives the first matching record or null when none is stored.
                        Remind query = dbHelper.getRemindQuery().equal(Remind_.remindType, 18L).build().findFirst();
                        emitter.onNext(query == null ? remind : query);   // 若新安装的app，数据库中没有数据，使用默认值
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Remind>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Remind remind) {
                        setRemindData(remind);
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // On error the view keeps its layout state; the subscription is only
                        // disposed.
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
                });
    }


    private void setRemindData(Remind remind) {
        // Replaces the default, so saveTempDetect puts the loaded object rather than a new one.
        this.remind = remind; // 去更新数据
        interval = remind.getInterval();
        // A stored 0 counts as unset; for example, 0 becomes 30 and shows as "30" plus the minute
        // unit.
        interval = (interval == 0) ? 30 : interval;
        String intervalStr = interval + " " + UIUtils.getString(R.string.detail_sleep_minute);
        mView.showTvInterval(intervalStr);
        mView.showTempDetectEnable(remind.isEnable());
    }


    @Override
    public void onVisibleChange() {

    }

    @Override
    public void setTempDetectEnable(boolean isEnable) {
        remind.setEnable(isEnable);
    }

    @Override
    public void setIntervalPickerValue() {
        // The interval is divided by the step (60 or 10), truncated and reduced by one. For
        // example, 30 on the 10-minute list gives 3 - 1 = index 2, the "30" entry, while on the
        // 60-minute list 30/60 truncates to 0, giving -1, which resets to 0, the "60" entry.
        int index = (int) ((!DeviceFunctionUtils.deviceNotIsRing(preferencesHelper.getFunctionConfig1())) ? Arith.div(interval, 60.0) : Arith.div(interval, 10.0)) - 1;
        if (index < 0 || index >= intervalValue.length) index = 0;   // 超出范围时使用默认值
        mView.showIntervalPicker(intervalValue, index);
    }

    @Override
    public void setIntervalValue(int value) {
        // An out-of-range index falls back to the first entry.
        if (value < 0 || value >= intervalValue.length) value = 0;
        // For example, index 2 on the 10-minute list is "30", so interval becomes 30.
        interval = Integer.parseInt(intervalValue[value]);
        String intervalStr = interval + " " + UIUtils.getString(R.string.detail_sleep_minute);
        // Only the text changes here; remind gets the new interval in saveTempDetect.
        mView.showTvInterval(intervalStr);
    }

    @Override
    public void saveTempDetect() {
        // Copied first, so the stored record and the sent command both carry the current interval.
        remind.setInterval(interval);
        // The record is stored before the command is sent, so it is kept even if sending does
        // nothing.
        dbHelper.getRemindBox().put(remind);
        sendCommand();
    }

    private void sendCommand() {
        BloodPressureDetectReturn bpdr = new BloodPressureDetectReturn();
        bpdr.setEnable(remind.isEnable());
        bpdr.setInterval(remind.getInterval());
        // The command takes the enable flag and interval read back from remind.
        BTCommandManager.getInstance().command_a2d_setBloodPressureDetect(bpdr);
    }

}
