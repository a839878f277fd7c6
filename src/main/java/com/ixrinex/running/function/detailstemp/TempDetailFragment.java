/*
 * Shows one day's body and surface temperature readings as a line chart, a grid list and max/min
 * labels, all filled in by a presenter through the View callbacks. The presenter arrives through
 * setPresenter and is used from initEvent, onResume, clicks and chart selection, so it must be set
 * before any of them run. A horizontal week picker refuses days after the day flagged as today and
 * asks the presenter to load the picked day. Tapping measure posts a sync event, then starts a
 * countdown thread and a handler that reloads data every 5 s until the countdown ends; onPause
 * stops both.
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

public class TempDetailFragment extends BaseFragment implements TempDetailContract.View {
    private static final String ARG_PARAM1 = "param1";
    private static final String TAG = "TempDetailFragment";
    @BindView(R.id.tv_detail_temp_measure)
    TextView btMeasure;
    @BindView(R.id.rv_details_temp)
    RecyclerView rvTemperature;
    @BindView(R.id.rv_time)
    RecyclerView rv_time;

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

    private TempDetailContract.Presenter mPresenter;
    private String mParam1;
    private DetailsTempAdapter detailsTempAdapter;
    private PikerTimeAdapter pikerTimeAdapter;
    /**
     * Index of the week entry flagged as today when the picker is built, and picks with a larger
     * index are refused. Picking another day does not change it, so the limit stays where it was
     * first set.
     */
    private int currentPosition;
    /**
     * Countdown in seconds, reset to 11 on every measure tap. The worker thread checks for 0 or less and
     * then decrements once per second. Starting from 11, it reaches 0 after 11 sleeps, about 11 s.
     */
    int time=11;
    /**
     * Loop flag for the countdown thread. The thread sets it true when time runs out, and onPause
     * sets it too. Each measure tap resets it to false before a new thread starts.
     */
    boolean stopTime = false;
    public TempDetailFragment() {
    }


    /**
     * Puts param1 into the arguments bundle, and init reads it back into mParam1.
     */
    public static TempDetailFragment newInstance(String param1) {
        TempDetailFragment fragment = new TempDetailFragment();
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
    public void initView(View view) {
        // Three-column vertical grid for the readings; the adapter starts with an empty list and
        // showListTemperatureValue fills it.
        rvTemperature.setLayoutManager(new GridLayoutManager(mActivity, 3, GridLayoutManager.VERTICAL, false));
        detailsTempAdapter = new DetailsTempAdapter(mActivity, new ArrayList<>());
        rvTemperature.setAdapter(detailsTempAdapter);
        // Header row added above the grid, with the temperature heading set as its first title.
        View headView = UIUtils.inflate(R.layout.item_details_data_head);
        TextView tv1 = headView.findViewById(R.id.tv_detail_bp_item_text);
        TextView tv2 = headView.findViewById(R.id.tv_suface_temp_title);
        tv1.setText(R.string.detail_head_temp);

        detailsTempAdapter.addHeaderView(headView);
        // Taps on chart points are forwarded to the presenter by the listener class below.
        lineChart.setOnChartValueSelectedListener(new TempOnChartValueSelectedListener());

        initPikerTime();

    }

    private void initPikerTime() {
        // The loop keeps the last entry flagged as today. If no entry is flagged, currentPosition
        // keeps its earlier value, which is 0 on the first build.
        final List<DayBean> data = Utils.getWeekData();

        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isToday()) {
               currentPosition = i;
            }
        }

        class Itemclick implements DetailFragment.PickerItemListener {
            @Override
            public void onClick(int position) {
                // A day after the today index only shows a prompt; flags and data stay unchanged.
                if (position > currentPosition) {
                    showToast(UIUtils.getString(R.string.date_switch_day_prompt));
                    return;
                }
                // Moves the today flag to the picked entry so the adapter can highlight it, then
                // redraws the picker.
                for (int i = 0; i < data.size(); i++) {
                    if (i == position) {
                        data.get(i).setToday(true);
                    } else {
                        data.get(i).setToday(false);
                    }
                }
                if(pikerTimeAdapter!=null){
                    pikerTimeAdapter.notifyDataSetChanged();
                }
                DayBean time = data.get(position);
                // The presenter reloads data for the time value of the picked day.
                mPresenter.pickData(time.getTime());
            }
        }
        Itemclick itemclick = new Itemclick();
        pikerTimeAdapter = new PikerTimeAdapter(mActivity, data, itemclick);
        rv_time.setAdapter(pikerTimeAdapter);
        rv_time.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));

    }

    @Override
    protected void initEvent() {
        // First load, run once the views are bound and set up.
        mPresenter.onLoadData();
    }

    /**
     * 可见状态变化
     */
    @Override
    public void onResume() {
        super.onResume();
        // Asks the presenter to refresh every time the fragment becomes visible again.
        mPresenter.onVisibleChange();
    }

    @OnClick({R.id.tv_detail_temp_measure, R.id.img_date_next, R.id.img_date_previous})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_detail_temp_measure:
                // With no connected device, only a toast is shown, and no event, countdown or
                // polling starts.
                if(!Utils.isConnectBle()){
                    showToast(UIUtils.getString(R.string.device_not_connect));
                    return;
                }
                btMeasure.setText(UIUtils.getString(R.string.measuring));
                // Posts a sync event with code 63 on the default EventBus; when the countdown
                // ends, it posts one with code 0.
                EventFrontSynch eventFrontSynch = new EventFrontSynch(63);
                EventBus.getDefault().post(eventFrontSynch);
                mPresenter.measure();
                // Resets the countdown to its full length and clears the stop flag before the
                // worker starts, because a flag still set from an earlier run would end the new
                // loop at once.
                time=11;
                stopTime = false;
                startTime();
                // First reload 5 s after the tap; handleMessage re-posts message 1 each time, so
                // polling continues until it is removed.
                handler.sendEmptyMessageDelayed(1, 5 * 1000);
                showToast(UIUtils.getString(R.string.detail_detection_point));
               break;
            case R.id.img_date_next:
                mPresenter.setDateNext();
                break;
            case R.id.img_date_previous:
                mPresenter.setDatePrevious();
                break;
            default:
                break;
        }
    }

    /**
     * The worker thread checks and decrements time once per second. When time reaches 0 it sets
     * stopTime, cancels pending polls, sends message 0 to the handler and posts
     * EventFrontSynch(0). It then decrements once more and sleeps, and the loop exits at the next
     * check.
     */
    private void startTime() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (stopTime == false) {
                    if (time <= 0) {
                        stopTime = true;
                        // Clears queued polls and any earlier finish message, so only this finish
                        // message is left in the queue.
                        handler.removeMessages(1);
                        handler.removeMessages(0);
                        handler.sendEmptyMessage(0);
                        EventFrontSynch eventFrontSynch = new EventFrontSynch(0);
                        EventBus.getDefault().post(eventFrontSynch);
                    }
                    time--;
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
     * Uses the looper of the thread that constructs the fragment, so the view updates here run on
     * that thread and not on the worker. Message 0 restores the measure label, shows the finished
     * toast and reloads once. Message 1 reloads and schedules the next poll 5 s later.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    btMeasure.setText(UIUtils.getString(R.string.detail_measure));
                    showToast(getString(R.string.measure_finsh));
                    mPresenter.onLoadData();
                    break;
                case 1:
                    mPresenter.onLoadData();
                    handler.sendEmptyMessageDelayed(1, 5 * 1000);
                    break;
            }
            super.handleMessage(msg);
        }
    };


    @Override
    public void setPresenter(TempDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * 展示日期
     *
     * @param dateContent
     */
    @Override
    public void showTvDate(String dateContent) {
        tvDate.setText(dateContent);
    }

    /**
     * 展示状态标题
     *
     * @param describe
     */
    @Override
    public void showTvValueAndDescribe(String describe, String momenttemp) {
        tvValue.setText(momenttemp);
        tvDescribe.setText(describe);
    }

    /**
     * 展示单位
     *
     * @param temperatureUnit
     */
    @Override
    public void showTvTemperatureUnit(String temperatureUnit) {
        tvUnit.setText(temperatureUnit);
    }

    /**
     * Converts each entry's body and surface values with the unit from presenter.isMetric and
     * builds two point lists that share the entry position as x. If the chart already holds data,
     * the existing sets receive the new points. Otherwise new styled sets are created, and a
     * LineData holding set1 is attached.
     */
    @Override
    public void showDayChartData(ArrayList<TempChartEntry> entries) {

        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);
        lineChart.setScaleEnabled(false);

        lineChart.setDragEnabled(true);

        lineChart.setDrawGridBackground(false);
        setChartAxis();
        ArrayList<Entry> values1 = new ArrayList<>();
        ArrayList<Entry> values2 = new ArrayList<>();
        // Read once per call, so every point in this load uses the same unit.
        boolean metric = mPresenter.isMetric();

        for (int i = 0; i < entries.size(); i++) {
            TempChartEntry tempChartEntry = entries.get(i);
            float x = tempChartEntry.getPosition();
            float y ;
            float z ;
            if (metric==true){
                y = Utils.celsiusForm(tempChartEntry.getValue());

                z = Utils.celsiusForm(tempChartEntry.getSurfaceValue());
            }else {
                y = Utils.celsius2Fahrenheit(tempChartEntry.getValue());

                z = Utils.celsius2Fahrenheit(tempChartEntry.getSurfaceValue());
            }

            values1.add(new Entry(x,y));
            values2.add(new Entry(x,z));
        }
        LineDataSet set1, set2;
        // Reuses the sets already in the chart, which keeps the styling set in the else branch.
        // The second set is updated only when the chart holds more than one set.
        if (lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            set1.setValues(values1);
            if (lineChart.getData().getDataSetCount()>1) {
                set2 = (LineDataSet) lineChart.getData().getDataSetByIndex(1);
                set2.setValues(values2);
            }
            // The data and then the chart are told about the new values so that ranges are
            // recomputed before the redraw.
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            set1 = new LineDataSet(values1, "Data Set1");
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

            set2 = new LineDataSet(values2, "Data Set2");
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

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            LineData lineData = new LineData(dataSets);
            lineChart.setData(lineData);
        }
        // Redraws the chart and replays a 1500 ms x-axis animation on every load.
        lineChart.invalidate();
        lineChart.animateX(1500);

        // The legend gets a circle form but is then hidden.
        Legend l = lineChart.getLegend();
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setEnabled(false);
    }

    /**
     * The x range is fixed from -1 to 150 with 152 labels, so points are placed by their position
     * on that fixed scale and not by how many entries there are. The y range is 0 to 48 in metric
     * mode. Otherwise both limits come from celsius2Fahrenheit, cast to int.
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

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(false);
        int minAxisY;
        int maxAxisY;
        if (mPresenter.isMetric() == false) {
            minAxisY = (int) Utils.celsius2Fahrenheit(0);
            maxAxisY = (int) Utils.celsius2Fahrenheit(4800);
        }else {
            minAxisY = 0;
            maxAxisY = 48;
        }
        leftAxis.setAxisMinimum(minAxisY);
        leftAxis.setAxisMaximum(maxAxisY);
        // With force set to true, exactly 8 labels are spread evenly between the minimum and
        // maximum.
        leftAxis.setLabelCount(8, true);
        leftAxis.setTextColor(UIUtils.getColor(R.color.textChart));
        YAxis rightAxis = lineChart.getAxisRight();
        // Only the left axis shows values.
        rightAxis.setEnabled(false);
    }

    /**
     * 设置最大值，最小值温度
     *
     * @param max
     * @param min
     * @param unit
     */
    @Override
    public void showTvTemperatureValue(String max, String min, String surfaceMax, String surfacemin, String unit) {
        // The same unit string is used for all four max and min labels.
        tvMax.setText(max + "");
        tvMaxunit.setText(unit);
        tvMaxsuface.setText(surfaceMax);
        tvMaxsufaceunit.setText(unit);
        tvMin.setText(min + "");
        tvMinunit.setText(unit);
        tvMinsuface.setText(surfacemin);
        tvMinsufaceunit.setText(unit);
    }

    @Override
    public void showListTemperatureValue(List<Temperature> list) {
        // The adapter gets the list first, and then the no-data view is shown for an empty list
        // and hidden otherwise. A null list would throw at isEmpty.
        detailsTempAdapter.setNewData(list);
        if (list.isEmpty()) {
            viewNotData.setVisibility(View.VISIBLE);
        } else {
            viewNotData.setVisibility(View.GONE);
        }
    }

    @Override
    public void showToast(String s) {
        MToast.makeTextShort(
                mActivity, s);
    }

    /**
     * Truncates the selected point's x to an int and passes it to the presenter as the position,
     * matching the x values built in showDayChartData.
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
    public interface PickerItemListener {
        void onClick(int position);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Removes every pending message and callback, which stops polling and any queued finish.
     * Setting stopTime makes the countdown thread leave its loop at its next check.
     */
    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacksAndMessages(null);
        stopTime = true;
    }
}
