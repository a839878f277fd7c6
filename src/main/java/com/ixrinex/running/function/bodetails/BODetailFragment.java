/*
 * Shows one day's blood-oxygen readings: a date header with previous and next arrows, a week strip
 * for picking a day, a semicircle gauge with the latest value and time, and a three-column grid of
 * readings under a header row. Arrow taps and strip picks go to the presenter, which answers
 * through the contract's show methods. A measure tap posts an event, asks the presenter to
 * measure, reloads data every five seconds through the handler and starts a background thread that
 * counts down about 61 seconds before sending the finish message. onPause stops the countdown and
 * clears all messages; onResume restarts both while a measurement is still marked as running.
 */
package com.ixrinex.running.function.bodetails;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.circleprogress.SemiCircleProgress;
import com.control.mndialoglibrary.MToast;
import com.ixrinex.data.bean.Oxygen;
import com.ixrinex.running.R;
import com.ixrinex.running.adapter.DetailsBOAdapter;
import com.ixrinex.running.adapter.PikerTimeAdapter;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.bean.DayBean;
import com.ixrinex.running.bean.EventFrontSynch;
import com.ixrinex.running.function.detailstemp.DetailFragment;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 血氧详情
 */
public class BODetailFragment extends BaseFragment implements BODetailContract.View {
    private static final String TAG = "BODetailFragment";
    private static final String ARG_PARAM1 = "param1";
    @BindView(R.id.tv_date_content)
    TextView tvDate;
    @BindView(R.id.img_date_previous)
    ImageView imgDatePrevious;
    @BindView(R.id.img_date_next)
    ImageView imgDateNext;
    @BindView(R.id.progress_bo_value)
    SemiCircleProgress progressView;
    @BindView(R.id.tv_detail_bo_time)
    TextView tvTime;
    @BindView(R.id.tv_detail_bo_measure)
    TextView btMeasure;
    @BindView(R.id.tv_bo_value)
    TextView tv_bo_value;
    @BindView(R.id.view_details_bo_not_data)
    LinearLayout viewNotData;
    @BindView(R.id.rv_details_bo)
    RecyclerView rvBOValue;
    @BindView(R.id.rv_time)
    RecyclerView rv_time;
    private String mParam1;
    private BODetailContract.Presenter mPresenter;
    private DetailsBOAdapter detailsBOAdapter;
    /**
     * Seconds left in the current measurement; the countdown thread lowers it once a second and a
     * measure tap resets it to 61. It is volatile because the main thread and the countdown thread
     * both write it.
     */
    volatile int time = 61;
    /**
     * Ends the countdown loop when true; set by the thread itself on reaching zero and by onPause.
     */
    volatile boolean stopTime = false;
    /**
     * Thread currently counting down; an older one ends its loop once it is replaced.
     */
    private volatile Thread timeThread;
    /**
     * True from a measure tap until the finish message runs.
     */
    private boolean measuring;
    private PikerTimeAdapter pikerTimeAdapter;
    /**
     * Index of the day flagged as today when the strip is built; picks after it are refused. If no
     * day carries the flag it stays 0, so only the first day can be picked.
     */
    private int currentPosition;

    /**
     * The parameter travels in the fragment arguments, so it survives recreation; init reads it
     * back.
     */
    public static BODetailFragment newInstance(String param1) {
        BODetailFragment fragment = new BODetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_bo_detail;
    }

