/*
 * Holds the do-not-disturb setting as a Remind with remind type 5, reads it from the database and
 * pushes it to the view as an enable flag and two time labels. Edits stay in memory until
 * saveDisturb: start and end times live in the four int fields and are copied into remind only
 * when saving, while the enable flag goes straight into remind. saveDisturb stores remind and then
 * sends the same values to the device as a DisturbReturn through BTCommandManager.
 * setTimePickerValue must run before setStartTime or setEndTime, because those read the label
 * arrays it builds.
 */
package com.ixrinex.running.function.disturb;

import android.util.Log;

import com.ixrinex.data.bean.Remind;
import com.ixrinex.data.bean.Remind_;
import com.ixrinex.library.bean.DisturbReturn;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DisturbPresenter implements DisturbContract.Presenter {
    private static final String TAG = "DisturbPresenter";

    private DisturbContract.View mView;
    private DBHelper dbHelper;

    private String[] hourPickenValue;
    private String[] minutePickenValue;

    private Remind remind;

    /**
     * Start at hour 22 minute 0 and end at hour 6 minute 0 until something is loaded or edited.
     */
    private int startHour = 22;
    private int startMinute = 0;
    private int endHour = 6;
    private int endMinute = 0;

    DisturbPresenter(DisturbContract.View view) {
        mView = view;
        mView.setPresenter(this);
        dbHelper = DBHelper.getInstance();
    }

    @Override
    public void onLoadData() {
        BTCommandManager.getInstance().command_a2d_getDisturb();//发起读取
        initData();
        getDisturbData();
    }

    private void initData() {
        // The fallback copies the current time fields. After the first load or an edit it carries
        // those values rather than the 22 and 6 defaults, and its enable flag is always false.
        remind = new Remind();
        remind.setRemindType(5);
        remind.setEnable(false);
        remind.setStartHour(startHour);
        remind.setStartMinute(startMinute);
        remind.setEndHour(endHour);
        remind.setEndMinute(endMinute);
    }

    @Override
    public void onVisibleChange() {
        initData();
        getDisturbData();
    }

    private void getDisturbData() {

        // The query runs on an io thread and the result is delivered on the main thread, where
        // setRemindData updates the view.
        Observable.create((ObservableEmitter<Remind> emitter) -> {
            Remind dbRemind = dbHelper.getRemindQuery()
                    .equal(Remind_.remindType, 5L)
                    .build()
                    .findFirst();
            // Without a stored row, the fallback from initData is shown so the screen still has
            // values on first use; a later save stores that object.
            if (dbRemind == null) {
                dbRemind = remind;
            }
            emitter.onNext(dbRemind);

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
                    public void onNext(Remind value) {
                        setRemindData(value);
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
                });
    }

    private void setRemindData(Remind dbRemind) {
        Log.e("TAG", "dbRemind--" + dbRemind.toString());
        // The loaded object replaces remind, so later edits and saveDisturb act on it.
        remind = dbRemind;
        startHour = remind.getStartHour();
        startMinute = remind.getStartMinute();
        endHour = remind.getEndHour();
        endMinute = remind.getEndMinute();
        String hourStart = Utils.formatTimeString(startHour);
        String minuteStart = Utils.formatTimeString(startMinute);
        String hourEnd = Utils.formatTimeString(endHour);
        String minuteEnd = Utils.formatTimeString(endMinute);
        String strStart = hourStart + ":" + minuteStart;
        String strEnd = hourEnd + ":" + minuteEnd;
        mView.showDisturbEnable(remind.isEnable());
        mView.showStartTime(strStart);
        mView.showEndTime(strEnd);
    }


    @Override
    public void setDisturbEnable(boolean isEnable) {
        remind.setEnable(isEnable);
    }

    @Override
    public void setTimePickerValue(boolean startPicker) {
        // Index i of each array holds the label made from value i, giving 24 hour and 60 minute
        // entries, so picker indexes equal hour and minute numbers.
        hourPickenValue = new String[24];
        minutePickenValue = new String[60];
        for (int i = 0; i < minutePickenValue.length; i++) {
            minutePickenValue[i] = Utils.formatTimeString(i);
            if (i < 24) {
                hourPickenValue[i] = Utils.formatTimeString(i);
            }
        }
        int showStartHour = startPicker ? startHour : endHour;
        int showStartMinute = startPicker ? startMinute : endMinute;
        // Out-of-range stored values open the picker at index 0. For example, a stored hour of 24
        // shows index 0, while 23 shows index 23.
        showStartHour = (showStartHour < 0 || showStartHour >= hourPickenValue.length) ? 0 : showStartHour;
        showStartMinute = (showStartMinute >= 0 && showStartMinute < minutePickenValue.length) ? showStartMinute : 0;
        mView.showTimePicker(hourPickenValue, minutePickenValue, showStartHour, showStartMinute);
    }

    @Override
    public void setStartTime(int hour, int minute) {
        // The index is clamped the same way, then the label at that index is parsed back with
        // Integer.valueOf. This relies on formatTimeString producing only digits, or
        // Integer.valueOf throws.
        hour = (hour < 0 || hour >= hourPickenValue.length) ? 0 : hour;
        minute = (minute < 0 || minute >= minutePickenValue.length) ? 0 : minute;
        String strHour = hourPickenValue[hour];
        String strMinute = minutePickenValue[minute];
        startHour = Integer.valueOf(strHour);
        startMinute = Integer.valueOf(strMinute);
        String hourStart = Utils.formatTimeString(startHour);
        String minuteStart = Utils.formatTimeString(startMinute);
        String strStart = hourStart + ":" + minuteStart;
        mView.showStartTime(strStart);
    }

    @Override
    public void setEndTime(int hour, int minute) {
        // Same steps as setStartTime, applied to the end time; the new end time is shown but not
        // stored until saveDisturb.
        hour = (hour < 0 || hour >= hourPickenValue.length) ? 0 : hour;
        minute = (minute < 0 || minute >= minutePickenValue.length) ? 0 : minute;
        String strHour = hourPickenValue[hour];
        String strMinute = minutePickenValue[minute];
        endHour = Integer.valueOf(strHour);
        endMinute = Integer.valueOf(strMinute);
        String hourEnd = Utils.formatTimeString(endHour);
        String minuteEnd = Utils.formatTimeString(endMinute);
        String strEnd = hourEnd + ":" + minuteEnd;
        mView.showEndTime(strEnd);
    }

    @Override
    public void saveDisturb() {
        // The edited times are copied into remind just before it is stored, so the database row
        // and the command sent next carry the same values.
        remind.setStartHour(startHour);
        remind.setStartMinute(startMinute);
        remind.setEndHour(endHour);
        remind.setEndMinute(endMinute);
        dbHelper.getRemindBox().put(remind);

        sendCommand();

    }

    /**
     * 发送指令
     */
    private void sendCommand() {
        // The device receives the values held in remind: the times just copied in and the enable
        // flag set through setDisturbEnable or loaded from the database.
        DisturbReturn dr = new DisturbReturn();
        dr.setEnable(remind.isEnable());
        dr.setStartHour(remind.getStartHour());
        dr.setStartMinute(remind.getStartMinute());
        dr.setEndHour(remind.getEndHour());
        dr.setEndMinute(remind.getEndMinute());
        BTCommandManager.getInstance().command_a2d_setDisturb(dr);
    }
}
