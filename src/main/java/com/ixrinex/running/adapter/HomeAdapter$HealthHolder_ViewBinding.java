/*
 * Connects each field of a HomeAdapter.HealthHolder to its view inside the inflated row, and
 * clears those references later. The constructor looks up every view by id under source and writes
 * it straight into the holder's package-visible fields, so the holder can use them as soon as
 * construction returns. unbind reverses this by nulling the same fields. ButterKnife.bind(this,
 * itemView) in the HealthHolder constructor reaches this class by its name, so the class name must
 * stay in step with the holder's.
 */
package com.ixrinex.running.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class HomeAdapter$HealthHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. The constructor sets it and the first unbind sets it to null, which is
   * how a second unbind is detected.
   */
  private HomeAdapter.HealthHolder target;

  /**
   * source must be the row view that contains every listed id. findRequiredViewAsType throws
   * IllegalStateException naming the quoted field when an id is absent or the view has another
   * class, so a layout missing any of these ids fails when the holder is created rather than at
   * first use.
   */
  public HomeAdapter$HealthHolder_ViewBinding(HomeAdapter.HealthHolder target, View source) {
    this.target = target;

    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_home_item_health, "field 'rlView'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_home_item_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_home_item_date, "field 'tvDate'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_home_item_value, "field 'tvValue'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_home_item_unit, "field 'tvUnit'", TextView.class);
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
    target.tvItemValueHeart = Utils.findRequiredViewAsType(source, R.id.tv_item_value_heart, "field 'tvItemValueHeart'", TextView.class);
    target.tvItemUnitHeart = Utils.findRequiredViewAsType(source, R.id.tv_item_unit_heart, "field 'tvItemUnitHeart'", TextView.class);
    target.tvItemValueTemp = Utils.findRequiredViewAsType(source, R.id.tv_item_value_temp, "field 'tvItemValueTemp'", TextView.class);
    target.tvItemUnitTemp = Utils.findRequiredViewAsType(source, R.id.tv_item_unit_temp, "field 'tvItemUnitTemp'", TextView.class);
    // The no-data group and its picture are looked up like the metric views; HomeAdapter shows
    // them in place of the six metric blocks when a row has no value.
    target.LinItemNodata = Utils.findRequiredViewAsType(source, R.id.lin_item_nodata, "field 'LinItemNodata'", LinearLayout.class);
    target.IvItemNodata = Utils.findRequiredViewAsType(source, R.id.iv_item_nodata, "field 'IvItemNodata'", ImageView.class);
    target.reItemSport = Utils.findRequiredViewAsType(source, R.id.re_item_sport, "field 'reItemSport'", RelativeLayout.class);
    target.reItemSleep = Utils.findRequiredViewAsType(source, R.id.re_item_sleep, "field 'reItemSleep'", RelativeLayout.class);
    target.reItemHr = Utils.findRequiredViewAsType(source, R.id.re_item_hr, "field 'reItemHr'", RelativeLayout.class);
    target.reItemBump = Utils.findRequiredViewAsType(source, R.id.re_item_bump, "field 'reItemBump'", RelativeLayout.class);
    target.reItemTemp = Utils.findRequiredViewAsType(source, R.id.re_item_temp, "field 'reItemTemp'", RelativeLayout.class);
    target.reItemBo = Utils.findRequiredViewAsType(source, R.id.re_item_bo, "field 'reItemBo'", RelativeLayout.class);
    // The field is a plain View, so the untyped lookup is used and no class check is made; the
    // adapter only changes its background.
    target.TtemView = Utils.findRequiredView(source, R.id.item_view, "field 'TtemView'");
  }

  @Override
  public void unbind() {
    // Copies the target to a local before the member is reset, so its fields can still be nulled
    // afterwards.
    HomeAdapter.HealthHolder target = this.target;
    // A second call finds null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, which lets the row's views be released while the
    // holder object may outlive them. This list must match the constructor's whenever a view is
    // added or removed.
    target.rlView = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvValue = null;
    target.tvUnit = null;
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
    target.tvItemValueHeart = null;
    target.tvItemUnitHeart = null;
    target.tvItemValueTemp = null;
    target.tvItemUnitTemp = null;
    target.LinItemNodata = null;
    target.IvItemNodata = null;
    target.reItemSport = null;
    target.reItemSleep = null;
    target.reItemHr = null;
    target.reItemBump = null;
    target.reItemTemp = null;
    target.reItemBo = null;
    target.TtemView = null;
  }
}
