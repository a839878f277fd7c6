/*
 * Binds the item_home_moudle layout to a set of typed view references. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each required child by id in a fixed
 * order, casts the root to RelativeLayout and hands every reference to the private constructor. A
 * null lookup makes bind stop at that id and throw a NullPointerException naming it, so an
 * instance only exists when every looked-up view was found. The root RelativeLayout is reachable
 * both through getRoot and through the field rlHomeItemClick.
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
import com.ixrinex.running.view.DialProgress;

/**
 * Instances never change: every field is final and is set once by the private constructor. The
 * only call to that constructor is in bind, so callers get an instance through bind or an inflate
 * method rather than with new.
 */
public final class ItemHomeMoudleBinding implements ViewBinding {
  /**
   * Holds the layout root that bind received, already cast to RelativeLayout; it stays private and
   * is read through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as DialProgress, so bind assigns the found view to that type; a view with this id but of
   * another class fails with ClassCastException rather than with the missing-view exception.
   */
  @NonNull
  public final DialProgress dialProgressBar;

  @NonNull
  public final ImageView imgHomeItemSet;

  /**
   * Declared as plain View, so only View methods are available without a cast; bind still looks it
   * up like the other children and requires it to be present.
   */
  @NonNull
  public final View itemView;

  @NonNull
  public final ImageView ivBluetoothlink;

  @NonNull
  public final ImageView ivDistence;

  @NonNull
  public final ImageView ivExtension;

  @NonNull
  public final ImageView ivHomeItemIcon;

  @NonNull
  public final ImageView ivItemNodata;

  @NonNull
  public final ImageView ivKcal;

  @NonNull
  public final LinearLayout linHomeItemHeader;

  @NonNull
  public final LinearLayout linHomeStep;

  @NonNull
  public final LinearLayout linItemNodata;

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
   * Not looked up: bind assigns the root view itself here, so this field and getRoot() return the
   * same RelativeLayout object.
   */
  @NonNull
  public final RelativeLayout rlHomeItemClick;

  @NonNull
  public final RelativeLayout rlHomeItemHealth;

  @NonNull
  public final RelativeLayout rlHomeItemSet;

  @NonNull
  public final TextView tvBluetoothlink;

  @NonNull
  public final TextView tvDistanceName;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvDistanceValue;

  @NonNull
  public final TextView tvHomeCstep;

  @NonNull
  public final TextView tvHomePlanstep;

  @NonNull
  public final TextView tvHomeRuntime;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemTime;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvItemUnit;

  @NonNull
  public final TextView tvItemUnitBo;

  @NonNull
  public final TextView tvItemUnitBump;

  @NonNull
  public final TextView tvItemUnitHeart;

  @NonNull
  public final TextView tvItemUnitSleep;

  @NonNull
  public final TextView tvItemUnitSleepM;

  @NonNull
  public final TextView tvItemUnitSport;

  @NonNull
  public final TextView tvItemUnitTemp;

  @NonNull
  public final TextView tvItemValue;

  @NonNull
  public final TextView tvItemValueBo;

  @NonNull
  public final TextView tvItemValueBump;

  @NonNull
  public final TextView tvItemValueHeart;

  @NonNull
  public final TextView tvItemValueSleep;

  @NonNull
  public final TextView tvItemValueSleepM;

  @NonNull
  public final TextView tvItemValueSport;

  @NonNull
  public final TextView tvItemValueTemp;

  @NonNull
  public final TextView tvKcalName;

  @NonNull
  public final TextView tvKcalUnit;

  @NonNull
  public final TextView tvKcalValue;

