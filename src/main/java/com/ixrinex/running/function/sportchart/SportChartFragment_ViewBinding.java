/*
 * Connects SportChartFragment's annotated fields to views in an inflated layout and sends clicks
 * on four of them to onViewClick, then undoes all of this in unbind. The constructor resolves each
 * id under source; a missing view or one of the wrong type makes the required lookup throw, using
 * the description string in its message. The four clickable views are also kept in fields of their
 * own, so unbind can detach their listeners after the fragment's fields are cleared. unbind is
 * meant to run once per binding; a second call throws.
 */
package com.ixrinex.running.function.sportchart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.control.tabs.AlphaTabView;
import com.control.tabs.AlphaTabsIndicator;
import com.mpchart.charting.charts.BarChart;
import com.ixrinex.running.R;

public class SportChartFragment_ViewBinding implements Unbinder {
  private SportChartFragment target;

  /**
   * Kept only so unbind can remove the click listeners; they point at the same views as the
   * matching fragment fields.
   */
  private View imgDatePreviousView;
  private View imgDateNextView;
  private View tvTabWeekView;
  private View tvTabMonthView;

  /**
   * Must be given the root of a layout that contains every id used below, or construction fails at
   * the first one missing.
   */
  public SportChartFragment_ViewBinding(final SportChartFragment target, View source) {
    this.target = target;

    target.tvDateStr = Utils.findRequiredViewAsType(source, R.id.tv_date_content, "field 'tvDateStr'", TextView.class);
    View view;
    // For views that also get a click handler, the generic lookup comes first so that the same
    // View can both be cast into the field and have its listener attached.
    view = Utils.findRequiredView(source, R.id.img_date_previous, "field 'imgDatePrevious' and method 'onViewClick'");
    target.imgDatePrevious = Utils.castView(view, R.id.img_date_previous, "field 'imgDatePrevious'", ImageView.class);
    imgDatePreviousView = view;
    // The debouncing listener drops a second click that arrives right after the first. It passes
    // the clicked view on, so onViewClick can tell the four sources apart by id.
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
    // Views without click handlers are looked up and cast in one step.
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_sport_chart_describe, "field 'tvDescribe'", TextView.class);
    target.tvEntryValue = Utils.findRequiredViewAsType(source, R.id.tv_sport_chart_entry_value, "field 'tvEntryValue'", TextView.class);
    target.tvEntryUnit = Utils.findRequiredViewAsType(source, R.id.tv_sport_chart_entry_unit, "field 'tvEntryUnit'", TextView.class);
    target.viewStep = Utils.findRequiredViewAsType(source, R.id.rl_sport_chart_step_view, "field 'viewStep'", RelativeLayout.class);
    target.viewDistance = Utils.findRequiredViewAsType(source, R.id.ll_sport_chart_distance_view, "field 'viewDistance'", RelativeLayout.class);
    target.tvStep = Utils.findRequiredViewAsType(source, R.id.tv_sport_chart_step, "field 'tvStep'", TextView.class);
    target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tv_sport_chart_time, "field 'tvTimes'", TextView.class);
    target.tvTimesQX = Utils.findRequiredViewAsType(source, R.id.tv_sport_chart_time_qx, "field 'tvTimesQX'", TextView.class);
    target.tvCal = Utils.findRequiredViewAsType(source, R.id.tv_sport_chart_cal, "field 'tvCal'", TextView.class);
    target.tvCalQX = Utils.findRequiredViewAsType(source, R.id.tv_sport_chart_cal_qx, "field 'tvCalQX'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_sport_chart_distance, "field 'tvDistance'", TextView.class);
    target.tvDistanceUnit1 = Utils.findRequiredViewAsType(source, R.id.tv_sport_chart_distance_unit1, "field 'tvDistanceUnit1'", TextView.class);
    target.tabsIndicator = Utils.findRequiredViewAsType(source, R.id.tabs_sport_chart, "field 'tabsIndicator'", AlphaTabsIndicator.class);
    target.tabWeek = Utils.findRequiredViewAsType(source, R.id.tab_sport_chart_week, "field 'tabWeek'", AlphaTabView.class);
    target.tabMonth = Utils.findRequiredViewAsType(source, R.id.tab_sport_chart_month, "field 'tabMonth'", AlphaTabView.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.chart_sport_chart, "field 'barChart'", BarChart.class);
    target.linOther = Utils.findRequiredViewAsType(source, R.id.lin_other, "field 'linOther'", LinearLayout.class);
    target.linQiXing = Utils.findRequiredViewAsType(source, R.id.lin_qixing, "field 'linQiXing'", LinearLayout.class);
    // The text-view tab buttons are bound like the date arrows: field, saved view reference, then
    // a listener that forwards to onViewClick.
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
    // Reading target into a local variable and checking it for null makes a repeated unbind fail
    // loudly instead of clearing nothing.
    SportChartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call hits the check above.
    this.target = null;

    // Nulling the fields keeps the fragment from holding views after its layout is gone; the
    // fields must not be used again until a new binding is made.
    target.tvDateStr = null;
    target.imgDatePrevious = null;
    target.imgDateNext = null;
    target.tvDescribe = null;
    target.tvEntryValue = null;
    target.tvEntryUnit = null;
    target.viewStep = null;
    target.viewDistance = null;
    target.tvStep = null;
    target.tvTimes = null;
    target.tvTimesQX = null;
    target.tvCal = null;
    target.tvCalQX = null;
    target.tvDistance = null;
    target.tvDistanceUnit1 = null;
    target.tabsIndicator = null;
    target.tabWeek = null;
    target.tabMonth = null;
    target.barChart = null;
    target.linOther = null;
    target.linQiXing = null;
    target.tvTabWeek = null;
    target.tvTabMonth = null;

    // Each listener captures target, so it is removed from its view before the saved reference is
    // dropped.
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
