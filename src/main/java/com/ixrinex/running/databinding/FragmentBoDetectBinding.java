/*
 * Wraps the view tree of the fragment_bo_detect layout so callers reach its root ConstraintLayout
 * and five child views through typed fields instead of repeated findViewById calls. Both inflate
 * overloads build the tree and pass its root to bind. bind looks each child up by id in a fixed
 * order and either returns a fully populated binding or throws naming the first id it could not
 * find. Instances do not change once built.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class FragmentBoDetectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTempIcon;

  @NonNull
  public final LinearLayout llTempDetectInterval;

  @NonNull
  public final ToggleButton tbTempDetectSwitch;

  @NonNull
  public final TextView tvTempDetectInterval;

  @NonNull
  public final TextView tvTempDetectSwitch;

  private FragmentBoDetectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgTempIcon,
      @NonNull LinearLayout llTempDetectInterval, @NonNull ToggleButton tbTempDetectSwitch,
      @NonNull TextView tvTempDetectInterval, @NonNull TextView tvTempDetectSwitch) {
    this.rootView = rootView;
    this.imgTempIcon = imgTempIcon;
    this.llTempDetectInterval = llTempDetectInterval;
    this.tbTempDetectSwitch = tbTempDetectSwitch;
    this.tvTempDetectInterval = tvTempDetectInterval;
    this.tvTempDetectSwitch = tvTempDetectSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoDetectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
    // layout params, and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, because inflating with attach true would return the parent rather
    // than the layout's root, and bind needs the root. The parent is still passed so the root's
    // layout params are built for it.
    View root = inflater.inflate(R.layout.fragment_bo_detect, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoDetectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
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

      return new FragmentBoDetectBinding((ConstraintLayout) rootView, imgTempIcon,
          llTempDetectInterval, tbTempDetectSwitch, tvTempDetectInterval, tvTempDetectSwitch);
    }
    // Reached only by a break, so id holds the failed lookup. For example, a missing toggle leaves
    // id at R.id.tb_temp_detect_switch, and getResourceName turns it into package:type/entry text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
