/*
 * Connects HRDetailFragment's annotated fields to their layout views and sends clicks on the two
 * date arrows and the measure text to onViewClick. The constructor looks up each view by id; the
 * findRequired calls fail with an exception if a view is missing or has the wrong type. The three
 * clickable views are also kept in fields, so that unbind can remove their listeners. unbind
 * clears every field of the fragment and can run only once.
 */
package com.ixrinex.running.function.detailshr;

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

public class HRDetailFragment_ViewBinding implements Unbinder {
  private HRDetailFragment target;

  /**
   * Holds the previous-date arrow so unbind can remove its click listener.
   */
  private View view2131296746;

  /**
   * Holds the next-date arrow so unbind can remove its click listener.
   */
  private View view2131296745;

  /**
   * Holds the measure view so unbind can remove its click listener.
   */
  private View view2131298460;

  public HRDetailFragment_ViewBinding(final HRDetailFragment target, View source) {
    this.target = target;

    View view;
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date_content, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_date_previous, "field 'imgDatePrevious' and method 'onViewClick'");
    target.imgDatePrevious = Utils.castView(view, R.id.img_date_previous, "field 'imgDatePrevious'", ImageView.class);
    view2131296746 = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on one already handled, so
    // a rapid double tap reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_date_next, "field 'imgDateNext' and method 'onViewClick'");
    target.imgDateNext = Utils.castView(view, R.id.img_date_next, "field 'imgDateNext'", ImageView.class);
    view2131296745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_detail_hr_describe, "field 'tvDescribe'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_detail_hr_value, "field 'tvValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail_hr_measure, "field 'btMeasure' and method 'onViewClick'");
    target.btMeasure = Utils.castView(view, R.id.tv_detail_hr_measure, "field 'btMeasure'", TextView.class);
    view2131298460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvMax = Utils.findRequiredViewAsType(source, R.id.tv_detail_bs_max, "field 'tvMax'", TextView.class);
    target.tvMin = Utils.findRequiredViewAsType(source, R.id.tv_detail_hr_min, "field 'tvMin'", TextView.class);
    target.tvAverage = Utils.findRequiredViewAsType(source, R.id.tv_detail_hr_average, "field 'tvAverage'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.chart_detail_hr, "field 'lineChart'", LineChart.class);
    target.viewNotData = Utils.findRequiredViewAsType(source, R.id.view_details_hr_not_data, "field 'viewNotData'", LinearLayout.class);
    target.rvHRValue = Utils.findRequiredViewAsType(source, R.id.rv_details_hr, "field 'rvHRValue'", RecyclerView.class);
    target.rv_time = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rv_time'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HRDetailFragment target = this.target;
    // target becomes null on the first unbind, so a second call throws here instead of clearing
    // the fields again.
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
    target.tvAverage = null;
    target.lineChart = null;
    target.viewNotData = null;
    target.rvHRValue = null;
    target.rv_time = null;

    // Removing the listeners drops their references to the fragment, since each anonymous listener
    // captures target.
    view2131296746.setOnClickListener(null);
    view2131296746 = null;
    view2131296745.setOnClickListener(null);
    view2131296745 = null;
    view2131298460.setOnClickListener(null);
    view2131298460 = null;
  }
}
