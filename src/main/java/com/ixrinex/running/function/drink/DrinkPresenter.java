/*
 * Manages eight drink reminders: it shows them on the view, lets the user edit their times,
 * enabled state and shared weekday repeat, and saves them locally and to the device. onLoadData
 * must run first. It registers the device-command listener, builds eight disabled defaults, then
 * loads stored reminders on an IO thread and passes them to the view on the main thread. The
 * picker, enable and repeat setters change only in-memory state until saveRemind stores it and
 * sends the enable flag. Device response 20 then pushes every stored type-3 reminder as an alarm
 * list, and response 3 closes the view.
 */
package com.ixrinex.running.function.drink;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ixrinex.data.bean.Remind;
import com.ixrinex.data.bean.Remind_;
import com.ixrinex.library.bean.AlarmClockReturn;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.running.callback.CallbackDeviceCmd;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.inteface.IDeviceCommandListener;
import com.ixrinex.running.thread.ThreadPoolProxyFactory;
import com.ixrinex.running.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DrinkPresenter implements DrinkContract.Presenter{
    private final static String TAG = "DrinkPresenter";
    private DrinkContract.View mView;
    /**
     * Bound to the main looper so finishView runs on the UI thread whichever thread delivers the
     * device response; message 0 is the only one acted on.
     */
    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 0){
                mView.finishView();
            }
            super.handleMessage(msg);
        }
    };
    private BTCommandManager commandManager;
    private DBHelper dbHelper;
    private PreferencesHelper preferencesHelper;
    private String[] hourPickenValue;
    private String[] minutePickenValue;
    /**
     * Always eight entries after onLoadData, whether they are the defaults or a stored set of
     * eight; setItemDrinkEnable and setDrinkTime index into it by list position.
     */
    private List<Remind> reminds;

    private boolean isRepeatMon = false;
    private boolean isRepeatTue = false;
    private boolean isRepeatWed = false;
    private boolean isRepeatThu = false;
    private boolean isRepeatFri = false;
    private boolean isRepeatSat = false;
    private boolean isRepeatSun = false;

    /**
     * Held in memory and written to preferences only by saveRemind.
     */
    private boolean drinkEnable = false;

    public DrinkPresenter(DrinkContract.View mView) {
        this.mView = mView;
        mView.setPresenter(this);
        this.dbHelper = DBHelper.getInstance();
        this.preferencesHelper = PreferencesHelper.getInstance();
    }

    @Override
    public void onLoadData() {
        // commandManager is assigned here and nowhere else, so saveRemind depends on this method
        // having run.
        commandManager = BTCommandManager.getInstance();
        CallbackDeviceCmd.getInstance().registerListener(iDeviceCommandListener);
        initData();
        getDrinkData();
    }

    private void initData() {
        drinkEnable = preferencesHelper.isDrinkEnable();
        reminds = new ArrayList<>();
        // Defaults start at 7 and step two hours, so i = 0..7 gives 7, 9, 11, ... 21 o'clock with
        // minute unset and no repeat days.
        for (int i = 0; i < 8; i++) {
            Remind remind = new Remind();
            remind.setRemindType(3);
            remind.setAlarmType(3);
            remind.setEnable(false);
            remind.setRepeat(0);
            remind.setStartHour(7 + i*2);
            reminds.add(remind);
        }
    }

    private void getDrinkData() {
        // The query runs on Schedulers.io and the result is delivered on the main thread. It
        // matches reminders with both remindType 3 and alarmType 3.
        Observable.create((ObservableOnSubscribe<List<Remind>>) emitter -> {
            emitter.onNext(dbHelper.getRemindQuery()
                    .equal(Remind_.remindType, 3L)
                    .equal(Remind_.alarmType, 3L)
                    .build().find());
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Remind>>() {
                    private Disposable disposable;
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(List<Remind> reminds) {
                        setRemindData(reminds);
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

    private void setRemindData(List<Remind> reminds) {
        // Only a complete stored set of eight replaces the defaults. Any other count, including
        // zero, deletes the stored rows and keeps the in-memory defaults, which are written only
        // when saveRemind runs.
        if (reminds.size() == 8) {
            this.reminds = reminds;
        } else {
            dbHelper.getRemindBox().remove(reminds);
        }
        // All reminders share one weekday mask, so the first entry's mask stands for the set. The
        // defaults guarantee index 0 exists.
        int repeat = this.reminds.get(0).getRepeat();
        isRepeatMon = (repeat & 0x01) != 0;
        isRepeatTue = (repeat & 0x02) != 0;
        isRepeatWed = (repeat & 0x04) != 0;
        isRepeatThu = (repeat & 0x08) != 0;
        isRepeatFri = (repeat & 0x10) != 0;
        isRepeatSat = (repeat & 0x20) != 0;
        isRepeatSun = (repeat & 0x40) != 0;
        mView.showDrinkEnable(drinkEnable);
        mView.showWeekRepeat(repeat);
        mView.showDrinkList(this.reminds);
    }

    @Override
    public void setDrinkEnable(boolean enable) {
        drinkEnable = enable;
    }

    @Override
    public void setItemDrinkEnable(int position, Remind remind) {
        // The view supplies the whole edited Remind, and flag 1 tells updateDrinkList this came
        // from an enable change rather than a time change.
        reminds.set(position, remind);
        mView.updateDrinkList(position, remind, 1);
    }

    @Override
    public void showPickerValue(int position) {
        // The picker arrays are rebuilt on each call and are reused by setDrinkTime, so that
        // method needs this one to have run first.
        hourPickenValue = new String[24];
        minutePickenValue = new String[60];
        for (int i = 0; i < minutePickenValue.length; i++) {
            minutePickenValue[i] = Utils.formatTimeString(i);
            if (i < 24) {
                hourPickenValue[i] = Utils.formatTimeString(i);
            }
        }
        int hour = reminds.get(position).getStartHour();
        int minute = reminds.get(position).getStartMinute();
        // Out-of-range stored values fall back to index 0 so the picker never opens on a missing
        // entry.
        if(hour < 0 || hour >= hourPickenValue.length){
            hour = 0;
        }
        if(minute < 0 || minute >= minutePickenValue.length){
            minute = 0;
        }
        mView.showTimePicker(hourPickenValue, minutePickenValue, hour, minute, position);
    }

    @Override
    public void setDrinkTime(int hourIndex, int minuteIndex, int position) {
        // Indices are clamped the same way as in showPickerValue before reading the arrays.
        if (hourIndex < 0 || hourIndex >= hourPickenValue.length) {
            hourIndex = 0;
        }
        if (minuteIndex < 0 || minuteIndex >= minutePickenValue.length) {
            minuteIndex = 0;
        }
        String hour = hourPickenValue[hourIndex];
        String minute = minutePickenValue[minuteIndex];
        // The picker strings are parsed back to ints. For example, index 9 yields whatever
        // formatTimeString(9) produced, and parsing that gives 9.
        int intHour = Integer.valueOf(hour);
        int intMin = Integer.valueOf(minute);
        Remind remind = reminds.get(position);
        remind.setStartHour(intHour);
        remind.setStartMinute(intMin);
        mView.updateDrinkList(position, remind, 0);
    }

    @Override
    public void setRepeatMon(boolean isChecked) {
        this.isRepeatMon = isChecked;
    }

    @Override
    public void setRepeatTue(boolean isChecked) {
        this.isRepeatTue = isChecked;
    }

    @Override
    public void setRepeatWed(boolean isChecked) {
        this.isRepeatWed = isChecked;
    }

    @Override
    public void setRepeatThu(boolean isChecked) {
        this.isRepeatThu = isChecked;
    }

    @Override
    public void setRepeatFri(boolean isChecked) {
        this.isRepeatFri = isChecked;
    }

    @Override
    public void setRepeatSat(boolean isChecked) {
        this.isRepeatSat = isChecked;
    }

    @Override
    public void setRepeatSun(boolean isChecked) {
        this.isRepeatSun = isChecked;
    }

    /**
     * Only this method persists edits. It writes the enable flag, stamps the current weekday mask
     * onto every reminder, stores all eight, and tells the device whether drinking reminders are
     * on.
     */
    @Override
    public void saveRemind() {
        preferencesHelper.setDrinkEnable(drinkEnable);
        int repeat = getRepeat();
        for (int i = 0; i < reminds.size(); i++) {
            reminds.get(i).setRepeat(repeat);
        }
        dbHelper.getRemindBox().put(reminds);
        commandManager.command_a2d_setDrinkEnable(drinkEnable);
    }

    /**
     * Runs on the normal thread pool. It is triggered by device response 20, after the enable
     * command, and sends reminders the device can use as alarm clocks.
     */
    private void sendCommand() {
        ThreadPoolProxyFactory.getNormalThreadPoolProxy().execute(() -> {
            // Unlike getDrinkData, this filters only on remindType 3, so stored reminders of that
            // type with any alarmType are included.
            List<Remind> reminds = dbHelper.getRemindQuery()
                    .equal(Remind_.remindType, 3L)
                    .build().find();
            if (reminds.isEmpty()) {
                return;
            }
            // Bit 0x40 of the stored function config decides the extra flag passed with the alarm
            // list.
            boolean openAlarmFlag = (preferencesHelper.getFunctionConfig1() & 0x40) != 0;
            int size = reminds.size();
            ArrayList<AlarmClockReturn> list = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                Remind remind = reminds.get(i);
                AlarmClockReturn alarm = new AlarmClockReturn();
                alarm.setType(remind.getAlarmType());
                alarm.setEnable(remind.isEnable());
                alarm.setHour(remind.getStartHour());
                alarm.setMinute(remind.getStartMinute());
                alarm.setRepeat(remind.getRepeat());
                list.add(alarm);
            }
            if (list.isEmpty()) {
                return;
            }
            BTCommandManager.getInstance().command_a2d_setAlarmClock(list, openAlarmFlag);
        });
    }

    /**
     * Builds the weekday mask from bit 0 for Monday to bit 6 for Sunday. For example, Monday,
     * Wednesday and Sunday give 0x01 | 0x04 | 0x40 = 0x45 (69), the same layout setRemindData
     * decodes.
     */
    private int getRepeat() {
        //初始化重复星期设置
        int repeat = isRepeatMon ? 0x01:0;
        if(isRepeatTue){
            repeat |= 0x02;
        }
        if(isRepeatWed){
            repeat |= 0x04;
        }
        if(isRepeatThu){
            repeat |= 0x08;
        }
        if(isRepeatFri){
            repeat |= 0x10;
        }
        if(isRepeatSat){
            repeat |= 0x20;
        }
        if(isRepeatSun){
            repeat |= 0x40;
        }
        return repeat;
    }

    /**
     * Only onResponse is used. Code 20 starts the alarm upload and code 3 closes the screen via
     * the handler.
     */
    private final IDeviceCommandListener iDeviceCommandListener = new IDeviceCommandListener() {
        @Override
        public void onReceive(byte type, Object data) {

        }

        @Override
        public void onResponse(byte cmd) {
            if(cmd == 20){
                sendCommand();
            }else{
                if(cmd == 3){
                    handler.sendEmptyMessage(0);
                }
            }
        }
    };

    @Override
    public void onVisibleChange() {

    }

    /**
     * Removes the listener so responses arriving after the view is gone no longer reach this
     * presenter.
     */
    @Override
    public void detachView() {
        CallbackDeviceCmd.getInstance().unregisterListener(iDeviceCommandListener);
    }
}