  /**
   * Arguments are stored in the order they are declared. Many parameters share the TextView type,
   * so swapping two positions here or in the call in bind still compiles but wires the wrong view
   * to a field.
   */
  private ItemHomeMoudleBinding(@NonNull RelativeLayout rootView,
      @NonNull DialProgress dialProgressBar, @NonNull ImageView imgHomeItemSet,
      @NonNull View itemView, @NonNull ImageView ivBluetoothlink, @NonNull ImageView ivDistence,
      @NonNull ImageView ivExtension, @NonNull ImageView ivHomeItemIcon,
      @NonNull ImageView ivItemNodata, @NonNull ImageView ivKcal,
      @NonNull LinearLayout linHomeItemHeader, @NonNull LinearLayout linHomeStep,
      @NonNull LinearLayout linItemNodata, @NonNull RelativeLayout reItemBo,
      @NonNull RelativeLayout reItemBump, @NonNull RelativeLayout reItemHr,
      @NonNull RelativeLayout reItemSleep, @NonNull RelativeLayout reItemSport,
      @NonNull RelativeLayout reItemTemp, @NonNull RelativeLayout rlHomeItemClick,
      @NonNull RelativeLayout rlHomeItemHealth, @NonNull RelativeLayout rlHomeItemSet,
      @NonNull TextView tvBluetoothlink, @NonNull TextView tvDistanceName,
      @NonNull TextView tvDistanceUnit, @NonNull TextView tvDistanceValue,
      @NonNull TextView tvHomeCstep, @NonNull TextView tvHomePlanstep,
      @NonNull TextView tvHomeRuntime, @NonNull TextView tvItemName, @NonNull TextView tvItemTime,
      @NonNull TextView tvItemTitle, @NonNull TextView tvItemUnit, @NonNull TextView tvItemUnitBo,
      @NonNull TextView tvItemUnitBump, @NonNull TextView tvItemUnitHeart,
      @NonNull TextView tvItemUnitSleep, @NonNull TextView tvItemUnitSleepM,
      @NonNull TextView tvItemUnitSport, @NonNull TextView tvItemUnitTemp,
      @NonNull TextView tvItemValue, @NonNull TextView tvItemValueBo,
      @NonNull TextView tvItemValueBump, @NonNull TextView tvItemValueHeart,
      @NonNull TextView tvItemValueSleep, @NonNull TextView tvItemValueSleepM,
      @NonNull TextView tvItemValueSport, @NonNull TextView tvItemValueTemp,
      @NonNull TextView tvKcalName, @NonNull TextView tvKcalUnit, @NonNull TextView tvKcalValue) {
    // No null checks happen here, because bind has already rejected every missing child before
    // this constructor can run.
    this.rootView = rootView;
    this.dialProgressBar = dialProgressBar;
    this.imgHomeItemSet = imgHomeItemSet;
    this.itemView = itemView;
    this.ivBluetoothlink = ivBluetoothlink;
    this.ivDistence = ivDistence;
    this.ivExtension = ivExtension;
    this.ivHomeItemIcon = ivHomeItemIcon;
    this.ivItemNodata = ivItemNodata;
    this.ivKcal = ivKcal;
    this.linHomeItemHeader = linHomeItemHeader;
    this.linHomeStep = linHomeStep;
    this.linItemNodata = linItemNodata;
    this.reItemBo = reItemBo;
    this.reItemBump = reItemBump;
    this.reItemHr = reItemHr;
    this.reItemSleep = reItemSleep;
    this.reItemSport = reItemSport;
    this.reItemTemp = reItemTemp;
    this.rlHomeItemClick = rlHomeItemClick;
    this.rlHomeItemHealth = rlHomeItemHealth;
    this.rlHomeItemSet = rlHomeItemSet;
    this.tvBluetoothlink = tvBluetoothlink;
    this.tvDistanceName = tvDistanceName;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvDistanceValue = tvDistanceValue;
    this.tvHomeCstep = tvHomeCstep;
    this.tvHomePlanstep = tvHomePlanstep;
    this.tvHomeRuntime = tvHomeRuntime;
    this.tvItemName = tvItemName;
    this.tvItemTime = tvItemTime;
    this.tvItemTitle = tvItemTitle;
    this.tvItemUnit = tvItemUnit;
    this.tvItemUnitBo = tvItemUnitBo;
    this.tvItemUnitBump = tvItemUnitBump;
    this.tvItemUnitHeart = tvItemUnitHeart;
    this.tvItemUnitSleep = tvItemUnitSleep;
    this.tvItemUnitSleepM = tvItemUnitSleepM;
    this.tvItemUnitSport = tvItemUnitSport;
    this.tvItemUnitTemp = tvItemUnitTemp;
    this.tvItemValue = tvItemValue;
    this.tvItemValueBo = tvItemValueBo;
    this.tvItemValueBump = tvItemValueBump;
    this.tvItemValueHeart = tvItemValueHeart;
    this.tvItemValueSleep = tvItemValueSleep;
    this.tvItemValueSleepM = tvItemValueSleepM;
    this.tvItemValueSport = tvItemValueSport;
    this.tvItemValueTemp = tvItemValueTemp;
    this.tvKcalName = tvKcalName;
    this.tvKcalUnit = tvKcalUnit;
    this.tvKcalValue = tvKcalValue;
  }

