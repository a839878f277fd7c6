/*
 * Shows a sleep detail screen with a vertical bar chart of a week or month of values, a horizontal
 * stacked bar of one day's sleep phases, and text summaries. Every user action (date arrows,
 * week/month tabs, tapping a bar) goes to the SleepDetailContract.Presenter, which calls back into
 * the show methods to fill the views. The presenter must be given through setPresenter before
 * initEvent runs or any listener fires, because those paths use mPresenter without a null check.
 * Both charts update their first data set in place when one exists and otherwise build a new one.
 */
package com.ixrinex.running.function.sleepdetails;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.mndialoglibrary.MToast;
import com.control.tabs.AlphaTabView;
import com.control.tabs.AlphaTabsIndicator;
import com.control.tabs.OnTabChangedListner;
import com.mpchart.charting.charts.BarChart;
import com.mpchart.charting.charts.HorizontalBarChart;
import com.mpchart.charting.components.Description;
import com.mpchart.charting.components.XAxis;
import com.mpchart.charting.components.YAxis;
import com.mpchart.charting.data.BarData;
import com.mpchart.charting.data.BarDataSet;
import com.mpchart.charting.data.BarEntry;
import com.mpchart.charting.data.Entry;
import com.mpchart.charting.highlight.Highlight;
import com.mpchart.charting.interfaces.datasets.IBarDataSet;
import com.mpchart.charting.listener.OnChartValueSelectedListener;
import com.ixrinex.running.R;
import com.ixrinex.running.base.BaseFragment;
import com.ixrinex.running.function.sleepdetails.axis.DaySleepAxisValueFormatter;
import com.ixrinex.running.function.sleepdetails.axis.MonthXAxisValueFormatter;
import com.ixrinex.running.function.sleepdetails.axis.WeekXAxisValueFormatter;
import com.ixrinex.running.utils.UIUtils;
import com.tool.library.Arith;

import java.util.ArrayList;

/**
 * 睡眠详细界面
 */
public class SleepDetailFragment extends BaseFragment implements SleepDetailContract.View {
    /**
     * Key under which newInstance stores the string argument that init reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String TAG = "SleepDetailFragment";

    @BindView(R.id.tv_date_content)
    TextView tvDate;
    @BindView(R.id.img_date_previous)
    ImageView imgDatePrevious;
    @BindView(R.id.img_date_next)
    ImageView imgDateNext;

    @BindView(R.id.tv_detail_sleep_awake)
    TextView tvAwake;
    @BindView(R.id.tv_detail_sleep_light)
    TextView tvLight;
    @BindView(R.id.tv_detail_sleep_deep)
    TextView tvDeep;
    @BindView(R.id.tv_detail_sleep_total)
    TextView tvTotal;

    @BindView(R.id.tv_detail_sleep_describe)
    TextView tvDateDescribe;
    @BindView(R.id.tv_detail_sleep_time)
    TextView tvDayTimes;
    @BindView(R.id.tv_detail_sleep_time_hunit)
    TextView tvDayTimeshunit;
    @BindView(R.id.tv_detail_sleep_time_min)
    TextView tvDayTimesmint;
    @BindView(R.id.tv_detail_sleep_time_munit)
    TextView tvDayTimesmunit;


    @BindView(R.id.tab_indicator_sleep)
    AlphaTabsIndicator tabsIndicator;
    @BindView(R.id.tab_detail_sleep_week)
    AlphaTabView tabWeek;
    @BindView(R.id.tab_detail_sleep_month)
    AlphaTabView tabMonth;

    @BindView(R.id.chart_detail_sleep)
    BarChart barChart;
    @BindView(R.id.chart_detail_sleep_day)
    HorizontalBarChart dayBarChart;

    @BindView(R.id.tv_tab_week_v2)
    TextView tvTabWeek;
    @BindView(R.id.tv_tab_month_v2)
    TextView tvTabMonth;

    private String mParam1;
    /**
     * Set only by setPresenter; initEvent, onResume, the tab listener, the click handler and the
     * bar listener all use it directly.
     */
    private SleepDetailContract.Presenter mPresenter;

