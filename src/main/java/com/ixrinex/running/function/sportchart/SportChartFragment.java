/*
 * Shows sport statistics for a week or a month as a bar chart, along with summary labels, and acts
 * as a passive view for SportChartContract. The presenter set through setPresenter decides what to
 * show. The fragment forwards user actions to it: tab switches, previous/next date arrows and taps
 * on bars. The presenter answers through the show/set methods, which only write text, visibility
 * or chart data. setPresenter must run before initView, initEvent, onResume or any click, because
 * each of them dereferences mPresenter without a null check.
 */
package com.ixrinex.running.function.sportchart;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.control.mndialoglibrary.MToast;
import com.control.tabs.AlphaTabView;
import com.control.tabs.AlphaTabsIndicator;
import com.control.tabs.OnTabChangedListner;
import com.mpchart.charting.charts.BarChart;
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
import com.ixrinex.running.function.sleepdetails.axis.MonthXAxisValueFormatter;
import com.ixrinex.running.function.sleepdetails.axis.WeekXAxisValueFormatter;
import com.ixrinex.running.utils.UIUtils;

import java.util.ArrayList;

public class SportChartFragment extends BaseFragment implements SportChartContract.View {

    private static final String TAG = "SportChartFragment";
    private static final String ARG_PARAM1 = "param1";

    /**
     * Stays null until setPresenter is called; every user action and lifecycle hook in this class
     * relies on it being set.
     */
    private SportChartContract.Presenter mPresenter;

    /**
     * The annotated view fields are filled in by SportChartFragment_ViewBinding and cleared again
     * in its unbind, so they are only usable while the view exists.
     */
    @BindView(R.id.img_date_previous)
    ImageView imgDatePrevious;
    @BindView(R.id.img_date_next)
    ImageView imgDateNext;
    @BindView(R.id.tv_date_content)
    TextView tvDateStr;
    @BindView(R.id.tv_sport_chart_describe)
    TextView tvDescribe;
    @BindView(R.id.tv_sport_chart_entry_value)
    TextView tvEntryValue;
    @BindView(R.id.tv_sport_chart_entry_unit)
    TextView tvEntryUnit;
    @BindView(R.id.rl_sport_chart_step_view)
    RelativeLayout viewStep;
    @BindView(R.id.ll_sport_chart_distance_view)
    RelativeLayout viewDistance;
    @BindView(R.id.tv_sport_chart_step)
    TextView tvStep;
    @BindView(R.id.tv_sport_chart_time)
    TextView tvTimes;
    /**
     * The "QX" labels get the same text as their plain counterparts, so the value is correct
     * whichever panel showNoDistanceStateView has made visible.
     */
    @BindView(R.id.tv_sport_chart_time_qx)
    TextView tvTimesQX;
    @BindView(R.id.tv_sport_chart_cal)
    TextView tvCal;
    @BindView(R.id.tv_sport_chart_cal_qx)
    TextView tvCalQX;
    @BindView(R.id.tv_sport_chart_distance)
    TextView tvDistance;
    @BindView(R.id.tv_sport_chart_distance_unit1)
    TextView tvDistanceUnit1;
    @BindView(R.id.tabs_sport_chart)
    AlphaTabsIndicator tabsIndicator;
    @BindView(R.id.tab_sport_chart_week)
    AlphaTabView tabWeek;
    @BindView(R.id.tab_sport_chart_month)
    AlphaTabView tabMonth;
    @BindView(R.id.chart_sport_chart)
    BarChart barChart;

    /**
     * linOther and linQiXing are never visible together; showNoDistanceStateView toggles them as a
     * pair.
     */
    @BindView(R.id.lin_other)
    LinearLayout linOther;
    @BindView(R.id.lin_qixing)
    LinearLayout linQiXing;


    @BindView(R.id.tv_tab_week_v2)
    TextView tvTabWeek;
    @BindView(R.id.tv_tab_month_v2)
    TextView tvTabMonth;

    private String mParam1;

    public SportChartFragment() {
        // Required empty public constructor
    }

