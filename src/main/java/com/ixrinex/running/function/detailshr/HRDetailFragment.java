/*
 * Shows one day's heart-rate readings for the connected device as a line chart, summary values and
 * a three-column list, and runs a timed manual measurement. A presenter set through setPresenter
 * supplies all data: the fragment forwards date taps, chart selections and lifecycle changes to
 * it, and the presenter calls back the show methods. A measure tap posts a sync event, starts a
 * countdown thread from 61 and schedules a reload message every five seconds. When the countdown
 * reaches zero, the thread posts message 0 to the handler, which ends the measurement and reloads.
 * The fields time, stopTime and timeThread are shared between the UI thread and the countdown
 * thread.
 */
package com.ixrinex.running.function.detailshr;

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
import com.ixrinex.data.bean.HeartRate;
import com.ixrinex.running.R;
import com.ixrinex.running.adapter.DetailsHRAdapter;
import com.ixrinex.running.adapter.PikerTimeAdapter;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.bean.DayBean;
import com.ixrinex.running.bean.EventFrontSynch;
import com.ixrinex.running.function.detailshr.axis.HrAxisValueFormatter;
import com.ixrinex.running.function.detailstemp.DetailFragment;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * mPresenter must be set before initEvent, onResume or any click, since each of them calls it
 * without a null check.
 */
public class HRDetailFragment extends BaseFragment implements HRDetailContract.View {

    private static final String TAG = "HRDetailFragment";
    private static final String ARG_PARAM1 = "param1";

    private String mParam1;
    private DetailsHRAdapter detailsHRAdapter;

    @BindView(R.id.tv_date_content)
    TextView tvDate;
    @BindView(R.id.img_date_previous)
    ImageView imgDatePrevious;
    @BindView(R.id.img_date_next)
    ImageView imgDateNext;
    @BindView(R.id.tv_detail_hr_describe)
    TextView tvDescribe;
    @BindView(R.id.tv_detail_hr_value)
    TextView tvValue;
    @BindView(R.id.tv_detail_hr_measure)
    TextView btMeasure;
    @BindView(R.id.tv_detail_bs_max)
    TextView tvMax;
    @BindView(R.id.tv_detail_hr_min)
    TextView tvMin;
    @BindView(R.id.tv_detail_hr_average)
    TextView tvAverage;
    @BindView(R.id.chart_detail_hr)
    LineChart lineChart;
    @BindView(R.id.view_details_hr_not_data)
    LinearLayout viewNotData;
    @BindView(R.id.rv_details_hr)
    RecyclerView rvHRValue;
    @BindView(R.id.rv_time)
    RecyclerView rv_time;
    private PikerTimeAdapter pikerTimeAdapter;
    private int currentPosition;

    private HRDetailContract.Presenter mPresenter;

    public HRDetailFragment() {
    }

