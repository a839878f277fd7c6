/*
 * Binds the five required child views of the fragment_temp_detect layout, whose root is a
 * RelativeLayout, to final public fields. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each view in a fixed order and builds the instance only if all five
 * exist; otherwise it throws an exception naming the first missing id.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class FragmentTempDetectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTempIcon;

  @NonNull
  public final LinearLayout llTempDetectInterval;

  /**
   * A ToggleButton rather than a plain TextView, so it carries a checked state that callers can
   * read or react to.
   */
  @NonNull
  public final ToggleButton tbTempDetectSwitch;

  @NonNull
  public final TextView tvTempDetectInterval;

  @NonNull
  public final TextView tvTempDetectSwitch;

  /**
   * Private; bind calls it only after all five lookups succeed.
   */
  private FragmentTempDetectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTempIcon, @NonNull LinearLayout llTempDetectInterval,
      @NonNull ToggleButton tbTempDetectSwitch, @NonNull TextView tvTempDetectInterval,
      @NonNull TextView tvTempDetectSwitch) {
    this.rootView = rootView;
    this.imgTempIcon = imgTempIcon;
    this.llTempDetectInterval = llTempDetectInterval;
    this.tbTempDetectSwitch = tbTempDetectSwitch;
    this.tvTempDetectInterval = tvTempDetectInterval;
    this.tvTempDetectSwitch = tvTempDetectSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTempDetectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTempDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; when attachment is asked for,
    // addView does it on the next lines, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_temp_detect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTempDetectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order matters only for the error. If img_temp_icon is present and
    // ll_temp_detect_interval is absent, id equals R.id.ll_temp_detect_interval at the break, and
    // the remaining three ids are never searched.
    missingId: {
      id = R.id.img_temp_icon;
      ImageView imgTempIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTempIcon == null) {
        break missingId;
      }

      id = R.id.ll_temp_detect_interval;
      LinearLayout llTempDetectInterval = ViewBindings.findChildViewById(rootView, id);
      if (llTempDetectInterval == null) {
        break missingId;
      }

      id = R.id.tb_temp_detect_switch;
      ToggleButton tbTempDetectSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tbTempDetectSwitch == null) {
        break missingId;
      }

      id = R.id.tv_temp_detect_interval;
      TextView tvTempDetectInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvTempDetectInterval == null) {
        break missingId;
      }

      id = R.id.tv_temp_detect_switch;
      TextView tvTempDetectSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvTempDetectSwitch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new FragmentTempDetectBinding((RelativeLayout) rootView, imgTempIcon,
          llTempDetectInterval, tbTempDetectSwitch, tvTempDetectInterval, tvTempDetectSwitch);
    }
    // Uses the resource name of the id assigned last before the break, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
