/*
 * Gives typed access to the five TextViews of the item_details_bf_data layout, which sit under a
 * LinearLayout root. The two inflate overloads both end in bind. bind checks the children in the
 * order the fields are declared and builds the binding only after all five are found. Fields are
 * final and set once in the private constructor, so a binding always refers to the views of the
 * single root it was created from.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class ItemDetailsBfDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDetailBfItemCholesterol;

  @NonNull
  public final TextView tvDetailBfItemHighDensityCholesterol;

  @NonNull
  public final TextView tvDetailBfItemLowDensityCholesterol;

  @NonNull
  public final TextView tvDetailBfItemTime;

  @NonNull
  public final TextView tvDetailBfItemTriglyceride;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * none of these arguments is null.
   */
  private ItemDetailsBfDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDetailBfItemCholesterol,
      @NonNull TextView tvDetailBfItemHighDensityCholesterol,
      @NonNull TextView tvDetailBfItemLowDensityCholesterol, @NonNull TextView tvDetailBfItemTime,
      @NonNull TextView tvDetailBfItemTriglyceride) {
    this.rootView = rootView;
    this.tvDetailBfItemCholesterol = tvDetailBfItemCholesterol;
    this.tvDetailBfItemHighDensityCholesterol = tvDetailBfItemHighDensityCholesterol;
    this.tvDetailBfItemLowDensityCholesterol = tvDetailBfItemLowDensityCholesterol;
    this.tvDetailBfItemTime = tvDetailBfItemTime;
    this.tvDetailBfItemTriglyceride = tvDetailBfItemTriglyceride;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsBfDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and never attaches, so the caller must place getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsBfDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout parameters for the LinearLayout
    // root from parent without adding it. Adding happens below only when requested, and parent
    // must then not be null.
    View root = inflater.inflate(R.layout.item_details_bf_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsBfDataBinding bind(@NonNull View rootView) {
    int id;
    // With five lookups in sequence, a layout missing both tv_detail_bf_item_time and
    // tv_detail_bf_item_triglyceride reports only the time id, because the break happens at the
    // first null.
    missingId: {
      id = R.id.tv_detail_bf_item_cholesterol;
      TextView tvDetailBfItemCholesterol = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBfItemCholesterol == null) {
        break missingId;
      }

      id = R.id.tv_detail_bf_item_high_density_cholesterol;
      TextView tvDetailBfItemHighDensityCholesterol = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBfItemHighDensityCholesterol == null) {
        break missingId;
      }

      id = R.id.tv_detail_bf_item_low_density_cholesterol;
      TextView tvDetailBfItemLowDensityCholesterol = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBfItemLowDensityCholesterol == null) {
        break missingId;
      }

      id = R.id.tv_detail_bf_item_time;
      TextView tvDetailBfItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBfItemTime == null) {
        break missingId;
      }

      id = R.id.tv_detail_bf_item_triglyceride;
      TextView tvDetailBfItemTriglyceride = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBfItemTriglyceride == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemDetailsBfDataBinding((LinearLayout) rootView, tvDetailBfItemCholesterol,
          tvDetailBfItemHighDensityCholesterol, tvDetailBfItemLowDensityCholesterol,
          tvDetailBfItemTime, tvDetailBfItemTriglyceride);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full resource name,
    // so the message identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
