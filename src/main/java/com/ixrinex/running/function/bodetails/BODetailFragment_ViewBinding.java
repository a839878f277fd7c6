/*
 * Binds the fragment's views by id into its fields and routes clicks on the previous, next and
 * measure views to onViewClick through debouncing listeners. The binder keeps its own references
 * to those three clickable views so that unbind can still detach their listeners after it has
 * nulled the fragment fields. Every lookup is required, so a layout missing any of these ids fails
 * when binding rather than later when the view is used.
 */
package com.ixrinex.running.function.bodetails;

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

public class BODetailFragment_ViewBinding implements Unbinder {
  private BODetailFragment target;

  private View imgDatePreviousView;

  private View imgDateNextView;

  private View btMeasureView;

  public BODetailFragment_ViewBinding(final BODetailFragment target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date_content, "field 'tvDate'", TextView.class);
    View view;
    // The view is looked up once as a plain View because it serves both the field and the click
    // listener; castView then checks that it really is an ImageView.
    view = Utils.findRequiredView(source, R.id.img_date_previous, "field 'imgDatePrevious' and method 'onViewClick'");
    target.imgDatePrevious = Utils.castView(view, R.id.img_date_previous, "field 'imgDatePrevious'", ImageView.class);
    imgDatePreviousView = view;
    // A debouncing listener drops clicks that arrive in quick succession, so a rapid double tap
    // reaches onViewClick once.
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
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_bo_value, "field 'progressView'", SemiCircleProgress.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_bo_time, "field 'tvTime'", TextView.class);
    // The measure view is stored as a TextView because the fragment rewrites its text at the start
    // and end of a measurement.
    view = Utils.findRequiredView(source, R.id.tv_detail_bo_measure, "field 'btMeasure' and method 'onViewClick'");
    target.btMeasure = Utils.castView(view, R.id.tv_detail_bo_measure, "field 'btMeasure'", TextView.class);
    btMeasureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_bo_value = Utils.findRequiredViewAsType(source, R.id.tv_bo_value, "field 'tv_bo_value'", TextView.class);
    target.viewNotData = Utils.findRequiredViewAsType(source, R.id.view_details_bo_not_data, "field 'viewNotData'", LinearLayout.class);
    target.rvBOValue = Utils.findRequiredViewAsType(source, R.id.rv_details_bo, "field 'rvBOValue'", RecyclerView.class);
    target.rv_time = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rv_time'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BODetailFragment target = this.target;
    // The target is cleared after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.imgDatePrevious = null;
    target.imgDateNext = null;
    target.progressView = null;
    target.tvTime = null;
    target.btMeasure = null;
    target.tv_bo_value = null;
    target.viewNotData = null;
    target.rvBOValue = null;
    target.rv_time = null;

    // Listeners are removed through the binder's own references, since the fragment fields above
    // are already null by this point.
    imgDatePreviousView.setOnClickListener(null);
    imgDatePreviousView = null;
    imgDateNextView.setOnClickListener(null);
    imgDateNextView = null;
    btMeasureView.setOnClickListener(null);
    btMeasureView = null;
  }
}
