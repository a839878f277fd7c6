/*
 * Binds the item_home_health row layout to typed fields. These cover six RelativeLayout containers
 * (bo, bump, hr, sleep, sport, temp), six value TextViews and six unit TextViews (bo, bump, heart,
 * sleep, sport, temp), a no-data image and layout, header name, date, value, unit and time texts,
 * and a plain View. Both inflate overloads end in bind, which resolves every child in a fixed
 * order and throws on the first absent one, so a built binding always holds non-null references.
 * The root RelativeLayout is kept twice: as the private rootView and as the public
 * rlHomeItemHealth.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

/**
 * 首页健康界面的数据条目
 */
public final class ItemHomeHealthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so callers get only View methods on it. bind accepts any view that
   * carries the item_view id.
   */
  @NonNull
  public final View itemView;

  @NonNull
  public final ImageView ivItemNodata;

  @NonNull
  public final LinearLayout linItemNodata;

  /**
   * The six re_item containers are fetched in the order bo, bump, hr, sleep, sport, temp. If two
   * of them are missing, the exception names the earlier one in that order.
   */
  @NonNull
  public final RelativeLayout reItemBo;

  @NonNull
  public final RelativeLayout reItemBump;

  @NonNull
  public final RelativeLayout reItemHr;

  @NonNull
  public final RelativeLayout reItemSleep;

  @NonNull
  public final RelativeLayout reItemSport;

  @NonNull
  public final RelativeLayout reItemTemp;

  /**
   * This is the same object as rootView. bind casts it from the root rather than searching for it,
   * and it is the only public handle on the root besides getRoot.
   */
  @NonNull
  public final RelativeLayout rlHomeItemHealth;

  @NonNull
  public final TextView tvHomeItemDate;

  @NonNull
  public final TextView tvHomeItemName;

  @NonNull
  public final TextView tvHomeItemUnit;

  @NonNull
  public final TextView tvHomeItemValue;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemTime;

  @NonNull
  public final TextView tvItemUnitBo;

  @NonNull
  public final TextView tvItemUnitBump;

  @NonNull
  public final TextView tvItemUnitHeart;

  @NonNull
  public final TextView tvItemUnitSleep;

  @NonNull
  public final TextView tvItemUnitSport;

  @NonNull
  public final TextView tvItemUnitTemp;

  @NonNull
  public final TextView tvItemValueBo;

  @NonNull
  public final TextView tvItemValueBump;

  @NonNull
  public final TextView tvItemValueHeart;

  @NonNull
  public final TextView tvItemValueSleep;

  @NonNull
  public final TextView tvItemValueSport;

  @NonNull
  public final TextView tvItemValueTemp;

  /**
   * Only stores references and runs no checks. Because it is private, every instance comes from
   * bind, which has already rejected any null.
   */
  private ItemHomeHealthBinding(@NonNull RelativeLayout rootView, @NonNull View itemView,
      @NonNull ImageView ivItemNodata, @NonNull LinearLayout linItemNodata,
      @NonNull RelativeLayout reItemBo, @NonNull RelativeLayout reItemBump,
      @NonNull RelativeLayout reItemHr, @NonNull RelativeLayout reItemSleep,
      @NonNull RelativeLayout reItemSport, @NonNull RelativeLayout reItemTemp,
      @NonNull RelativeLayout rlHomeItemHealth, @NonNull TextView tvHomeItemDate,
      @NonNull TextView tvHomeItemName, @NonNull TextView tvHomeItemUnit,
      @NonNull TextView tvHomeItemValue, @NonNull TextView tvItemName, @NonNull TextView tvItemTime,
      @NonNull TextView tvItemUnitBo, @NonNull TextView tvItemUnitBump,
      @NonNull TextView tvItemUnitHeart, @NonNull TextView tvItemUnitSleep,
      @NonNull TextView tvItemUnitSport, @NonNull TextView tvItemUnitTemp,
      @NonNull TextView tvItemValueBo, @NonNull TextView tvItemValueBump,
      @NonNull TextView tvItemValueHeart, @NonNull TextView tvItemValueSleep,
      @NonNull TextView tvItemValueSport, @NonNull TextView tvItemValueTemp) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.ivItemNodata = ivItemNodata;
    this.linItemNodata = linItemNodata;
    this.reItemBo = reItemBo;
    this.reItemBump = reItemBump;
    this.reItemHr = reItemHr;
    this.reItemSleep = reItemSleep;
    this.reItemSport = reItemSport;
    this.reItemTemp = reItemTemp;
    this.rlHomeItemHealth = rlHomeItemHealth;
    this.tvHomeItemDate = tvHomeItemDate;
    this.tvHomeItemName = tvHomeItemName;
    this.tvHomeItemUnit = tvHomeItemUnit;
    this.tvHomeItemValue = tvHomeItemValue;
    this.tvItemName = tvItemName;
    this.tvItemTime = tvItemTime;
    this.tvItemUnitBo = tvItemUnitBo;
    this.tvItemUnitBump = tvItemUnitBump;
    this.tvItemUnitHeart = tvItemUnitHeart;
    this.tvItemUnitSleep = tvItemUnitSleep;
    this.tvItemUnitSport = tvItemUnitSport;
    this.tvItemUnitTemp = tvItemUnitTemp;
    this.tvItemValueBo = tvItemValueBo;
    this.tvItemValueBump = tvItemValueBump;
    this.tvItemValueHeart = tvItemValueHeart;
    this.tvItemValueSleep = tvItemValueSleep;
    this.tvItemValueSport = tvItemValueSport;
    this.tvItemValueTemp = tvItemValueTemp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that rlHomeItemHealth holds, so callers may use either.
    return rootView;
  }

  @NonNull
  public static ItemHomeHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root gets no layout params from a container until some
    // parent adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false makes the inflater build layout params suited to
    // parent's type. It still returns the row root itself, which bind needs as its starting point.
    View root = inflater.inflate(R.layout.item_home_health, parent, false);
    // parent must be non-null when attachToParent is true, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHealthBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each step sets id before its lookup, so when a break leaves this block, id still names the
    // view that was not found. The return at the end of the block is the only way out with a
    // binding.
    missingId: {
      // item_view is checked first, so a layout lacking several ids always reports item_view if it
      // is among them.
      id = R.id.item_view;
      View itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.iv_item_nodata;
      ImageView ivItemNodata = ViewBindings.findChildViewById(rootView, id);
      if (ivItemNodata == null) {
        break missingId;
      }

      id = R.id.lin_item_nodata;
      LinearLayout linItemNodata = ViewBindings.findChildViewById(rootView, id);
      if (linItemNodata == null) {
        break missingId;
      }

      id = R.id.re_item_bo;
      RelativeLayout reItemBo = ViewBindings.findChildViewById(rootView, id);
      if (reItemBo == null) {
        break missingId;
      }

      id = R.id.re_item_bump;
      RelativeLayout reItemBump = ViewBindings.findChildViewById(rootView, id);
      if (reItemBump == null) {
        break missingId;
      }

      id = R.id.re_item_hr;
      RelativeLayout reItemHr = ViewBindings.findChildViewById(rootView, id);
      if (reItemHr == null) {
        break missingId;
      }

      id = R.id.re_item_sleep;
      RelativeLayout reItemSleep = ViewBindings.findChildViewById(rootView, id);
      if (reItemSleep == null) {
        break missingId;
      }

      id = R.id.re_item_sport;
      RelativeLayout reItemSport = ViewBindings.findChildViewById(rootView, id);
      if (reItemSport == null) {
        break missingId;
      }

      id = R.id.re_item_temp;
      RelativeLayout reItemTemp = ViewBindings.findChildViewById(rootView, id);
      if (reItemTemp == null) {
        break missingId;
      }

      // The root is taken as this field instead of being looked up, because findChildViewById
      // searches only below rootView. If the root is not a RelativeLayout, the cast throws
      // ClassCastException here, before the remaining text views are checked.
      RelativeLayout rlHomeItemHealth = (RelativeLayout) rootView;

      id = R.id.tv_home_item_date;
      TextView tvHomeItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeItemDate == null) {
        break missingId;
      }

      id = R.id.tv_home_item_name;
      TextView tvHomeItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeItemName == null) {
        break missingId;
      }

      id = R.id.tv_home_item_unit;
      TextView tvHomeItemUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeItemUnit == null) {
        break missingId;
      }

      id = R.id.tv_home_item_value;
      TextView tvHomeItemValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeItemValue == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      TextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      id = R.id.tv_item_unit_bo;
      TextView tvItemUnitBo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUnitBo == null) {
        break missingId;
      }

      id = R.id.tv_item_unit_bump;
      TextView tvItemUnitBump = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUnitBump == null) {
        break missingId;
      }

      id = R.id.tv_item_unit_heart;
      TextView tvItemUnitHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUnitHeart == null) {
        break missingId;
      }

      id = R.id.tv_item_unit_sleep;
      TextView tvItemUnitSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUnitSleep == null) {
        break missingId;
      }

      id = R.id.tv_item_unit_sport;
      TextView tvItemUnitSport = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUnitSport == null) {
        break missingId;
      }

      id = R.id.tv_item_unit_temp;
      TextView tvItemUnitTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUnitTemp == null) {
        break missingId;
      }

      id = R.id.tv_item_value_bo;
      TextView tvItemValueBo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemValueBo == null) {
        break missingId;
      }

      id = R.id.tv_item_value_bump;
      TextView tvItemValueBump = ViewBindings.findChildViewById(rootView, id);
      if (tvItemValueBump == null) {
        break missingId;
      }

      id = R.id.tv_item_value_heart;
      TextView tvItemValueHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvItemValueHeart == null) {
        break missingId;
      }

      id = R.id.tv_item_value_sleep;
      TextView tvItemValueSleep = ViewBindings.findChildViewById(rootView, id);
      if (tvItemValueSleep == null) {
        break missingId;
      }

      id = R.id.tv_item_value_sport;
      TextView tvItemValueSport = ViewBindings.findChildViewById(rootView, id);
      if (tvItemValueSport == null) {
        break missingId;
      }

      id = R.id.tv_item_value_temp;
      TextView tvItemValueTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvItemValueTemp == null) {
        break missingId;
      }

      // Reached only after all 27 lookups have passed. The root cast repeats the one above, so
      // rootView and rlHomeItemHealth end up as the same object.
      return new ItemHomeHealthBinding((RelativeLayout) rootView, itemView, ivItemNodata,
          linItemNodata, reItemBo, reItemBump, reItemHr, reItemSleep, reItemSport, reItemTemp,
          rlHomeItemHealth, tvHomeItemDate, tvHomeItemName, tvHomeItemUnit, tvHomeItemValue,
          tvItemName, tvItemTime, tvItemUnitBo, tvItemUnitBump, tvItemUnitHeart, tvItemUnitSleep,
          tvItemUnitSport, tvItemUnitTemp, tvItemValueBo, tvItemValueBump, tvItemValueHeart,
          tvItemValueSleep, tvItemValueSport, tvItemValueTemp);
    }
    // Example: if every view before tv_item_unit_heart is present but tv_item_unit_heart is
    // absent, id holds R.id.tv_item_unit_heart at the break. getResourceName then returns a name
    // of the form package:id/tv_item_unit_heart, and the message reads "Missing required view with
    // ID: " followed by that name. Views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of inflate or bind see this NullPointerException for any layout that lacks one of
    // the 27 ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
