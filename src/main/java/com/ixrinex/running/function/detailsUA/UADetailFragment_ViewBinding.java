/*
 * Connects the fragment's annotated fields and its click handler to the inflated layout, and
 * undoes that wiring in unbind. The constructor looks up each view by id as a required view of the
 * expected type, so a missing or mistyped view fails at bind time with the quoted field name in
 * the message. The two date arrows and the measure button get debouncing listeners that all
 * forward to onViewClick. Those three views are kept so that unbind can detach their listeners.
 */
package com.ixrinex.running.function.detailsUA;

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

public class UADetailFragment_ViewBinding implements Unbinder {
  private UADetailFragment target;

  /**
   * Kept only so unbind can clear the click listeners after the fragment's fields are nulled.
   */
  private View imgDatePreviousView;
  private View imgDateNextView;
  private View btMeasureView;

  public UADetailFragment_ViewBinding(final UADetailFragment target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date_content, "field 'tvDate'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_date_previous, "field 'imgDatePrevious' and method 'onViewClick'");
    target.imgDatePrevious = Utils.castView(view, R.id.img_date_previous, "field 'imgDatePrevious'", ImageView.class);
    imgDatePreviousView = view;
    // After one click, the debouncing listener ignores further clicks until the main thread
    // re-enables it, which guards against duplicate taps.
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
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_detail_ua_describe, "field 'tvDescribe'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_detail_ua_value, "field 'tvValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail_ua_measure, "field 'btMeasure' and method 'onViewClick'");
    target.btMeasure = Utils.castView(view, R.id.tv_detail_ua_measure, "field 'btMeasure'", TextView.class);
    btMeasureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvMax = Utils.findRequiredViewAsType(source, R.id.tv_detail_ua_max, "field 'tvMax'", TextView.class);
    target.tvMin = Utils.findRequiredViewAsType(source, R.id.tv_detail_ua_min, "field 'tvMin'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.chart_detail_ua, "field 'lineChart'", LineChart.class);
    target.viewNotData = Utils.findRequiredViewAsType(source, R.id.view_detail_ua_not_data, "field 'viewNotData'", LinearLayout.class);
    target.rvUAValue = Utils.findRequiredViewAsType(source, R.id.rv_detail_ua, "field 'rvUAValue'", RecyclerView.class);
    target.rv_time = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rv_time'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UADetailFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.imgDatePrevious = null;
    target.imgDateNext = null;
    target.tvDescribe = null;
    target.tvValue = null;
    target.btMeasure = null;
    target.tvMax = null;
    target.tvMin = null;
    target.lineChart = null;
    target.viewNotData = null;
    target.rvUAValue = null;
    target.rv_time = null;

    // Detaching the listeners removes the views' references to the fragment that each anonymous
    // listener captured.
    imgDatePreviousView.setOnClickListener(null);
    imgDatePreviousView = null;
    imgDateNextView.setOnClickListener(null);
    imgDateNextView = null;
    btMeasureView.setOnClickListener(null);
    btMeasureView = null;
  }
}
