/*
 * Shows one day of uric acid readings for the connected device as a line chart, a record list and
 * max/min texts, and runs a timed measurement. The fragment is the view half of UADetailContract:
 * date arrows, week picker taps and chart selections go to the presenter, which calls the show
 * methods to fill the widgets. A measure tap posts a start event and starts a background countdown
 * thread, and a main-thread Handler reloads data every five seconds. When the countdown reaches
 * zero, the thread posts a stop event and a finish message. onPause halts both, and onResume
 * restarts them while a measurement is still marked as running.
 */
package com.ixrinex.running.function.detailsUA;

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
import com.ixrinex.running.adapter.DetailsUAAdapter;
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

public class UADetailFragment extends BaseFragment implements UADetailContract.View {

    private static final String TAG = "UADetailFragment";

    private static final String ARG_PARAM1 = "param1";

    private String mParam1;

    /**
     * Set through setPresenter; initEvent, onResume, onStop and every click path call it without a
     * null check, so it must be assigned before initEvent runs.
     */
    private UADetailContract.Presenter mPresenter;
    @BindView(R.id.tv_date_content)
    TextView tvDate;
    @BindView(R.id.img_date_previous)
    ImageView imgDatePrevious;
    @BindView(R.id.img_date_next)
    ImageView imgDateNext;
    @BindView(R.id.tv_detail_ua_describe)
    TextView tvDescribe;
    @BindView(R.id.tv_detail_ua_value)
    TextView tvValue;
    @BindView(R.id.tv_detail_ua_measure)
    TextView btMeasure;
    @BindView(R.id.tv_detail_ua_max)
    TextView tvMax;
    @BindView(R.id.tv_detail_ua_min)
    TextView tvMin;
    @BindView(R.id.chart_detail_ua)
    LineChart lineChart;
    @BindView(R.id.view_detail_ua_not_data)
    LinearLayout viewNotData;
    @BindView(R.id.rv_detail_ua)
    RecyclerView rvUAValue;
    @BindView(R.id.rv_time)
    RecyclerView rv_time;
    private DetailsUAAdapter detailsUAAdapter;
    private PikerTimeAdapter pikerTimeAdapter;


    public UADetailFragment() {
    }

    /**
     * Stores param1 in the arguments Bundle, which the system keeps when it recreates the
     * fragment, so init can read it back.
     */
    public static UADetailFragment newInstance(String param1) {
        UADetailFragment fragment = new UADetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Arguments are absent when the fragment is built with the no-arg constructor instead of
        // newInstance, and mParam1 then stays null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_ua_detail;
    }

    @Override
    public void initView(View root) {
        // The adapter starts with an empty list that showListUricAcidValue replaces with the day's
        // records once the presenter reports them.
        rvUAValue.setLayoutManager(new LinearLayoutManager(mActivity));
        detailsUAAdapter = new DetailsUAAdapter(mActivity, new ArrayList<UricAcid>());
        rvUAValue.setAdapter(detailsUAAdapter);

        View itemHead = UIUtils.inflate(R.layout.item_details_data_head);
        TextView tvHeadText = itemHead.findViewById(R.id.tv_detail_bp_item_text);
        tvHeadText.setText(R.string.detail_head_records);
        detailsUAAdapter.addHeaderView(itemHead);

        lineChart.setOnChartValueSelectedListener(new UADetailFragment.UAOnChartValueSelectedListener());
        initPikerTime();
    }

    /**
     * Index of today's entry in the week list, found once in initPikerTime; taps on later days are
     * refused, and it does not move when another day is picked.
     */
    private int currentPosition;

