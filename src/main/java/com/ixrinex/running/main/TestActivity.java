/*
 * Test screen for a Bluetooth device. Its buttons send single commands through the
 * BTCommandManager singleton, open the notification screen, or log the phone's contacts, and all
 * of them go through onViewClick, which TestActivity_ViewBinding wires up. Of the BaseActivity
 * hooks, only getContentViewResId and initToolbar do any work; the others are empty. Two more
 * helpers use the local ObjectBox store through DBHelper: addSleepData replaces the sleep box with
 * a month of generated records, and readDB runs five parallel queries on a thread pool, each of
 * which bumps the shared concurrentReadCount when it finishes.
 */
package com.ixrinex.running.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrinex.data.bean.HeartRate;
import com.ixrinex.data.bean.HeartRate_;
import com.ixrinex.data.bean.Oxygen;
import com.ixrinex.data.bean.Oxygen_;
import com.ixrinex.data.bean.Pressure;
import com.ixrinex.data.bean.Pressure_;
import com.ixrinex.data.bean.Sleep;
import com.ixrinex.data.bean.Sleep_;
import com.ixrinex.data.bean.Steps;
import com.ixrinex.data.bean.Steps_;
import com.ixrinex.library.sdk.BTCommandManager;
import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseActivity;
import com.ixrinex.running.bean.MyContacts;
import com.ixrinex.running.data.DBHelper;
import com.ixrinex.running.data.PreferencesHelper;
import com.ixrinex.running.function.notify.NotifyActivity;
import com.ixrinex.running.thread.ThreadPoolProxyFactory;
import com.ixrinex.running.utils.BtPactUtil;
import com.ixrinex.running.utils.Utils;
import com.tool.library.DateTools;
import com.tool.library.SystemUtil;
import com.tool.library.UtilTools;

