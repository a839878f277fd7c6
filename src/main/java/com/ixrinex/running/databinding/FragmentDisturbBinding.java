/*
 * Binds the fragment_disturb layout, whose root is a RelativeLayout holding an image, a toggle
 * button, three text views and two LinearLayouts named for start and end. Callers either inflate
 * the layout, optionally attaching it to a parent, or pass an existing tree to bind. bind resolves
 * the seven required ids in a fixed order and builds the binding only when all are present;
 * otherwise it throws for the first absent one. getRoot returns the RelativeLayout type itself, so
 * callers keep the concrete type.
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

public final class FragmentDisturbBinding implements ViewBinding {
  /**
   * The root is not among the looked-up children; bind receives it as its argument and casts it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDisturb;

  @NonNull
  public final LinearLayout llDisturbEnd;

  @NonNull
  public final LinearLayout llDisturbStart;

  @NonNull
  public final ToggleButton tbDisturbSwitch;

  @NonNull
  public final TextView tvDisturbEnd;

  @NonNull
  public final TextView tvDisturbStart;

  @NonNull
  public final TextView tvDisturbSwitch;

  private FragmentDisturbBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDisturb,
      @NonNull LinearLayout llDisturbEnd, @NonNull LinearLayout llDisturbStart,
      @NonNull ToggleButton tbDisturbSwitch, @NonNull TextView tvDisturbEnd,
      @NonNull TextView tvDisturbStart, @NonNull TextView tvDisturbSwitch) {
    this.rootView = rootView;
    this.ivDisturb = ivDisturb;
    this.llDisturbEnd = llDisturbEnd;
    this.llDisturbStart = llDisturbStart;
    this.tbDisturbSwitch = tbDisturbSwitch;
    this.tvDisturbEnd = tvDisturbEnd;
    this.tvDisturbStart = tvDisturbStart;
    this.tvDisturbSwitch = tvDisturbSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisturbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater only reads layout params from parent; the addView below is
    // what attaches the view, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_disturb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisturbBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run iv_disturb, ll_disturb_end, ll_disturb_start, tb_disturb_switch, then the three
    // text views. If tb_disturb_switch is missing, id is R.id.tb_disturb_switch at the break, and
    // the text views are never searched.
    missingId: {
      id = R.id.iv_disturb;
      ImageView ivDisturb = ViewBindings.findChildViewById(rootView, id);
      if (ivDisturb == null) {
        break missingId;
      }

      id = R.id.ll_disturb_end;
      LinearLayout llDisturbEnd = ViewBindings.findChildViewById(rootView, id);
      if (llDisturbEnd == null) {
        break missingId;
      }

      id = R.id.ll_disturb_start;
      LinearLayout llDisturbStart = ViewBindings.findChildViewById(rootView, id);
      if (llDisturbStart == null) {
        break missingId;
      }

      id = R.id.tb_disturb_switch;
      ToggleButton tbDisturbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tbDisturbSwitch == null) {
        break missingId;
      }

      id = R.id.tv_disturb_end;
      TextView tvDisturbEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvDisturbEnd == null) {
        break missingId;
      }

      id = R.id.tv_disturb_start;
      TextView tvDisturbStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDisturbStart == null) {
        break missingId;
      }

      id = R.id.tv_disturb_switch;
      TextView tvDisturbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvDisturbSwitch == null) {
        break missingId;
      }

      // Casting to RelativeLayout means a tree whose root is of another type fails here.
      return new FragmentDisturbBinding((RelativeLayout) rootView, ivDisturb, llDisturbEnd,
          llDisturbStart, tbDisturbSwitch, tvDisturbEnd, tvDisturbStart, tvDisturbSwitch);
    }
    // The id becomes its full package:type/entry resource name, so the message identifies which of
    // the seven views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
