/*
 * Shows step statistics for a day, week or month: a bar chart plus text fields for steps,
 * calories, distance, time and total, all filled by the presenter through the
 * StepDetailContract.View methods. User input goes the other way. The tab indicator and three text
 * tabs switch the period, the arrows step the date, the date text opens a picker, and tapping a
 * bar reports its index, each forwarded to the presenter. tabPosition remembers the period and
 * decides whether a picked date is used. setPresenter must run before initEvent, onResume or any
 * click, since every handler calls mPresenter directly.
 */
package com.ixrinex.running.function.stepdetails;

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
import com.ixrinex.running.function.sleepdetails.axis.DayStepAxisValueFormatter;
import com.ixrinex.running.function.sleepdetails.axis.MonthXAxisValueFormatter;
import com.ixrinex.running.function.sleepdetails.axis.WeekXAxisValueFormatter;
import com.ixrinex.running.utils.UIUtils;
import com.ixrinex.running.view.CustomDatePickerDialogFragment;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 步数详情界面
 */

public class StepDetailFragment extends BaseFragment implements StepDetailContract.View, CustomDatePickerDialogFragment.OnSelectedDateListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String TAG = "StepDetailFragment";
    private String mParam1;//传递参数
    /**
     * Null until setPresenter runs; every handler in this class dereferences it without a check.
     */
    private StepDetailContract.Presenter mPresenter;
    /**
     * Tab bar whose listener in initView switches the period; the three text tabs bound further
     * down do the same through onViewClick.
     */
    @BindView(R.id.tab_indicator_step)
    AlphaTabsIndicator tabsIndicator;
    @BindView(R.id.tab_detail_step_day)
    AlphaTabView tabDay;
    @BindView(R.id.tab_detail_step_week)
    AlphaTabView tabWeek;
    @BindView(R.id.tab_detail_step_month)
    AlphaTabView tabMonth;
    //时间
    @BindView(R.id.tv_date_content)
    TextView tvDateStr;
    @BindView(R.id.img_date_previous)
    ImageView imgDatePrevious;
    @BindView(R.id.img_date_next)
    ImageView imgDateNext;
    //步数统计
    @BindView(R.id.tv_detail_step_describe)
    TextView tvDescribe;
    @BindView(R.id.tv_detail_step)
    TextView tvStep;
    @BindView(R.id.chart_detail_step)
    BarChart barChart;

    @BindView(R.id.tv_detail_step_cal)
    TextView tvCal;
    @BindView(R.id.tv_detail_step_dis)
    TextView tvDis;
    @BindView(R.id.tv_detail_step_dis_unit)
    TextView tvDisUnit;
    @BindView(R.id.tv_detail_step_time)
    TextView tvTimes;
    @BindView(R.id.tv_detail_step_total)
    TextView tvTotalStep;
    /**
     * Second set of day, week and month controls; their click handling highlights these TextViews
     * rather than the AlphaTabViews.
     */
    @BindView(R.id.tv_tab_day)
    TextView tvTabDay;
    @BindView(R.id.tv_tab_week)
    TextView tvTabWeek;
    @BindView(R.id.tv_tab_month)
    TextView tvTabMonth;
    @BindView(R.id.tv_home_dis_unit)
    TextView tvHome_dis_unit;

    /**
     * 0 is day, 1 is week, 2 is month; written by both the tab listener and the text tab clicks,
     * and read only in onSelectedDate.
     */
    private int tabPosition = 0;
    /**
     * One day in milliseconds, 24 × 60 × 60 × 1000 = 86,400,000, used to move the picker's lower
     * bound back whole days.
     */
    long day = 24L * 60L * 60L * 1000L;

    /**
     * The argument is stored under "param1" and read back in init; the activity passes an empty
     * string.
     */
    public static StepDetailFragment newInstance(String param1) {
        StepDetailFragment fragment = new StepDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Arguments are absent if the fragment was created with the bare constructor, so mParam1
        // then stays null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_step_detail;
    }

    @Override
    public void initView(View rootView) {
        // Each branch calls initTabIcon first so every tab is reset before the chosen AlphaTabView
        // is highlighted, leaving only one looking selected; a tab number outside 0–2 changes
        // nothing.
        tabsIndicator.setOnTabChangedListner(new OnTabChangedListner() {
            @Override
            public void onTabSelected(int tabNum) {
                if (tabNum == 0) {
                    initTabIcon();
                    tabDay.setBackgroundResource(R.drawable.tab_date_select_bg);
                    mPresenter.setDayData();
                    tabPosition = 0;
                } else if (tabNum == 1) {
                    initTabIcon();
                    tabWeek.setBackgroundResource(R.drawable.tab_date_select_bg);
                    mPresenter.setWeekData();
                    tabPosition = 1;
                } else if (tabNum == 2) {
                    initTabIcon();
                    tabMonth.setBackgroundResource(R.drawable.tab_date_select_bg);
                    mPresenter.setMonthData();
                    tabPosition = 2;
                }
            }
        });

        barChart.setOnChartValueSelectedListener(new StepOnChartValueSelectedListener());
        // The label is the string resource followed by a full-width colon.
        tvHome_dis_unit.setText(UIUtils.getString(R.string.sport_total_dis) + "：");
    }

    /**
     * Resets all six tab views, the three AlphaTabViews and the three text tabs, to their
     * unselected backgrounds.
     */
    private void initTabIcon() {
        tabDay.setBackgroundResource(R.mipmap.tab_date_default);
        tabWeek.setBackgroundResource(R.mipmap.tab_date_default);
        tabMonth.setBackgroundResource(R.mipmap.tab_date_default);
        tvTabDay.setBackgroundResource(R.drawable.tab_date_unselect_bg);
        tvTabWeek.setBackgroundResource(R.drawable.tab_date_unselect_bg);
        tvTabMonth.setBackgroundResource(R.drawable.tab_date_unselect_bg);
    }

    @Override
    protected void initEvent() {
        // Triggers the first data load through the presenter.
        mPresenter.onLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, the first one included, so the presenter hears about each return
        // to the screen.
        mPresenter.onVisibleChange();//可见状态改变处理
    }

    @OnClick({R.id.img_date_next, R.id.img_date_previous, R.id.tv_date_content, R.id.tv_tab_day, R.id.tv_tab_month, R.id.tv_tab_week})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // The arrows leave date arithmetic to the presenter; this class never changes the
            // shown date itself.
            case R.id.img_date_next:
                mPresenter.setDateNext();
                break;
            case R.id.img_date_previous:
                mPresenter.setDatePrevious();
                break;
            case R.id.tv_date_content:
                showDatePickDialog();
                break;
            // The text tabs repeat the indicator's steps, but the text view is highlighted here
            // rather than the AlphaTabView.
            case R.id.tv_tab_day:
                initTabIcon();
                tabPosition = 0;
                tvTabDay.setBackgroundResource(R.drawable.tab_date_select_bg);
                mPresenter.setDayData();
                break;
            case R.id.tv_tab_month:
                initTabIcon();
                tabPosition = 2;
                tvTabMonth.setBackgroundResource(R.drawable.tab_date_select_bg);
                mPresenter.setMonthData();
                break;
            case R.id.tv_tab_week:
                initTabIcon();
                tabPosition = 1;
                tvTabWeek.setBackgroundResource(R.drawable.tab_date_select_bg);
                mPresenter.setWeekData();
                break;
            default:
                break;
        }
    }

    /**
     * 时间弹框选择
     */
    private void showDatePickDialog() {
        // This fragment is the listener, so the chosen date comes back through onSelectedDate.
        CustomDatePickerDialogFragment dateDialog = new CustomDatePickerDialogFragment();
        dateDialog.setOnSelectedDateListener(this);
        Bundle bundle = new Bundle();
        Calendar today = Calendar.getInstance();//定义日期实例
        today.setTimeInMillis(System.currentTimeMillis());
        // Truncating to midnight makes the current date and both bounds fall at the start of a
        // day.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        bundle.putSerializable("datepicker_current_date", today);
        // Two days before today's midnight: with midnight at T this is T − 172,800,000 ms, so the
        // range spans three days.
        long start = today.getTimeInMillis() - day * 2;
        long end = today.getTimeInMillis();
        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(start);
        Calendar endDate = Calendar.getInstance();
        endDate.setTimeInMillis(end);
        bundle.putSerializable("datepicker_start_date", startDate);
        // The upper bound passed is the same midnight Calendar as the current date.
        bundle.putSerializable("datepicker_end_date", today);
        dateDialog.setArguments(bundle);
        // The child fragment manager ties the dialog to this fragment rather than to the activity.
        dateDialog.show(getChildFragmentManager(), "CustomDatePickerDialogFragment");
    }

    @Override
    public void onSelectedDate(int year, int monthOfYear, int dayOfMonth) {
        // Builds a year-month-day string with two-digit, zero-padded month and day, joined by
        // hyphens.
        String date = year + "-";
        // The month is treated as zero-based: index 2 becomes 3 and is padded to "03", while index
        // 11 becomes "12" unpadded.
        monthOfYear = monthOfYear + 1;
        if (monthOfYear < 10) {
            date = date + "0" + monthOfYear + "-";
        } else {
            date = date + monthOfYear + "-";
        }
        // A day of 5 becomes "05", and 12 stays "12".
        if (dayOfMonth < 10) {
            date = date + "0" + dayOfMonth;
        } else {
            date = date + dayOfMonth;
        }
        // A picked date is forwarded only while the day tab is active; in week or month view the
        // choice is dropped.
        if (tabPosition == 0) {
            mPresenter.setDateCurrent(date);
        }
    }

    @Override
    public void setPresenter(StepDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showTvDate(String str) {
        tvDateStr.setText(str);
    }

    @Override
    public void showTvStepAndDescribe(String describe, String unit) {
        tvDescribe.setText(describe);
        tvStep.setText(unit);
    }

    @Override
    public void showChartData(int x, float[] y) {
        // Redraws the chart on each call. x selects the axis labels and bar width, and y supplies
        // the bar heights at positions 0 to y.length − 1.
        Description description = new Description();
        description.setEnabled(false);
        barChart.setDescription(description);
        //手势
        barChart.setScaleEnabled(false);
        //绘制阴影
        barChart.setDrawBarShadow(false);
        barChart.setDrawGridBackground(false);
        //设置x，y轴
        setChartAxis(x);
        ArrayList<BarEntry> values = new ArrayList<>();
        // The index i becomes the entry's x value, which the selection listener reads back as the
        // bar position.
        for (int i = 0; i < y.length; i++) {
            float val = y[i];
            values.add(new BarEntry(i, val));
        }
        // When data already exists the first data set is updated in place, and both the data and
        // the chart are notified so their ranges are recomputed; otherwise the data is built for
        // the first time.
        if (barChart.getData() != null &&
                barChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            BarData data = barChart.getData();
            // Bar width is in x-axis units: 0.2 when x is 7 leaves wide gaps between seven bars,
            // and 0.6 is used for every other count.
            if (x == 7) {
                data.setBarWidth(0.2f);
            } else {
                data.setBarWidth(0.6f);
            }
            data.notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            BarDataSet set1 = new BarDataSet(values, "Data Set");
            // One color for all bars, with the per-bar value labels turned off.
            set1.setColors(new int[]{UIUtils.getColor(R.color.toolbarbg)});
            //关闭文字显示
            set1.setDrawValues(false);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            if (x == 7) {
                data.setBarWidth(0.2f);
            } else {
                data.setBarWidth(0.6f);
            }
            barChart.setData(data);
            // Fitting bars is set only when the data is first created; later updates keep that
            // setting.
            barChart.setFitBars(true);
        }
        barChart.invalidate();
        // The 500 ms rise animation replays on every refresh, the tab and date changes included.
        barChart.animateY(500);
        barChart.getLegend().setEnabled(false);
    }

    @Override
    public void showTvCal(String str) {
        tvCal.setText(str);
    }

    @Override
    public void showTvDis(String str) {
        tvDis.setText(str);
    }

    @Override
    public void setTvDisUnit(String str) {
        tvDisUnit.setText(str);
    }

    @Override
    public void showTvTime(String str) {
        tvTimes.setText(str);
    }

    @Override
    public void showTvTotalStep(String str) {
        tvTotalStep.setText(str);
    }

    @Override
    public void showToast(String str) {
        // Uses the host activity held by BaseFragment as the context for the toast.
        MToast.makeTextShort(mActivity,str);
    }

    /**
     * Reports tapped bars to the presenter; clearing the selection does nothing.
     */
    class StepOnChartValueSelectedListener implements OnChartValueSelectedListener {
        @Override
        public void onValueSelected(Entry e, Highlight h) {
            // Entries are created with whole-number x values, so the cast gives the exact bar
            // index, e.g. tapping the fourth bar passes 3.
            int x = (int) e.getX();
            mPresenter.setChartSelectedData(x);
        }

        @Override
        public void onNothingSelected() {

        }
    }

    /**
     * 设置x/y轴
     */
    private void setChartAxis(int x) {
        // Labels depend on the bar count: 7 uses the week formatter, 24 the day formatter, and
        // every other value the month formatter.
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        if (x == 7) {
            xAxis.setValueFormatter(new WeekXAxisValueFormatter(barChart));
        } else if (x == 24) {
            xAxis.setValueFormatter(new DayStepAxisValueFormatter(barChart));
        } else {
            xAxis.setValueFormatter(new MonthXAxisValueFormatter(barChart));
        }
        xAxis.setTextSize(10);
        xAxis.setTextColor(UIUtils.getColor(R.color.qxtextcolor2));
        xAxis.setAxisLineColor(UIUtils.getColor(R.color.toolbarbg));
        YAxis leftYAxis = barChart.getAxisLeft();
        leftYAxis.setDrawGridLines(true);
        leftYAxis.setDrawAxisLine(false);
        // Pinning the minimum at 0 keeps bars starting from the baseline, with six labels spread
        // over the range.
        leftYAxis.setAxisMinimum(0f);
        leftYAxis.setLabelCount(6);
        leftYAxis.setTextSize(10);
        leftYAxis.setTextColor(UIUtils.getColor(R.color.qxtextcolor2));
        leftYAxis.setDrawGridLines(true);

        // Only the left axis shows labels, since the right one is disabled.
        barChart.getAxisRight().setEnabled(false);
    }

}
