/*
 * Binds every view field of HomeFragment.RvHomeAdapter.viewHolder to its view inside one inflated
 * row, and clears those fields again later. The constructor looks up each id under the given
 * source view, checks its class and stores it in the holder. unbind drops the holder reference and
 * nulls each field. The expected sequence is one construction followed by at most one unbind,
 * because a second unbind throws.
 */
package com.ixrinex.running.function.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;
import com.ixrinex.running.view.DialProgress;

/**
 * Implements ButterKnife's Unbinder so the holder's bindings can be released through the common
 * unbind call.
 */
public class HomeFragment$RvHomeAdapter$viewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs. Null here means the bindings were already cleared,
   * which is how unbind detects a repeated call.
   */
  private HomeFragment.RvHomeAdapter.viewHolder target;

  /**
   * Each findRequiredViewAsType call throws if the id is absent under source or the view is not of
   * the given class. The quoted text names the field in that error. The row layout must therefore
   * contain every id listed here, including ones the adapter never reads.
   */
  public HomeFragment$RvHomeAdapter$viewHolder_ViewBinding(HomeFragment.RvHomeAdapter.viewHolder target,
      View source) {
    this.target = target;

    // Field names do not always follow their ids. rlView is bound to rl_home_item_health, and
    // tv_distanceunit below is bound to tv_distance_unit.
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_home_item_health, "field 'rlView'", RelativeLayout.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tv_item_time = Utils.findRequiredViewAsType(source, R.id.tv_item_time, "field 'tv_item_time'", TextView.class);
    target.tvItemValueSport = Utils.findRequiredViewAsType(source, R.id.tv_item_value_sport, "field 'tvItemValueSport'", TextView.class);
    target.tvItemUnitSport = Utils.findRequiredViewAsType(source, R.id.tv_item_unit_sport, "field 'tvItemUnitSport'", TextView.class);
    target.tvItemValueBump = Utils.findRequiredViewAsType(source, R.id.tv_item_value_bump, "field 'tvItemValueBump'", TextView.class);
    target.tvItemUnitBump = Utils.findRequiredViewAsType(source, R.id.tv_item_unit_bump, "field 'tvItemUnitBump'", TextView.class);
    target.tvItemValueBo = Utils.findRequiredViewAsType(source, R.id.tv_item_value_bo, "field 'tvItemValueBo'", TextView.class);
    target.tvItemUnitBo = Utils.findRequiredViewAsType(source, R.id.tv_item_unit_bo, "field 'tvItemUnitBo'", TextView.class);
    target.tvItemValueSleep = Utils.findRequiredViewAsType(source, R.id.tv_item_value_sleep, "field 'tvItemValueSleep'", TextView.class);
    target.tvItemUnitSleep = Utils.findRequiredViewAsType(source, R.id.tv_item_unit_sleep, "field 'tvItemUnitSleep'", TextView.class);
    target.tv_bluetoothlink = Utils.findRequiredViewAsType(source, R.id.tv_bluetoothlink, "field 'tv_bluetoothlink'", TextView.class);
    target.tvItemValue = Utils.findRequiredViewAsType(source, R.id.tv_item_value, "field 'tvItemValue'", TextView.class);
    target.tvItemUnit = Utils.findRequiredViewAsType(source, R.id.tv_item_unit, "field 'tvItemUnit'", TextView.class);
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.tvItemValueHeart = Utils.findRequiredViewAsType(source, R.id.tv_item_value_heart, "field 'tvItemValueHeart'", TextView.class);
    target.tvItemUnitHeart = Utils.findRequiredViewAsType(source, R.id.tv_item_unit_heart, "field 'tvItemUnitHeart'", TextView.class);
    target.tvItemValueTemp = Utils.findRequiredViewAsType(source, R.id.tv_item_value_temp, "field 'tvItemValueTemp'", TextView.class);
    target.tvItemUnitTemp = Utils.findRequiredViewAsType(source, R.id.tv_item_unit_temp, "field 'tvItemUnitTemp'", TextView.class);
    target.tv_item_value_sleep_m = Utils.findRequiredViewAsType(source, R.id.tv_item_value_sleep_m, "field 'tv_item_value_sleep_m'", TextView.class);
    target.tv_home_cstep = Utils.findRequiredViewAsType(source, R.id.tv_home_cstep, "field 'tv_home_cstep'", TextView.class);
    target.tv_distance_value = Utils.findRequiredViewAsType(source, R.id.tv_distance_value, "field 'tv_distance_value'", TextView.class);
    target.tv_kcal_value = Utils.findRequiredViewAsType(source, R.id.tv_kcal_value, "field 'tv_kcal_value'", TextView.class);
    target.tv_home_runtime = Utils.findRequiredViewAsType(source, R.id.tv_home_runtime, "field 'tv_home_runtime'", TextView.class);
    target.tv_home_planstep = Utils.findRequiredViewAsType(source, R.id.tv_home_planstep, "field 'tv_home_planstep'", TextView.class);
    target.tv_distanceunit = Utils.findRequiredViewAsType(source, R.id.tv_distance_unit, "field 'tv_distanceunit'", TextView.class);
    target.LinItemNodata = Utils.findRequiredViewAsType(source, R.id.lin_item_nodata, "field 'LinItemNodata'", LinearLayout.class);
    target.lin_home_item_header = Utils.findRequiredViewAsType(source, R.id.lin_home_item_header, "field 'lin_home_item_header'", LinearLayout.class);
    target.lin_home_step = Utils.findRequiredViewAsType(source, R.id.lin_home_step, "field 'lin_home_step'", LinearLayout.class);
    target.IvItemNodata = Utils.findRequiredViewAsType(source, R.id.iv_item_nodata, "field 'IvItemNodata'", ImageView.class);
    target.iv_bluetoothlink = Utils.findRequiredViewAsType(source, R.id.iv_bluetoothlink, "field 'iv_bluetoothlink'", ImageView.class);
    target.ivHomeItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_home_item_icon, "field 'ivHomeItemIcon'", ImageView.class);
    target.reItemSport = Utils.findRequiredViewAsType(source, R.id.re_item_sport, "field 'reItemSport'", RelativeLayout.class);
    target.reItemSleep = Utils.findRequiredViewAsType(source, R.id.re_item_sleep, "field 'reItemSleep'", RelativeLayout.class);
    target.reItemHr = Utils.findRequiredViewAsType(source, R.id.re_item_hr, "field 'reItemHr'", RelativeLayout.class);
    target.reItemBump = Utils.findRequiredViewAsType(source, R.id.re_item_bump, "field 'reItemBump'", RelativeLayout.class);
    target.reItemTemp = Utils.findRequiredViewAsType(source, R.id.re_item_temp, "field 'reItemTemp'", RelativeLayout.class);
    target.reItemBo = Utils.findRequiredViewAsType(source, R.id.re_item_bo, "field 'reItemBo'", RelativeLayout.class);
    target.rl_home_item_set = Utils.findRequiredViewAsType(source, R.id.rl_home_item_set, "field 'rl_home_item_set'", RelativeLayout.class);
    target.rl_home_item_click = Utils.findRequiredViewAsType(source, R.id.rl_home_item_click, "field 'rl_home_item_click'", RelativeLayout.class);
    // TtemView is declared as a plain View, so it is looked up without a class check.
    target.TtemView = Utils.findRequiredView(source, R.id.item_view, "field 'TtemView'");
    // The class check makes sure the view at dial_progress_bar is a DialProgress. The adapter
    // calls setMaxValue and setValue on it.
    target.dialProgressBar = Utils.findRequiredViewAsType(source, R.id.dial_progress_bar, "field 'dialProgressBar'", DialProgress.class);
  }

  /**
   * Takes the holder into a local, then clears this.target before nulling the fields. From then
   * on, any further unbind call sees null and fails fast instead of writing into the holder again.
   */
  @Override
  public void unbind() {
    HomeFragment.RvHomeAdapter.viewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled here, in the same order. A view field added
    // to the holder needs a line in both places, or it keeps its view after unbind.
    target.rlView = null;
    target.tvItemName = null;
    target.tv_item_time = null;
    target.tvItemValueSport = null;
    target.tvItemUnitSport = null;
    target.tvItemValueBump = null;
    target.tvItemUnitBump = null;
    target.tvItemValueBo = null;
    target.tvItemUnitBo = null;
    target.tvItemValueSleep = null;
    target.tvItemUnitSleep = null;
    target.tv_bluetoothlink = null;
    target.tvItemValue = null;
    target.tvItemUnit = null;
    target.tvItemTitle = null;
    target.tvItemValueHeart = null;
    target.tvItemUnitHeart = null;
    target.tvItemValueTemp = null;
    target.tvItemUnitTemp = null;
    target.tv_item_value_sleep_m = null;
    target.tv_home_cstep = null;
    target.tv_distance_value = null;
    target.tv_kcal_value = null;
    target.tv_home_runtime = null;
    target.tv_home_planstep = null;
    target.tv_distanceunit = null;
    target.LinItemNodata = null;
    target.lin_home_item_header = null;
    target.lin_home_step = null;
    target.IvItemNodata = null;
    target.iv_bluetoothlink = null;
    target.ivHomeItemIcon = null;
    target.reItemSport = null;
    target.reItemSleep = null;
    target.reItemHr = null;
    target.reItemBump = null;
    target.reItemTemp = null;
    target.reItemBo = null;
    target.rl_home_item_set = null;
    target.rl_home_item_click = null;
    target.TtemView = null;
    target.dialProgressBar = null;
  }
}