    /**
     * The parameter is stored in the arguments bundle rather than a field, so it survives when the
     * fragment is recreated; init reads it back.
     */
    public static SportChartFragment newInstance(String param1) {
        SportChartFragment fragment = new SportChartFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Arguments are null when the fragment was built through the bare constructor instead of
        // newInstance, and then mParam1 stays null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void initView(View rootView) {
        // Tab index 0 selects the week view and index 1 the month view; any other index is
        // ignored.
        tabsIndicator.setOnTabChangedListner(new OnTabChangedListner() {
            @Override
            public void onTabSelected(int tabNum) {
                if (tabNum == 0) {
                    // Resetting every tab background first means that only the tab set just below
                    // ends up highlighted.
                    initTabIcon();
                    tabWeek.setBackgroundResource(R.drawable.tab_date_select_bg);
                    mPresenter.setWeekData();
                } else if (tabNum == 1) {
                    initTabIcon();
                    tabMonth.setBackgroundResource(R.drawable.tab_date_select_bg);
                    mPresenter.setMonthData();
                }
            }
        });
        // Taps on bars are passed to the presenter as an x index; see
        // StepOnChartValueSelectedListener.
        barChart.setOnChartValueSelectedListener(new StepOnChartValueSelectedListener());
    }

    /**
     * Puts both tab systems (the AlphaTabView tabs and the text-view tabs) back to their
     * unselected backgrounds before a caller highlights one.
     */
    private void initTabIcon() {
        tabWeek.setBackgroundResource(R.mipmap.tab_date_default);
        tabMonth.setBackgroundResource(R.mipmap.tab_date_default);
        tvTabWeek.setBackgroundResource(R.drawable.tab_date_unselect_bg);
        tvTabMonth.setBackgroundResource(R.drawable.tab_date_unselect_bg);
    }

    @Override
    protected void initEvent() {
        //加载数据
        mPresenter.onLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        //检查是否可见
        mPresenter.onVisibleChange();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_sport_chart;
    }

    /**
     * 单击事件响应
     */
    @OnClick({R.id.img_date_previous, R.id.img_date_next, R.id.tv_tab_week_v2, R.id.tv_tab_month_v2})
    public void onViewClick(View view) {
        // The two tab text views repeat the work of the AlphaTabsIndicator listener: reset all
        // backgrounds, highlight one, then ask the presenter for week or month data.
        switch (view.getId()) {
            case R.id.img_date_previous:
                mPresenter.setDatePrevious();
                break;
            case R.id.img_date_next:
                mPresenter.setDateNext();
                break;
            case R.id.tv_tab_week_v2:
                initTabIcon();
                tvTabWeek.setBackgroundResource(R.drawable.tab_date_select_bg);
                mPresenter.setWeekData();
                break;
            case R.id.tv_tab_month_v2:
                initTabIcon();
                tvTabMonth.setBackgroundResource(R.drawable.tab_date_select_bg);
                mPresenter.setMonthData();
                break;
        }
    }

