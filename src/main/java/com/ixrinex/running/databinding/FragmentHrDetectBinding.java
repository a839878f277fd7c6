/*
 * Gives typed references to the R.layout.fragment_hr_detect tree, whose root is a RelativeLayout
 * holding three LinearLayouts, a ToggleButton and four TextViews. The inflate overloads inflate
 * the resource and hand the root to bind. bind searches the ids in a fixed order and either builds
 * the binding or throws for the first id it cannot find, so a constructed instance never holds a
 * null view.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class FragmentHrDetectBinding implements ViewBinding {
  /**
   * Unlike the other root types here, this root is a RelativeLayout; bind casts to it, so a layout
   * with another root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llHrDetectHigh;

  @NonNull
  public final LinearLayout llHrDetectInterval;

  @NonNull
  public final LinearLayout llHrDetectLow;

  /**
   * Exposed as a ToggleButton, so callers can read or set its checked state directly without
   * casting.
   */
  @NonNull
  public final ToggleButton tbHrDetectSwitch;

  @NonNull
  public final TextView tvHrDetectHigh;

  @NonNull
  public final TextView tvHrDetectInterval;

  @NonNull
  public final TextView tvHrDetectLow;

  @NonNull
  public final TextView tvHrDetectSwitch;

  /**
   * Private and free of checks; bind is the only caller and has already made sure every argument
   * is non-null.
   */
  private FragmentHrDetectBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llHrDetectHigh, @NonNull LinearLayout llHrDetectInterval,
      @NonNull LinearLayout llHrDetectLow, @NonNull ToggleButton tbHrDetectSwitch,
      @NonNull TextView tvHrDetectHigh, @NonNull TextView tvHrDetectInterval,
      @NonNull TextView tvHrDetectLow, @NonNull TextView tvHrDetectSwitch) {
    this.rootView = rootView;
    this.llHrDetectHigh = llHrDetectHigh;
    this.llHrDetectInterval = llHrDetectInterval;
    this.llHrDetectLow = llHrDetectLow;
    this.tbHrDetectSwitch = tbHrDetectSwitch;
    this.tvHrDetectHigh = tvHrDetectHigh;
    this.tvHrDetectInterval = tvHrDetectInterval;
    this.tvHrDetectLow = tvHrDetectLow;
    this.tvHrDetectSwitch = tvHrDetectSwitch;
  }

  /**
   * The narrowed return type gives callers a RelativeLayout without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHrDetectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true requires a non-null parent, since parent.addView is then called
   * on it.
   */
  @NonNull
  public static FragmentHrDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root even when parent is given;
    // parent only shapes the layout parameters until it is attached by hand below.
    View root = inflater.inflate(R.layout.fragment_hr_detect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHrDetectBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here; id, set just before each search, then tells the code
    // after the block which view was missing.
    missingId: {
      id = R.id.ll_hr_detect_high;
      LinearLayout llHrDetectHigh = ViewBindings.findChildViewById(rootView, id);
      if (llHrDetectHigh == null) {
        break missingId;
      }

      id = R.id.ll_hr_detect_interval;
      LinearLayout llHrDetectInterval = ViewBindings.findChildViewById(rootView, id);
      if (llHrDetectInterval == null) {
        break missingId;
      }

      id = R.id.ll_hr_detect_low;
      LinearLayout llHrDetectLow = ViewBindings.findChildViewById(rootView, id);
      if (llHrDetectLow == null) {
        break missingId;
      }

      id = R.id.tb_hr_detect_switch;
      // findChildViewById searches rootView's children; a view with this id but another class
      // fails with ClassCastException here rather than at the null check.
      ToggleButton tbHrDetectSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tbHrDetectSwitch == null) {
        break missingId;
      }

      id = R.id.tv_hr_detect_high;
      TextView tvHrDetectHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHrDetectHigh == null) {
        break missingId;
      }

      id = R.id.tv_hr_detect_interval;
      TextView tvHrDetectInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvHrDetectInterval == null) {
        break missingId;
      }

      id = R.id.tv_hr_detect_low;
      TextView tvHrDetectLow = ViewBindings.findChildViewById(rootView, id);
      if (tvHrDetectLow == null) {
        break missingId;
      }

      id = R.id.tv_hr_detect_switch;
      TextView tvHrDetectSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvHrDetectSwitch == null) {
        break missingId;
      }

      // Runs only after all lookups succeed. If tv_hr_detect_low were absent, id would stay at
      // R.id.tv_hr_detect_low, tv_hr_detect_switch would never be searched, and the error would
      // name tv_hr_detect_low.
      return new FragmentHrDetectBinding((RelativeLayout) rootView, llHrDetectHigh,
          llHrDetectInterval, llHrDetectLow, tbHrDetectSwitch, tvHrDetectHigh, tvHrDetectInterval,
          tvHrDetectLow, tvHrDetectSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing view; being unchecked, the
    // exception passes through inflate to its caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
