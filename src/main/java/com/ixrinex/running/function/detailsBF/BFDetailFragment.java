/*
 * Shows four blood-fat readings (cholesterol, triglyceride, and high- and low-density cholesterol)
 * as text, as a four-line day chart and as a record list, with the data supplied by a
 * BFDetailContract.Presenter that calls back into the show methods. Date arrows, a week-day
 * picker, chart taps, the measure button and real-time blood-fat pushes are all forwarded to that
 * presenter. A measurement runs a roughly 61-second countdown on a background thread while a
 * main-looper Handler has the presenter reload every 5 seconds. The click handler, the counting
 * thread, onPause and onResume share stopTime, time and timeThread, which is how they suspend and
 * restart a running countdown.
 */
package com.ixrinex.running.function.detailsBF;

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
import com.ixrinex.data.bean.BloodFat;
import com.ixrinex.data.bean.BloodSugar;
import com.ixrinex.data.bean.UricAcid;
import com.ixrinex.running.R;
import com.ixrinex.running.adapter.DetailsBFAdapter;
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
import com.tool.library.Arith;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * setPresenter has to be called before initEvent or any picker, chart or button callback, because
 * all of them dereference mPresenter without a null check.
 */
public class BFDetailFragment extends BaseFragment implements BFDetailContract.View {

    /**
     * Bundle key that newInstance writes and init reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    @BindView(R.id.chart_detail_bf)
    LineChart lineChart;
    @BindView(R.id.tv_detail_bf_measure)
    TextView btMeasure;
    @BindView(R.id.img_date_previous)
    ImageView imgDatePrevious;
    @BindView(R.id.img_date_next)
    ImageView imgDateNext;
    @BindView(R.id.tv_date_content)
    TextView tvDate;
    @BindView(R.id.tv_detail_bf_cholesterol)
    TextView tvCholesterol;
    @BindView(R.id.tv_detail_bf_triglyceride)
    TextView tvTriglyceride;
    @BindView(R.id.tv_detail_bf_high_cholesterol)
    TextView tvHighDensityCholesterol;
    @BindView(R.id.tv_detail_bf_low_cholesterol)
    TextView tvLowDensityCholesterol;
    @BindView(R.id.tv_detail_bf_describe)
    TextView tvDescribe;
    @BindView(R.id.tv_detail_bf_max_cholesterol)
    TextView tvMaxCholesterol;
    @BindView(R.id.tv_detail_bf_min_cholesterol)
    TextView tvMinCholesterol;
    @BindView(R.id.tv_detail_bf_max_triglyceride)
    TextView tvMaxTriglyceride;
    @BindView(R.id.tv_detail_bf_min_triglyceride)
    TextView tvMinTriglyceride;
    @BindView(R.id.tv_detail_bf_max_high_density_cholesterol)
    TextView tvMaxHighDensityCholesterol;
    @BindView(R.id.tv_detail_bf_min_high_density_cholesterol)
    TextView tvMinHighDensityCholesterol;
    @BindView(R.id.tv_detail_bf_max_low_density_cholesterol)
    TextView tvMaxLowDensityCholesterol;
    @BindView(R.id.tv_detail_bf_min_low_density_cholesterol)
    TextView tvMinLowDensityCholesterol;
    @BindView(R.id.rv_detail_bf)
    RecyclerView rvBSValue;
    @BindView(R.id.view_detail_bf_not_data)
    LinearLayout viewNotData;
    @BindView(R.id.rv_time)
    RecyclerView rv_time;
    private BFDetailContract.Presenter mPresenter;
    private PikerTimeAdapter pikerTimeAdapter;
    private DetailsBFAdapter detailsBFAdapter;
    private double num;

    /**
     * Index of the day flagged as today when the picker is built; later days are refused. It stays
     * 0 if no day carries the flag.
     */
    private int currentPosition;
    private String mParam1;
    private static final String TAG = "BFDetailFragment";

    /**
     * The value goes into the fragment's arguments bundle rather than a field, so it is still
     * there when the fragment is re-created; init copies it into mParam1.
     */
    public static BFDetailFragment newInstance(String param1) {
        BFDetailFragment fragment = new BFDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Arguments are null when the fragment is created without newInstance, and mParam1 then
        // stays null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void initView(View view) {
        // The adapter starts empty; showListBloodFatValue later replaces its contents with
        // setNewData.
        rvBSValue.setLayoutManager(new LinearLayoutManager(mActivity));
        detailsBFAdapter = new DetailsBFAdapter(mActivity, new ArrayList());
        rvBSValue.setAdapter(detailsBFAdapter);
        // A header row titled with the records string is added to the adapter and sits above the
        // record items.
        View headView = UIUtils.inflate(R.layout.item_details_data_head);
        TextView headText = (TextView) headView.findViewById(R.id.tv_detail_bp_item_text);
        headText.setText(R.string.detail_head_records);
        detailsBFAdapter.addHeaderView(headView);

        // Chart taps go to the inner listener, which passes the tapped x position on to the
        // presenter.
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener());

