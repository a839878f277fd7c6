/*
 * Holds the temperature-detection reminder, a Remind record of type 29, and drives the fragment
 * from it. onLoadData first builds a disabled 30-minute default and the picker's 24 choices. It
 * then reads the stored record on an IO thread and shows it on the main thread, falling back to
 * the default when none is stored. The view's edits change the shared remind and interval fields,
 * and saveTempDetect writes them to the database and sends them to the device; it relies on
 * onLoadData having created remind.
 */
package com.ixrinex.running.function.detecttemp;

import com.ixrinex.data.bean.Remind;
import com.ixrinex.data.bean.Remind_;
import com.ixrinex.library.bean.TempDetectReturn;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.running.R;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.utils.UIUtils;
import com.tool.library.Arith;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * MVP中的Presenter层（业务逻辑实现）
 */
public class TempDetectPresenter implements TempDetectContract.Presenter {

    private static final String TAG = TempDetectPresenter.class.getSimpleName();

    private TempDetectContract.View mView;
    private DBHelper dbHelper;

    /**
     * Minutes between checks, with 30 as the default that also replaces a stored 0. Picker choices
     * change only this field until saveTempDetect copies it into remind.
     */
    private int interval = 30;
    private String[] intervalValue;

    private Remind remind;

    TempDetectPresenter(TempDetectContract.View view) {
        mView = view;
        //将本MVP中的P 与 V 关联起来，在V中的 setPresenter 实现。
        mView.setPresenter(this);

        dbHelper = DBHelper.getInstance();
    }

    /**
     * MVP中的作用：
     * M ：去数据库中拿到体温检测的数据
     * V ：显示初始化界面
     */
    @Override
    public void onLoadData() {
        /*记载显示数据*/
        initData();

        getDetectData();
    }

    /**
     * 临时初始化数据
     */
    private void initData() {
        // This default is what the view shows, and what gets saved, when the database holds no
        // type-29 record.
        remind = new Remind();
        // 29：体温检测提醒类型
        remind.setRemindType(29);
        remind.setEnable(false);
        remind.setInterval(interval);

        initPickerValue();
    }

    /**
     * 初始化Picker的显示值
     */
    private void initPickerValue() {
        // Builds 24 choices from 10 to 240 minutes in steps of 10: index i holds 10*(i+1), e.g.
        // index 2 holds "30".
        intervalValue = new String[24];
        int temp = 10;
        for (int i = 1; i <= intervalValue.length; i++) {
            intervalValue[i - 1] = "" + temp * i;
        }
    }

    /**
     * 得到体温检测数据
     */
    private void getDetectData(){
        //必须保证主线程的顺畅，将所有操作写在子线程
        Observable.create((ObservableOnSubscribe<Remind>) emitter -> {
            // This local remind shadows the field. When the query finds nothing, the field's
            // default from initData is emitted instead.
            Remind remind = (Remind) dbHelper.getRemindQuery()
                    .equal(Remind_.remindType, 29L)
                    .build()
                    .findFirst();
            if (null == remind) {
                remind = TempDetectPresenter.this.remind;
            }
            emitter.onNext(remind);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())        //在IO线程查询数据库
                .observeOn(AndroidSchedulers.mainThread())   //回到主线程去处理请求结果
                .subscribe(new Observer<Remind>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Remind remind) {
                        // observeOn puts this on the main thread, so the view can be updated
                        // directly.
                        setRemindData(remind);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only disposed, and the view keeps whatever it showed before.
                        if (null != disposable && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (null != disposable && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                });
    }

    /**
     * 根据发来的数据显示界面信息
     *
     * @param remind
     */
    private void setRemindData(Remind remind) {
        this.remind = remind;
        interval = remind.getInterval();
        // A stored interval of 0 is shown, and kept in this field, as 30 minutes.
        interval = interval == 0 ? 30 : interval;
        String time = interval + " " + UIUtils.getString(R.string.detail_sleep_minute);
        mView.showTvInterval(time);
        mView.showTempDetectEnable(remind.isEnable());
    }

    @Override
    public void setTempDetectEnable(boolean isChecked) {
        remind.setEnable(isChecked);
    }

    @Override
    public void setIntervalPickerValue() {
        // Inverts the picker table: 30 minutes divided by 10 gives 3, and minus one gives index 2.
        // Any result outside 0 to 23, such as for 5 or 250 minutes, falls back to index 0, the
        // 10-minute entry.
        int pos = (int) Arith.div(interval, 10.0);
        pos = pos - 1;
        pos = pos < 0 ? 0 : pos >= intervalValue.length ? 0 : pos;
        mView.showIntervalPicker(intervalValue, pos);
    }

    @Override
    public void setIntervalValue(int value) {
        // An index outside the table becomes 0, giving 10 minutes. Integer.valueOf cannot fail
        // here because every entry is a plain decimal number.
        value = value < 0 ? 0 : value >= intervalValue.length ? 0 : value;
        interval = Integer.valueOf(intervalValue[value]);
        String time = interval + " " + UIUtils.getString(R.string.detail_sleep_minute);
        mView.showTvInterval(time);
    }

    @Override
    public void saveTempDetect() {
        // The picked interval reaches remind only here, so this must run before the database put
        // and before sendCommand, which reads the interval back from remind.
        remind.setInterval(interval);
        dbHelper.getRemindBox().put(remind);
        sendCommand();
    }

    private void sendCommand() {
        // The device receives only the enable flag and the interval, both read from the remind
        // that was just saved.
        TempDetectReturn tdr = new TempDetectReturn();
        tdr.setEnable(remind.isEnable());
        tdr.setInterval(remind.getInterval());

        BTCommandManager.getInstance().command_a2d_setTempDetect(tdr);
    }

    @Override
    public void onVisibleChange() {

    }
}
