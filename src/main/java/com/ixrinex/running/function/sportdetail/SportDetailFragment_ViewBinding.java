/*
 * Binds the fifteen view fields of SportDetailFragment to views found by id under the source view,
 * and releases them in unbind. Every lookup is required, so the fragment's layout must contain all
 * fifteen ids with matching view types, or construction fails with an exception naming the field.
 * unbind nulls the same fifteen fields and the stored target, so the fragment's setters must not
 * be called afterwards, and a second unbind throws.
 */
package com.ixrinex.running.function.sportdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class SportDetailFragment_ViewBinding implements Unbinder {
  private SportDetailFragment target;

  /**
   * Only this two-argument form exists here, so the caller must pass the inflated root of the
   * fragment's layout.
   */
  public SportDetailFragment_ViewBinding(SportDetailFragment target, View source) {
    this.target = target;

    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_sport_detail_icon, "field 'imgIcon'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_sport_detail_text, "field 'tvText'", TextView.class);
    target.tvTextUnit = Utils.findRequiredViewAsType(source, R.id.tv_sport_detail_text_unit, "field 'tvTextUnit'", TextView.class);
    // llView1 and llView2 are the two blocks that setSportType hides or shows together.
    target.llView1 = Utils.findRequiredViewAsType(source, R.id.ll_sport_detail_view1, "field 'llView1'", LinearLayout.class);
    target.llView2 = Utils.findRequiredViewAsType(source, R.id.ll_sport_detail_view2, "field 'llView2'", LinearLayout.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_sport_detail_value, "field 'tvValue'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_sport_detail_time, "field 'tvTime'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_sport_detail_dis, "field 'tvDistance'", TextView.class);
    target.tvDistanceUnit = Utils.findRequiredViewAsType(source, R.id.tv_sport_detail_dis_unit, "field 'tvDistanceUnit'", TextView.class);
    target.tvStep = Utils.findRequiredViewAsType(source, R.id.tv_sport_detail_step, "field 'tvStep'", TextView.class);
    target.tvCal = Utils.findRequiredViewAsType(source, R.id.tv_sport_detail_cal, "field 'tvCal'", TextView.class);
    target.tvAvaHR = Utils.findRequiredViewAsType(source, R.id.tv_sport_detail_ava_hr, "field 'tvAvaHR'", TextView.class);
    target.tvMaxHR = Utils.findRequiredViewAsType(source, R.id.tv_sport_detail_max_hr, "field 'tvMaxHR'", TextView.class);
    target.tvPaceUnit = Utils.findRequiredViewAsType(source, R.id.tv_sport_detail_pace_unit, "field 'tvPaceUnit'", TextView.class);
    // rvPace receives its layout manager and adapter in the fragment's initView, so binding has to
    // happen before initView runs.
    target.rvPace = Utils.findRequiredViewAsType(source, R.id.rv_sport_detail_pace, "field 'rvPace'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SportDetailFragment target = this.target;
    // The target is copied to a local and the field is cleared before the views are nulled, so a
    // repeated unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvText = null;
    target.tvTextUnit = null;
    target.llView1 = null;
    target.llView2 = null;
    target.tvValue = null;
    target.tvTime = null;
    target.tvDistance = null;
    target.tvDistanceUnit = null;
    target.tvStep = null;
    target.tvCal = null;
    target.tvAvaHR = null;
    target.tvMaxHR = null;
    target.tvPaceUnit = null;
    target.rvPace = null;
  }
}