    private void initPikerTime() {

        final List<DayBean> weekData = Utils.getWeekData();

        // The scan covers the whole list, so if several entries were flagged as today the last one
        // wins; if none is flagged, currentPosition stays 0 and only the first day can be picked.
        for (int i = 0; i < weekData.size(); i++) {
            DayBean dayBean = weekData.get(i);
            if (dayBean.isToday()) {
                currentPosition = i;
            }
        }

        DetailFragment.PickerItemListener pickerItemListener = new DetailFragment.PickerItemListener() {
            @Override
            public void onClick(int position) {
                // Example: with today at index 4, a tap on index 5 or 6 only shows the prompt,
                // while a tap on 0 to 4 selects that day.
                if (position > currentPosition) {
                    showToast(UIUtils.getString(R.string.date_switch_day_prompt));
                } else {
                    // The today flag doubles as the selection marker: after this loop only the
                    // tapped entry is flagged, and the picker adapter is then told to redraw.
                    for (int i1 = 0; i1 < weekData.size(); i1++) {
                        if (i1 == position) {
                            weekData.get(i1).setToday(true);
                        } else {
                            weekData.get(i1).setToday(false);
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
        rv_time.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));

    }

    @Override
    protected void initEvent() {
        // Loads the current day before registering for live readings; the matching unregister is
        // in onDestroyView.
        mPresenter.onLoadData();

        CallbackRealTimeDataBloodSugar.getInstance().registerListener(iRealTimeDataBloodSugarListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onVisibleChange();
        // Only a measurement interrupted by onPause is restarted. The new countdown thread
        // continues from the remaining time because time is not reset here, and any pending
        // refresh is cleared before rescheduling so that only one five-second chain runs.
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
        // Paired with onVisibleChange in onResume; the countdown and refresh chain were already
        // halted earlier, in onPause.
        mPresenter.onInvisibleChange();
    }


    /**
     * 页面控件点击
     *
     * @param view view
     */
    @OnClick({R.id.img_date_next, R.id.img_date_previous, R.id.tv_detail_ua_measure})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_date_previous:
                mPresenter.setDatePrevious();
                break;
            case R.id.img_date_next:
                mPresenter.setDateNext();
                break;
            case R.id.tv_detail_ua_measure:
                // Without a BLE connection the tap only shows a toast; while a countdown is
                // running (stopTime false) the tap falls through and does nothing.
                if (!Utils.isConnectBle()) {
                    showToast(UIUtils.getString(R.string.device_not_connect));
                } else if (stopTime) {
                    // A tap while a measurement is running starts nothing new.
                    btMeasure.setText(UIUtils.getString(R.string.measuring));
                    // Event code 63 is posted before the presenter is asked to measure; the
                    // countdown thread posts code 0 when it ends.
                    EventFrontSynch eventFrontSynchOpen = new EventFrontSynch(63);
                    EventBus.getDefault().post(eventFrontSynchOpen);

                    mPresenter.measure();
                    // The count starts at 61 because the thread checks before decrementing: it
                    // counts 61 down to 0 over 61 one-second sleeps and finishes on the next pass,
                    // about 61 seconds after the tap.
                    time = 61;
                    stopTime = false;
                    measuring = true;
                    startTime();
                    // Starts the refresh chain: each message 1 reloads data and queues the next
                    // one five seconds later, until the countdown's end or onPause removes it.
                    handler.sendEmptyMessageDelayed(1, 5 * 1000);
                    showToast(UIUtils.getString(R.string.detail_detection_point));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Seconds left in the countdown; volatile because the countdown thread decrements it while the
     * main thread resets it on a measure tap.
     */
    volatile int time = 60 + 1;
    /**
     * True while no countdown runs. The thread loop exits once it is set, and a measure tap is
     * only accepted while it is true.
     */
    volatile boolean stopTime = true;
    /**
     * Holds the newest countdown thread; an older thread compares itself against it and exits once
     * replaced.
     */
    private volatile Thread timeThread;
    /**
     * True from a measure tap until the finish message runs.
     */
    private boolean measuring;

    private void startTime() {
        timeThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The identity check matters after a pause and resume. onResume sets stopTime back
                // to false and starts a new thread while the old one may still be sleeping;
                // without the check, both would decrement time and the countdown would run twice
                // as fast.
                while (!stopTime && timeThread == Thread.currentThread()) {

                    // At zero the thread stops itself, drops pending refresh and finish messages,
                    // and sends one finish message to the main-thread handler, which performs the
                    // view changes.
                    if (time <= 0) {
                        stopTime = true;
                        handler.removeMessages(1);
                        handler.removeMessages(0);
                        handler.sendEmptyMessage(0);
                        EventFrontSynch eventFrontSynchOpen = new EventFrontSynch(0);
                        EventBus.getDefault().post(eventFrontSynchOpen);
                    }
                    // time still decrements on the final pass, leaving it at -1 when the loop
                    // exits.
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
    public void setPresenter(UADetailContract.Presenter presenter) {
        mPresenter = presenter;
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
    public void showDayChartData(ArrayList<UAChartEntry> uaChartEntryArrayList) {

        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);
        //不可以缩放
        lineChart.setScaleEnabled(false);
        lineChart.setDragEnabled(true);
        lineChart.setDrawGridBackground(false);

        setChartAxis();

        // Each UAChartEntry becomes one point with its position as x and its value as y; points
        // with x outside -1 to 48 or y above 1200 fall outside the axis ranges that setChartAxis
        // fixes.
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < uaChartEntryArrayList.size(); i++) {
            UAChartEntry uaChartEntry = uaChartEntryArrayList.get(i);
            float x = uaChartEntry.getPosition();
            float y = uaChartEntry.getValue();
            values.add(new Entry(x, y));
        }
        // The first call builds and styles a dataset. Later calls only swap the values of that
        // existing dataset, so the styling below is applied once per chart.
        if (lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            LineDataSet set1;
            set1 = new LineDataSet(values, "Data Set");
            // Values are not printed and circles end up disabled, so only the smoothed filled line
            // and a dashed highlight line for a selected point are drawn.
            set1.setDrawValues(false);

                set1.setColor(UIUtils.getColor(R.color.color_spot_bs));
                set1.setLineWidth(1f);
                set1.setCircleColor(R.color.color_spot_bs);
                set1.setCircleRadius(2f);
                set1.setDrawCircleHole(true);
                set1.setDrawCircles(false);
                set1.enableDashedHighlightLine(10f, 0f, 0f);
                set1.setHighLightColor(UIUtils.getColor(R.color.toolbarbg));
                set1.setHighlightLineWidth(2f);
                set1.setDrawHorizontalHighlightIndicator(false);
                set1.setDrawFilled(true);
                set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                set1.setFillDrawable(UIUtils.getDrawable(R.drawable.chart_line_fill));
                set1.setDrawFilled(true);
                // The filled area reaches down to the left axis minimum, which setChartAxis fixes
                // at 0.
                set1.setFillFormatter(new IFillFormatter() {
                    @Override
                    public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                        return lineChart.getAxisLeft().getAxisMinimum();
                    }
                });

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            LineData data = new LineData(dataSets);
            // set data
            lineChart.setData(data);
        }
        lineChart.invalidate();
        lineChart.animateX(1500);
        // get the legend (only possible after setting data)
        Legend l = lineChart.getLegend();
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setEnabled(false);
    }

    /**
     * The axis ranges are fixed rather than derived from data: x from -1 to 48 with labels from
     * HrAxisValueFormatter, y from 0 to 1200 with six labels, and no right axis.
     */
    private void setChartAxis(){
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        //必须设置最大值 最小值
        xAxis.setAxisMinimum(-1f);
        xAxis.setAxisMaximum(48);
        xAxis.setTextColor(UIUtils.getColor(R.color.textChart));
        xAxis.setValueFormatter(new HrAxisValueFormatter(lineChart));
        xAxis.setLabelCount(50);

        YAxis leftAxis;
        leftAxis = lineChart.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(1200f);
        leftAxis.setLabelCount(6,false);
        leftAxis.setTextColor(UIUtils.getColor(R.color.textChart));

        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    @Override
    public void showTvUricAcidValue(String max, String min, String averageValue) {
        tvMax.setText(max);
        tvMin.setText(min);
    }

    @Override
    public void showListUricAcidValue(List<UricAcid> uricAcidList) {
        detailsUAAdapter.setNewData(uricAcidList);
        // An empty day shows the no-data view instead of a blank list.
        if (uricAcidList.isEmpty()){
            viewNotData.setVisibility(View.VISIBLE);
        }else {
            viewNotData.setVisibility(View.GONE);
        }
    }

    @Override
    public void showToast(String msg) {
        MToast.makeTextShort(mActivity, msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops the singleton callback from delivering readings to a fragment whose
        // views are gone.
        CallbackRealTimeDataBloodSugar.getInstance().unregisterListener(iRealTimeDataBloodSugarListener);
    }

    /**
     * 实时的尿酸数据回调
     */
    private final IRealTimeDataBloodSugarListener iRealTimeDataBloodSugarListener = new IRealTimeDataBloodSugarListener() {
        @Override
        public void receiveBloodSugar(BloodSugar bloodSugarBean) {

        }

        // Only uric acid readings are acted on; blood sugar and blood fat readings from the same
        // callback are ignored.
        @Override
        public void receiveUricAcid(UricAcid uricAcidBean) {
            mPresenter.updateUricAcid(uricAcidBean);
        }

        @Override
        public void receiveBloodFat(BloodFat bloodFatBean) {

        }
    };

    /**
     * Turns a tapped chart point back into the integer x position it was built from in
     * showDayChartData and hands that position to the presenter.
     */
    class UAOnChartValueSelectedListener implements OnChartValueSelectedListener {

        @Override
        public void onValueSelected(Entry e, Highlight h) {
            int position = (int) e.getX();
            mPresenter.setChartSelectedData(position);
        }

        @Override
        public void onNothingSelected() {

        }

    }
    /**
     * Runs on the main looper, so the background countdown reaches the views through it. Message 0
     * ends a measurement, and message 1 reloads the day and reschedules itself every five seconds.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //停止测量
                case 0:
                    // measuring is cleared only here. If onPause drops a pending finish message,
                    // measuring stays true, and onResume starts a thread with time at or below
                    // zero, which at once sends the finish message again.
                    measuring = false;
                    //设置按钮状态
                    btMeasure.setText(UIUtils.getString(R.string.detail_measure));
                    showToast(getString(R.string.measure_finsh));
                    mPresenter.onLoadData();
                    break;
                //刷新UI
                case 1:
                    mPresenter.onLoadData();
                    handler.sendEmptyMessageDelayed(1, 5 * 1000);
                    break;
            }
            super.handleMessage(msg);
        }
    };
    @Override
    public void onPause() {
        super.onPause();
        // This ends the countdown thread and drops all queued refresh and stop messages, so none
        // of them run while the fragment is paused. A running measurement resumes in onResume.
        stopTime = true;
        handler.removeCallbacksAndMessages(null);
    }
}
