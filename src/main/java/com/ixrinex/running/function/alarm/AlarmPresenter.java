/*
 * Loads the alarm list for the list screen and keeps it with its size. The screen uses these to
 * check the 8-alarm limit and to map a tapped position to a database id. onVisibleChange queries
 * on an io thread and delivers on the main thread, replacing list and alarmCount and updating the
 * view. When an entry is switched, setAlarmClockEnable stores it. It then sends the device the
 * listed alarms together with the records of alarm type 3, on a pool thread.
 */
package com.ixrinex.running.function.alarm;

import com.ixrinex.data.bean.Remind;
import com.ixrinex.data.bean.Remind_;
import com.ixrinex.library.bean.AlarmClockReturn;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.thread.ThreadPoolProxyFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AlarmPresenter implements AlarmContract.Presenter {

    private static final String TAG = "AlarmPresenter";

    private AlarmContract.View mView;
    /**
     * Last loaded records in display order; positions from the view index into it.
     */
    private List<Remind> list;
    /**
     * Size of list, 0 until the first query result arrives.
     */
    private int alarmCount = 0;
    private DBHelper dbHelper;
    private PreferencesHelper preferencesHelper;

    public AlarmPresenter(AlarmContract.View mView){
        this.mView = mView;
        // Registers with the view, replacing any presenter it held.
        this.mView.setPresenter(this);
        dbHelper = DBHelper.getInstance();
        preferencesHelper = PreferencesHelper.getInstance();
    }

    @Override
    public void onLoadData() {
        // An empty list lets getAlarmId answer -1 before the first query completes.
        list = new ArrayList<>();
    }

    @Override
    public void onVisibleChange() {
        getAlarmClockData();
    }

    private void getAlarmClockData() {
        Observable.create((ObservableOnSubscribe<List<Remind>>) emitter -> {
            // Records with remind type 3 are listed and counted, general (alarm type 0) and
            // medicine (1) alike; alarm type 3 is the drink reminders' own.
            List<Remind> reminds = dbHelper.getRemindQuery()
                    .equal(Remind_.remindType, 3)
                    .notEqual(Remind_.alarmType, 3)
                    .build()
                    .find();
            emitter.onNext(reminds);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Remind>>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(List<Remind> remindList) {
                        list = remindList;
                        // Count and list are set together, so getAlarmCount and getAlarmId refer
                        // to the same result.
                        alarmCount = list.size();
                        mView.showAlarmList(list);
                        mView.showRecyclerView(!remindList.isEmpty());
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

    @Override
    public int getAlarmCount() {
        return alarmCount;
    }

    @Override
    public long getAlarmId(int position) {
        // Positions at or past the end return -1.
        if (position < list.size()) {
            Remind reminder = list.get(position);
            return reminder.getId();
        }
        return -1;
    }
    
    @Override
    public void setAlarmClockEnable(int position, Remind reminder) {
        // The in-memory list and the stored record are both updated before sending, so the command
        // carries the new state.
        list.set(position, reminder);
        dbHelper.getRemindBox().put(reminder);
        sendCommand(list);
    }

    private void sendCommand(List<Remind> clockList) {
        ThreadPoolProxyFactory.getNormalThreadPoolProxy().execute(() -> {
            List<Remind> alarm = dbHelper.getRemindQuery()
                    .equal(Remind_.remindType, 3)
                    .equal(Remind_.alarmType, 3)
                    .build()
                    .find();
            // The shown list leaves out alarm type 3, so those records are fetched here and placed
            // first. With 2 such records and 3 listed alarms, the device receives 5 entries, the
            // type-3 ones first.
            alarm.addAll(clockList);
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
            // Nothing is sent when neither set has entries.
            if (alarmClockList.isEmpty()) {
                return;
            }
            boolean hasAlarmRing = false;
            int functionConfig1 = preferencesHelper.getFunctionConfig1();
            // Bit 0x40 of function config 1 goes to the command as hasAlarmRing, as in the
            // editor's send.
            if ((functionConfig1 & 0x40)!=0) {
                hasAlarmRing = true;
            }
            BTCommandManager.getInstance().command_a2d_setAlarmClock(alarmClockList, hasAlarmRing);
        });
    }
}