  /**
   * Returns the same object that bind received as rootView, which is also held in rlHomeItemClick.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. With no parent, LayoutInflater ignores
   * the root element's layout_ attributes, because there is no container to build layout
   * parameters from.
   */
  @NonNull
  public static ItemHomeMoudleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is only used to build layout parameters during inflation. Attaching happens
   * afterwards and only when attachToParent is true, which then requires a non-null parent, since
   * calling addView on a null parent throws NullPointerException.
   */
  @NonNull
  public static ItemHomeMoudleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching during inflation, so it returns the
    // layout's own root rather than the parent, and that root is the view bind needs.
    View root = inflater.inflate(R.layout.item_home_moudle, parent, false);
    // Attachment is done here by hand instead, so root still refers to the inflated view and not
    // to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated view whose root is a RelativeLayout and whose descendants carry
   * every id looked up below. A missing child fails with NullPointerException naming the first
   * absent id. A root of another type fails with ClassCastException at the casts. Whichever of
   * these checks is reached first decides which exception is thrown.
   */
  @NonNull
  public static ItemHomeMoudleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup leave with break missingId, which skips the return
    // and falls through to the shared throw below. The label has the same name as a later local
    // String, which Java allows because labels and variables live in separate namespaces.
    missingId: {
      // Lookups run top to bottom, so when several ids are absent the exception reports only the
      // first; for example, dial_progress_bar is reported before img_home_item_set.
      id = R.id.dial_progress_bar;
      DialProgress dialProgressBar = ViewBindings.findChildViewById(rootView, id);
      // Each check must come right after its own lookup, before id is reassigned. Moving a check
      // past the next assignment would make the exception name the wrong view.
      if (dialProgressBar == null) {
        break missingId;
      }

      id = R.id.img_home_item_set;
      ImageView imgHomeItemSet = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeItemSet == null) {
        break missingId;
      }

      id = R.id.item_view;
      View itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.iv_bluetoothlink;
      ImageView ivBluetoothlink = ViewBindings.findChildViewById(rootView, id);
      if (ivBluetoothlink == null) {
        break missingId;
      }

      id = R.id.iv_distence;
      ImageView ivDistence = ViewBindings.findChildViewById(rootView, id);
      if (ivDistence == null) {
        break missingId;
      }

      id = R.id.iv_extension;
      ImageView ivExtension = ViewBindings.findChildViewById(rootView, id);
      if (ivExtension == null) {
        break missingId;
      }