    /**
     * The value travels in the arguments Bundle rather than a field, so it is still there when
     * Android recreates the fragment.
     */
    public static SleepDetailFragment newInstance(String param1) {
        SleepDetailFragment fragment = new SleepDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Arguments are null when the fragment is built without newInstance, and mParam1 then
        // stays null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void initView(View view) {
        // The indicator reports the tab index, 0 for week and 1 for month; any other index is
        // ignored. Both tab sets are reset before the chosen tab is highlighted, so only one tab
        // looks selected.
        tabsIndicator.setOnTabChangedListner(new OnTabChangedListner() {
            @Override
            public void onTabSelected(int number) {
                if (number == 0) {
                    initTabIcon();
                    tabWeek.setBackgroundResource(R.drawable.tab_date_select_bg);
                    mPresenter.setWeekData();
                } else if (number == 1) {
                    initTabIcon();
                    tabMonth.setBackgroundResource(R.drawable.tab_date_select_bg);
                    mPresenter.setMonthData();
                }
            }
        });
        // Tapping a bar in the week or month chart asks the presenter for that day's detail.
        barChart.setOnChartValueSelectedListener(new MyOnChartValueSelectedListener());
    }

    @Override
    protected void initEvent() {
        // Starts the first data load once the views are bound and the listeners are set.
        mPresenter.onLoadData();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_sleep_detail;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the presenter can refresh whatever changed
        // meanwhile.
        mPresenter.onVisibleChange();
    }