    @Override
    public void setPresenter(SportChartContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showTvDate(String dateStr) {
        tvDateStr.setText(dateStr);
    }

    @Override
    public void showTvEntryAndDescribe(String describe, String entryValue) {
        tvDescribe.setText(describe);
        tvEntryValue.setText(entryValue);
    }

    @Override
    public void setTvEntryUnit(String unit) {
        tvEntryUnit.setText(unit);
    }

    @Override
    public void setTvDistanceUnit(String unit) {
        // Writes the same unit into the entry label and the distance label, so a later
        // setTvEntryUnit changes only the entry label.
        tvEntryUnit.setText(unit);
        tvDistanceUnit1.setText(unit);
    }

    @Override
    public void showChartData(int numberOfPoints, float[] value) {
        // Turns off the description, zooming, bar shadows and grid background on every call, so
        // the chart looks the same whichever path below runs.
        Description description = new Description();
        description.setEnabled(false);
        barChart.setDescription(description);
        barChart.setScaleEnabled(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawGridBackground(false);
        //设置图表坐标轴或其他描述
        setChartAxis(numberOfPoints);

        ArrayList<BarEntry> barEntries = new ArrayList<>();
        // Each bar's x is its array index. For example, value[3] becomes the bar at x = 3. The
        // number of bars comes from value.length, while numberOfPoints only chooses the formatter
        // and bar width.
        for (int i = 0; i < value.length; i++) {
            float val = (float) (value[i]);
            barEntries.add(new BarEntry(i, val));
        }

        BarDataSet barDataSet;
        // If the chart already holds a data set, its entries are replaced in place. The data and
        // the chart must then both be notified so the axis ranges are recomputed. Colour and
        // draw-values settings are applied only when the set is first created and are kept from
        // then on.
        if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
            //Barchart数据不为空
            barDataSet = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            barDataSet.setValues(barEntries);
            BarData data = barChart.getData();
            // 7 points means a week view
            if (numberOfPoints == 7) {
                // Bar width is in x-axis units. With 7 points each bar fills 0.2 of the 1.0 gap
                // between neighbouring x values; otherwise it fills 0.6.
                data.setBarWidth(0.2f);
            } else {
                data.setBarWidth(0.6f);
            }
            data.notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            //Barchart数据为空
            barDataSet = new BarDataSet(barEntries, "Data Set");
            barDataSet.setColors(new int[]{UIUtils.getColor(R.color.toolbarbg)});
            barDataSet.setDrawValues(false);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(barDataSet);
            BarData data = new BarData(dataSets);
            if (numberOfPoints == 7) {
                data.setBarWidth(0.2f);
            } else {
                data.setBarWidth(0.6f);
            }
            barChart.setData(data);
            // Pads the x range by half a bar width, so the first and last bars are not cut off at
            // the chart edges.
            barChart.setFitBars(true);
        }
        // invalidate redraws at once, and animateY then plays a 500 ms vertical grow-in over the
        // new data.
        barChart.invalidate();
        barChart.animateY(500);
        barChart.getLegend().setEnabled(false);
    }

    /**
     * 是否显示无距离、时速或步频的视图
     */
    @Override
    public void showNoDistanceStateView(boolean isNoDistanceState) {
        // true shows only linQiXing and hides the other three views; false shows those three and
        // hides linQiXing.
        if (isNoDistanceState) {
            linQiXing.setVisibility(View.VISIBLE);
            linOther.setVisibility(View.GONE);
            viewStep.setVisibility(View.GONE);
            viewDistance.setVisibility(View.GONE);
        } else {
            linQiXing.setVisibility(View.GONE);
            linOther.setVisibility(View.VISIBLE);
            viewStep.setVisibility(View.VISIBLE);
            viewDistance.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showTvStep(String str) {
        tvStep.setText(str);
    }

    @Override
    public void showTvTime(String str) {
        tvTimes.setText(str);
        tvTimesQX.setText(str);
    }

    @Override
    public void showTvCallories(String str) {
        tvCal.setText(str);
        tvCalQX.setText(str);
    }

    @Override
    public void showTvDistance(String str) {
        tvDistance.setText(str);
    }

    @Override
    public void showToast(String str) {
        // mActivity is inherited from BaseFragment and is used as the context for the short toast.
        MToast.makeTextShort(mActivity, str);
    }

    /**
     * 设置Bar Chart图标坐标轴或其他描述
     *
     * @param numberOfPoints number of points on the x axis
     */
    private void setChartAxis(int numberOfPoints) {
        // Bottom x axis without vertical grid lines. Its labels come from a week formatter when
        // there are 7 points and a month formatter otherwise, and both formatters receive the
        // chart.
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
// vertical grid lines
        xAxis.setDrawGridLines(false);
        if (numberOfPoints == 7) {
            xAxis.setValueFormatter(new WeekXAxisValueFormatter(barChart));
        } else {
            xAxis.setValueFormatter(new MonthXAxisValueFormatter(barChart));
        }
        xAxis.setTextSize(10f);
        xAxis.setTextColor(UIUtils.getColor(R.color.textChart));

        /*** For left Y axis **/
        YAxis leftYAxis = barChart.getAxisLeft();
        // horizontal grid lines
        leftYAxis.setDrawGridLines(true);
        leftYAxis.setDrawAxisLine(false);
        // Pinning the minimum at 0 keeps bars growing from a zero baseline even when every value
        // is large; the axis aims for 6 labels.
        leftYAxis.setAxisMinimum(0f);

        //Number of lines for display
        leftYAxis.setLabelCount(6);
        leftYAxis.setTextSize(10f);
        leftYAxis.setTextColor(UIUtils.getColor(R.color.textChart));

        /*** Other axis **/
        // right Y axis
        YAxis rightYAxis = barChart.getAxisRight();
        // Only the left axis shows values, so the right axis is disabled.
        rightYAxis.setEnabled(false);
    }

    /**
     * Bar Chart被选中的单击事件
     */
    class StepOnChartValueSelectedListener implements OnChartValueSelectedListener {

        @Override
        public void onValueSelected(Entry e, Highlight h) {
            // Casting x to int recovers the index used in showChartData. For example, the third
            // bar has x = 2.0, so the presenter receives 2.
            int xValue = (int) e.getX();
            mPresenter.setChartSelectedData(xValue);
        }

        @Override
        public void onNothingSelected() {

        }
    }
}
