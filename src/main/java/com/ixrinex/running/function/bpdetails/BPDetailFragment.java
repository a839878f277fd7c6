/*
 * Shows one day of blood-pressure readings and runs a timed measurement. The date arrows, the week
 * picker and the measure button forward to the presenter, which calls back through the show
 * methods with the day's data. A measure tap starts a one-second countdown thread and a handler
 * poll that reloads data every 5 seconds. When the countdown reaches zero, the thread sends
 * message 0 so the measurement ends on the main thread. time, stopTime, measuring and timeThread
 * are shared by that thread, the handler and the lifecycle methods; onPause stops the countdown
 * and onResume restarts it without resetting time.
 */
package com.ixrinex.running.function.bpdetails;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.ixrinex.data.bean.Pressure;
import com.ixrinex.running.R;
import com.ixrinex.running.adapter.DetailsBPAdapter;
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

public class BPDetailFragment extends BaseFragment implements BPDetailContract.View {

    private static final String TAG = "BPDetailFragment";
    @BindView(R.id.tv_date_content)
    TextView tvDate;//时间
    @BindView(R.id.img_date_previous)
    ImageView imgDatePrevious;//前一天
    @BindView(R.id.img_date_next)
    ImageView imgDateNext;//后一天
    @BindView(R.id.progress_bp_low)
    SemiCircleProgress progressBPLow;//进度条
    @BindView(R.id.progress_bp_height)
    SemiCircleProgress progressBPHeight;
    @BindView(R.id.tv_detail_bp_time)
    TextView tvTime;//测量时间
    @BindView(R.id.tv_detail_bp_measure)
    TextView btMeasure;//测量按钮
    @BindView(R.id.tv_bp_value)
    TextView tv_bp_value;
    @BindView(R.id.view_details_bp_not_data)
    LinearLayout viewNotData;//无数据布局
    @BindView(R.id.rv_details_bp)
    RecyclerView rvBPValue;//值列表
    @BindView(R.id.rv_time)
    RecyclerView rv_time;

    private BPDetailContract.Presenter mPresenter;

    private static final String ARG_PARAM1 = "param1";
    private String mParam1;
    private long num;
    /**
     * Seconds left in the countdown. It is volatile because the counting thread decrements it
     * while the main thread resets it. Starting at 61, the loop sleeps 61 times before it sees 0.
     */
    volatile int time = 61;//测量时间
    /**
     * Read by the counting thread on each pass; set true by that thread at zero or by onPause.
     */
    volatile boolean stopTime = false;//循环结束标识
    /**
     * The latest counting thread. An older thread that no longer matches it exits at its next
     * check, so a restart in onResume never leaves two threads counting.
     */
    private volatile Thread timeThread;
    /**
     * True from a measure tap until the finish message runs.
     */
    private boolean measuring;
    private DetailsBPAdapter detailsBPAdapter;
    private PikerTimeAdapter pikerTimeAdapter;
    /**
     * Index of the day flagged as today when the picker is built; taps on later days are refused.
     * Later taps move the isToday flag but never change this index.
     */
    private int currentPosition;//选中的position

    public static BPDetailFragment newInstance(String param1) {
        BPDetailFragment fragment = new BPDetailFragment();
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
        return R.layout.fragment_bp_detail;
    }

    @Override
    public void initView(android.view.View rootView) {
        // The readings list is a three-column grid, with a header row added through the adapter's
        // addHeaderView.
        rvBPValue.setLayoutManager(new GridLayoutManager(mActivity, 3, GridLayoutManager.VERTICAL, false));
        detailsBPAdapter = new DetailsBPAdapter(mActivity, new ArrayList<>());
        rvBPValue.setAdapter(detailsBPAdapter);
        android.view.View head = UIUtils.inflate(R.layout.item_details_data_head);
        TextView textView = head.findViewById(R.id.tv_detail_bp_item_text);
        textView.setText(R.string.detail_head_bp);
        detailsBPAdapter.addHeaderView(head);
        initPikerTime();
    }

    private void initPikerTime() {
        final List<DayBean> weekData = Utils.getWeekData();
        // If several days are flagged, the last one wins; if none is, currentPosition stays 0 and
        // every later day is refused.
        for (int i = 0; i < weekData.size(); i++) {
            DayBean bean = weekData.get(i);
            if (bean.isToday()) currentPosition = i;
        }
        DetailFragment.PickerItemListener listener = new DetailFragment.PickerItemListener() {
            @Override
            public void onClick(int position) {
                if (position > currentPosition) {
                    showToast(UIUtils.getString(R.string.date_switch_day_prompt));
                    return;
                }
                // isToday also serves as the picker's selection mark: only the tapped day keeps
                // it, and then the adapter redraws.
                for (int i = 0; i < weekData.size(); i++) {
                    if (i == position) {
                        weekData.get(i).setToday(true);
                    } else {
                        weekData.get(i).setToday(false);
                    }
                }
                if (pikerTimeAdapter != null) pikerTimeAdapter.notifyDataSetChanged();
                DayBean bean = weekData.get(position);
                mPresenter.pickData(bean.getTime());
            }
        };
        pikerTimeAdapter = new PikerTimeAdapter(mActivity, weekData, listener);
        rv_time.setAdapter(pikerTimeAdapter);
        rv_time.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
    }