    /**
     * The argument is stored in the fragment's arguments, and init copies it back into mParam1
     * when the fragment is created.
     */
    public static HRDetailFragment newInstance(String param1) {
        HRDetailFragment fragment = new HRDetailFragment();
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
    public void initView(View view) {
        // Readings are laid out three per row; the adapter starts with an empty list and is filled
        // later by showListHeartRateValue.
        rvHRValue.setLayoutManager(new GridLayoutManager(mActivity, 3, GridLayoutManager.VERTICAL, false));
        detailsHRAdapter = new DetailsHRAdapter(mActivity, new ArrayList<>());
        rvHRValue.setAdapter(detailsHRAdapter);

        View head = UIUtils.inflate(R.layout.item_details_data_head);
        TextView textView = head.findViewById(R.id.tv_detail_bp_item_text);
        textView.setText(R.string.detail_head_hr);
        detailsHRAdapter.addHeaderView(head);

        lineChart.setOnChartValueSelectedListener(new HROnChartValueSelectedListener());
        initPikerTime();
    }

    private void initPikerTime() {

        // If several days are flagged as today, the last one wins; if none is flagged,
        // currentPosition keeps its earlier value, which is 0 on the first run.
        List<DayBean> weekData = Utils.getWeekData();
        //设置当前默认日期
        for (int i = 0; i < weekData.size(); i++) {
            if (weekData.get(i).isToday()) {
                currentPosition = i;
            }
        }
        DetailFragment.PickerItemListener pickerItemListener = new DetailFragment.PickerItemListener() {

            @Override
            public void onClick(int position) {

                // currentPosition is set only in initPikerTime, so it still marks the real today
                // after other days are picked; with today at index 6, taps on indexes 0 to 6 load
                // data and nothing later is accepted.
                if (position > currentPosition) {
                    showToast(UIUtils.getString(R.string.date_switch_day_prompt));
                } else {
                    // Moves the single today flag to the tapped day, so the adapter, which holds
                    // this same weekData list, highlights it after notifyDataSetChanged.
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
                    mPresenter.pickData(dayBean.getTime());
                }

            }
        };
        pikerTimeAdapter = new PikerTimeAdapter(mActivity, weekData, pickerItemListener);
        rv_time.setAdapter(pikerTimeAdapter);
        rv_time.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
    }

    @Override
    protected void initEvent() {
        // Initial load for the current date; the presenter answers through the show methods below.
        mPresenter.onLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onVisibleChange();
        // onPause stopped the countdown and cleared every message, so a measurement still in
        // progress restarts both here; time is not reset, so the countdown continues from where it
        // stopped.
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

    @OnClick({R.id.img_date_previous, R.id.img_date_next, R.id.tv_detail_hr_measure})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_date_previous:
                mPresenter.setDatePrevious();

                break;
            case R.id.img_date_next:
                mPresenter.setDateNext();

                break;
            case R.id.tv_detail_hr_measure: {

                // Without a BLE connection, a toast is shown and the method returns early, so the
                // detection prompt after the switch appears only when a measurement starts.
                boolean connectBle = Utils.isConnectBle();
                if (connectBle) {
                    btMeasure.setText(UIUtils.getString(R.string.measuring));
                    // 通知前台同步数据
                    EventFrontSynch eventFrontSynch = new EventFrontSynch(63);
                    // The countdown thread later posts another EventFrontSynch, with code 0, when
                    // the measurement time runs out.
                    EventBus.getDefault().post(eventFrontSynch);
                    mPresenter.measure();
                    // With one decrement per second, the thread sees 61 down to 1 and then meets 0
                    // about 61 seconds after the tap, which is when it finishes the measurement.
                    time = 61;
                    stopTime = false;
                    measuring = true;
                    startTime();
                    // Removing before sending keeps exactly one reload message pending, even after
                    // repeated taps.
                    handler.removeMessages(1);
                    handler.sendEmptyMessageDelayed(1, 5000);
                } else {
                    showToast(UIUtils.getString(R.string.device_not_connect));
                    return;
                }
                showToast(UIUtils.getString(R.string.detail_detection_point));
                break;
            }
        }
    }

    /**
     * Seconds left in the measurement; it is written on the UI thread and decremented on the
     * countdown thread, hence volatile.
     */
    volatile int time = 61;
    /**
     * True whenever no countdown should run; it starts true, and both the countdown's own finish
     * and onPause set it.
     */
    volatile boolean stopTime = true;
    /**
     * The most recently started countdown thread; any older thread sees that it is no longer
     * current and leaves its loop.
     */
    private volatile Thread timeThread;
    /**
     * True from a measure tap until the finish message runs.
     */
    private boolean measuring;