      id = R.id.iv_home_item_icon;
      ImageView ivHomeItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeItemIcon == null) {
        break missingId;
      }

      id = R.id.iv_item_nodata;
      ImageView ivItemNodata = ViewBindings.findChildViewById(rootView, id);
      if (ivItemNodata == null) {
        break missingId;
      }

      id = R.id.iv_kcal;
      ImageView ivKcal = ViewBindings.findChildViewById(rootView, id);
      if (ivKcal == null) {
        break missingId;
      }

      id = R.id.lin_home_item_header;
      LinearLayout linHomeItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (linHomeItemHeader == null) {
        break missingId;
      }

      id = R.id.lin_home_step;
      LinearLayout linHomeStep = ViewBindings.findChildViewById(rootView, id);
      if (linHomeStep == null) {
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

      // The root itself is used as rlHomeItemClick, with no lookup and no null check. id is left
      // unchanged here because nothing on this line can reach the missing-view exception. The cast
      // throws ClassCastException if rootView is not a RelativeLayout.
      RelativeLayout rlHomeItemClick = (RelativeLayout) rootView;

      // Lookups resume after the root assignment, and id is set again before this search, so a
      // failure here names rl_home_item_health.
      id = R.id.rl_home_item_health;
      RelativeLayout rlHomeItemHealth = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeItemHealth == null) {
        break missingId;
      }

      id = R.id.rl_home_item_set;
      RelativeLayout rlHomeItemSet = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeItemSet == null) {
        break missingId;
      }

      id = R.id.tv_bluetoothlink;
      TextView tvBluetoothlink = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothlink == null) {
        break missingId;
      }

      id = R.id.tv_distance_name;
      TextView tvDistanceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceName == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_distance_value;
      TextView tvDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValue == null) {
        break missingId;
      }

      id = R.id.tv_home_cstep;
      TextView tvHomeCstep = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCstep == null) {
        break missingId;
      }

      id = R.id.tv_home_planstep;
      TextView tvHomePlanstep = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePlanstep == null) {
        break missingId;
      }

      id = R.id.tv_home_runtime;
      TextView tvHomeRuntime = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRuntime == null) {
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

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_unit;
      TextView tvItemUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUnit == null) {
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

      id = R.id.tv_item_unit_sleep_m;
      TextView tvItemUnitSleepM = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUnitSleepM == null) {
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

      id = R.id.tv_item_value;
      TextView tvItemValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemValue == null) {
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

      id = R.id.tv_item_value_sleep_m;
      TextView tvItemValueSleepM = ViewBindings.findChildViewById(rootView, id);
      if (tvItemValueSleepM == null) {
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

      id = R.id.tv_kcal_name;
      TextView tvKcalName = ViewBindings.findChildViewById(rootView, id);
      if (tvKcalName == null) {
        break missingId;
      }

      id = R.id.tv_kcal_unit;
      TextView tvKcalUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvKcalUnit == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every lookup in the block found its
      // view.
      id = R.id.tv_kcal_value;
      TextView tvKcalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvKcalValue == null) {
        break missingId;
      }

      // The root is cast again for the constructor's first argument, and the same object is also
      // passed as rlHomeItemClick in the twentieth position. The argument order must match the
      // constructor's parameter list exactly.
      return new ItemHomeMoudleBinding((RelativeLayout) rootView, dialProgressBar, imgHomeItemSet,
          itemView, ivBluetoothlink, ivDistence, ivExtension, ivHomeItemIcon, ivItemNodata, ivKcal,
          linHomeItemHeader, linHomeStep, linItemNodata, reItemBo, reItemBump, reItemHr, reItemSleep,
          reItemSport, reItemTemp, rlHomeItemClick, rlHomeItemHealth, rlHomeItemSet,
          tvBluetoothlink, tvDistanceName, tvDistanceUnit, tvDistanceValue, tvHomeCstep,
          tvHomePlanstep, tvHomeRuntime, tvItemName, tvItemTime, tvItemTitle, tvItemUnit,
          tvItemUnitBo, tvItemUnitBump, tvItemUnitHeart, tvItemUnitSleep, tvItemUnitSleepM,
          tvItemUnitSport, tvItemUnitTemp, tvItemValue, tvItemValueBo, tvItemValueBump,
          tvItemValueHeart, tvItemValueSleep, tvItemValueSleepM, tvItemValueSport, tvItemValueTemp,
          tvKcalName, tvKcalUnit, tvKcalValue);
    }
    // Reached only through a break, when id holds the resource id of the first lookup that came
    // back null. getResourceName turns that id into a readable name of the form package:id/entry,
    // for example one ending in id/img_home_item_set when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly filled binding; the message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