    /**
     * The ids here must match the switch cases below; the binding class attaches the clicks for
     * exactly these four views.
     */
    @OnClick({R.id.img_date_previous, R.id.img_date_next, R.id.tv_tab_week_v2, R.id.tv_tab_month_v2})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_date_previous:
                mPresenter.setDatePrevious();
                break;
            case R.id.img_date_next:
                mPresenter.setDateNext();
                break;
            case R.id.tv_tab_week_v2:
                // The text tabs mirror the indicator tabs, so both sets are reset first and only
                // the tapped text tab is highlighted.
                initTabIcon();
                tvTabWeek.setBackgroundResource(R.drawable.tab_date_select_bg);
                mPresenter.setWeekData();
                break;
            case R.id.tv_tab_month_v2:
                initTabIcon();
                tvTabMonth.setBackgroundResource(R.drawable.tab_date_select_bg);
                mPresenter.setMonthData();
                break;
            default:
                break;
        }
    }

    @Override
    public void setPresenter(SleepDetailContract.Presenter presenter) {
        // Must run before initEvent, because that method calls the presenter straight away.
        mPresenter = presenter;
    }


    /**
     * 初始化TabIcon
     */
    private void initTabIcon() {
        // Sets all four tab views to their unselected backgrounds; each caller then highlights
        // exactly one tab.
        tabWeek.setBackgroundResource(R.mipmap.tab_date_default);
        tabMonth.setBackgroundResource(R.mipmap.tab_date_default);
        tvTabWeek.setBackgroundResource(R.drawable.tab_date_unselect_bg);
        tvTabMonth.setBackgroundResource(R.drawable.tab_date_unselect_bg);
    }


    @Override
    public void showTvDate(String text) {
        tvDate.setText(text);
    }

    /**
     * Plots one bar per element of dataValue at x equal to its index, after passing each element
     * through Arith.div with 60 and 1. A unit of 7 selects a bar width of 0.2 and the week axis
     * labels; any other unit selects 0.6 and the month labels. For example, seven values give bars
     * at x 0 to 6 that are 0.2 wide.
     */
    @Override
    public void showChartData(int unit, float[] dataValue) {
        Description description = new Description();
        description.setEnabled(false);
        barChart.setDescription(description);
        barChart.setScaleEnabled(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawGridBackground(false);
        setChartAxis(unit);
        ArrayList<BarEntry> values = new ArrayList<BarEntry>();
        for (int i = 0; i < dataValue.length; i++) {
            float data = (float) Arith.div(dataValue[i],60,1);
            values.add(new BarEntry(i, data));
        }
        // When a data set already exists it is updated in place. Both notify calls are made so
        // that the data object and the chart both pick up the replaced values.
        if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
            BarDataSet set = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set.setValues(values);
            BarData data = barChart.getData();
            if (unit == 7) {
                data.setBarWidth(0.2F);
            } else {
                data.setBarWidth(0.6F);
            }
            data.notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            // On the first call, one data set is built with a single colour and no value labels on
            // the bars.
            BarDataSet set = new BarDataSet(values, "Data Set");
            set.setColors(UIUtils.getColor(R.color.toolbarbg));
            set.setDrawValues(false);
            ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
            dataSets.add(set);
            BarData data = new BarData(dataSets);
            if (unit == 7) {
                data.setBarWidth(0.2F);
            } else {
                data.setBarWidth(0.6F);
            }
            barChart.setData(data);
            barChart.setFitBars(true);
        }
        // Redraws, animates the bars upward over 500 ms and hides the legend on every call.
        barChart.invalidate();
        barChart.animateY(500);
        barChart.getLegend().setEnabled(false);
    }


    /**
     * Draws one horizontal stacked bar at x 0. Its segments are the pool's sleep values in order,
     * and each segment is coloured by the matching entry in the sleep modes. An empty pool shows
     * the no-record string instead.
     */
    @Override
    public void showDayChartData(DaySleepPool dayPool) {
        // Clears the previous day's bar first, so an empty pool does not leave old data on screen.
        dayBarChart.setData(null);
        if (dayPool.getDataLength() == 0) {
            dayBarChart.setNoDataText(UIUtils.getString(R.string.detail_list_not));
            dayBarChart.invalidate();
        } else {
            float[] dataValue = dayPool.getSleepValue();
            int[] mode = dayPool.getSleepMode();
            Description description = new Description();
            description.setEnabled(false);
            dayBarChart.setDescription(description);
            dayBarChart.setScaleEnabled(false);
            dayBarChart.setDrawBarShadow(false);
            dayBarChart.setDrawGridBackground(false);
            setDayChartAxis(dayPool);
            dayBarChart.animateY(500);
            ArrayList<BarEntry> values = new ArrayList<BarEntry>();
            // Passing the whole float array makes a single stacked entry. mode must line up
            // one-to-one with dataValue so that colour i belongs to segment i.
            values.add(new BarEntry(0, dataValue));
            if (dayBarChart.getData() != null && dayBarChart.getData().getDataSetCount() > 0) {
                BarDataSet set = (BarDataSet) dayBarChart.getData().getDataSetByIndex(0);
                set.setValues(values);
                dayBarChart.getData().notifyDataChanged();
                dayBarChart.notifyDataSetChanged();
            } else {
                BarDataSet set = new BarDataSet(values, "");
                set.setDrawValues(false);
                set.setColors(getColors(mode));
                ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
                dataSets.add(set);
                BarData data = new BarData(dataSets);
                data.setBarWidth(2.0F);
                // Highlighting is turned off, so tapping the day bar selects nothing.
                data.setHighlightEnabled(false);
                dayBarChart.setData(data);
                dayBarChart.setFitBars(true);
            }
            dayBarChart.invalidate();
            dayBarChart.getLegend().setEnabled(false);
        }
    }


    @Override
    public void showTvDayData(String describe, int times, String hourUnit1, String timesmint, String hourUnit2) {
        tvDateDescribe.setText(describe);
        tvDayTimes.setText("" + timesmint);
        tvDayTimeshunit.setText("" + hourUnit1);
    }


    /**
     * 图形化图表 设置两轴内容
     *
     * @param unit
     */
    private void setChartAxis(int unit) {
        // The week formatter is used for unit 7 and the month formatter otherwise, matching the
        // bar width chosen in showChartData.
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        if (unit == 7) {
            xAxis.setValueFormatter(new WeekXAxisValueFormatter(barChart));
        } else {
            xAxis.setValueFormatter(new MonthXAxisValueFormatter(barChart));
        }
        xAxis.setTextSize(10F);
        xAxis.setTextColor(UIUtils.getColor(R.color.colorDivider));
        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(false);
        // The left axis is fixed at 0 to 12 whatever the data holds, with six labels; the right
        // axis is hidden.
        leftAxis.setAxisMinimum(0F);
        leftAxis.setAxisMaximum(12F);
        leftAxis.setLabelCount(6, false);
        leftAxis.setTextSize(14F);
        leftAxis.setTextColor(UIUtils.getColor(R.color.colorDivider));
        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);
    }


    /**
     * 图形化图表 设置两轴内容
     *
     * @param pool
     */
    private void setDayChartAxis(DaySleepPool pool) {
        // The x range is fixed at 0 to 1 and hidden. Both y axes span 0 to total sleep plus awake,
        // so a bar whose segments add up to that sum covers the full length. For example, a total
        // of 420 with 30 awake gives a maximum of 450.
        XAxis xAxis = dayBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0F);
        xAxis.setAxisMaximum(1F);
        xAxis.setEnabled(false);
        YAxis leftAxis = dayBarChart.getAxisLeft();
        int totalSleep = pool.getTotalSleep() + pool.getAwake();
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(totalSleep);
        // The left axis is hidden. The right axis shows two forced labels at its ends, with text
        // produced from the pool by DaySleepAxisValueFormatter.
        leftAxis.setEnabled(false);
        YAxis rightAxis = dayBarChart.getAxisRight();
        rightAxis.setAxisMinimum(0f);
        rightAxis.setAxisMaximum(totalSleep);
        rightAxis.setDrawGridLines(false);
        rightAxis.setTextColor(UIUtils.getColor(R.color.textChart));
        rightAxis.setValueFormatter(new DaySleepAxisValueFormatter(dayBarChart,pool));
        rightAxis.setTextSize(10f);
        rightAxis.setLabelCount(2, true);
    }

    @Override
    public void showTvSleepTimes(String awake, String light, String deep, String total) {
        tvAwake.setText(awake);
        tvLight.setText(light);
        tvDeep.setText(deep);
        tvTotal.setText(total);
    }

    @Override
    public void showToast(String toast) {
        // Uses mActivity from BaseFragment as the context for the short toast.
        MToast.makeTextShort(mActivity, toast);
    }


    /**
     * 根据睡眠数组 获取睡眠颜色数组
     *
     * @param mode
     * @return
     */
    private int[] getColors(int... mode) {
        // Maps mode 1 to light, mode 2 to deep, and any other value to the awake colour. The
        // result keeps the input's length and order, so {2, 1, 0} gives deep, light, awake; an
        // empty input gives an empty array.
        int[] colors = new int[mode.length];
        for (int i = 0; i < mode.length; i++) {
            switch (mode[i]) {
                case 1:
                    colors[i] = UIUtils.getColor(R.color.colorSleepLight);
                    break;
                case 2:
                    colors[i] = UIUtils.getColor(R.color.colorSleepDeep);
                    break;
                default:
                    colors[i] = UIUtils.getColor(R.color.colorSleepAwke);
                    break;
            }
        }
        return colors;
    }


    class MyOnChartValueSelectedListener implements OnChartValueSelectedListener {

        @Override
        public void onValueSelected(Entry e, Highlight h) {
            // The x value is the index assigned in showChartData, so casting it back gives the
            // position in the week or month array; for example, tapping the third bar yields 2.
            int i = (int) e.getX();
            mPresenter.setDayChartData((int) i);
        }

        @Override
        public void onNothingSelected() {

        }
    }

}
