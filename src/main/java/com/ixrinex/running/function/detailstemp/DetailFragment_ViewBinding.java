/*
 * Connects DetailFragment's @BindView fields and @OnClick method to the inflated layout: the
 * constructor looks up each id under source, checks its type and stores it on target, and unbind
 * undoes all of it. The three clickable views (previous date, next date, measure) get a
 * DebouncingOnClickListener that forwards to target.onViewClick, and they are kept in fields so
 * unbind can detach them. unbind may run only once, since a second call throws
 * IllegalStateException, and afterwards every bound field on the fragment is null.
 */
package com.ixrinex.running.function.detailstemp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mpchart.charting.charts.LineChart;
import com.ixrinex.running.R;

public class DetailFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; its null state is how a repeated unbind is detected.
   */
  private DetailFragment target;

  /**
   * view7f0901ea keeps the previous-date view so unbind can remove its click listener;
   * view7f0901e9 and view7f0908bb do the same for the next-date and measure views.
   */
  private View view7f0901ea;

  private View view7f0901e9;

  private View view7f0908bb;

  public DetailFragment_ViewBinding(final DetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is absent
    // under source or the view has another type, so a layout change shows up here instead of as a
    // later null.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date_content, "field 'tvDate'", TextView.class);
    // Clickable views are fetched untyped first so the same View can both be cast into the field
    // and receive the listener.
    view = Utils.findRequiredView(source, R.id.img_date_previous, "field 'imgDatePrevious' and method 'onViewClick'");
    target.imgDatePrevious = Utils.castView(view, R.id.img_date_previous, "field 'imgDatePrevious'", ImageView.class);
    view7f0901ea = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable runs on the main
    // thread, so a fast double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_date_next, "field 'imgDateNext' and method 'onViewClick'");
    target.imgDateNext = Utils.castView(view, R.id.img_date_next, "field 'imgDateNext'", ImageView.class);
    view7f0901e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_detail_temp_describe, "field 'tvDescribe'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_detail_temp_value, "field 'tvValue'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_detail_temp_unit, "field 'tvUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail_temp_measure, "field 'btMeasure' and method 'onViewClick'");
    target.btMeasure = Utils.castView(view, R.id.tv_detail_temp_measure, "field 'btMeasure'", TextView.class);
    view7f0908bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvMax = Utils.findRequiredViewAsType(source, R.id.tv_detail_temp_max, "field 'tvMax'", TextView.class);
    target.tvMaxsuface = Utils.findRequiredViewAsType(source, R.id.tv_detail_sufacetemp_max, "field 'tvMaxsuface'", TextView.class);
    target.tvMaxsufaceunit = Utils.findRequiredViewAsType(source, R.id.tv_detail_max_sufacetemp_unit, "field 'tvMaxsufaceunit'", TextView.class);
    target.tvMaxunit = Utils.findRequiredViewAsType(source, R.id.tv_detail_max_temp_unit, "field 'tvMaxunit'", TextView.class);
    target.tvMin = Utils.findRequiredViewAsType(source, R.id.tv_detail_temp_min, "field 'tvMin'", TextView.class);
    target.tvMinunit = Utils.findRequiredViewAsType(source, R.id.tv_detail_min_temp_unit, "field 'tvMinunit'", TextView.class);
    target.tvMinsuface = Utils.findRequiredViewAsType(source, R.id.tv_detail_sufacetemp_min, "field 'tvMinsuface'", TextView.class);
    target.tvMinsufaceunit = Utils.findRequiredViewAsType(source, R.id.tv_detail_min_sufacetemp_unit, "field 'tvMinsufaceunit'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.chart_detail_temp, "field 'lineChart'", LineChart.class);
    target.viewNotData = Utils.findRequiredViewAsType(source, R.id.view_details_temp_not_data, "field 'viewNotData'", LinearLayout.class);
    target.rvTemperature = Utils.findRequiredViewAsType(source, R.id.rv_details_temp, "field 'rvTemperature'", RecyclerView.class);
    target.rv_time = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rv_time'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.imgDatePrevious = null;
    target.imgDateNext = null;
    target.tvDescribe = null;
    target.tvValue = null;
    target.tvUnit = null;
    target.btMeasure = null;
    target.tvMax = null;
    target.tvMaxsuface = null;
    target.tvMaxsufaceunit = null;
    target.tvMaxunit = null;
    target.tvMin = null;
    target.tvMinunit = null;
    target.tvMinsuface = null;
    target.tvMinsufaceunit = null;
    target.lineChart = null;
    target.viewNotData = null;
    target.rvTemperature = null;
    target.rv_time = null;

    view7f0901ea.setOnClickListener(null);
    view7f0901ea = null;
    view7f0901e9.setOnClickListener(null);
    view7f0901e9 = null;
    view7f0908bb.setOnClickListener(null);
    view7f0908bb = null;
  }
}
