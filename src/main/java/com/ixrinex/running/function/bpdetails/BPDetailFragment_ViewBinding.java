/*
 * ButterKnife binding that assigns the fragment's eleven @BindView fields from the inflated
 * layout. It also sends clicks on the previous-day, next-day and measure views to onViewClick. The
 * three clickable views are kept in fields so unbind can detach their listeners after it nulls
 * every bound field.
 */
package com.ixrinex.running.function.bpdetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.control.circleprogress.SemiCircleProgress;
import com.ixrinex.running.R;

public class BPDetailFragment_ViewBinding implements Unbinder {
  private BPDetailFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the two fields
   * below.
   */
  private View viewDatePrevious;

  private View viewDateNext;

  private View viewMeasure;

  /**
   * source is the fragment's root view. Every lookup is required, so a missing id or a wrong view
   * type throws, with a message naming the field and, for clickable views, the method.
   */
  public BPDetailFragment_ViewBinding(final BPDetailFragment target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date_content, "field 'tvDate'", TextView.class);
    // Found once as a plain View, then cast for the field and reused to attach the listener.
    View view = Utils.findRequiredView(source, R.id.img_date_previous, "field 'imgDatePrevious' and method 'onViewClick'");
    target.imgDatePrevious = Utils.castView(view, R.id.img_date_previous, "field 'imgDatePrevious'", ImageView.class);
    viewDatePrevious = view;
    // The debouncing listener suppresses rapid repeated clicks. All three clickable views forward
    // to the same onViewClick, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_date_next, "field 'imgDateNext' and method 'onViewClick'");
    target.imgDateNext = Utils.castView(view, R.id.img_date_next, "field 'imgDateNext'", ImageView.class);
    viewDateNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Non-clickable views are found and cast in one step.
    target.progressBPLow = Utils.findRequiredViewAsType(source, R.id.progress_bp_low, "field 'progressBPLow'", SemiCircleProgress.class);
    target.progressBPHeight = Utils.findRequiredViewAsType(source, R.id.progress_bp_height, "field 'progressBPHeight'", SemiCircleProgress.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_bp_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail_bp_measure, "field 'btMeasure' and method 'onViewClick'");
    target.btMeasure = Utils.castView(view, R.id.tv_detail_bp_measure, "field 'btMeasure'", TextView.class);
    viewMeasure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_bp_value = Utils.findRequiredViewAsType(source, R.id.tv_bp_value, "field 'tv_bp_value'", TextView.class);
    target.viewNotData = Utils.findRequiredViewAsType(source, R.id.view_details_bp_not_data, "field 'viewNotData'", LinearLayout.class);
    target.rvBPValue = Utils.findRequiredViewAsType(source, R.id.rv_details_bp, "field 'rvBPValue'", RecyclerView.class);
    target.rv_time = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rv_time'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BPDetailFragment target = this.target;
    // A second unbind throws IllegalStateException, because the target is cleared before any field
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.imgDatePrevious = null;
    target.imgDateNext = null;
    target.progressBPLow = null;
    target.progressBPHeight = null;
    target.tvTime = null;
    target.btMeasure = null;
    target.tv_bp_value = null;
    target.viewNotData = null;
    target.rvBPValue = null;
    target.rv_time = null;

    // Removing the listeners drops the anonymous listeners that hold the fragment, after the
    // fields themselves are nulled.
    viewDatePrevious.setOnClickListener(null);
    viewDatePrevious = null;
    viewDateNext.setOnClickListener(null);
    viewDateNext = null;
    viewMeasure.setOnClickListener(null);
    viewMeasure = null;
  }
}