    /**
     * Each call starts a fresh thread and replaces timeThread, so a previous thread exits at its
     * next loop check instead of counting down alongside the new one.
     */
    private void startTime() {
        timeThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!stopTime && timeThread == Thread.currentThread()) {
                    // At zero the thread stops itself, drops any pending reload and finish
                    // messages, and sends a single finish message to the UI thread.
                    if (time <= 0) {
                        stopTime = true;
                        handler.removeMessages(1);
                        handler.removeMessages(0);
                        handler.sendEmptyMessage(0);
                        EventFrontSynch eventFrontSynch = new EventFrontSynch(0);
                        EventBus.getDefault().post(eventFrontSynch);
                    }
                    // The decrement also runs on the finishing pass, so time ends at -1 before the
                    // loop exits.
                    time--;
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
    public void setPresenter(HRDetailContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showTvDate(String date) {
        tvDate.setText(date);
    }

    @Override
    public void showTvValueAndDescribe(String describe, String value) {
        tvValue.setText(value);
        tvDescribe.setText(describe);
    }


    @Override
    public void showDayChartData(ArrayList<HRChartEntry> chartEntries) {
        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);
        //设置是否可以缩放
        lineChart.setScaleEnabled(false);
        lineChart.setDragEnabled(true);

        //设置是否显示表格颜色
        lineChart.setDrawGridBackground(false);
        setChartAxis();
        ArrayList<Entry> values = new ArrayList<Entry>();

        // Each entry's x is its chart position and its y is its value, taken in list order.
        for (int i = 0; i < chartEntries.size(); i++) {
            HRChartEntry chartEntry = chartEntries.get(i);
            float x = chartEntry.getPosition();
            float y = chartEntry.getValue();
            values.add(new Entry(x, y));
        }


        // When a data set already exists, only its values are replaced, so the styling set below
        // is applied just once, on the first call.
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();

        } else {
            LineDataSet set1;
            //LineDataSet参数（数据,图例标签）
            set1 = new LineDataSet(values, "Data Set");

            set1.setDrawValues(false);
            //折线颜色
            set1.setColor(UIUtils.getColor(R.color.toolbarbg));
            set1.setLineWidth(1f);
            //折线点是否是圆形
            set1.setDrawCircles(false);
            // A space length of 0 draws the dashed highlight line as a solid line.
            set1.enableDashedHighlightLine(10f, 0f, 0f);
            set1.setHighLightColor(UIUtils.getColor(R.color.toolbarbg));
            set1.setHighlightLineWidth(2f);
            set1.setDrawHorizontalHighlightIndicator(false);


            set1.setDrawFilled(true);
            //折线类型（LINEAR：直线，CUBIC_BEZIER：三次贝塞尔，HORIZONTAL_BEZIER：水平贝塞尔）
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set1.setFillDrawable(UIUtils.getDrawable(R.drawable.chart_line_fill));

            set1.setDrawFilled(true);
            // The fill reaches down to the left axis minimum, which is fixed at 0 in setChartAxis.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return lineChart.getAxisLeft().getAxisMinimum();
                }
            });
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            LineData lineData = new LineData(dataSets);

            lineChart.setData(lineData);
        }

        lineChart.invalidate();
        // The 1500 ms animation runs again on every call, including reloads.
        lineChart.animateX(1500);

        Legend l = lineChart.getLegend();
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setEnabled(false);
    }

    private void setChartAxis() {
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // The fixed range of -1 to 48 leaves one unit beyond each of the positions 0 and 47.
        xAxis.setAxisMinimum(-1);
        xAxis.setAxisMaximum(48);
        xAxis.setTextColor(UIUtils.getColor(R.color.textChart));
        xAxis.setValueFormatter(new HrAxisValueFormatter(lineChart));
        xAxis.setLabelCount(50);

        YAxis yAxis= lineChart.getAxisLeft();
        yAxis.setDrawGridLines(true);
        yAxis.setDrawAxisLine(false);
        // The y range is fixed at 0 to 220 and does not rescale to the data; the 6 labels are not
        // forced onto exact steps.
        yAxis.setAxisMinimum(0);
        yAxis.setAxisMaximum(220);
        yAxis.setLabelCount(6,false);
        yAxis.setTextColor(UIUtils.getColor(R.color.textChart));

        YAxis rightYAxis = lineChart.getAxisRight();
        //此处是将右侧轴线禁用，若为true，右侧会有一根刻度线显示
        rightYAxis.setEnabled(false);
    }

    @Override
    public void showTvHeartRateValue(String max, String min, String average) {
        tvMax.setText(max);
        tvMin.setText(min);
        tvAverage.setText(average);
    }

    @Override
    public void showListHeartRateValue(List<HeartRate> heartRates) {
        detailsHRAdapter.setNewData(heartRates);
        // An empty list shows the no-data view in place of the readings.
        if (heartRates.isEmpty()) {
            viewNotData.setVisibility(View.VISIBLE);
        } else {
            viewNotData.setVisibility(View.GONE);
        }
    }



    @Override
    public void showToast(String string) {
        MToast.makeTextShort(mActivity, string);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_hr_detail;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen ends the countdown and drops every pending message, including the
        // repeating reload. A running measurement resumes in onResume.
        stopTime = true;
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Message 0 ends a measurement and message 1 is the repeating five-second reload; the reload
     * stops only when onPause clears the queue or the countdown removes it before sending 0.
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
                    // Rescheduling itself keeps reloads running every 5000 ms while a measurement
                    // is in progress.
                    handler.sendEmptyMessageDelayed(1, 5000);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    class HROnChartValueSelectedListener implements OnChartValueSelectedListener {

        @Override
        public void onValueSelected(Entry e, Highlight h) {
            // The entry's x is truncated to an int and passed to the presenter as the selected
            // chart position.
            int x = (int) e.getX();
            mPresenter.setChartSelectedData(x);
        }

        @Override
        public void onNothingSelected() {

        }
    }
}
