/*
 * Connects a StepDetailFragment to its layout. The constructor looks up each required view in
 * `source` by resource id, casts it and stores it in the fragment's fields. Six of these views
 * also get a debounced click listener, and every one of those listeners forwards to
 * `target.onViewClick`. The clickable views are kept in this object's own fields as well, so that
 * `unbind` can detach their listeners later. `unbind` must be called exactly once: it clears every
 * fragment field and listener, and a second call throws.
 */
package com.ixrinex.running.function.stepdetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.control.tabs.AlphaTabView;
import com.control.tabs.AlphaTabsIndicator;
import com.mpchart.charting.charts.BarChart;
import com.ixrinex.running.R;

public class StepDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until `unbind`; a null value means the bindings are already cleared
   * and is used as the guard against a repeat `unbind`.
   */
  private StepDetailFragment target;

  /**
   * These six fields keep the clickable views only so that `unbind` can reach them to remove their
   * listeners; the fragment's own fields are nulled before that happens.
   */
  private View tvDateStrView;
  private View imgDatePreviousView;
  private View imgDateNextView;
  private View tvTabDayView;
  private View tvTabWeekView;
  private View tvTabMonthView;

  public StepDetailFragment_ViewBinding(final StepDetailFragment target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` throws if the id is missing from `source`; the description string only
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_date_content, "field 'tvDateStr' and method 'onViewClick'");
    target.tvDateStr = Utils.castView(view, R.id.tv_date_content, "field 'tvDateStr'", TextView.class);
    tvDateStrView = view;
    // All six listeners call the same `onViewClick`, so that method has to tell the source apart
    // from the view it receives, for example by its id. The debouncing base class suppresses a
    // quick repeat click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_date_previous, "field 'imgDatePrevious' and method 'onViewClick'");
    target.imgDatePrevious = Utils.castView(view, R.id.img_date_previous, "field 'imgDatePrevious'", ImageView.class);
    imgDatePreviousView = view;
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
    // These views are looked up and cast in one step and get no listener, so `unbind` only nulls
    // their fields.
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_detail_step_describe, "field 'tvDescribe'", TextView.class);
    target.tvStep = Utils.findRequiredViewAsType(source, R.id.tv_detail_step, "field 'tvStep'", TextView.class);
    target.tvCal = Utils.findRequiredViewAsType(source, R.id.tv_detail_step_cal, "field 'tvCal'", TextView.class);
    target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tv_detail_step_time, "field 'tvTimes'", TextView.class);
    target.tvDis = Utils.findRequiredViewAsType(source, R.id.tv_detail_step_dis, "field 'tvDis'", TextView.class);
    target.tvDisUnit = Utils.findRequiredViewAsType(source, R.id.tv_detail_step_dis_unit, "field 'tvDisUnit'", TextView.class);
    target.tvTotalStep = Utils.findRequiredViewAsType(source, R.id.tv_detail_step_total, "field 'tvTotalStep'", TextView.class);
    target.tvHome_dis_unit = Utils.findRequiredViewAsType(source, R.id.tv_home_dis_unit, "field 'tvHome_dis_unit'", TextView.class);
    target.tabsIndicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator_step, "field 'tabsIndicator'", AlphaTabsIndicator.class);
    target.tabDay = Utils.findRequiredViewAsType(source, R.id.tab_detail_step_day, "field 'tabDay'", AlphaTabView.class);
    target.tabWeek = Utils.findRequiredViewAsType(source, R.id.tab_detail_step_week, "field 'tabWeek'", AlphaTabView.class);
    target.tabMonth = Utils.findRequiredViewAsType(source, R.id.tab_detail_step_month, "field 'tabMonth'", AlphaTabView.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.chart_detail_step, "field 'barChart'", BarChart.class);
    // The three tab text views are bound like the date controls: field, saved view and a listener
    // forwarding to `onViewClick`.
    view = Utils.findRequiredView(source, R.id.tv_tab_day, "field 'tvTabDay' and method 'onViewClick'");
    target.tvTabDay = Utils.castView(view, R.id.tv_tab_day, "field 'tvTabDay'", TextView.class);
    tvTabDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_week, "field 'tvTabWeek' and method 'onViewClick'");
    target.tvTabWeek = Utils.castView(view, R.id.tv_tab_week, "field 'tvTabWeek'", TextView.class);
    tvTabWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_month, "field 'tvTabMonth' and method 'onViewClick'");
    target.tvTabMonth = Utils.castView(view, R.id.tv_tab_month, "field 'tvTabMonth'", TextView.class);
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
    StepDetailFragment target = this.target;
    // Once `unbind` has run, `target` is null, so any further call lands here and throws instead
    // of touching views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // `target` is cleared first; the local copy is used to null the fragment's fields below.
    this.target = null;

    target.tvDateStr = null;
    target.imgDatePrevious = null;
    target.imgDateNext = null;
    target.tvDescribe = null;
    target.tvStep = null;
    target.tvCal = null;
    target.tvTimes = null;
    target.tvDis = null;
    target.tvDisUnit = null;
    target.tvTotalStep = null;
    target.tvHome_dis_unit = null;
    target.tabsIndicator = null;
    target.tabDay = null;
    target.tabWeek = null;
    target.tabMonth = null;
    target.barChart = null;
    target.tvTabDay = null;
    target.tvTabWeek = null;
    target.tvTabMonth = null;

    // Each anonymous listener captures `target`, so it is removed from its view; otherwise the
    // view would keep the fragment reachable after `unbind`.
    tvDateStrView.setOnClickListener(null);
    tvDateStrView = null;
    imgDatePreviousView.setOnClickListener(null);
    imgDatePreviousView = null;
    imgDateNextView.setOnClickListener(null);
    imgDateNextView = null;
    tvTabDayView.setOnClickListener(null);
    tvTabDayView = null;
    tvTabWeekView.setOnClickListener(null);
    tvTabWeekView = null;
    tvTabMonthView.setOnClickListener(null);
    tvTabMonthView = null;
  }
}
