/*
 * Finds each view the fragment uses in the given root view and assigns it to the matching field. A
 * required view that is missing or of the wrong type fails with a message naming the field. The
 * two date arrows and the measure button each get a debouncing click listener that forwards to
 * onViewClick. unbind clears the fields and listeners and works only once; a second call throws
 * IllegalStateException.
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

public class TempDetailFragment_ViewBinding implements Unbinder {
  private TempDetailFragment target;

  /**
   * The three clickable views are kept here so unbind can detach their listeners.
   */
  private View view7f0800e9;

  private View view7f0800e8;

  private View view7f0802c3;

  /**
   * The fragment's view fields can be used only after this returns, so it must run on the inflated
   * root before any show method is called.
   */
  public TempDetailFragment_ViewBinding(final TempDetailFragment target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date_content, "field 'tvDate'", TextView.class);
    View view;
    // A single lookup serves both the field and the click listener, which is why the error text
    // names both uses.
    view = Utils.findRequiredView(source, R.id.img_date_previous, "field 'imgDatePrevious' and method 'onViewClick'");
    target.imgDatePrevious = Utils.castView(view, R.id.img_date_previous, "field 'imgDatePrevious'", ImageView.class);
    view7f0800e9 = view;
    // The debouncing listener ignores further clicks until the main thread's queue has run once
    // more, so a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_date_next, "field 'imgDateNext' and method 'onViewClick'");
    target.imgDateNext = Utils.castView(view, R.id.img_date_next, "field 'imgDateNext'", ImageView.class);
    view7f0800e8 = view;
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
    view7f0802c3 = view;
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

  /**
   * Clears target first, so a second call fails the check and throws instead of touching cleared
   * fields.
   */
  @Override
  public void unbind() {
    TempDetailFragment target = this.target;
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

    // Detaching the listeners stops these views from calling back into the fragment after its
    // fields are nulled.
    view7f0800e9.setOnClickListener(null);
    view7f0800e9 = null;
    view7f0800e8.setOnClickListener(null);
    view7f0800e8 = null;
    view7f0802c3.setOnClickListener(null);
    view7f0802c3 = null;
  }
}
