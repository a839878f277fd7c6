/*
 * Connects SleepDetailFragment's annotated fields and its onViewClick handler to views found under
 * a root view. The constructor looks up every id as a required view of the declared type and
 * stores it in the fragment. Four of those views also get a debouncing click listener that
 * forwards to onViewClick. unbind reverses all of this by nulling the fields and detaching the
 * listeners, and it may succeed only once.
 */
package com.ixrinex.running.function.sleepdetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.control.tabs.AlphaTabView;
import com.control.tabs.AlphaTabsIndicator;
import com.mpchart.charting.charts.BarChart;
import com.mpchart.charting.charts.HorizontalBarChart;
import com.ixrinex.running.R;

public class SleepDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared in unbind; a null value marks the bindings as already
   * released.
   */
  private SleepDetailFragment target;

  /**
   * Click-bound views are also kept here, so unbind can remove their listeners after the
   * fragment's own fields have been nulled.
   */
  private View imgDatePreviousView;

  private View imgDateNextView;

  private View tvTabWeekView;

  private View tvTabMonthView;

  public SleepDetailFragment_ViewBinding(final SleepDetailFragment target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date_content, "field 'tvDate'", TextView.class);
    View view;
    // Uses findRequiredView followed by castView because the raw View is needed to attach the
    // listener. The descriptive string names the field and the method in the error raised when the
    // id is absent or the type differs.
    view = Utils.findRequiredView(source, R.id.img_date_previous, "field 'imgDatePrevious' and method 'onViewClick'");
    target.imgDatePrevious = Utils.castView(view, R.id.img_date_previous, "field 'imgDatePrevious'", ImageView.class);
    imgDatePreviousView = view;
    // The debouncing listener drops rapid repeated clicks, so a quick double tap on an arrow steps
    // the date only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_date_next, "field 'imgDateNext' and method 'onViewClick'");
    target.imgDateNext = Utils.castView(view, R.id.img_date_next, "field 'imgDateNext'", ImageView.class);
    imgDateNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Views that only display data need no listener, so the one-step typed lookup is enough.
    target.tvAwake = Utils.findRequiredViewAsType(source, R.id.tv_detail_sleep_awake, "field 'tvAwake'", TextView.class);
    target.tvLight = Utils.findRequiredViewAsType(source, R.id.tv_detail_sleep_light, "field 'tvLight'", TextView.class);
    target.tvDeep = Utils.findRequiredViewAsType(source, R.id.tv_detail_sleep_deep, "field 'tvDeep'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_detail_sleep_total, "field 'tvTotal'", TextView.class);
    target.tvDateDescribe = Utils.findRequiredViewAsType(source, R.id.tv_detail_sleep_describe, "field 'tvDateDescribe'", TextView.class);
    target.tvDayTimes = Utils.findRequiredViewAsType(source, R.id.tv_detail_sleep_time, "field 'tvDayTimes'", TextView.class);
    target.tvDayTimeshunit = Utils.findRequiredViewAsType(source, R.id.tv_detail_sleep_time_hunit, "field 'tvDayTimeshunit'", TextView.class);
    target.tvDayTimesmint = Utils.findRequiredViewAsType(source, R.id.tv_detail_sleep_time_min, "field 'tvDayTimesmint'", TextView.class);
    target.tvDayTimesmunit = Utils.findRequiredViewAsType(source, R.id.tv_detail_sleep_time_munit, "field 'tvDayTimesmunit'", TextView.class);
    target.tabsIndicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator_sleep, "field 'tabsIndicator'", AlphaTabsIndicator.class);
    target.tabWeek = Utils.findRequiredViewAsType(source, R.id.tab_detail_sleep_week, "field 'tabWeek'", AlphaTabView.class);
    target.tabMonth = Utils.findRequiredViewAsType(source, R.id.tab_detail_sleep_month, "field 'tabMonth'", AlphaTabView.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.chart_detail_sleep, "field 'barChart'", BarChart.class);
    target.dayBarChart = Utils.findRequiredViewAsType(source, R.id.chart_detail_sleep_day, "field 'dayBarChart'", HorizontalBarChart.class);
    // The tab text views share the arrows' handler; onViewClick tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_tab_week_v2, "field 'tvTabWeek' and method 'onViewClick'");
    target.tvTabWeek = Utils.castView(view, R.id.tv_tab_week_v2, "field 'tvTabWeek'", TextView.class);
    tvTabWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_month_v2, "field 'tvTabMonth' and method 'onViewClick'");
    target.tvTabMonth = Utils.castView(view, R.id.tv_tab_month_v2, "field 'tvTabMonth'", TextView.class);
    tvTabMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SleepDetailFragment target = this.target;
    // A second call throws instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.imgDatePrevious = null;
    target.imgDateNext = null;
    target.tvAwake = null;
    target.tvLight = null;
    target.tvDeep = null;
    target.tvTotal = null;
    target.tvDateDescribe = null;
    target.tvDayTimes = null;
    target.tvDayTimeshunit = null;
    target.tvDayTimesmint = null;
    target.tvDayTimesmunit = null;
    target.tabsIndicator = null;
    target.tabWeek = null;
    target.tabMonth = null;
    target.barChart = null;
    target.dayBarChart = null;
    target.tvTabWeek = null;
    target.tvTabMonth = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the fragment.
    imgDatePreviousView.setOnClickListener(null);
    imgDatePreviousView = null;
    imgDateNextView.setOnClickListener(null);
    imgDateNextView = null;
    tvTabWeekView.setOnClickListener(null);
    tvTabWeekView = null;
    tvTabMonthView.setOnClickListener(null);
    tvTabMonthView = null;
  }
}