        initPikerTime();
    }

    private void initPikerTime() {
        // If several days carry the flag, the loop keeps the last such index.
        List<DayBean> weekData = Utils.getWeekData();
        for (int i = 0; i < weekData.size(); i++) {
            if (weekData.get(i).isToday()) {
                currentPosition = i;
            }
        }
        DetailFragment.PickerItemListener itemListener = new DetailFragment.PickerItemListener() {
            @Override
            public void onClick(int pos) {
                // Days after today's index are refused, e.g. with today at index 4, tapping 5 or 6
                // only shows the prompt and changes nothing.
                if (pos > currentPosition) {
                    showToast(UIUtils.getString(R.string.date_switch_day_prompt));
                    return;
                }
                // The isToday flag doubles as the selection marker: only the tapped day ends up
                // true. currentPosition is not recomputed, so the limit stays at the real today.
                for (int i = 0; i < weekData.size(); i++) {
                    if (i == pos) {
                        weekData.get(i).setToday(true);
                    } else {
                        weekData.get(i).setToday(false);
                    }
                }
                if (pikerTimeAdapter != null)
                    pikerTimeAdapter.notifyDataSetChanged();
                DayBean dayBean = weekData.get(pos);
                // The presenter is asked to load data for the chosen day's time value.
                mPresenter.pickData(dayBean.getTime());
            }
        };
        pikerTimeAdapter = new PikerTimeAdapter(mActivity, weekData, itemListener);
        rv_time.setAdapter(pikerTimeAdapter);
        rv_time.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    protected void initEvent() {
        // Loads the initial data, then subscribes to real-time pushes; the subscription is removed
        // in onDestroyView.
        mPresenter.onLoadData();
        CallbackRealTimeDataBloodSugar.getInstance().registerListener(iRealTimeDataBloodSugarListener);
    }


    /**
     * Only blood-fat pushes are acted on; the sugar and uric-acid callbacks are empty.
     */
    private final IRealTimeDataBloodSugarListener iRealTimeDataBloodSugarListener = new IRealTimeDataBloodSugarListener() {
        @Override
        public void receiveBloodSugar(BloodSugar bloodSugar) {

        }

        @Override
        public void receiveUricAcid(UricAcid uricAcid) {

        }

        @Override
        public void receiveBloodFat(BloodFat bloodFat) {
            // The pushed reading goes to the presenter, which decides how the view updates.
            mPresenter.updateBloodFat(bloodFat);
        }
    };

    /**
     * 页面可见时通知presenter
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onVisibleChange();
        // If onPause cut off a countdown, a new thread continues from the remaining time, because
        // time is not reset here, and 5-second polling restarts. An older thread still sleeping
        // exits on its next check, since timeThread no longer refers to it.
        if (pausedMeasuring) {
            pausedMeasuring = false;
            stopTime = false;
            startTime();
            handler.sendEmptyMessageDelayed(1, 5000);
        }
    }

    /**
     * 页面不可见时通知presenter
     */
    @Override
    public void onStop() {
        super.onStop();
        mPresenter.onInvisibleChange();
    }


    @OnClick({R.id.img_date_previous, R.id.img_date_next, R.id.tv_detail_bf_measure})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_date_previous:
                mPresenter.setDatePrevious();
                break;
            case R.id.img_date_next:
                mPresenter.setDateNext();
                break;
            case R.id.tv_detail_bf_measure:
                // A tap while a measurement is counting down is ignored.
                if (!stopTime) {
                    break;
                }
                // Without a BLE connection only a toast appears, and stopTime stays true, so a
                // later tap can try again.
                if (!Utils.isConnectBle()) {
                    showToast(UIUtils.getString(R.string.device_not_connect));
                    break;
                }
                btMeasure.setText(UIUtils.getString(R.string.measuring));
                // The event built with 63 is posted on the default EventBus before the presenter
                // starts measuring; the counting thread posts one built with 0 when time runs out.
                EventFrontSynch eventFrontSynch = new EventFrontSynch(63);
                EventBus.getDefault().post(eventFrontSynch);

                mPresenter.measure();
                // Setting stopTime false both makes further taps ignored and keeps the counting
                // loop alive; the first reload poll comes 5 seconds later.
                time = 61;
                stopTime = false;
                startTime();
                handler.sendEmptyMessageDelayed(1, 5000);
                showToast(UIUtils.getString(R.string.detail_detection_point));
                break;
        }
    }

    /**
     * Seconds left in the countdown; written by the main thread and decremented by the counting
     * thread, and -1 after a countdown finishes.
     */
    int time = 61;
    /**
     * True whenever no countdown runs; it starts true so the first measure tap is accepted.
     */
    boolean stopTime = true;
    /**
     * Set by onPause when a countdown was running, and cleared by onResume when it restarts one.
     */
    private boolean pausedMeasuring;
    /**
     * Volatile so each counting loop sees when a newer thread replaces it; only the latest thread
     * keeps running.
     */
    private volatile Thread timeThread;

    private void startTime() {
        timeThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Trace from 61: after k one-second sleeps time is 61-k, so the time==0 branch
                // runs about 61 seconds in, and setting stopTime ends the loop after one more
                // sleep.
                while (!stopTime && timeThread == Thread.currentThread()) {
                    if (time == 0) {
                        stopTime = true;
                        // Pending polls and any earlier finish message are removed before a fresh
                        // 0 is sent, so polling stops and the finish work is handled once.
                        handler.removeMessages(1);
                        handler.removeMessages(0);
                        handler.sendEmptyMessage(0);
                        EventFrontSynch eventFrontSynch = new EventFrontSynch(0);
                        EventBus.getDefault().post(eventFrontSynch);
                    }
                    // Also runs on the finishing pass, leaving time at -1 until the next measure
                    // tap sets it back to 61.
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

    /**
     * Bound to the main looper so handleMessage can touch views even though the counting thread
     * sends the finish message. What 0 means: countdown finished. What 1 means: periodic reload.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // The button label goes back to the measure text, which signals that a new
                    // measurement can be started.
                    btMeasure.setText(UIUtils.getString(R.string.detail_measure));
                    BFDetailFragment.this.showToast(getString(R.string.measure_finsh));
                    //获取测量值
                    mPresenter.onLoadData();
                    break;
                case 1:
                    // The message reschedules itself, so reloads repeat every 5 seconds until the
                    // countdown end or onPause removes it.
                    mPresenter.onLoadData();
                    handler.sendEmptyMessageDelayed(1, 5000);
                    break;
            }
            super.handleMessage(msg);
        }

    };


    @Override
    public void setPresenter(BFDetailContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void showTvDate(String dateStr) {
        tvDate.setText(dateStr);
    }

    @Override
    public void showTvValueAndDescribe(BloodFat bloodFat, String describe) {
        // When bloodFat is null, all four texts show this placeholder.
        String tempCholesterol = UIUtils.getString(R.string.home_default_value);
        String tempTriglyceride = UIUtils.getString(R.string.home_default_value);
        String tempHighDensityCholesterol = UIUtils.getString(R.string.home_default_value);
        String tempLowDensityCholesterol = UIUtils.getString(R.string.home_default_value);
        if (bloodFat != null) {
            // Raw values are divided by 100 and kept to 2 decimals, e.g. 523 gives 5.23;
            // String.valueOf drops a trailing zero, so 520 is shown as "5.2".
            double mCholesterol = Arith.divRoundDown(bloodFat.getCholesterol(), 100, 2);
            double mTriglyceride = Arith.divRoundDown(bloodFat.getTriglyceride(), 100, 2);
            double mHighDensityCholesterol = Arith.divRoundDown(bloodFat.getHighCholesterol(), 100, 2);
            double mLowDensityCholesterol = Arith.divRoundDown(bloodFat.getLowCholesterol(), 100, 2);
            tempCholesterol = String.valueOf(mCholesterol);
            tempTriglyceride = String.valueOf(mTriglyceride);
            tempHighDensityCholesterol = String.valueOf(mHighDensityCholesterol);
            tempLowDensityCholesterol = String.valueOf(mLowDensityCholesterol);
        }
        tvCholesterol.setText(tempCholesterol);
        tvTriglyceride.setText(tempTriglyceride);
        tvHighDensityCholesterol.setText(tempHighDensityCholesterol);
        tvLowDensityCholesterol.setText(tempLowDensityCholesterol);
        tvDescribe.setText(describe);
    }

    @Override
    public void showDayChartData(ArrayList<BFChartEntry> bfChartEntryArrayList, int bsMax) {
        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);
        //不可缩放
        lineChart.setScaleEnabled(false);
        //图表滑动事件
        lineChart.setDragEnabled(true);
        //背景是否显示网格线
        lineChart.setDrawGridBackground(false);

        //设置x轴 y轴值
        setChartAxis(bsMax);

        //创建天血脂值
        ArrayList<Entry> cholesterol = new ArrayList<>();
        ArrayList<Entry> triglyceride = new ArrayList<>();
        ArrayList<Entry> highDensityCholesterol = new ArrayList<>();
        ArrayList<Entry> lowDensityCholesterol = new ArrayList<>();

        // All four lines share each entry's position as x, so every reading is one vertical slice
        // across the four sets.
        for (int i = 0; i < bfChartEntryArrayList.size(); i++) {
            BFChartEntry entry = bfChartEntryArrayList.get(i);
            float pos = entry.getPosition();
            float tempCholesterol = (float) entry.getCholesterol();
            float tempTriglyceride = (float) entry.getTriglyceride();
            float tempHighDensityCholesterol = (float) entry.getHighCholesterol();
            float tempLowDensityCholesterol = (float) entry.getLowCholesterol();
            cholesterol.add(new Entry(pos, tempCholesterol));
            triglyceride.add(new Entry(pos, tempTriglyceride));
            highDensityCholesterol.add(new Entry(pos, tempHighDensityCholesterol));
            lowDensityCholesterol.add(new Entry(pos, tempLowDensityCholesterol));
        }

        LineDataSet setCholesterol;
        LineDataSet setTriglyceride;
        LineDataSet setHighDensityCholesterol;
        LineDataSet setLowDensityCholesterol;
        // With four sets already present, their styling is kept and only their values are swapped;
        // otherwise new styled sets are built. Either way a new LineData wraps them and replaces
        // the chart's data.
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() >= 4) {
            setCholesterol = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            setCholesterol.setValues(cholesterol);
            setTriglyceride = (LineDataSet) lineChart.getData().getDataSetByIndex(1);
            setTriglyceride.setValues(triglyceride);
            setHighDensityCholesterol = (LineDataSet) lineChart.getData().getDataSetByIndex(2);
            setHighDensityCholesterol.setValues(highDensityCholesterol);
            setLowDensityCholesterol = (LineDataSet) lineChart.getData().getDataSetByIndex(3);
            setLowDensityCholesterol.setValues(lowDensityCholesterol);

            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            // Only the cholesterol line draws a highlight indicator; the other three have
            // indicators turned off.
            setCholesterol = setChartLine(cholesterol, R.color.color_spot_bf_cholesterol, true);
            setTriglyceride = setChartLine(triglyceride, R.color.color_spot_bf_triglyceride, false);
            setHighDensityCholesterol = setChartLine(highDensityCholesterol, R.color.color_spot_bf_high_cholesterol, false);
            setLowDensityCholesterol = setChartLine(lowDensityCholesterol, R.color.color_spot_bf_low_cholesterol, false);
        }
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(setCholesterol);
        dataSets.add(setTriglyceride);
        dataSets.add(setHighDensityCholesterol);
        dataSets.add(setLowDensityCholesterol);
        LineData data = new LineData(dataSets);

        lineChart.setData(data);

        lineChart.invalidate();

        // The 1.5-second X animation replays every time this method shows data.
        lineChart.animateX(1500);

        Legend l = lineChart.getLegend();
        l.setForm(Legend.LegendForm.CIRCLE);
        // The legend is configured but disabled, so it never appears.
        l.setEnabled(false);
    }

    /**
     * color is a color resource id; the line color is resolved from it through UIUtils.getColor.
     */
    private LineDataSet setChartLine(ArrayList<Entry> values, int color, boolean isShowHighLight) {
        LineDataSet set1 = new LineDataSet(values, "Data Set");

        set1.setDrawValues(false);
        //设置折线颜色
        set1.setColor(UIUtils.getColor(color));
        //设置折线宽度
        set1.setLineWidth(1f);
        //设置折点坐标外圆颜色
        set1.setCircleColor(color);
        //设置折点坐标小圆半径
        set1.setCircleRadius(2f);
        //是否显示空值以上点形成的洞,实际意思为是否要显示圆心
        set1.setDrawCircleHole(true);
        //不绘制折点圆
        set1.setDrawCircles(false);

        if (isShowHighLight) {
            set1.enableDashedHighlightLine(10f, 0f, 0f);//高亮线的样式
            set1.setHighLightColor(UIUtils.getColor(R.color.toolbarbg));//设置Y轴高亮线
            set1.setHighlightLineWidth(2f);
            set1.setDrawHorizontalHighlightIndicator(false);
        } else {
            set1.setDrawHighlightIndicators(false);
        }

        set1.setDrawFilled(true);
        // Horizontal Bezier mode smooths each line between points while keeping its x order.
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        //设置折线下方填充颜色
        set1.setFillDrawable(UIUtils.getDrawable(R.drawable.chart_line_fill));
        //设置折线下方是否填充
        set1.setDrawFilled(true);

        set1.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                // The fill reaches down to the left axis minimum, which setChartAxis fixes at 0,
                // so the area under each line runs to the chart bottom.
                return lineChart.getAxisLeft().getAxisMinimum();
            }
        });
        return set1;
    }


    private void setChartAxis(int bsMax) {
        //X轴
        XAxis xAxis = lineChart.getXAxis();
        //设置x轴显示位置,默认为顶部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //是否绘制网格线
        xAxis.setDrawGridLines(false);
        //设置x轴坐标文字显示范围
        xAxis.setAxisMinimum(-1f);
        // The range -1 to 48 leaves an empty slot on each side of positions 0 to 47; the 50 labels
        // set below equal the count of whole values from -1 to 48.
        xAxis.setAxisMaximum(48f);
        xAxis.setTextColor(UIUtils.getColor(R.color.textChart));
        //格式化x轴显示值
        xAxis.setValueFormatter(new HrAxisValueFormatter(lineChart));
        //显示数量
        xAxis.setLabelCount(50);

        //左Y轴
        YAxis axisLeft = lineChart.getAxisLeft();
        //设置网格线
        axisLeft.setDrawGridLines(true);
        //是否绘制坐标轴
        axisLeft.setDrawAxisLine(false);
        //设置Y轴坐标范围
        axisLeft.setAxisMinimum(0);
        // Y runs from 0 to bsMax; passing false asks for about six labels without forcing them to
        // land exactly on both ends.
        axisLeft.setAxisMaximum(bsMax);
        //设置Y轴标签显示数量
        axisLeft.setLabelCount(6, false);
        axisLeft.setTextColor(UIUtils.getColor(R.color.textChart));

        //右Y轴
        YAxis axisRight = lineChart.getAxisRight();
        //设置是否显示右侧Y轴
        axisRight.setEnabled(false);
    }

    @Override
    public void showTvBloodFatCholesterol(String maxCholesterol, String minCholesterol, String allCholesterol) {
        tvMaxCholesterol.setText(maxCholesterol);
        tvMinCholesterol.setText(minCholesterol);
    }

    @Override
    public void showTvBloodFatTriglyceride(String max, String min, String average) {
        tvMaxTriglyceride.setText(max);
        tvMinTriglyceride.setText(min);
    }

    @Override
    public void showTvBloodFatHighDensityCholesterol(String max, String min, String average) {
        tvMaxHighDensityCholesterol.setText(max);
        tvMinHighDensityCholesterol.setText(min);
    }

    @Override
    public void showTvBloodFatLowDensityCholesterol(String max, String min, String average) {
        tvMaxLowDensityCholesterol.setText(max);
        tvMinLowDensityCholesterol.setText(min);
    }

    @Override
    public void showListBloodFatValue(List<BloodFat> list) {
        // An empty list shows the no-data view; any other list hides it.
        detailsBFAdapter.setNewData(list);
        if (list.isEmpty()) {
            viewNotData.setVisibility(View.VISIBLE);
        } else {
            viewNotData.setVisibility(View.GONE);
        }
    }

    @Override
    public void showToast(String msg) {
        MToast.makeTextShort(mActivity, msg);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_bf_detail;
    }


    /**********************************************
     * 线表操作相关
     ***********************************************/
    class OnChartValueSelectedListener implements com.mpchart.charting.listener.OnChartValueSelectedListener {

        @Override
        public void onValueSelected(Entry e, Highlight h) {
            // The x value is truncated to an int, e.g. 12.0 gives 12, matching the position each
            // entry was built from in showDayChartData, so the presenter can look up that slot.
            int pos = (int) e.getX();
            //通知presenter显示选中位置的数据
            mPresenter.setChartSelectedData(pos);

        }

        @Override
        public void onNothingSelected() {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration made in initEvent, so the singleton callback stops calling into
        // this fragment once its views are gone.
        CallbackRealTimeDataBloodSugar.getInstance().unregisterListener(iRealTimeDataBloodSugarListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the countdown loop and drops pending polls and a pending finish message, so no
        // handler work runs while the page is paused; a running measurement resumes in onResume.
        pausedMeasuring = !stopTime;
        stopTime = true;
        handler.removeCallbacksAndMessages(null);
    }
}