    @Override
    public void initView(android.view.View view) {
        // 创建一个GridLayoutManager网格布局管理器,列设置为3
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 3, GridLayoutManager.VERTICAL, false);
        rvBOValue.setLayoutManager(gridLayoutManager);
        detailsBOAdapter = new DetailsBOAdapter(mActivity, new ArrayList<>());
        rvBOValue.setAdapter(detailsBOAdapter);
        android.view.View headerView = UIUtils.inflate(R.layout.item_details_data_head);
        TextView headerText = headerView.findViewById(R.id.tv_detail_bp_item_text);
        headerText.setText(R.string.detail_head_bo);
        // The header row is added through the adapter, so it sits above the three-column grid and
        // is not part of the readings list.
        detailsBOAdapter.addHeaderView(headerView);
        //时间选择器初始化
        initPikerTime();
    }


    private void initPikerTime() {
        List<DayBean> weekData = Utils.getWeekData();
        for (int i = 0; i < weekData.size(); i++) {
            if (weekData.get(i).isToday()) {
                currentPosition = i;
            }
        }
        // A day later than today shows a prompt and changes nothing; otherwise the selection moves
        // to the clicked day and the presenter loads it.
        DetailFragment.PickerItemListener itemListener = new DetailFragment.PickerItemListener() {
            @Override
            public void onClick(int position) {
                if (position > currentPosition) {
                    showToast(UIUtils.getString(R.string.date_switch_day_prompt));
                    return;
                }
                //处理时间选择事件
                for (int i = 0; i < weekData.size(); i++) {
                    if (i == position) {
                        weekData.get(i).setToday(true);
                    } else {
                        weekData.get(i).setToday(false);
                    }
                }
                if (pikerTimeAdapter != null)
                    pikerTimeAdapter.notifyDataSetChanged();
                DayBean dayBean = weekData.get(position);
                mPresenter.pickData(dayBean.getTime());
            }
        };
        pikerTimeAdapter = new PikerTimeAdapter(mActivity, weekData, itemListener);
        rv_time.setAdapter(pikerTimeAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        rv_time.setLayoutManager(layoutManager);
    }

    @Override
    protected void initEvent() {
        // Loads data as soon as events are wired; the presenter's onLoadData always resets the
        // date to today.
        mPresenter.onLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Announces through an event that the screen is visible; onStop sends the matching
        // invisible event.
        mPresenter.onVisibleChange();
        // A measurement cut short by onPause continues here. time is not reset, so the countdown
        // picks up from the seconds that were left, and the five-second refresh restarts.
        if (measuring) {
            stopTime = false;
            startTime();
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 5 * 1000);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.onInvisibleChange();
    }

    @OnClick({R.id.img_date_previous, R.id.img_date_next, R.id.tv_detail_bo_measure})
    public void onViewClick(android.view.View v) {
        switch (v.getId()) {
            case R.id.img_date_previous:
                mPresenter.setDatePrevious();
                break;
            case R.id.img_date_next:
                mPresenter.setDateNext();
                break;
            case R.id.tv_detail_bo_measure:
                //需要判断当前蓝牙是否连接
                if (!Utils.isConnectBle()) {
                    showToast(UIUtils.getString(R.string.device_not_connect));
                    return;
                }
                btMeasure.setText(UIUtils.getString(R.string.measuring));
                // The sync event is posted before the presenter sends the measure command.
                EventFrontSynch eventFrontSynch = new EventFrontSynch(63);
                EventBus.getDefault().post(eventFrontSynch);
                mPresenter.measure();
                // Each call to startTime replaces timeThread, so an older thread sees it is no
                // longer current and leaves its loop. Starting from 61, the count takes 61
                // one-second steps to reach zero.
                time = 61;
                stopTime = false;
                measuring = true;
                startTime();
                // Clearing pending refreshes first means repeated taps keep a single five-second
                // refresh chain instead of one per tap.
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 5 * 1000);
                showToast(UIUtils.getString(R.string.detail_detection_point));
                break;
        }
    }

    private void startTime() {

        timeThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop runs until stopTime is set or another startTime call has installed a
                // newer thread.
                while (!stopTime && timeThread == Thread.currentThread()) {

                    // At zero it sets stopTime, cancels the refresh chain, queues the finish
                    // message for the main thread and posts an event with code 0. time still drops
                    // to -1 before the loop exits on the next check.
                    if (time <= 0) {
                        stopTime = true;
                        handler.removeMessages(1);
                        handler.removeMessages(0);
                        handler.sendEmptyMessage(0);
                        EventFrontSynch eventFrontSynch = new EventFrontSynch(0);
                        EventBus.getDefault().post(eventFrontSynch);
                    }
                    time--;
                    // An interrupt is only printed; the loop carries on and ends through stopTime
                    // or replacement.
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

            }
        });
        timeThread.start();

    }

    @Override
    public void setPresenter(BODetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showTvDate(String date) {
        tvDate.setText(date);
    }

    @Override
    public void showLastProgressView(int progressValue, String value) {
        progressView.setValue(progressValue);
        progressView.setHint(value);
        tv_bo_value.setText(value);
    }

    @Override
    public void showLastTime(String date) {
        tvTime.setText(date);
    }

    @Override
    public void showListBOValue(List<Oxygen> data) {
        detailsBOAdapter.setNewData(data);
        // The empty-state panel is shown exactly when the list is empty; data must not be null
        // here.
        if (data.isEmpty()) {
            viewNotData.setVisibility(android.view.View.VISIBLE);
        } else {
            viewNotData.setVisibility(android.view.View.GONE);
        }
    }

    @Override
    public void showToast(String text) {
        MToast.makeTextShort(mActivity, text);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the countdown thread at its next check and drops both the refresh chain and any
        // pending finish message. measuring stays true, which is what lets onResume continue the
        // run.
        stopTime = true;
        //移除掉所有消息
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Created without a Looper argument, it uses the looper of the thread that constructs the
     * fragment; both messages update views, so that thread has to be the main one.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Finish message: clears measuring, restores the button text, shows a completion
                // toast and reloads the data.
                case 0:
                    measuring = false;
                    btMeasure.setText(UIUtils.getString(R.string.detail_measure));
                    showToast(getString(R.string.measure_finsh));
                    mPresenter.onLoadData();
                    break;
                case 1:
                    // Refresh message: reloads, then reschedules itself five seconds later until
                    // removed by the countdown end, a new measure tap or onPause. Because
                    // onLoadData resets the date, each refresh shows today.
                    mPresenter.onLoadData();
                    handler.sendEmptyMessageDelayed(1, 5 * 1000);
                    break;
            }
            super.handleMessage(msg);
        }
    };

}
