/*
 * Binds SportFragment's widgets and date-arrow click handlers from an inflated layout, using
 * Butter Knife. The constructor looks up each required view by id, assigns it to the fragment's
 * fields, and gives both arrow images a debouncing click listener that forwards to onViewClick.
 * unbind reverses this: it clears every field and detaches both listeners. It must be called at
 * most once.
 */
package com.ixrinex.running.function.sport;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class SportFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. A null value marks the bindings as already cleared.
   */
  private SportFragment target;

  /**
   * The clicked views are kept here only so unbind can detach their listeners after the fragment's
   * own fields are nulled.
   */
  private View view7f0901ea;

  private View view7f0901e9;

  public SportFragment_ViewBinding(final SportFragment target, View source) {
    this.target = target;

    target.tvDateStr = Utils.findRequiredViewAsType(source, R.id.tv_date_content, "field 'tvDateStr'", TextView.class);
    // If the id is missing from source, Butter Knife fails with a message built from this
    // description string, which names both the field and the click method.
    View view = Utils.findRequiredView(source, R.id.img_date_previous, "field 'imgDatePrevious' and method 'onViewClick'");
    target.imgDatePrevious = Utils.castView(view, R.id.img_date_previous, "field 'imgDatePrevious'", ImageView.class);
    view7f0901ea = view;
    // Butter Knife's debouncing listener drops a second click posted in the same frame, so a quick
    // double tap calls onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The same view variable is reused for the second arrow. Its earlier value is already stored
    // in view7f0901ea.
    view = Utils.findRequiredView(source, R.id.img_date_next, "field 'imgDateNext' and method 'onViewClick'");
    target.imgDateNext = Utils.castView(view, R.id.img_date_next, "field 'imgDateNext'", ImageView.class);
    view7f0901e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These two containers are bound as plain View with no cast, so any widget type in the layout
    // is accepted.
    target.viewHaveData = Utils.findRequiredView(source, R.id.view_sport_have_data, "field 'viewHaveData'");
    target.viewNotData = Utils.findRequiredView(source, R.id.view_sport_not_data, "field 'viewNotData'");
    target.tvTotalDis = Utils.findRequiredViewAsType(source, R.id.tv_sport_dis, "field 'tvTotalDis'", TextView.class);
    target.tvDisUnit = Utils.findRequiredViewAsType(source, R.id.tv_sport_dis_unit, "field 'tvDisUnit'", TextView.class);
    target.tvTotalSteps = Utils.findRequiredViewAsType(source, R.id.tv_sport_steps, "field 'tvTotalSteps'", TextView.class);
    target.tvTotalTimes = Utils.findRequiredViewAsType(source, R.id.tv_sport_time, "field 'tvTotalTimes'", TextView.class);
    target.tvTotalCal = Utils.findRequiredViewAsType(source, R.id.tv_sport_cal, "field 'tvTotalCal'", TextView.class);
    target.viewOther = Utils.findRequiredViewAsType(source, R.id.view_sport_other, "field 'viewOther'", LinearLayout.class);
    target.viewCycling = Utils.findRequiredViewAsType(source, R.id.view_sport_cycling, "field 'viewCycling'", LinearLayout.class);
    target.tvCyclingTimes = Utils.findRequiredViewAsType(source, R.id.tv_sport_cycling_time, "field 'tvCyclingTimes'", TextView.class);
    target.tvCyclingCal = Utils.findRequiredViewAsType(source, R.id.tv_sport_cycling_cal, "field 'tvCyclingCal'", TextView.class);
    target.rvSport = Utils.findRequiredViewAsType(source, R.id.rv_sport, "field 'rvSport'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SportFragment target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDateStr = null;
    target.imgDatePrevious = null;
    target.imgDateNext = null;
    target.viewHaveData = null;
    target.viewNotData = null;
    target.tvTotalDis = null;
    target.tvDisUnit = null;
    target.tvTotalSteps = null;
    target.tvTotalTimes = null;
    target.tvTotalCal = null;
    target.viewOther = null;
    target.viewCycling = null;
    target.tvCyclingTimes = null;
    target.tvCyclingCal = null;
    target.rvSport = null;

    // Detaching the listeners drops their references to the fragment, so the views no longer point
    // back to it after unbind.
    view7f0901ea.setOnClickListener(null);
    view7f0901ea = null;
    view7f0901e9.setOnClickListener(null);
    view7f0901e9 = null;
  }
}