    @Override
    protected void initEvent() {
        // Loads today's data. This needs mPresenter, which the BPDetailPresenter constructor sets
        // through setPresenter when the activity builds it.
        mPresenter.onLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onVisibleChange();
        // Resumes a measurement interrupted by onPause. time is not reset, so the countdown goes
        // on from its remaining seconds; stopTime must be cleared before startTime or the new
        // thread would exit at once.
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

    @OnClick({R.id.img_date_next, R.id.img_date_previous, R.id.tv_detail_bp_measure})
    public void onViewClick(android.view.View view) {
        switch (view.getId()) {
            case R.id.img_date_previous:
                mPresenter.setDatePrevious();
                break;
            case R.id.img_date_next:
                mPresenter.setDateNext();
                break;
            case R.id.tv_detail_bp_measure://测量
                // Without a BLE connection, only a toast is shown and no measurement starts.
                if (!Utils.isConnectBle()) {
                    showToast(UIUtils.getString(R.string.device_not_connect));
                    return;
                } else {
                    btMeasure.setText(UIUtils.getString(R.string.measuring));//设置测量中
                }
                // The event is posted before the presenter sends the measurement command.
                EventFrontSynch frontSynch = new EventFrontSynch(63);
                EventBus.getDefault().post(frontSynch);
                mPresenter.measure();
                // Restores the full countdown for each tap and clears stopTime before startTime,
                // so the new thread enters its loop.
                time = 61;
                stopTime = false;
                measuring = true;
                startTime();//开始测量时间
                // Pending polls are removed first, so repeated taps do not stack several 5-second
                // loops.
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 5000);//提交数据请求
                showToast(UIUtils.getString(R.string.detail_detection_point));
                break;
            default:
                break;
        }
    }

    /**
     * 开始测量
     */
    private void startTime() {
        timeThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs until stopTime is set or a newer thread replaces this one.
                while (!stopTime && timeThread == Thread.currentThread()) {
                    // At zero the thread stops itself, clears pending handler messages and sends
                    // 0, so the finishing work runs on the handler's thread. time still drops once
                    // more, and the loop exits after the next sleep.
                    if (time <= 0) {//执行完成
                        stopTime = true;//结束循环
                        handler.removeMessages(0);
                        handler.removeMessages(1);
                        handler.sendEmptyMessage(0);//停止测量
                        EventFrontSynch frontSynch = new EventFrontSynch(0);
                        EventBus.getDefault().post(frontSynch);
                    }
                    time--;
                    try {
                        // An interrupt only prints the trace; the loop goes on and checks its
                        // condition again.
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
    public void setPresenter(BPDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showTvDate(String date) {
        tvDate.setText(date);
    }

    @Override
    public void showLastProgressView(int low, int heigh, String value) {
        progressBPLow.setValue(low);//低压
        progressBPHeight.setValue(heigh);//高压
        // The label puts high first; heigh 120 and low 80 give "120/80".
        tv_bp_value.setText(heigh + "/" + low);
    }

    @Override
    public void showLastTime(String time) {
        tvTime.setText(time);
    }

    @Override
    public void showListBPValue(List<Pressure> list) {
        detailsBPAdapter.setNewData(list);
        // An empty list swaps in the no-data layout; any other list hides it.
        if (list.isEmpty()) {
            viewNotData.setVisibility(android.view.View.VISIBLE);
        } else {
            viewNotData.setVisibility(android.view.View.GONE);
        }
    }

    @Override
    public void showToast(String str) {
        MToast.makeTextShort(mActivity, str);
    }

    /**
     * Built with no Looper argument, so messages run on the thread that creates the fragment. what
     * 0 ends a measurement: it clears measuring, restores the button label and reloads. what 1
     * reloads and schedules itself again.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    measuring = false;
                    btMeasure.setText(UIUtils.getString(R.string.detail_measure));
                    showToast(getString(R.string.measure_finsh));
                    mPresenter.onLoadData();
                    break;
                case 1:
                    mPresenter.onLoadData();
                    // Re-posting makes the poll repeat every 5 seconds until the countdown thread
                    // at zero or onPause removes it.
                    handler.sendEmptyMessageDelayed(1, 5000);
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The countdown thread exits at its next check; all pending handler messages are dropped.
        // A running measurement resumes in onResume.
        stopTime = true;
        handler.removeCallbacksAndMessages(null);
    }
}
