/*
 * Shows one day's temperature readings for a device: a line chart of value and surface value,
 * max/min summaries, a list of records, a week day picker and a measure button. The fragment is
 * the passive view of TempDetailContract: each user action is forwarded to mPresenter, which calls
 * the show* methods back with formatted data, so setPresenter must run before initEvent or any
 * listener fires. A measurement starts a background countdown thread and two Handler messages:
 * message 1 reloads data every five seconds while measuring, and message 0 ends the measurement
 * when the countdown reaches zero. timeLock guards time, stopTime and timeGeneration, which the
 * main thread and the countdown threads share.
 */
package com.ixrinex.running.function.detailstemp;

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
import com.mpchart.charting.highlight.Highlight;
import com.mpchart.charting.interfaces.datasets.ILineDataSet;
import com.mpchart.charting.listener.OnChartValueSelectedListener;
import com.ixrinex.data.bean.Temperature;
import com.ixrinex.running.R;
import com.ixrinex.running.adapter.DetailsTempAdapter;
import com.ixrinex.running.adapter.PikerTimeAdapter;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.bean.DayBean;
import com.ixrinex.running.bean.EventFrontSynch;
import com.ixrinex.running.function.detailshr.axis.AxisValueFormatter;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * A simple Fragment subclass.
 * Use the {@link DetailFragment#newInstance} factory method to
 * create an instance of this fragment.
 */

public class DetailFragment extends BaseFragment implements TempDetailContract.View {
    /**
     * Bundle key under which newInstance stores its string argument and init reads it back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String TAG = "DetailFragment";

    @BindView(R.id.tv_date_content)
    TextView tvDate;
    @BindView(R.id.img_date_previous)
    ImageView imgDatePrevious;
    @BindView(R.id.img_date_next)
    ImageView imgDateNext;

    @BindView(R.id.tv_detail_temp_describe)
    TextView tvDescribe;
    @BindView(R.id.tv_detail_temp_value)
    TextView tvValue;
    @BindView(R.id.tv_detail_temp_unit)
    TextView tvUnit;
    @BindView(R.id.tv_detail_temp_max)
    TextView tvMax;
    @BindView(R.id.tv_detail_sufacetemp_max)
    TextView tvMaxsuface;
    @BindView(R.id.tv_detail_max_sufacetemp_unit)
    TextView tvMaxsufaceunit;
    @BindView(R.id.tv_detail_max_temp_unit)
    TextView tvMaxunit;
    @BindView(R.id.tv_detail_temp_min)
    TextView tvMin;
    @BindView(R.id.tv_detail_min_temp_unit)
    TextView tvMinunit;
    @BindView(R.id.tv_detail_sufacetemp_min)
    TextView tvMinsuface;
    @BindView(R.id.tv_detail_min_sufacetemp_unit)
    TextView tvMinsufaceunit;

    @BindView(R.id.chart_detail_temp)
    LineChart lineChart;

    @BindView(R.id.view_details_temp_not_data)
    LinearLayout viewNotData;
    @BindView(R.id.rv_details_temp)
    RecyclerView rvTemperature;
    @BindView(R.id.tv_detail_temp_measure)
    TextView btMeasure;

    private DetailsTempAdapter detailsTempAdapter;
    /**
     * Set through setPresenter and null until then; the click handlers, the Handler and the chart
     * listener all dereference it.
     */
    private TempDetailContract.Presenter mPresenter;

    private String mParam1;


    @BindView(R.id.rv_time)
    RecyclerView rv_time;
    private PikerTimeAdapter pikerTimeAdapter;
    /**
     * Index in the week list of the day flagged as today; picker taps on later days are refused.
     */
    private int currentPosition;

    /**
     * Seconds left in the countdown, decremented once per second by the current countdown thread;
     * starting from 11, the finish message is posted about eleven seconds after the tap.
     */
    int time = 11;
    /**
     * Set true by the thread when the countdown ends and by onPause; volatile so a write made
     * outside timeLock is still seen by the thread.
     */
    volatile boolean stopTime = false;
    private final Object timeLock = new Object();
    /**
     * Bumped whenever a countdown thread is started; each thread remembers the value it started
     * with and stops once they differ, so a thread still sleeping from a pause or an earlier tap
     * never decrements time again.
     */
    private int timeGeneration;
    /**
     * True from a measure tap until the finish message runs.
     */
    private boolean measuring;

    // newInstance constructor for creating fragment with arguments
    public static DetailFragment newInstance(String param1) {
        // The argument goes in the fragment's Bundle rather than a field so it survives the system
        // recreating the fragment.
        DetailFragment fragment = new DetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_temp_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void initView(View v) {
        // Three-column vertical grid for the reading list; the adapter starts empty and is filled
        // by showListTemperatureValue.
        rvTemperature.setLayoutManager(new GridLayoutManager(mActivity, 3, RecyclerView.VERTICAL, false));
        detailsTempAdapter = new DetailsTempAdapter(mActivity, new ArrayList<>());
        rvTemperature.setAdapter(detailsTempAdapter);
        // The inflated header is added as the list's first row, titled with detail_head_temp.
        View head = UIUtils.inflate(R.layout.item_details_data_head);
        TextView tvType = head.findViewById(R.id.tv_detail_bp_item_text);
        TextView tempear = head.findViewById(R.id.tv_suface_temp_title);
        tvType.setText(R.string.detail_head_temp);
        detailsTempAdapter.addHeaderView(head);

        // Tapping a chart point asks the presenter to show that point's data; see
        // TempOnChartValueSelectedListener.
        lineChart.setOnChartValueSelectedListener(new TempOnChartValueSelectedListener());
        initPikerTime();
    }

    private void initPikerTime() {
        // There is no break, so if several days were flagged the last one would win; if none is
        // flagged, currentPosition keeps its previous value (0 on first use).
        List<DayBean> weekData = Utils.getWeekData();
        for (int i = 0; i < weekData.size(); i++) {
            if (weekData.get(i).isToday()) {
                currentPosition = i;
            }
        }

        PickerItemListener itemClick = new PickerItemListener() {
            @Override
            public void onClick(int position) {
                // Future days are refused: with today at index 4, tapping 5 or 6 shows the prompt
                // and changes nothing. A pick does not move currentPosition, so the limit stays at
                // today.
                if (position > currentPosition) {
                    showToast(UIUtils.getString(R.string.date_switch_day_prompt));
                    return;
                }
                // The isToday flag doubles as the selection marker: exactly the tapped day is
                // flagged, the adapter redraws, then the presenter loads that day by its time.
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
        };
        // The adapter shares the weekData list that the click handler mutates, which is why
        // notifyDataSetChanged alone is enough to show the new selection.
        pikerTimeAdapter = new PikerTimeAdapter(mActivity, weekData, itemClick);
        rv_time.setAdapter(pikerTimeAdapter);
        rv_time.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
    }

    public interface PickerItemListener {
        void onClick(int position);
    }

    @Override
    protected void initEvent() {
        // First data load once views and events are set up.
        mPresenter.onLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onVisibleChange();
        // A measurement interrupted by onPause is picked up again. The generation bump retires the
        // thread still sleeping from before the pause, and time is not reset, so the countdown
        // continues where it stopped: 6 seconds left at pause gives about 6 more after resume. The
        // five-second polling that onPause cleared is rescheduled.
        if (measuring) {
            synchronized (timeLock) {
                stopTime = false;
                timeGeneration++;
            }
            startTime();
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 5000);
        }
    }

    @OnClick({R.id.tv_detail_temp_measure, R.id.img_date_previous, R.id.img_date_next})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_date_next:
                mPresenter.setDateNext();
                break;
            case R.id.img_date_previous:
                mPresenter.setDatePrevious();
                break;
            case R.id.tv_detail_temp_measure:
                // Without a BLE connection nothing is sent and the button keeps its label.
                if (!Utils.isConnectBle()) {
                    showToast(UIUtils.getString(R.string.device_not_connect));
                    return;
                }
                btMeasure.setText(UIUtils.getString(R.string.measuring));
                // Posts an EventFrontSynch with code 63 on the default EventBus for its
                // subscribers, then asks the presenter to start the measurement.
                EventFrontSynch event = new EventFrontSynch(63);
                EventBus.getDefault().post(event);
                mPresenter.measure();

                // These must be reset before starting the thread: a finished countdown leaves
                // stopTime true and time below zero. A countdown thread still running from an
                // earlier tap exits once it sees the new generation.
                synchronized (timeLock) {
                    time = 11;
                    stopTime = false;
                    timeGeneration++;
                }
                measuring = true;
                startTime();
                // Removing first keeps repeated taps from stacking several five-second polling
                // chains.
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 5000);
                showToast(UIUtils.getString(R.string.detail_detection_point));
                break;
        }
    }

    /**
     * Starts a countdown thread bound to the current timeGeneration. Trace from time = 11: each
     * pass checks under timeLock, decrements and sleeps one second; the pass that sees 0 (about 11
     * s in) sets stopTime, cancels polling, posts message 0 and an EventFrontSynch(0), leaves time
     * at -1, and the next pass exits.
     */
    private void startTime() {
        final int generation;
        synchronized (timeLock) {
            generation = timeGeneration;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    synchronized (timeLock) {
                    // The check and the decrement share one synchronized block, so a thread with a
                    // stale generation cannot decrement once a newer one has started.
                    if (stopTime || generation != timeGeneration) {
                        break;
                    }
                    if (time == 0) {
                        stopTime = true;
                        // Pending polling and finish messages are removed before a single message
                        // 0 is posted, so finish handling runs once per countdown.
                        handler.removeMessages(1);
                        handler.removeMessages(0);
                        handler.sendEmptyMessage(0);

                        EventFrontSynch event = new EventFrontSynch(0);
                        EventBus.getDefault().post(event);
                    }
                    time--;
                    }
                    // The sleep is outside the lock so the main thread can take timeLock to reset
                    // or restart without waiting a second.
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

            }
        }).start();
    }

    /**
     * Built with no Looper argument, so it uses the Looper of the thread that creates the
     * fragment, and its messages run there, where touching the views is allowed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Clearing measuring keeps onResume from restarting a finished countdown; the
                    // label is restored and the data reloaded one last time.
                    measuring = false;
                    btMeasure.setText(UIUtils.getString(R.string.detail_measure));
                    showToast(getString(R.string.measure_finsh));
                    mPresenter.onLoadData();
                    break;
                case 1:
                    mPresenter.onLoadData();
                    // The message reposts itself, so data reloads every five seconds until the
                    // chain is removed by the finishing thread, by onPause or by a new measure
                    // tap.
                    handler.sendEmptyMessageDelayed(1, 5000);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void setPresenter(TempDetailContract.Presenter presenter) {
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
    public void showTvTemperatureUnit(String temperatureType) {
        tvUnit.setText(temperatureType);
    }

    @Override
    public void showDayChartData(ArrayList<TempChartEntry> temperatrueList) {
        // Chart setup: no description, no pinch scaling, horizontal drag only.
        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);
        lineChart.setScaleEnabled(false);
        lineChart.setDragEnabled(true);
        lineChart.setDrawGridBackground(false);
        setChartAxis();
        ArrayList<Entry> values = new ArrayList<>();
        ArrayList<Entry> values1 = new ArrayList<>();
        // Each entry's x is its position; both readings are converted with the unit the presenter
        // reports, celsiusForm for metric and celsius2Fahrenheit otherwise, and the two lists stay
        // index-aligned.
        boolean isCelsius = mPresenter.isMetric();
        for (int i = 0; i < temperatrueList.size(); i++) {
            TempChartEntry chartEntry = temperatrueList.get(i);
            float xPosition = chartEntry.getPosition();
            float yValue = 0;
            float valuesuface = 0;
            if (isCelsius) {
                yValue = Utils.celsiusForm(chartEntry.getValue());
                valuesuface = Utils.celsiusForm(chartEntry.getSurfaceValue());
            } else {
                yValue = Utils.celsius2Fahrenheit(chartEntry.getValue());
                valuesuface = Utils.celsius2Fahrenheit(chartEntry.getSurfaceValue());
            }
            values.add(new Entry(xPosition, yValue));
            values1.add(new Entry(xPosition, valuesuface));
        }

        // When the chart already holds data, values are swapped into the existing data sets so
        // their styling is kept; notifyDataChanged recalculates the data bounds and
        // notifyDataSetChanged the chart's, both needed before invalidate draws the new points.
        if (lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            if (lineChart.getData().getDataSetCount() > 1) {
                LineDataSet set2 = (LineDataSet) lineChart.getData().getDataSetByIndex(1);
                set2.setValues(values1);
            }
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            // First draw: builds a styled data set with value labels off, small filled circles and
            // a vertical-only highlight line.
            LineDataSet set1 = new LineDataSet(values, "Data Set1");
            set1.setDrawValues(false);
            set1.setColor(UIUtils.getColor(R.color.toolbarbg));
            set1.setLineWidth(2f);
            set1.setCircleColor(UIUtils.getColor(R.color.toolbarbg));
            set1.setCircleRadius(1.7f);
            set1.setDrawCircleHole(false);
            set1.setDrawCircles(true);
            set1.enableDashedHighlightLine(10f, 0f, 0f);
            set1.setHighLightColor(UIUtils.getColor(R.color.toolbarbg));
            set1.setHighlightLineWidth(2f);
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setDrawFilled(false);
            set1.setMode(LineDataSet.Mode.LINEAR);


            LineDataSet set2 = new LineDataSet(values1, "Data Set2");
            set2.setDrawValues(false);
            set2.setColor(UIUtils.getColor(R.color.sufacevaluelinecolor));
            set2.setLineWidth(2f);
            set2.setCircleColor(UIUtils.getColor(R.color.sufacevaluecolor));
            set2.setCircleRadius(1.7f);
            set2.setDrawCircleHole(false);
            set2.setDrawCircles(true);
            set2.enableDashedHighlightLine(10f, 0f, 0f);
            set2.setHighLightColor(UIUtils.getColor(R.color.toolbarbg));
            set2.setHighlightLineWidth(2f);
            set2.setDrawHorizontalHighlightIndicator(false);
            set2.setDrawFilled(false);
            set2.setMode(LineDataSet.Mode.LINEAR);


            ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
            lineDataSets.add(set1);

            LineData data = new LineData(lineDataSets);
            lineChart.setData(data);
        }
        lineChart.invalidate();
        // The 1.5 s x-axis animation replays on every call of this method, not only on the first
        // draw.
        lineChart.animateX(1500);
        Legend legend = lineChart.getLegend();
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setEnabled(false);
    }

    /**
     * The x range -1..150 leaves one unit of margin before position 0, with labels supplied by
     * AxisValueFormatter. The metric y range is 0..48, and setLabelCount(8, true) forces 8 evenly
     * spaced labels, a step of 48 / 7 ≈ 6.86.
     */
    private void setChartAxis() {
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setAxisMinimum(-1);
        xAxis.setAxisMaximum(150);
        xAxis.setTextColor(UIUtils.getColor(R.color.textChart));

        xAxis.setValueFormatter(new AxisValueFormatter(lineChart));
        xAxis.setLabelCount(152);

        YAxis yAxis = lineChart.getAxisLeft();
        yAxis.setDrawGridLines(true);
        yAxis.setDrawAxisLine(false);
        int bottom = 0;
        int top = 48;

        if (!mPresenter.isMetric()) {
            bottom = (int) Utils.celsius2Fahrenheit(0);
            top = (int) Utils.celsius2Fahrenheit(4800);
        }
        yAxis.setAxisMinimum(bottom);
        yAxis.setAxisMaximum(top);

        yAxis.setLabelCount(8, true);
        yAxis.setTextColor(UIUtils.getColor(R.color.textChart));
        lineChart.getAxisRight().setEnabled(false);
    }

    @Override
    public void showTvTemperatureValue(String max, String min, String surfacemax, String surfacemin, String temperatrueType) {
        // All four unit labels take the same unit string as the main value.
        tvMax.setText(max + "");
        tvMaxunit.setText(temperatrueType);
        tvMaxsuface.setText(surfacemax);
        tvMaxsufaceunit.setText(temperatrueType);
        tvMin.setText(min + "");
        tvMinunit.setText(temperatrueType);
        tvMinsuface.setText(surfacemin);
        tvMinsufaceunit.setText(temperatrueType);
    }

    @Override
    public void showListTemperatureValue(List<Temperature> list) {
        detailsTempAdapter.setNewData(list);
        // The adapter is updated either way; an empty list also shows the no-data placeholder, and
        // a non-empty one hides it.
        if (list.isEmpty()) {
            viewNotData.setVisibility(View.VISIBLE);
        } else {
            viewNotData.setVisibility(View.GONE);
        }
    }

    @Override
    public void showToast(String toast) {
        MToast.makeTextShort(mActivity, toast);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops pending reloads and the finish message. The countdown thread exits after its
        // current one-second sleep. A running measurement resumes in onResume.
        handler.removeCallbacksAndMessages(null);
        stopTime = true;
    }

    /**
     * Passes the picked entry's x, truncated to int, as a position (12.0 becomes 12), matching the
     * positions showDayChartData took from getPosition; clearing the selection does nothing.
     */
    class TempOnChartValueSelectedListener implements OnChartValueSelectedListener {
        @Override
        public void onValueSelected(Entry e, Highlight h) {
            int position = (int) e.getX();
            mPresenter.setChartSelectedData(position);
        }

        @Override
        public void onNothingSelected() {

        }
    }
}
