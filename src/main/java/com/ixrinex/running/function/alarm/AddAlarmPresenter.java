/*
 * Backs the alarm editor screen. It fills the time and type pickers and the ring list with
 * defaults. When the id names a stored Remind, it loads that record off the main thread and pushes
 * its time, type, weekday mask and ring choice to the view. The weekday and ring controls only
 * write into fields here. saveReminder reads the pickers back from the view, packs the days into a
 * 7-bit mask, stores the record and then, on a pool thread, sends every remind-type-3 record to
 * the device through BTCommandManager. deleteReminder sends the list with this record switched off
 * before removing it.
 */
package com.ixrinex.running.function.alarm;

import com.ixrinex.data.bean.Remind;
import com.ixrinex.data.bean.Remind_;
import com.ixrinex.library.bean.AlarmClockReturn;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.running.R;
import com.ixrinex.running.bean.AlarmRing;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.thread.ThreadPoolProxyFactory;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * State lives in fields between view callbacks: the repeat flags and ring choice start at
 * defaults, are overwritten by a loaded record and by user input, and are read only when
 * saveReminder runs.
 */
public class AddAlarmPresenter implements AddAlarmContract.Presenter {
    private static final String TAG = "AddAlarmPresenter";

    private AddAlarmContract.View mView;
    private DBHelper dbHelper;
    /**
     * Id of the record to edit; 0 means none, which saveReminder and deleteReminder test before
     * touching the database.
     */
    private long remindId;
    private String [] hourValue, minValue, typeValue;
    /**
     * Record being edited; null until the async load delivers one or saveReminder fetches or
     * creates it.
     */
    private Remind remind;
    private PreferencesHelper preferencesHelper;

    /**
     * One flag per weekday, mapped by getRepeat to bits 0 (Monday) through 6 (Sunday).
     */
    private boolean isRepeatMon = false;
    private boolean isRepeatTue = false;
    private boolean isRepeatWed = false;
    private boolean isRepeatThu = false;
    private boolean isRepeatFri = false;
    private boolean isRepeatSat = false;
    private boolean isRepeatSun = false;

    /**
     * A new alarm starts with rings switched on and the first ring selected.
     */
    private boolean ringEnable = true;
    private int ringIndex = 0;
    /**
     * How many rings the list offers, read from preferences in initData.
     */
    private int alarmRingNumber;
    private ArrayList<AlarmRing> ringArrayList = new ArrayList<>();

    public AddAlarmPresenter(AddAlarmContract.View mView, long remindId) {
        this.mView = mView;
        // Registers with the view so the view's callbacks reach this instance.
        this.mView.setPresenter(this);
        this.remindId = remindId;
        dbHelper = DBHelper.getInstance();
        preferencesHelper = PreferencesHelper.getInstance();
    }

    @Override
    public void onLoadData() {
        // Defaults are shown first; getAlarmClockData then overwrites them asynchronously if the
        // id names a stored record.
        initData();
        getAlarmClockData();
    }

    private void initData() {
        setPickerValue();
        preferencesHelper.getFunctionConfig();
        boolean hasAlarmRing = false;
        int functionConfig1 = preferencesHelper.getFunctionConfig1();
        // Bit 0x40 of function config 1 decides whether the ring section is shown; sendAlarms
        // reads the same bit for the device command.
        if ((functionConfig1 & 0x40) != 0) {
            hasAlarmRing = true;
        }
        alarmRingNumber = preferencesHelper.getAlarmRingNumber();
        setAlarmRingList();
        // A mask of 0 clears every weekday on the view.
        mView.showWeekRepeat(0);
        mView.showRingView(hasAlarmRing);
        mView.setRingEnableView(ringEnable);
        mView.showRingList(ringArrayList);
    }

    /**
     * Builds alarmRingNumber entries named with the alarm_ring string plus 1, 2, 3 and flags only
     * ringIndex: with 3 rings and ringIndex 1, the second entry is selected. With 0 rings the list
     * is empty, and an index past the end flags none.
     */
    private void setAlarmRingList() {
        // Cleared first because setRemindData calls this again after loading, which would
        // otherwise double the entries.
        ringArrayList.clear();
        for (int i = 0; i < alarmRingNumber; i++) {
            AlarmRing ring = new AlarmRing();
            ring.setRingName(UIUtils.getString(R.string.alarm_ring) + (i + 1));
            ring.setRingEnable(ringIndex == i);
            ringArrayList.add(ring);
        }
    }

