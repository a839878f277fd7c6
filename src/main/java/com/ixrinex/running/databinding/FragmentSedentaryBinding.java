/*
 * Binds the sedentary settings layout, whose root is a RelativeLayout, holding three
 * LinearLayouts, one ToggleButton and four TextViews. Both inflate overloads route the inflated
 * root through bind. bind resolves the eight children in a fixed order and either constructs the
 * object or throws naming the first missing id. Fields are public and final, so callers read them
 * directly and they never change after binding.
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

public final class FragmentSedentaryBinding implements ViewBinding {
  /**
   * A RelativeLayout, unlike most sibling bindings, so bind's cast and getRoot's return type both
   * depend on the layout's top element being a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSedentaryAfter;

  @NonNull
  public final LinearLayout llSedentaryEnd;

  @NonNull
  public final LinearLayout llSedentaryStart;

  /**
   * Must be a ToggleButton or subclass. A different view type under tb_sedentary_switch makes the
   * typed lookup in bind throw a ClassCastException.
   */
  @NonNull
  public final ToggleButton tbSedentarySwitch;

  @NonNull
  public final TextView tvSedentaryAfter;

  @NonNull
  public final TextView tvSedentaryEnd;

  @NonNull
  public final TextView tvSedentaryStart;

  @NonNull
  public final TextView tvSedentarySwitch;

  private FragmentSedentaryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSedentaryAfter, @NonNull LinearLayout llSedentaryEnd,
      @NonNull LinearLayout llSedentaryStart, @NonNull ToggleButton tbSedentarySwitch,
      @NonNull TextView tvSedentaryAfter, @NonNull TextView tvSedentaryEnd,
      @NonNull TextView tvSedentaryStart, @NonNull TextView tvSedentarySwitch) {
    this.rootView = rootView;
    this.llSedentaryAfter = llSedentaryAfter;
    this.llSedentaryEnd = llSedentaryEnd;
    this.llSedentaryStart = llSedentaryStart;
    this.tbSedentarySwitch = tbSedentarySwitch;
    this.tvSedentaryAfter = tvSedentaryAfter;
    this.tvSedentaryEnd = tvSedentaryEnd;
    this.tvSedentaryStart = tvSedentaryStart;
    this.tvSedentarySwitch = tvSedentarySwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSedentaryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSedentaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root pick up layout params, while
    // the addView below keeps attachment explicit and single.
    View root = inflater.inflate(R.layout.fragment_sedentary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSedentaryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first missing one, id holds its resource id.
    int id;
    // Lookups run in the order written, from ll_sedentary_after to tv_sedentary_switch. If both
    // tb_sedentary_switch and tv_sedentary_start are missing, tb_sedentary_switch is reached first
    // and is the one reported.
    missingId: {
      id = R.id.ll_sedentary_after;
      LinearLayout llSedentaryAfter = ViewBindings.findChildViewById(rootView, id);
      if (llSedentaryAfter == null) {
        break missingId;
      }

      id = R.id.ll_sedentary_end;
      LinearLayout llSedentaryEnd = ViewBindings.findChildViewById(rootView, id);
      if (llSedentaryEnd == null) {
        break missingId;
      }

      id = R.id.ll_sedentary_start;
      LinearLayout llSedentaryStart = ViewBindings.findChildViewById(rootView, id);
      if (llSedentaryStart == null) {
        break missingId;
      }

      id = R.id.tb_sedentary_switch;
      ToggleButton tbSedentarySwitch = ViewBindings.findChildViewById(rootView, id);
      if (tbSedentarySwitch == null) {
        break missingId;
      }

      id = R.id.tv_sedentary_after;
      TextView tvSedentaryAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvSedentaryAfter == null) {
        break missingId;
      }

      id = R.id.tv_sedentary_end;
      TextView tvSedentaryEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvSedentaryEnd == null) {
        break missingId;
      }

      id = R.id.tv_sedentary_start;
      TextView tvSedentaryStart = ViewBindings.findChildViewById(rootView, id);
      if (tvSedentaryStart == null) {
        break missingId;
      }

      id = R.id.tv_sedentary_switch;
      TextView tvSedentarySwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSedentarySwitch == null) {
        break missingId;
      }

      // All eight children are non-null here. The cast is the last check and needs a
      // RelativeLayout root.
      return new FragmentSedentaryBinding((RelativeLayout) rootView, llSedentaryAfter, llSedentaryEnd, llSedentaryStart, tbSedentarySwitch, tvSedentaryAfter, tvSedentaryEnd, tvSedentaryStart, tvSedentarySwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
