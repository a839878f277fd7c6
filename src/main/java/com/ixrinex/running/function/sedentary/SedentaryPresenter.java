/*
 * Holds the sedentary-reminder settings being edited and connects the view, the local database and
 * the Bluetooth command manager. onLoadData builds a default Remind, then queries the stored
 * record of type 4 on an IO thread and pushes it, or the default, to the view on the main thread.
 * Picker and weekday edits live only in fields until saveSedentary copies them into the Remind,
 * stores it and sends it to the device. The picker arrays are built by the show methods, and the
 * matching set methods index into them, so each show call must come before its set call. Weekdays
 * travel as a bitmask, Monday 0x01 through Sunday 0x40, decoded in setRemindData and rebuilt in
 * getRepeat.
 */
package com.ixrinex.running.function.sedentary;

import com.ixrinex.data.bean.Remind;
import com.ixrinex.data.bean.Remind_;
import com.ixrinex.library.bean.SedentaryReturn;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.running.R;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;
import com.tool.library.Arith;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SedentaryPresenter implements SedentaryContract.Presenter {
    private static final String TAG = "SedentaryPresenter";

    private SedentaryContract.View mView;
    private DBHelper dbHelper;
    private Remind remind;
    /**
     * Per-weekday flags mirrored from the stored mask; the setters change only these, and
     * getRepeat folds them back into a mask at save time.
     */
    private boolean isRepeatMon = false;
    private boolean isRepeatTue = false;
    private boolean isRepeatWed = false;
    private boolean isRepeatThu = false;
    private boolean isRepeatFri = false;
    private boolean isRepeatSat = false;
    private boolean isRepeatSun = false;
    /**
     * Defaults used when no record exists: a 30-minute interval between 09:00 and 18:00. After
     * loading, these fields hold the record's values plus any unsaved picker edits.
     */
    private int interval = 30;
    private int startHour = 9;
    private int startMinute = 0;
    private int endHour = 18;
    private int endMinute = 0;
    /**
     * Null until showIntervalPickerValue or showTimePickerValue runs; the matching set methods
     * read these arrays.
     */
    private String[] intervalPickenValue;
    private String[] hourPickenValue;
    private String[] minutePickenValue;

    /**
     * Registers itself with the view. onLoadData must run before any other call, because remind
     * stays null until initData.
     */
    public SedentaryPresenter(SedentaryContract.View view) {
        this.mView = view;
        this.mView.setPresenter(this);
        dbHelper = DBHelper.getInstance();
    }

    @Override
    public void onLoadData() {
        // The default is built first so the database query can fall back to it when no record of
        // type 4 exists.
        initData();
        getSedentaryData();
    }

    private void initData() {
        remind = new Remind();
        // Type 4 is the key for this reminder; getSedentaryData queries by the same value.
        remind.setRemindType(4);
        remind.setEnable(false);
        remind.setStartHour(startHour);
        remind.setStartMinute(startMinute);
        remind.setEndHour(endHour);
        remind.setEndMinute(endMinute);
        remind.setInterval(interval);
    }

    private void getSedentaryData() {
        // The query runs on the IO scheduler, and the result is observed on the Android main
        // thread so setRemindData can update the view directly.
        Observable.create((ObservableOnSubscribe<Remind>) emitter -> {
            Remind temp = dbHelper.getRemindQuery().equal(Remind_.remindType, 4L).build().findFirst();
            emitter.onNext(temp == null ? remind : temp);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Remind>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(Remind remind) {
                setRemindData(remind);
            }

            @Override
            public void onError(Throwable e) {
                // An error only disposes the subscription: remind stays the default from initData,
                // and the view is not updated.
                if (disposable != null && !disposable.isDisposed())
                    disposable.dispose();
            }

            @Override
            public void onComplete() {
                if (disposable != null && !disposable.isDisposed())
                    disposable.dispose();
            }
        });
    }

    private void setRemindData(Remind remind) {
        // From here on remind is the loaded record, or the default, so setSedentaryEnable and
        // saveSedentary modify that same object.
        this.remind = remind;
        int repeat = remind.getRepeat();
        // Each weekday has one bit. For example, a stored repeat of 0x41 (65) sets Monday (0x01)
        // and Sunday (0x40) and leaves the other five false.
        isRepeatMon = (repeat & 0x01) != 0;
        isRepeatTue = (repeat & 0x02) != 0;
        isRepeatWed = (repeat & 0x04) != 0;
        isRepeatThu = (repeat & 0x08) != 0;
        isRepeatFri = (repeat & 0x10) != 0;
        isRepeatSat = (repeat & 0x20) != 0;
        isRepeatSun = (repeat & 0x40) != 0;
        startHour = remind.getStartHour();
        startMinute = remind.getStartMinute();
        endHour = remind.getEndHour();
        endMinute = remind.getEndMinute();
        String hour1 = Utils.formatTimeString(startHour);
        String minute1 = Utils.formatTimeString(startMinute);
        String hour2 = Utils.formatTimeString(endHour);
        String minute2 = Utils.formatTimeString(endMinute);
        String start = hour1 + ":" + minute1;
        String end = hour2 + ":" + minute2;
        interval = remind.getInterval();
        String intervalString = interval + " " + UIUtils.getString(R.string.detail_sleep_minute);
        mView.showSedentaryEnable(remind.isEnable());
        mView.showSedentaryInterval(intervalString);
        mView.showStartTime(start);
        mView.showEndTime(end);
        // The view receives the raw mask, not the seven flags, so it decodes the same bit layout
        // itself.
        mView.showWeekRepeat(repeat);
    }

    @Override
    public void setSedentaryEnable(boolean enable) {
        // Unlike the other settings, enable is written into remind immediately rather than kept in
        // a field until save.
        remind.setEnable(enable);
    }

    @Override
    public void showIntervalPickerValue() {
        // Sixty choices from "10" to "600" in steps of 10, so the entry at position p is 10 × (p +
        // 1).
        intervalPickenValue = new String[60];
        for (int i = 1; i <= intervalPickenValue.length; i++) {
            intervalPickenValue[i - 1] = (10 * i) + "";
        }
        // The quotient from Arith.div is truncated by the int cast and reduced by one. For
        // example, a quotient of 3.0 gives index 2, which is the "30" entry. Any index outside the
        // 60 entries falls back to 0.
        int index = (int) Arith.div(interval, 10.0) - 1;
        index = index < 0 || index >= intervalPickenValue.length ? 0 : index;
        mView.showIntervalPicker(intervalPickenValue, index);
    }

    /**
     * @param start 时间选择器显示的时间是开始还是结束
     */
    @Override
    public void showTimePickerValue(boolean start) {
        // One loop fills both arrays: minutes 0–59, and hours only while i is below 24. Entry i is
        // formatted from i.
        hourPickenValue = new String[24];
        minutePickenValue = new String[60];
        for (int i = 0; i < minutePickenValue.length; i++) {
            minutePickenValue[i] = Utils.formatTimeString(i);
            if (i < 24) {
                hourPickenValue[i] = Utils.formatTimeString(i);
            }
        }
        // The stored hour and minute serve directly as picker positions, because entry i was built
        // from value i.
        int hourPosition = start ? startHour : endHour;
        int minutePosition = start ? startMinute : endMinute;
        hourPosition = hourPosition < 0 || hourPosition >= hourPickenValue.length ? 0 : hourPosition;
        minutePosition = minutePosition < 0 || minutePosition >= minutePickenValue.length ? 0 : minutePosition;
        mView.showTimePicker(hourPickenValue, minutePickenValue, hourPosition, minutePosition);
    }

    @Override
    public void setIntervalValue(int position) {
        // An out-of-range position falls back to the first entry, 10 minutes. The value is parsed
        // back from the picker string, so it is always a multiple of 10.
        position = position < 0 || position >= intervalPickenValue.length ? 0 : position;
        interval = Integer.valueOf(intervalPickenValue[position]);
        String intervalString = interval + " " + UIUtils.getString(R.string.detail_sleep_minute);
        mView.showSedentaryInterval(intervalString);
    }

    @Override
    public void setStartTime(int hourPosition, int minutePosition) {
        // Both positions are clamped to the arrays from showTimePickerValue. The parsed values
        // stay only in fields until saveSedentary.
        hourPosition = hourPosition < 0 || hourPosition >= hourPickenValue.length ? 0 : hourPosition;
        minutePosition = minutePosition < 0 || minutePosition >= minutePickenValue.length ? 0 : minutePosition;
        String hour = hourPickenValue[hourPosition];
        String minute = minutePickenValue[minutePosition];
        startHour = Integer.valueOf(hour);
        startMinute = Integer.valueOf(minute);
        String hourString = Utils.formatTimeString(startHour);
        String minuteString = Utils.formatTimeString(startMinute);
        String startString = hourString + ":" + minuteString;
        mView.showStartTime(startString);
    }

    @Override
    public void setEndTime(int hourPosition, int minutePosition) {
        // Mirrors setStartTime for the end time; no check is made here that the end time falls
        // after the start time.
        hourPosition = hourPosition < 0 || hourPosition >= hourPickenValue.length ? 0 : hourPosition;
        minutePosition = minutePosition < 0 || minutePosition >= minutePickenValue.length ? 0 : minutePosition;
        String hour = hourPickenValue[hourPosition];
        String minute = minutePickenValue[minutePosition];
        endHour = Integer.valueOf(hour);
        endMinute = Integer.valueOf(minute);
        String hourString = Utils.formatTimeString(endHour);
        String minuteString = Utils.formatTimeString(endMinute);
        String endString = hourString + ":" + minuteString;
        mView.showEndTime(endString);
    }

    @Override
    public void setRepeatMon(boolean enable) {
        isRepeatMon = enable;
    }

    @Override
    public void setRepeatTue(boolean enable) {
        isRepeatTue = enable;
    }

    @Override
    public void setRepeatWed(boolean enable) {
        isRepeatWed = enable;
    }

    @Override
    public void setRepeatThu(boolean enable) {
        isRepeatThu = enable;
    }

    @Override
    public void setRepeatFri(boolean enable) {
        isRepeatFri = enable;
    }

    @Override
    public void setRepeatSat(boolean enable) {
        isRepeatSat = enable;
    }

    @Override
    public void setRepeatSun(boolean enable) {
        isRepeatSun = enable;
    }

    @Override
    public void saveSedentary() {
        // The mask is rebuilt from the flags, and all edited fields are copied into remind before
        // it is stored. The device command is then built from that same stored object, so the
        // database and the device receive identical values.
        int repeat = getRepeat();
        remind.setInterval(interval);
        remind.setStartHour(startHour);
        remind.setStartMinute(startMinute);
        remind.setEndHour(endHour);
        remind.setEndMinute(endMinute);
        remind.setRepeat(repeat);
        dbHelper.getRemindBox().put(remind);
        sendCommand();
    }

    private void sendCommand() {
        // Copies remind field by field into the Bluetooth payload. Note that the interval goes
        // into setTime.
        SedentaryReturn returnDate = new SedentaryReturn();
        returnDate.setEnable(remind.isEnable());
        returnDate.setStartHour(remind.getStartHour());
        returnDate.setStartMinute(remind.getStartMinute());
        returnDate.setEndHour(remind.getEndHour());
        returnDate.setEndMinute(remind.getEndMinute());
        returnDate.setTime(remind.getInterval());
        returnDate.setRepeat(remind.getRepeat());
        BTCommandManager.getInstance().command_a2d_setSedentary(returnDate);
    }

    private int getRepeat() {
        // Starting from 0, each set flag ORs in its bit, and each clear flag ANDs out only its own
        // bit. For example, Monday and Friday set gives 0x01 | 0x10 = 0x11 (17), the layout
        // setRemindData decodes.
        int day = 0x00;
        day = isRepeatMon ? day | 0x01 : day & 0xfe;
        day = isRepeatTue ? day | 0x02 : day & 0xfd;
        day = isRepeatWed ? day | 0x04 : day & 0xfb;
        day = isRepeatThu ? day | 0x08 : day & 0xf7;
        day = isRepeatFri ? day | 0x10 : day & 0xef;
        day = isRepeatSat ? day | 0x20 : day & 0xdf;
        day = isRepeatSun ? day | 0x40 : day & 0xbf;
        return day;
    }

    /**
     * Intentionally empty: a visibility change neither reloads nor saves, so unsaved edits in the
     * fields stay as they are.
     */
    @Override
    public void onVisibleChange() {

    }
}