import io.objectbox.exception.DbMaxReadersExceededException;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class TestActivity extends BaseActivity {
    /**
     * Every log call in this class uses this tag through Log.e, so all output appears at error
     * level.
     */
    private static final String TAG = "TestActivity";

    /**
     * The view fields below are filled by TestActivity_ViewBinding from R.layout.activity_test.
     * Its unbind sets them back to null, so they must not be used after that.
     */
    @BindView(R.id.toolbar_theme)
    Toolbar toolbar;
    @BindView(R.id.toolbar_theme_title)
    TextView titleName;

    @BindView(R.id.bt_home_bind)
    Button btBind;
    @BindView(R.id.bt_home_unbind)
    Button btUnbind;
    @BindView(R.id.bt_home_find)
    Button btFind;
    @BindView(R.id.bt_home_notify)
    Button btNotify;
    @BindView(R.id.bt_request_data)
    Button btRequestData;
    @BindView(R.id.bt_set_hour)
    Button btSetHour;
    @BindView(R.id.bt_set_synch_data)
    Button btSetSynch;
    @BindView(R.id.bt_test)
    Button btTest;


    @Override
    protected void getPermission() {

    }

    @Override
    public void initView() {

    }

    @Override
    protected int getContentViewResId() {
        // This layout must contain every id bound in TestActivity_ViewBinding, because the
        // required-view lookups there throw on any missing id.
        return R.layout.activity_test;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    public void initToolbar() {
        // The toolbar's own title is cleared before it becomes the action bar, so the default
        // title never shows and only titleName's text appears.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        // The navigation icon is reported as android.R.id.home, which onOptionsItemSelected turns
        // into finish().
        toolbar.setNavigationIcon(R.mipmap.back);
        titleName.setText("测试页");
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's back icon closes the screen. The super call still runs, so any other item
        // keeps its default handling.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * One handler serves all eight ids. bt_home_find is listed here but has no case below, so its
     * clicks fall through the switch and do nothing.
     */
    @OnClick({R.id.bt_home_bind, R.id.bt_home_find, R.id.bt_home_notify, R.id.bt_request_data, R.id.bt_set_hour, R.id.bt_set_synch_data,R.id.bt_test, R.id.bt_home_unbind})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.bt_home_bind:
                // The id from SystemUtil.getDeviceId() is passed, together with the context, to
                // the bind request.
                int deviceId = SystemUtil.getDeviceId();
                BTCommandManager.getInstance().command_a2d_bindRequest(mContext, deviceId);
                break;
            case R.id.bt_home_notify:
                startActivity(new Intent(this, NotifyActivity.class));
                break;
            case R.id.bt_home_unbind:
                BTCommandManager.getInstance().command_a2d_unbindRequest();
                break;
            case R.id.bt_request_data:
                // A fixed request type is sent unchanged on each press.
                int type = 0x40;
                BTCommandManager.getInstance().command_a2d_requestData(type);
                break;
            case R.id.bt_set_hour:
                // The phone's 12/24-hour setting is read at the moment of the press. A later
                // change on the phone is not sent until this button is pressed again.
                boolean is24Hour = DateFormat.is24HourFormat(mContext);
                BTCommandManager.getInstance().command_a2d_set24HourSystem(is24Hour);
                break;
            case R.id.bt_set_synch_data:
                // A fixed argument is passed unchanged on each press.
                BTCommandManager.getInstance().command_a2d_setSynchRealData(0x1f);
                break;
            case R.id.bt_test:
                test();
                break;
        }
    }

    private void test() {
        // Reads the contacts through UtilTools with this activity as context and logs each entry's
        // toString. An empty list logs nothing.
        List<MyContacts> allContacts = UtilTools.getAllContacts(this);

        for (MyContacts myContacts : allContacts) {
            Log.e(TAG, "test: myContacts = " + myContacts.toString());
        }
    }


    /**
     * Replaces all stored sleep data. removeAll runs before the new list is built, so a failure in
     * between leaves the box empty. All new records are written in a single put at the end.
     */
    private void addSleepData() {
        DBHelper.getInstance().getSleepBox().removeAll();
        ArrayList<Sleep> list = new ArrayList<>();

        String curDateStr = BtPactUtil.getCurDateStr();
        String monthStartDay = DateTools.getMonthStartDay(curDateStr);
        String bleAddress = PreferencesHelper.getInstance().getDeviceAddress();
        // Covers 31 days starting at the first of the current month. monthStartDay moves forward
        // one day per pass, so in shorter months the data runs into the next month.
        for (int i = 0; i < 31; i++) {
            Random random = new Random();
            // timestamp counts minutes within a day. Each step adds 1 to 100 and wraps modulo
            // 1440; for example, 1350 + 95 = 1445 becomes 5.
            int timestamp = 1350;
            int year = BtPactUtil.getYearToWeek(monthStartDay);
            Date date = DateTools.str2Date(monthStartDay);
            int yearMonth = DateTools.getYear(date);
            int month = DateTools.getMonth(date);
            int day = DateTools.getDay(date);
            for (int j = 0; j < 12; j++) {
                // mode is 1 or 2 at random, except that the day's first record is forced to 1.
                int mode = random.nextInt(2) + 1;
                if (j == 0) {
                    mode = 1;
                }
                // A record closes the day when its timestamp lies strictly between 540 and 1320,
                // or when it is the twelfth record. It then gets mode 0, and j jumps to 15 so the
                // loop exits after this pass. For example, the sequence 1350 → 1400 → 20 → … ends
                // at the first value such as 600 that falls in that range.
                boolean isReal = (timestamp < 1320 && timestamp > 540) || j == 11;
                if (isReal) {
                    mode = 0;
                    j = 15;
                }
                Sleep sleep = new Sleep();
                sleep.setUpload(false);
                sleep.setBleAddress(bleAddress);
                sleep.setDate(monthStartDay);
                sleep.setDateYear(yearMonth);
                sleep.setDateMonth(month);
                sleep.setDateDay(day);
                // The value from getYearToWeek is stored as the week, while yearMonth (from
                // getYear) is what goes to setDateYear.
                sleep.setDateWeek(year);
                sleep.setTimestamp(timestamp);
                sleep.setMode(mode);
                list.add(sleep);
                Log.e(TAG, "addSleepData: Sleep = " + sleep.toString());

                timestamp = (timestamp + (random.nextInt(100) + 1)) % 1440;
            }
            // Moves to the next calendar day; the same date fields are recomputed from it on the
            // next pass.
            monthStartDay = Utils.getAddDay(monthStartDay);
        }
        DBHelper.getInstance().getSleepBox().put(list);
    }


    /**
     * Submits five independent tasks to the normal thread pool and returns at once without
     * waiting. Each task queries one box (heart rate, steps, sleep, pressure, oxygen), ordered by
     * id. The results are discarded; the only output is the log lines carrying cycle and the
     * thread name.
     */
    private void readDB(final int cycle) {
        ThreadPoolProxyFactory.getNormalThreadPoolProxy().execute(new Runnable() {
            @Override
            public void run() {
                Log.e(TAG, " ========== 开始1 =========== ");
                QueryBuilder<HeartRate> heartRateQuery = DBHelper.getInstance().getHeartRateQuery();
                try {
                    Log.e(TAG, "run: cycle : " + cycle + ",currentThread = " + Thread.currentThread().getName());
                    // When ObjectBox has no free read transaction, find throws
                    // DbMaxReadersExceededException. Catching it lets the task still log its end
                    // line and call concurrentReadDB.
                    heartRateQuery.order(HeartRate_.id).build().find();
                } catch (DbMaxReadersExceededException e) {
                    e.printStackTrace();
                    Log.e(TAG, "Could not begin read transaction (maximum of read transactions reached)");
                }
                concurrentReadDB();
                Log.e(TAG, " ========== 结束1 =========== ");
            }
        });

        ThreadPoolProxyFactory.getNormalThreadPoolProxy().execute(new Runnable() {
            @Override
            public void run() {
                Log.e(TAG, " ========== 开始2 =========== ");
                QueryBuilder<Steps> stepsQuery = DBHelper.getInstance().getStepsQuery();
                try {
                    Log.e(TAG, "run: cycle : " + cycle + ",currentThread = " + Thread.currentThread().getName());
                    stepsQuery.order(Steps_.id).build().find();
                } catch (DbMaxReadersExceededException e) {
                    e.printStackTrace();
                    Log.e(TAG, "Could not begin read transaction (maximum of read transactions reached)");
                }
                concurrentReadDB();
                Log.e(TAG, " ========== 结束2 =========== ");
            }
        });

        ThreadPoolProxyFactory.getNormalThreadPoolProxy().execute(new Runnable() {
            @Override
            public void run() {
                Log.e(TAG, " ========== 开始3 =========== ");
                QueryBuilder<Sleep> sleepQuery = DBHelper.getInstance().getSleepQuery();
                try {
                    Log.e(TAG, "run: cycle : " + cycle + ",currentThread = " + Thread.currentThread().getName());
                    sleepQuery.order(Sleep_.id).build().find();
                } catch (DbMaxReadersExceededException e) {
                    e.printStackTrace();
                    Log.e(TAG, "Could not begin read transaction (maximum of read transactions reached)");
                }
                concurrentReadDB();
                Log.e(TAG, " ========== 结束3 =========== ");
            }
        });

        ThreadPoolProxyFactory.getNormalThreadPoolProxy().execute(new Runnable() {
            @Override
            public void run() {
                Log.e(TAG, " ========== 开始4 =========== ");
                QueryBuilder<Pressure> pressureQuery = DBHelper.getInstance().getPressureQuery();
                try {
                    Log.e(TAG, "run: cycle : " + cycle + ",currentThread = " + Thread.currentThread().getName());
                    pressureQuery.order(Pressure_.id).build().find();
                } catch (DbMaxReadersExceededException e) {
                    e.printStackTrace();
                    Log.e(TAG, "Could not begin read transaction (maximum of read transactions reached)");
                }
                concurrentReadDB();
                Log.e(TAG, " ========== 结束4 =========== ");
            }
        });

        ThreadPoolProxyFactory.getNormalThreadPoolProxy().execute(new Runnable() {
            @Override
            public void run() {
                Log.e(TAG, " ========== 开始5 =========== ");
                QueryBuilder<Oxygen> oxygenQuery = DBHelper.getInstance().getOxygenQuery();
                try {
                    Log.e(TAG, "run: cycle : " + cycle + ",currentThread = " + Thread.currentThread().getName());
                    oxygenQuery.order(Oxygen_.id).build().find();
                } catch (DbMaxReadersExceededException e) {
                    e.printStackTrace();
                    Log.e(TAG, "Could not begin read transaction (maximum of read transactions reached)");
                }
                concurrentReadDB();
                Log.e(TAG, " ========== 结束5 =========== ");
            }
        });

    }

    /**
     * Shared by all readDB tasks and never reset, so it totals the finished tasks across every
     * readDB call.
     */
    private int concurrentReadCount = 0;

    /**
     * Increments and logs the counter. It is called from pool threads, not from the UI thread.
     */
    private void concurrentReadDB() {
        concurrentReadCount++;
        Log.e(TAG, "concurrentReadDB: concurrentReadCount = " + concurrentReadCount);
    }

}
