/*
 * Holds the screen's heart-rate detection and alarm settings in one Remind record of type 11. The
 * record's interval is used as is, its start-hour field holds the low alarm and its end-hour field
 * the high alarm. onLoadData builds defaults and picker lists, loads the stored record on an IO
 * thread, shows it on the main thread and registers a device-command listener. Picker calls map
 * between current values and list indexes. saveHRDetect stores the record and sends the detection
 * command; a device response of 11 then sends the alarm command, and 10 closes the screen through
 * a main-thread handler.
 */
package com.ixrinex.running.function.detecthr;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ixrinex.data.bean.Remind;
import com.ixrinex.data.bean.Remind_;
import com.ixrinex.library.bean.HRAlarmReturn;
import com.ixrinex.library.bean.HRDetectReturn;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.running.R;
import com.ixrinex.running.callback.CallbackDeviceCmd;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.inteface.IDeviceCommandListener;
import com.ixrinex.running.utils.DeviceFunctionUtils;
import com.ixrinex.running.utils.UIUtils;
import com.tool.library.Arith;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HRDetectPresenter implements HRDetectContract.Presenter {

    private static final String TAG = "HRDetectPresenter";

    private HRDetectContract.View mView;

    private DBHelper dbHelper;
    private PreferencesHelper preferencesHelper;

    /**
     * Null until onLoadData runs, so setHRDetectEnable and saveHRDetect need onLoadData first. It
     * is replaced by the stored record when one exists.
     */
    private Remind remind;

    /**
     * Working values edited by the pickers; they are copied into remind only in saveHRDetect.
     */
    private int interval = 30;
    private int low = 60;
    private int high = 100;

    private String[] intervalValues;
    private String[] lowValues;
    private String[] highValues;

    /**
     * Registers itself with the view at once, so the view can call onLoadData from its own setup.
     */
    HRDetectPresenter(HRDetectContract.View view) {
        this.mView = view;
        mView.setPresenter(this);
        dbHelper = DBHelper.getInstance();
        preferencesHelper = PreferencesHelper.getInstance();
    }

    @Override
    public void onLoadData() {
        initData();
        getDetectData();
        CallbackDeviceCmd.getInstance().registerListener(iDeviceCommandListener);
    }

    private void initData() {
        remind = new Remind();
        remind.setRemindType(11);
        remind.setEnable(false);
        remind.setInterval(interval);
        remind.setStartHour(low);
        remind.setEndHour(high);
        initPickerValue();
        //显示心率报警
        if ((preferencesHelper.getFunctionConfig() & 0x400000) != 0) {
            mView.supportHRAlarm();
        }
    }

    private void initPickerValue() {
        //间隔时间
        intervalValues = new String[24];
        lowValues = new String[5];
        highValues = new String[13];
        // When deviceNotIsRing returns false, the list is 60, 120, 180 and 240 minutes. Otherwise
        // it is 10 to 240 in steps of 10, 24 entries.
        if (!DeviceFunctionUtils.deviceNotIsRing(preferencesHelper.getFunctionConfig1())) {
            intervalValues = new String[4];
            for (int i = 1; i <= intervalValues.length; i++) {
                intervalValues[i - 1] = "" + (i * 60);//分钟
            }
        }else{
            intervalValues = new String[24];
            for (int i = 1; i <= intervalValues.length; i++) {
                intervalValues[i - 1] = "" + (i * 10);//分钟
            }
        }
        // One loop fills both lists: high gets 100 to 160 in steps of 5 (13 entries), and low gets
        // only its first 5 slots, 40 to 60.
        for (int i = 0; i < highValues.length; i++) {
            if(i < lowValues.length) {
                lowValues[i] = "" + (40 + i * 5);
            }
            highValues[i] = "" + (100 + i * 5);
        }
    }

    private void getDetectData() {
        // Falls back to the default remind from initData when no type 11 record is stored.
        Observable.create((ObservableOnSubscribe<Remind>) emitter -> {
            Remind reminderDB = dbHelper.getRemindQuery().equal(Remind_.remindType, 11L).build().findFirst();
            emitter.onNext(reminderDB != null ? reminderDB : remind);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Remind>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Remind reminder) {
                        setRemindData(reminder);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Disposing on error or completion ends this one-shot query. An error
                        // skips setRemindData, so remind stays the default and no values are
                        // shown.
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
        this.remind = remind;
        interval = remind.getInterval();
        low = remind.getStartHour();
        high = remind.getEndHour();
        // A stored interval of 0 becomes 30; low and high are shown as stored, with no such
        // default.
        interval = interval == 0 ? 30 : interval;
        String tvInterval = interval + " " + UIUtils.getString(R.string.detail_sleep_minute);
        mView.showTvInterval(tvInterval);

        String tvLow = low + " " + UIUtils.getString(R.string.home_hr_unit);
        String tvHigh = high + " " + UIUtils.getString(R.string.home_hr_unit);
        mView.showTvAlarmLow(tvLow);
        mView.showTvAlarmHigh(tvHigh);
        mView.showHRDetectEnable(remind.isEnable());
    }

    @Override
    public void detachView() {
        CallbackDeviceCmd.getInstance().unregisterListener(iDeviceCommandListener);
    }

    @Override
    public void setHRDetectEnable(boolean enable) {
        remind.setEnable(enable);
    }

    @Override
    public void setIntervalPickerValue() {
        // The index is the interval divided by the step, minus one; for example, 120 minutes with
        // a step of 60 gives 1. The default 30 with a step of 60 gives -1, which is clamped to the
        // first entry.
        int pickerIndex = 0;
        if (!DeviceFunctionUtils.deviceNotIsRing(preferencesHelper.getFunctionConfig1())) {
            pickerIndex = (int) Arith.div(interval, 60.0) - 1;
        }else{
            pickerIndex = (int) Arith.div(interval, 10.0) - 1;
        }
        if (pickerIndex < 0 || pickerIndex >= intervalValues.length) {
            pickerIndex = 0;
        }
        mView.showIntervalPicker(intervalValues, pickerIndex);
    }

    @Override
    public void setIntervalValue(int value) {
        int pickerIndex = value;
        // An out-of-range index falls back to entry 0 rather than throwing.
        if (pickerIndex < 0 || pickerIndex >= intervalValues.length) {
            pickerIndex = 0;
        }
        String intervalValue = intervalValues[pickerIndex];
        interval = Integer.valueOf(intervalValue);
        String tvInterval = intervalValue + " " + UIUtils.getString(R.string.detail_sleep_minute);
        mView.showTvInterval(tvInterval);
    }

    @Override
    public void setAlarmLowPickerValue() {
        // A low of 60 gives (60 - 40) / 5 = 4, the last entry; a low below 40 or above 60 opens
        // the picker at 40.
        int pickerIndex = (int) Arith.div(low - 40, 5.0);
        if (pickerIndex < 0 || pickerIndex >= lowValues.length) {
            pickerIndex = 0;
        }
        mView.showAlarmPicker(lowValues, pickerIndex, true);
    }

    @Override
    public void setAlarmLowValue(int value) {
        int pickerIndex = value;
        if (pickerIndex < 0 || pickerIndex >= lowValues.length) {
            pickerIndex = 0;
        }
        String lowValue = lowValues[pickerIndex];
        low = Integer.valueOf(lowValue);
        String tvLow = lowValue + " " + UIUtils.getString(R.string.home_hr_unit);
        mView.showTvAlarmLow(tvLow);
    }

    @Override
    public void setAlarmHighPickerValue() {
        // A high of 100 gives index 0, and 160 gives 12, the last entry.
        int pickerIndex = (int) Arith.div(high - 100, 5.0);
        if (pickerIndex < 0 || pickerIndex >= highValues.length) {
            pickerIndex = 0;
        }
        mView.showAlarmPicker(highValues, pickerIndex, false);
    }

    @Override
    public void setAlarmHighValue(int value) {
        int pickerIndex = value;
        if (pickerIndex < 0 || pickerIndex >= highValues.length) {
            pickerIndex = 0;
        }
        String highValue = highValues[pickerIndex];
        high = Integer.valueOf(highValue);
        String tvHigh = highValue + " " + UIUtils.getString(R.string.home_hr_unit);
        mView.showTvAlarmHigh(tvHigh);
    }

    @Override
    public void saveHRDetect() {
        remind.setInterval(interval);
        remind.setStartHour(low);
        remind.setEndHour(high);
        // The record is written before sending, so the stored values remain even if the device
        // never replies.
        dbHelper.getRemindBox().put(remind);

        sendHRDetectCommand();
    }

    @Override
    public void onVisibleChange() {

    }

    private void sendHRDetectCommand() {
        // This command carries only enable and interval; the alarm limits follow in
        // sendHRAlarmCommand after the device answers 11.
        HRDetectReturn hrdr = new HRDetectReturn();
        hrdr.setEnable(remind.isEnable());
        hrdr.setInterval(remind.getInterval());
        BTCommandManager.getInstance().command_a2d_setHRDetect(hrdr);
    }

    private void sendHRAlarmCommand() {
        HRAlarmReturn hrar = new HRAlarmReturn();
        hrar.setEnable(remind.isEnable());
        hrar.setLowValue(remind.getStartHour());
        hrar.setHighValue(remind.getEndHour());
        BTCommandManager.getInstance().command_a2d_setHRAlert(hrar);
    }

    /**
     * Bound to the main looper so finishView runs on the UI thread, whichever thread delivers the
     * device response.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 0) {
                mView.finishView();
            }
            super.handleMessage(msg);
        }
    };

    private final IDeviceCommandListener iDeviceCommandListener = new IDeviceCommandListener() {
        @Override
        public void onResponse(byte respMacro) {
            // A response of 11 chains the alarm command after the detection command, and 10 closes
            // the screen. This listener stays registered until detachView.
            if (respMacro == 11) {
                sendHRAlarmCommand();
            }else if(respMacro == 10){
                handler.sendEmptyMessage(0);
            }
        }

        @Override
        public void onReceive(byte type, Object object) {

        }
    };

}
