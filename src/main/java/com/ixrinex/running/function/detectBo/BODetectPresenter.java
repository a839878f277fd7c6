/*
 * Keeps the blood-oxygen detection reminder for the screen, consisting of an enable flag and an
 * interval in minutes. onLoadData builds a default reminder and the picker choices, then loads the
 * stored reminder of type 19 on an IO thread and shows it on the main thread. Edits change the
 * in-memory reminder and interval, and saveTempDetect stores the reminder and sends it to the
 * device. The other calls assume onLoadData ran first, because remind and intervalValue are set
 * there.
 */
package com.ixrinex.running.function.detectBo;

import com.ixrinex.data.bean.Remind;
import com.ixrinex.data.bean.Remind_;
import com.ixrinex.library.bean.BloodOxygenDetectReturn;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.running.R;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.utils.DeviceFunctionUtils;
import com.ixrinex.running.utils.UIUtils;
import com.tool.library.Arith;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BODetectPresenter implements BODetectContract.Presenter {
    private BODetectContract.View mView;

    /**
     * The default of 60 minutes is also used when a stored reminder has an interval of 0.
     */
    private int interval = 60;
    private String[] intervalValue;

    private DBHelper dbHelper;
    private Remind remind;
    private PreferencesHelper preferencesHelper;

    public BODetectPresenter(BODetectFragment homeFragment) {
        this.mView = homeFragment;
        homeFragment.setPresenter(this);
        this.dbHelper = DBHelper.getInstance();
        this.preferencesHelper = PreferencesHelper.getInstance();
    }


    @Override
    public void setTempDetectEnable(boolean isEnable) {
        remind.setEnable(isEnable);
    }

    @Override
    public void setIntervalPickerValue() {
        // Converts the minute interval to a picker index by dividing by the step, truncating with
        // the int cast, and subtracting one. With step 60, 120 gives 2 - 1 = 1, which is the entry
        // 120; with step 10, 120 gives 12 - 1 = 11, also 120. A value between steps rounds down,
        // so 90 with step 60 gives index 0.
        int selectedValue = (int) (!DeviceFunctionUtils.deviceNotIsRing(preferencesHelper.getFunctionConfig1()) ? Arith.div(interval, 60.0)
                : Arith.div(interval, 10.0)) - 1;
        // Any index outside the array, such as -1 for an interval below one step, falls back to
        // the first entry.
        selectedValue = (selectedValue >= 0 && selectedValue < intervalValue.length) ? selectedValue : 0;
        mView.showIntervalPicker(intervalValue, selectedValue);
    }

    @Override
    public void setIntervalValue(int selected) {
        selected = (selected >= 0 && selected < intervalValue.length) ? selected : 0;
        interval = Integer.parseInt(intervalValue[selected]);
        String s_interval = interval + " " + UIUtils.getString(R.string.detail_sleep_minute);
        mView.showTvInterval(s_interval);
    }

    @Override
    public void saveTempDetect() {
        // Only the interval is copied here, because the enable flag is already in remind from
        // setTempDetectEnable.
        remind.setInterval(interval);

        dbHelper.getRemindBox().put(remind);
        sendCommand();
    }

    @Override
    public void onLoadData() {
        initData();
        getDetectData();
    }

    @Override
    public void onVisibleChange() {

    }

    private void initData() {
        // This is the default used when nothing of type 19 is stored: it is disabled and carries
        // the current interval.
        remind = new Remind();
        remind.setRemindType(19);
        remind.setEnable(false);
        remind.setInterval(interval);
        initPickerValue();
    }

    private void initPickerValue() {
        // When deviceNotIsRing returns false, the choices are 60, 120, 180 and 240. Otherwise
        // there are 24 choices from 10 to 240 in steps of 10.
        if (!DeviceFunctionUtils.deviceNotIsRing(preferencesHelper.getFunctionConfig1())) {
            intervalValue = new String[4];
            for (int i = 1; i <= intervalValue.length; i++) {
                intervalValue[i - 1] = "" + (i * 60);
            }
        } else {
            intervalValue = new String[24];
            for (int i = 1; i <= intervalValue.length; i++) {
                intervalValue[i - 1] = "" + (i * 10);
            }
        }
    }

    private void getDetectData() {
        // The query runs off the main thread, while setRemindData, which touches views, runs on
        // the main thread.
        Observable.<Remind>create(
                e -> {
                    Remind bdr = dbHelper.getRemindQuery()
                            .equal(Remind_.remindType, 19L)
                            .build()
                            .findFirst();
                    if (bdr == null) {
                        // Falls back to the default from initData, so the stream always emits
                        // exactly one reminder.
                        bdr = remind;
                    }
                    e.onNext(bdr);
                    e.onComplete();
                }
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Remind>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.disposable = d;
                    }

                    @Override
                    public void onNext(Remind bloodOxygenDetectReturn) {
                        setRemindData(bloodOxygenDetectReturn);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The single-item stream is disposed once it ends, whether by error or by
                        // completion. An error skips setRemindData and leaves the default reminder
                        // in place.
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

    private void setRemindData(Remind bloodOxygenDetectReturn) {
        // Replacing the default means later edits and saves act on the loaded record.
        remind = bloodOxygenDetectReturn;
        interval = bloodOxygenDetectReturn.getInterval();
        interval = interval == 0 ? 60 : interval;
        String s_interval = interval + " " + UIUtils.getString(R.string.detail_sleep_minute);
        mView.showTvInterval(s_interval);
        mView.showTempDetectEnable(bloodOxygenDetectReturn.isEnable());
    }

    private void sendCommand() {
        // The device payload is built from the reminder's values, so this must run after the
        // interval is copied in saveTempDetect.
        BloodOxygenDetectReturn returnData = new BloodOxygenDetectReturn();
        returnData.setEnable(remind.isEnable());
        returnData.setInterval(remind.getInterval());
        //设置设备血氧监测
        BTCommandManager.getInstance().command_a2d_setBloodOxygenDetect(returnData);
    }
}
