/*
 * Binds the fragment's layout views to its fields and sends clicks from three of them (previous
 * date, next date, measure) to the fragment's onViewClick. The constructor looks each view up by
 * id under the source view and assigns it to the matching field on the target. The three clickable
 * views are also kept here so that unbind can detach their listeners. unbind clears every field
 * and listener and can run only once per binding.
 */
package com.ixrinex.running.function.detailsBF;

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

/**
 * Holds the target only between construction and unbind; the target field also marks whether the
 * bindings are still live.
 */
public class BFDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private BFDetailFragment target;

  /**
   * Kept only so that unbind can remove this view's click listener; the fragment's own field is
   * nulled separately.
   */
  private View previousClickView;

  private View nextClickView;

  private View measureClickView;

  /**
   * source is the root view that is searched for every id; each lookup is a required one, so a
   * layout missing any of these ids fails here instead of leaving a null field.
   */
  public BFDetailFragment_ViewBinding(final BFDetailFragment target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date_content, "field 'tvDate'", TextView.class);
    View view;
    // The view is looked up once and serves both as the field value and as the click source; the
    // description string only feeds the error message when the id is absent.
    view = Utils.findRequiredView(source, R.id.img_date_previous, "field 'imgDatePrevious' and method 'onViewClick'");
    target.imgDatePrevious = Utils.castView(view, R.id.img_date_previous, "field 'imgDatePrevious'", ImageView.class);
    previousClickView = view;
    // Butterknife's debouncing listener drops a click that arrives right after another one, so a
    // quick double tap causes one onViewClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onViewClick with the clicked view, so the fragment has
        // to tell the buttons apart from that view.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_date_next, "field 'imgDateNext' and method 'onViewClick'");
    target.imgDateNext = Utils.castView(view, R.id.img_date_next, "field 'imgDateNext'", ImageView.class);
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_detail_bf_describe, "field 'tvDescribe'", TextView.class);
    target.tvCholesterol = Utils.findRequiredViewAsType(source, R.id.tv_detail_bf_cholesterol, "field 'tvCholesterol'", TextView.class);
    target.tvTriglyceride = Utils.findRequiredViewAsType(source, R.id.tv_detail_bf_triglyceride, "field 'tvTriglyceride'", TextView.class);
    target.tvHighDensityCholesterol = Utils.findRequiredViewAsType(source, R.id.tv_detail_bf_high_cholesterol, "field 'tvHighDensityCholesterol'", TextView.class);
    target.tvLowDensityCholesterol = Utils.findRequiredViewAsType(source, R.id.tv_detail_bf_low_cholesterol, "field 'tvLowDensityCholesterol'", TextView.class);
    // The measure control is bound as a TextView, not as a button class.
    view = Utils.findRequiredView(source, R.id.tv_detail_bf_measure, "field 'btMeasure' and method 'onViewClick'");
    target.btMeasure = Utils.castView(view, R.id.tv_detail_bf_measure, "field 'btMeasure'", TextView.class);
    measureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvMaxCholesterol = Utils.findRequiredViewAsType(source, R.id.tv_detail_bf_max_cholesterol, "field 'tvMaxCholesterol'", TextView.class);
    target.tvMinCholesterol = Utils.findRequiredViewAsType(source, R.id.tv_detail_bf_min_cholesterol, "field 'tvMinCholesterol'", TextView.class);
    target.tvMaxTriglyceride = Utils.findRequiredViewAsType(source, R.id.tv_detail_bf_max_triglyceride, "field 'tvMaxTriglyceride'", TextView.class);
    target.tvMinTriglyceride = Utils.findRequiredViewAsType(source, R.id.tv_detail_bf_min_triglyceride, "field 'tvMinTriglyceride'", TextView.class);
    target.tvMaxHighDensityCholesterol = Utils.findRequiredViewAsType(source, R.id.tv_detail_bf_max_high_density_cholesterol, "field 'tvMaxHighDensityCholesterol'", TextView.class);
    target.tvMinHighDensityCholesterol = Utils.findRequiredViewAsType(source, R.id.tv_detail_bf_min_high_density_cholesterol, "field 'tvMinHighDensityCholesterol'", TextView.class);
    target.tvMaxLowDensityCholesterol = Utils.findRequiredViewAsType(source, R.id.tv_detail_bf_max_low_density_cholesterol, "field 'tvMaxLowDensityCholesterol'", TextView.class);
    target.tvMinLowDensityCholesterol = Utils.findRequiredViewAsType(source, R.id.tv_detail_bf_min_low_density_cholesterol, "field 'tvMinLowDensityCholesterol'", TextView.class);
    // The chart type comes from the mpchart library, so the layout element must be that LineChart
    // class or the typed lookup fails.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.chart_detail_bf, "field 'lineChart'", LineChart.class);
    target.viewNotData = Utils.findRequiredViewAsType(source, R.id.view_detail_bf_not_data, "field 'viewNotData'", LinearLayout.class);
    target.rvBSValue = Utils.findRequiredViewAsType(source, R.id.rv_detail_bf, "field 'rvBSValue'", RecyclerView.class);
    target.rv_time = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rv_time'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local before the field is cleared, so the fields below can still be
    // reached.
    BFDetailFragment target = this.target;
    // A second unbind call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references to views from the layout it was bound
    // to.
    target.tvDate = null;
    target.imgDatePrevious = null;
    target.imgDateNext = null;
    target.tvDescribe = null;
    target.tvCholesterol = null;
    target.tvTriglyceride = null;
    target.tvHighDensityCholesterol = null;
    target.tvLowDensityCholesterol = null;
    target.btMeasure = null;
    target.tvMaxCholesterol = null;
    target.tvMinCholesterol = null;
    target.tvMaxTriglyceride = null;
    target.tvMinTriglyceride = null;
    target.tvMaxHighDensityCholesterol = null;
    target.tvMinHighDensityCholesterol = null;
    target.tvMaxLowDensityCholesterol = null;
    target.tvMinLowDensityCholesterol = null;
    target.lineChart = null;
    target.viewNotData = null;
    target.rvBSValue = null;
    target.rv_time = null;

    // These click-view fields are not null-checked; they rely on the constructor having set all
    // three.
    previousClickView.setOnClickListener(null);
    previousClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
    measureClickView.setOnClickListener(null);
    measureClickView = null;
  }
}
