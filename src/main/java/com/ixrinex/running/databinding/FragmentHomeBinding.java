/*
 * Gives code typed, ready-made references to the views of the R.layout.fragment_home tree, whose
 * root is a LinearLayout, so callers avoid repeated findViewById calls. Both inflate overloads
 * build the tree from the layout resource and pass its root to bind. bind looks up every required
 * id in a fixed order. It then either builds the binding or throws an exception naming the first
 * id it could not find. Every reference is final and is set once in the private constructor, so an
 * instance exists only when every lookup succeeded.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.circleprogress.CircleProgress;
import com.ixrinex.running.R;
import com.ixrinex.running.view.customview.RefreshLoadMoreLayout;

/**
 * Implementing ViewBinding lets generic code reach the tree through getRoot without knowing this
 * class; only bind creates instances.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The root of the inflated tree stays private and is exposed only through getRoot. bind casts
   * the view it receives to LinearLayout, so a layout with another root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the other public view fields are never null in a constructed instance, because bind
   * calls the constructor only after each lookup returned a view; callers can use them without
   * null checks.
   */
  @NonNull
  public final RefreshLoadMoreLayout homeRefresh;

  @NonNull
  public final ImageView ivBluetoothlink;

  @NonNull
  public final ImageView ivDistence;

  @NonNull
  public final ImageView ivKcal;

  @NonNull
  public final LinearLayout linHomeStep;

  @NonNull
  public final CircleProgress progressHomeStep;

  @NonNull
  public final RecyclerView rvMainHome;

  @NonNull
  public final TextView tvBluetoothlink;

  @NonNull
  public final TextView tvDistanceName;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvDistanceValue;

  @NonNull
  public final TextView tvHomeCal;

  @NonNull
  public final TextView tvHomeCstep;

  @NonNull
  public final TextView tvHomeDis;

  @NonNull
  public final TextView tvHomeDisUnit;

  @NonNull
  public final TextView tvHomePlanstep;

  @NonNull
  public final TextView tvHomeRuntime;

  @NonNull
  public final TextView tvHomeTime;

  @NonNull
  public final TextView tvKcalName;

  @NonNull
  public final TextView tvKcalUnit;

  @NonNull
  public final TextView tvKcalValue;

  /**
   * Private, so bind is the only way to get an instance; the constructor just stores references
   * and checks nothing, relying on bind to have rejected nulls.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshLoadMoreLayout homeRefresh, @NonNull ImageView ivBluetoothlink,
      @NonNull ImageView ivDistence, @NonNull ImageView ivKcal, @NonNull LinearLayout linHomeStep,
      @NonNull CircleProgress progressHomeStep, @NonNull RecyclerView rvMainHome,
      @NonNull TextView tvBluetoothlink, @NonNull TextView tvDistanceName,
      @NonNull TextView tvDistanceUnit, @NonNull TextView tvDistanceValue,
      @NonNull TextView tvHomeCal, @NonNull TextView tvHomeCstep, @NonNull TextView tvHomeDis,
      @NonNull TextView tvHomeDisUnit, @NonNull TextView tvHomePlanstep,
      @NonNull TextView tvHomeRuntime, @NonNull TextView tvHomeTime, @NonNull TextView tvKcalName,
      @NonNull TextView tvKcalUnit, @NonNull TextView tvKcalValue) {
    this.rootView = rootView;
    this.homeRefresh = homeRefresh;
    this.ivBluetoothlink = ivBluetoothlink;
    this.ivDistence = ivDistence;
    this.ivKcal = ivKcal;
    this.linHomeStep = linHomeStep;
    this.progressHomeStep = progressHomeStep;
    this.rvMainHome = rvMainHome;
    this.tvBluetoothlink = tvBluetoothlink;
    this.tvDistanceName = tvDistanceName;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvDistanceValue = tvDistanceValue;
    this.tvHomeCal = tvHomeCal;
    this.tvHomeCstep = tvHomeCstep;
    this.tvHomeDis = tvHomeDis;
    this.tvHomeDisUnit = tvHomeDisUnit;
    this.tvHomePlanstep = tvHomePlanstep;
    this.tvHomeRuntime = tvHomeRuntime;
    this.tvHomeTime = tvHomeTime;
    this.tvKcalName = tvKcalName;
    this.tvKcalUnit = tvKcalUnit;
    this.tvKcalValue = tvKcalValue;
  }

  /**
   * Returns the same root on every call; the narrowed return type spares callers a cast to
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no layout parameters from a container, and nothing is
   * attached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, since parent.addView is then called
   * on it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating always with attachToRoot false makes inflate return the layout's own root rather
    // than parent, while a non-null parent still supplies matching layout parameters; attaching by
    // hand afterwards keeps root pointing at the inflated view that bind needs.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the layout lacks any required id, so both inflate overloads pass that
    // exception on to their callers.
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated, not only one made by inflate; rootView must itself
   * be a LinearLayout and must contain every id searched below.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Set before each search, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Any failed lookup breaks to the error path after this block, skipping the remaining lookups
    // and the constructor.
    missingId: {
      id = R.id.home_refresh;
      // findChildViewById searches the children of rootView, not rootView itself; if a view with
      // this id has a different class, the assignment fails with ClassCastException instead of
      // reaching the null check.
      RefreshLoadMoreLayout homeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homeRefresh == null) {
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

      id = R.id.iv_kcal;
      ImageView ivKcal = ViewBindings.findChildViewById(rootView, id);
      if (ivKcal == null) {
        break missingId;
      }

      id = R.id.lin_home_step;
      LinearLayout linHomeStep = ViewBindings.findChildViewById(rootView, id);
      if (linHomeStep == null) {
        break missingId;
      }

      id = R.id.progress_home_step;
      CircleProgress progressHomeStep = ViewBindings.findChildViewById(rootView, id);
      if (progressHomeStep == null) {
        break missingId;
      }

      id = R.id.rv_main_home;
      RecyclerView rvMainHome = ViewBindings.findChildViewById(rootView, id);
      if (rvMainHome == null) {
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

      id = R.id.tv_home_cal;
      TextView tvHomeCal = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCal == null) {
        break missingId;
      }

      id = R.id.tv_home_cstep;
      TextView tvHomeCstep = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCstep == null) {
        break missingId;
      }

      id = R.id.tv_home_dis;
      TextView tvHomeDis = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDis == null) {
        break missingId;
      }

      id = R.id.tv_home_dis_unit;
      TextView tvHomeDisUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDisUnit == null) {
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

      id = R.id.tv_home_time;
      TextView tvHomeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTime == null) {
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

      id = R.id.tv_kcal_value;
      TextView tvKcalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvKcalValue == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. If, say, tv_home_cal were absent, the
      // search would stop with id equal to R.id.tv_home_cal, the later lookups would not run, and
      // the message would name tv_home_cal.
      return new FragmentHomeBinding((LinearLayout) rootView, homeRefresh, ivBluetoothlink,
          ivDistence, ivKcal, linHomeStep, progressHomeStep, rvMainHome, tvBluetoothlink,
          tvDistanceName, tvDistanceUnit, tvDistanceValue, tvHomeCal, tvHomeCstep, tvHomeDis,
          tvHomeDisUnit, tvHomePlanstep, tvHomeRuntime, tvHomeTime, tvKcalName, tvKcalUnit,
          tvKcalValue);
    }
    // Converts the numeric id to its full name, such as "com.ixrinex.running:id/tv_kcal_value", so the
    // error names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it leaves bind and inflate without any throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
