/*
 * Shows one day of blood-sugar data: a week strip for picking the day, previous/next arrows, a
 * line chart, min/max text and a list of readings, all filled by the presenter through the View
 * methods. Day taps, arrow taps, chart taps and live readings from the realtime callback are
 * forwarded to the presenter. The measure button starts a 61-second countdown on a background
 * thread while a main-thread handler reloads data every 5 seconds. When the countdown ends, the
 * handler restores the button and reloads once more. onPause stops both and remembers whether a
 * measurement was running, so onResume can carry on from the remaining time.
 */
package com.ixrinex.running.function.detailsBS;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.mndialoglibrary.MToast;
import com.mpchart.charting.charts.LineChart;
import com.mpchart.charting.components.Description;
import com.mpchart.charting.components.Legend;
import com.mpchart.charting.components.XAxis;
import com.mpchart.charting.components.YAxis;
import com.mpchart.charting.data.Entry;
import com.mpchart.charting.data.LineData;
import com.mpchart.charting.data.LineDataSet;
import com.mpchart.charting.formatter.IFillFormatter;
import com.mpchart.charting.highlight.Highlight;
import com.mpchart.charting.interfaces.dataprovider.LineDataProvider;
import com.mpchart.charting.interfaces.datasets.ILineDataSet;
import com.mpchart.charting.listener.OnChartValueSelectedListener;
import com.ixrinex.data.bean.BloodFat;
import com.ixrinex.data.bean.BloodSugar;
import com.ixrinex.data.bean.UricAcid;
import com.ixrinex.running.R;
import com.ixrinex.running.adapter.DetailsBSAdapter;
import com.ixrinex.running.adapter.PikerTimeAdapter;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.bean.DayBean;
import com.ixrinex.running.bean.EventFrontSynch;
import com.ixrinex.running.callback.CallbackRealTimeDataBloodSugar;
import com.ixrinex.running.function.detailshr.axis.HrAxisValueFormatter;
import com.ixrinex.running.function.detailstemp.DetailFragment;
import com.ixrinex.running.inteface.IRealTimeDataBloodSugarListener;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BSDetailFragment extends BaseFragment implements BSDetailContract.View {

    @BindView(R.id.tv_date_content)
    TextView tvDate;
    @BindView(R.id.tv_detail_bs_describe)
    TextView tvDescribe;
    @BindView(R.id.tv_detail_bs_value)
    TextView tvValue;
    @BindView(R.id.tv_detail_bs_max)
    TextView tvMax;
    @BindView(R.id.tv_detail_bs_min)
    TextView tvMin;
    @BindView(R.id.chart_detail_bs)
    LineChart lineChart;
    @BindView(R.id.view_detail_bs_not_data)
    LinearLayout viewNotData;
    @BindView(R.id.img_date_previous)
    ImageView imgDatePrevious;
    @BindView(R.id.img_date_next)
    ImageView imgDateNext;
    @BindView(R.id.tv_detail_bs_measure)
    TextView btMeasure;
    @BindView(R.id.rv_detail_bs)
    RecyclerView rvBSValue;
    @BindView(R.id.rv_time)
    RecyclerView rv_time;
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String TAG = "BSDetailFragment";
    /**
     * Created empty in initView; showListBloodSugarValue replaces its data whenever the presenter
     * delivers a day's readings.
     */
    private DetailsBSAdapter detailsBSAdapter;

    private BSDetailContract.Presenter mPresenter;
    private String mParam1;
    private double num;
    /**
     * Index of the day flagged as today when the week strip is built. It stays fixed afterwards,
     * so later picks are still limited to today and earlier even after the selection moves.
     */
    private int currentPosition;
    private PikerTimeAdapter pikerTimeAdapter;


    /**
     * The argument is stored in the fragment's arguments bundle so it survives re-creation; init
     * reads it back into mParam1.
     */
    public static BSDetailFragment newInstance(String param1) {
        BSDetailFragment fragment = new BSDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Arguments are absent only when the fragment was built without newInstance; mParam1 then
        // stays null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_bs_detail;
    }

    @Override
    public void initView(View rootView) {
        //设置血糖数据的列表
        rvBSValue.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts with an empty list, so only the header shows until the first load
        // arrives.
        detailsBSAdapter = new DetailsBSAdapter(mActivity, new ArrayList<>());
        rvBSValue.setAdapter(detailsBSAdapter);
        //添加头部
        View headView = UIUtils.inflate(R.layout.item_details_data_head);
        TextView tvTime = headView.findViewById(R.id.tv_detail_bp_item_text);
        tvTime.setText(R.string.detail_head_records);
        //给列表添加头部
        detailsBSAdapter.addHeaderView(headView);
        //设置图表选中监听
        lineChart.setOnChartValueSelectedListener(new BSOnChartValueSelectedListener());
        //初始化日历
        initPikerTime();
    }

    //初始化日历
    private void initPikerTime() {
        // Only the last day flagged isToday is kept. If none is flagged, currentPosition stays 0
        // and every later day is refused as a future day.
        List<DayBean> weekData = Utils.getWeekData();
        for (int i = 0; i < weekData.size(); i++) {
            DayBean dayBean = weekData.get(i);
            if (dayBean.isToday()) {
                currentPosition = i;
            }
        }
        DetailFragment.PickerItemListener pickerItemListener = new DetailFragment.PickerItemListener() {
            @Override
            public void onClick(int position) {
                // Example: with today at index 3, tapping index 5 only shows a toast, and the
                // selection and data stay unchanged; tapping index 1 goes on to reload.
                if (position > currentPosition) {
                    showToast(UIUtils.getString(R.string.date_switch_day_prompt));
                    return;
                }
                // isToday is reused as the selection marker. After this loop exactly the tapped
                // day carries it, and the adapter is refreshed to match.
                for (int i = 0; i < weekData.size(); i++) {
                    if (i == position) {
                        weekData.get(i).setToday(true);
                    } else {
                        weekData.get(i).setToday(false);
                    }
                }
                if (pikerTimeAdapter != null) {
                    pikerTimeAdapter.notifyDataSetChanged();
                }
                DayBean dayBean = weekData.get(position);
                // The presenter loads data for the chosen day's time string.
                mPresenter.pickData(dayBean.getTime());
            }
        };
        pikerTimeAdapter = new PikerTimeAdapter(mActivity, weekData, pickerItemListener);
        rv_time.setAdapter(pikerTimeAdapter);
        rv_time.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
    }

    @Override
    protected void initEvent() {
        // mPresenter is used directly here, so setPresenter must have been called before
        // initEvent. The realtime listener registered here is removed in onDestroyView.
        mPresenter.onLoadData();
        CallbackRealTimeDataBloodSugar.getInstance().registerListener(iRealTimeDataBloodSugarListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // If onPause interrupted a countdown, a new thread resumes from the remaining time, since
        // time is not reset, and the 5-second polling starts again.
        mPresenter.onVisibleChange();
        if (measurePaused) {
            measurePaused = false;
            stopTime = false;
            startTime();
            handler.sendEmptyMessageDelayed(1, 5000);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.onInvisibleChange();
    }


    @OnClick({R.id.img_date_previous, R.id.img_date_next, R.id.tv_detail_bs_measure})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_date_previous:
                mPresenter.setDatePrevious();
                break;
            case R.id.img_date_next:
                mPresenter.setDateNext();
                break;
            case R.id.tv_detail_bs_measure:
                // Measuring needs a connected device. stopTime is true only while no countdown
                // runs, so a tap during a measurement is ignored.
                if (!Utils.isConnectBle()) {
                    showToast(UIUtils.getString(R.string.device_not_connect));
                    return;
                }
                if (!stopTime) {
                    return;
                }
                //发送开始测量 启动开始测量事件
                btMeasure.setText(UIUtils.getString(R.string.measuring));
                // The start event is posted on the EventBus before the presenter is told. When the
                // countdown runs out it posts EventFrontSynch(0).
                EventFrontSynch eventFrontSynch = new EventFrontSynch(63);
                EventBus.getDefault().post(eventFrontSynch);
                mPresenter.measure();
                //开始计时
                time = 61;
                stopTime = false;
                startTime();
                // The first poll runs after 5 s. Each poll re-posts itself, so polling continues
                // until the countdown's finish or onPause removes the messages.
                handler.sendEmptyMessageDelayed(1, 5000);
                showToast(UIUtils.getString(R.string.detail_detection_point));
                break;
            default:
                break;
        }
    }

    /**
     * Shared between the countdown thread and the main thread, hence volatile. stopTime both tells
     * the thread to stop and marks the screen as idle for the measure button.
     */
    volatile int time = 61;
    volatile boolean stopTime = true;
    /**
     * A running countdown thread exits as soon as it is no longer the one stored here. Starting a
     * new thread therefore retires any old one instead of letting two count down.
     */
    private volatile Thread countdownThread;
    /**
     * Set by onPause when a countdown was running, and consumed by the next onResume.
     */
    private boolean measurePaused;

    private void startTime() {
        countdownThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!stopTime && countdownThread == Thread.currentThread()) {
                    if (time <= 0) {
                        // The lock matches the one in onPause. Re-checking stopTime inside it
                        // stops a pause that slipped in after the loop test from being followed by
                        // a finish message and end event.
                        synchronized (handler) {
                            if (stopTime || countdownThread != Thread.currentThread()) {
                                break;
                            }
                            // stopTime is set first so the loop ends after this pass. Pending
                            // polls and any earlier finish message are dropped so exactly one
                            // finish message reaches the main thread.
                            stopTime = true;
                            handler.removeMessages(1);
                            handler.removeMessages(0);
                            handler.sendEmptyMessage(0);
                            EventFrontSynch eventFrontSynch = new EventFrontSynch(0);
                            EventBus.getDefault().post(eventFrontSynch);
                        }
                    }
                    time--;
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

            }
        });
        countdownThread.start();

    }

    /**
     * Runs on the main looper, so it may touch views. Message 0 ends a measurement by restoring
     * the button text, showing a toast and reloading. Message 1 reloads and schedules itself again
     * 5 s later.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    btMeasure.setText(UIUtils.getString(R.string.detail_measure));
                    showToast(getString(R.string.measure_finsh));
                    mPresenter.onLoadData();
                    break;
                case 1:
                    mPresenter.onLoadData();
                    handler.sendEmptyMessageDelayed(1, 5000);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void setPresenter(BSDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showTvDate(String dateStr) {
        tvDate.setText(dateStr);
    }

    @Override
    public void showTvValueAndDescribe(String describe, String value) {
        tvValue.setText(value);
        tvDescribe.setText(describe);
    }

    /**
     * Each entry's position and value become one chart point. If the chart already has a data set,
     * only its values are swapped, which keeps the styling from the first call. Otherwise a styled
     * data set is created once.
     */
    @Override
    public void showDayChartData(ArrayList<BSChartEntry> chartArrayList) {
        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);

        //设置缩放
        lineChart.setScaleEnabled(false);
        //移动
        lineChart.setDragEnabled(true);
        lineChart.setDrawGridBackground(false);

        //设置坐标轴
        setChartAxis();

        //设置点集合
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < chartArrayList.size(); i++) {
            BSChartEntry chartEntry = chartArrayList.get(i);
            float x = chartEntry.getPosition();
            float y = (float) chartEntry.getValue();
            values.add(new Entry(x, y));
        }

        //设置数据值
        LineData lineData;
        // create a dataset and give it a type
        if (lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0) {
            // Only the first data set is updated; the chart is built with a single set.
            LineDataSet dataSet = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            dataSet.setValues(values);
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            LineDataSet lineDataSet = new LineDataSet(values, "Data Set");
            //不显示数值
            lineDataSet.setDrawValues(false);
            //设置线的大小
            lineDataSet.setColor(UIUtils.getColor(R.color.color_spot_bs));
            lineDataSet.setLineWidth(1f);
            //设置圆点
            lineDataSet.setCircleColor(R.color.color_spot_bs);
            lineDataSet.setCircleRadius(2f);
            lineDataSet.setDrawCircleHole(true);
            lineDataSet.setDrawCircles(false);
            //设置选中时 高亮线的颜色
            lineDataSet.enableDashedHighlightLine(10f, 0f, 0f);
            lineDataSet.setHighLightColor(UIUtils.getColor(R.color.toolbarbg));
            lineDataSet.setHighlightLineWidth(2f);
            lineDataSet.setDrawHorizontalHighlightIndicator(false);
            //设置阴影背景色

            lineDataSet.setDrawFilled(true);
            //曲线
            lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            //渐变阴影
            lineDataSet.setFillDrawable(UIUtils.getDrawable(R.drawable.chart_line_fill));
            lineDataSet.setDrawFilled(true);
            lineDataSet.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    // The fill reaches down to the left axis minimum, which setChartAxis fixes at
                    // 0, so the shaded area extends to the chart's bottom edge.
                    return lineChart.getAxisLeft().getAxisMinimum();
                }
            });

            //设置折线集合
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(lineDataSet); // add the data sets
            //设置数据
            lineData = new LineData(dataSets);
            lineChart.setData(lineData);
        }
        //更新图表
        lineChart.invalidate();
        // The x animation is started on every call, so each data refresh replays it.
        lineChart.animateX(1500);
        Legend legend = lineChart.getLegend();
        // modify the legend ...
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setEnabled(false);
    }

    /**
     * The x axis spans -1 to 48, which leaves one slot of margin before position 0. The y axis is
     * fixed at 0 to 22 rather than fitted to the data.
     */
    private void setChartAxis() {
        //X轴
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisMinimum(-1f);
        xAxis.setAxisMaximum(48f);
        //设置X轴字体颜色
        xAxis.setTextColor(UIUtils.getColor(R.color.textChart));
        //设置值格式化器
        xAxis.setValueFormatter(new HrAxisValueFormatter(lineChart));
        xAxis.setLabelCount(50);

        //Y轴
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setAxisMinimum(0);
        leftAxis.setAxisMaximum(22f);
        leftAxis.setLabelCount(6, false);
        //设置Y轴字体颜色
        leftAxis.setTextColor(UIUtils.getColor(R.color.textChart));
        lineChart.getAxisRight().setEnabled(false);
    }

    @Override
    public void showTvBloodSugarValue(String max, String min, String average) {
        tvMax.setText(max);
        tvMin.setText(min);
    }

    @Override
    public void showListBloodSugarValue(List<BloodSugar> bloodSugarList) {
        detailsBSAdapter.setNewData(bloodSugarList);
        // An empty list shows the no-data placeholder. The list view's own visibility is left
        // unchanged, so its header stays on screen.
        if (bloodSugarList.isEmpty()) {
            viewNotData.setVisibility(View.VISIBLE);
        } else {
            viewNotData.setVisibility(View.GONE);
        }
    }

    @Override
    public void showToast(String text) {
        MToast.makeTextShort(mActivity, text);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in initEvent, so the singleton callback stops calling into this
        // fragment once its views are gone.
        CallbackRealTimeDataBloodSugar.getInstance().unregisterListener(iRealTimeDataBloodSugarListener);
    }

    private final IRealTimeDataBloodSugarListener iRealTimeDataBloodSugarListener = new IRealTimeDataBloodSugarListener() {

        @Override
        public void receiveBloodSugar(BloodSugar bloodSugar) {
            // Live blood-sugar readings go straight to the presenter; the fat and uric-acid
            // callbacks do nothing on this screen.
            mPresenter.updateBloodSugar(bloodSugar);
        }

        @Override
        public void receiveBloodFat(BloodFat bloodFat) {

        }

        @Override
        public void receiveUricAcid(UricAcid uricAcid) {

        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // This takes the same lock as the countdown's finish check. It records whether a countdown
        // was running, signals the thread to stop, and drops every pending poll and finish
        // message, so nothing touches the views while paused.
        synchronized (handler) {
            measurePaused = !stopTime;
            stopTime = true;
            handler.removeCallbacksAndMessages(null);
        }
    }

    class BSOnChartValueSelectedListener implements OnChartValueSelectedListener {
        @Override
        public void onValueSelected(Entry e, Highlight h) {
            // Chart x values come from BSChartEntry positions, so truncating to int gives back
            // that position for the presenter.
            int x = (int) e.getX();
            mPresenter.setChartSelectedData(x);
        }

        @Override
        public void onNothingSelected() {

        }
    }
}