    private void setPickerValue() {
        hourValue = new String[24];
        minValue = new String[60];
        // One loop fills both arrays: minutes 0 to 59 on every pass, hours only while i is below
        // 24.
        for (int i = 0; i < minValue.length; i++) {
            minValue[i] = Utils.formatTimeString(i);
            if (i < 24) {
                hourValue[i] = Utils.formatTimeString(i);
            }
        }
        typeValue = new String[2];
        typeValue[0] = UIUtils.getString(R.string.alarm_type_general);
        typeValue[1] = UIUtils.getString(R.string.alarm_type_medicine);
        // Initial picker position 09:00 and type 0, kept if no record loads.
        mView.showAlarmClockPicker(hourValue, minValue, 9, 0);
        mView.showAlarmClockTypePicker(typeValue, 0);
    }

    private void getAlarmClockData() {
        Observable.create((ObservableOnSubscribe<Remind>) emitter -> {
            Remind reminder = dbHelper.getRemindBox().get(remindId);
            // When the lookup gives null nothing is emitted, so the defaults from initData stay on
            // screen.
            if (reminder!=null) {
                emitter.onNext(reminder);
                emitter.onComplete();
            }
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
                        if (disposable!=null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (disposable!=null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                });
    }

    /**
     * Ring state is applied first so the list is rebuilt with the stored index; then the weekday
     * flags come from the mask and the pickers are positioned.
     */
    private void setRemindData(Remind reminder) {
        remind = reminder;
        int repeat = reminder.getRepeat();
        int hour = reminder.getStartHour();
        int minute = reminder.getStartMinute();
        int type = reminder.getAlarmType();
        ringEnable = reminder.isRingEnable();
        ringIndex = reminder.getRingIndex();
        setAlarmRingList();
        // Any nonzero alarm type maps to picker position 1, so a stored 3, for example, shows as
        // 1.
        if (type == 0) {
            type = 0;
        } else {
            type = 1;
        }
        // Bit i sets the i-th weekday flag, Monday at bit 0: a mask of 65 (1 + 64) sets Monday and
        // Sunday only. The flags must match the mask because saveReminder rebuilds it from them,
        // not from the view.
        if ((repeat & 1) != 0) {
            isRepeatMon = true;
        } else {
            isRepeatMon = false;
        }
        if ((repeat & 2) != 0) {
            isRepeatTue = true;
        } else {
            isRepeatTue = false;
        }
        if ((repeat & 4) != 0) {
            isRepeatWed = true;
        } else {
            isRepeatWed = false;
        }
        if ((repeat & 8) != 0) {
            isRepeatThu = true;
        } else {
            isRepeatThu = false;
        }
        if ((repeat & 16) != 0) {
            isRepeatFri = true;
        } else {
            isRepeatFri = false;
        }
        if ((repeat & 32) != 0) {
            isRepeatSat = true;
        } else {
            isRepeatSat = false;
        }
        if ((repeat & 64) != 0) {
            isRepeatSun = true;
        } else {
            isRepeatSun = false;
        }
        mView.showWeekRepeat(repeat);
        mView.showPickerPosition(hour, minute, type);
        mView.setRingEnableView(ringEnable);
        mView.showRingList(ringArrayList);
    }

    /**
     * Checkbox callbacks only record the state; nothing is stored until saveReminder.
     */
    @Override
    public void setRepeatMon(boolean isCheck) {
        isRepeatMon = isCheck;
    }

    @Override
    public void setRepeatTue(boolean isCheck) {
        isRepeatTue = isCheck;
    }

    @Override
    public void setRepeatWed(boolean isCheck) {
        isRepeatWed = isCheck;
    }

    @Override
    public void setRepeatThu(boolean isCheck) {
        isRepeatThu = isCheck;
    }

    @Override
    public void setRepeatFri(boolean isCheck) {
        isRepeatFri = isCheck;
    }

    @Override
    public void setRepeatSat(boolean isCheck) {
        isRepeatSat = isCheck;
    }

    @Override
    public void setRepeatSun(boolean isCheck) {
        isRepeatSun = isCheck;
    }

    @Override
    public void setRingEnable(boolean ringEnable) {
        this.ringEnable = ringEnable;
        mView.setRingEnableView(ringEnable);
    }

    @Override
    public void setItemEnable(int position) {
        // Makes position the single selected ring and redraws the list; ringIndex is what
        // saveReminder stores.
        this.ringIndex = position;
        for (int i = 0; i < ringArrayList.size(); i++) {
            ringArrayList.get(i).setRingEnable(position == i);
        }
        mView.showRingList(ringArrayList);
    }

    @Override
    public void onVisibleChange() {

    }

    /**
     * A new record is created only when none was loaded. It gets remind type 3 and enabled; the
     * picked type (its picker position), ring switch and ring index are stored with the time.
     */
    @Override
    public void saveReminder() {
        // Covers a save issued before the async load has delivered the record, so the stored alarm
        // is written back rather than a second one created.
        if (remind == null && remindId != 0) {
            remind = dbHelper.getRemindBox().get(remindId);
        }
        if (remind==null) {
            remind = new Remind();
            remind.setRemindType(3);
            remind.setAlarmType(0);
            remind.setEnable(true);
        }
        // Time and type are read from the view's pickers at save time, not kept in fields.
        int startHour = mView.getPickerHourValue();
        int startMinute = mView.getPickerMinuteValue();
        int repeat = getRepeat();
        remind.setStartHour(startHour);
        remind.setStartMinute(startMinute);
        remind.setRepeat(repeat);
        remind.setAlarmType(mView.getPickerTypeValue());
        remind.setRingEnable(ringEnable);
        remind.setRingIndex(ringIndex);
        // Written before sending so the query in sendAlarms finds the updated record.
        dbHelper.getRemindBox().put(remind);
        sendCommand();
    }

    /**
     * Packs the seven flags into bits 0 to 6: Monday, Wednesday and Sunday give 1 + 4 + 64 = 69;
     * no days give 0.
     */
    private int getRepeat() {
        int repeat = 0;
        if (isRepeatMon) {
            repeat |= 1;
        }
        if (isRepeatTue) {
            repeat |= 1 << 1;
        }
        if (isRepeatWed) {
            repeat |= 1 << 2;
        }
        if (isRepeatThu) {
            repeat |= 1 << 3;
        }
        if (isRepeatFri) {
            repeat |= 1 << 4;
        }
        if (isRepeatSat) {
            repeat |= 1 << 5;
        }
        if (isRepeatSun) {
            repeat |= 1 << 6;
        }
        return repeat;
    }

    private void sendCommand() {
        // Runs sendAlarms on a pool thread so the query and the Bluetooth call stay off the
        // caller's thread.
        ThreadPoolProxyFactory.getNormalThreadPoolProxy().execute(this::sendAlarms);
    }

    /**
     * Sends every remind-type-3 record, whatever its alarm type, in the order the query returns
     * them, with bit 0x40 of function config 1 passed as hasAlarmRing. With none stored, it
     * returns without sending.
     */
    private void sendAlarms() {
            List<Remind> alarm = dbHelper.getRemindQuery()
                    .equal(Remind_.remindType, 3)
                    .build()
                    .find();
            if(alarm.isEmpty()) return;
            ArrayList<AlarmClockReturn> alarmClockList = new ArrayList<>();
            for (int i = 0, size = alarm.size(); i < size; i++) {
                Remind remind = alarm.get(i);
                AlarmClockReturn alarmClockReturn = new AlarmClockReturn();
                alarmClockReturn.setType(remind.getAlarmType());
                alarmClockReturn.setEnable(remind.isEnable());
                alarmClockReturn.setHour(remind.getStartHour());
                alarmClockReturn.setMinute(remind.getStartMinute());
                alarmClockReturn.setRepeat(remind.getRepeat());
                alarmClockReturn.setRingEnable(remind.isRingEnable());
                alarmClockReturn.setRingIndex(remind.getRingIndex());
                alarmClockList.add(alarmClockReturn);
            }
            if (alarmClockList.isEmpty()) {
                return;
            }
            boolean hasAlarmRing = false;
            int functionConfig1 = preferencesHelper.getFunctionConfig1();
            if ((functionConfig1 & 0x40)!=0) {
                hasAlarmRing = true;
            }
            BTCommandManager.getInstance().command_a2d_setAlarmClock(alarmClockList, hasAlarmRing);
    }

    @Override
    public void deleteReminder() {
        // An id of 0 means nothing was stored, so there is nothing to switch off or remove.
        if (remindId!=0) {
            if (remind == null) {
                remind = dbHelper.getRemindBox().get(remindId);
            }
            if (remind != null) {
                remind.setEnable(false);
                dbHelper.getRemindBox().put(remind);
            }
            // sent switched off, then removed, here: the list screen, shown again at once, queries after it
            sendAlarms();
            dbHelper.getRemindBox().remove(remindId);
        }
    }
}
