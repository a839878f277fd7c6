/*
 * Binds the item_details_bs_data layout, a LinearLayout root with three TextViews for time, unit
 * and value. bind looks up the three ids in that order. It either returns a binding holding them
 * and the root, or throws a NullPointerException naming the first missing id.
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

public final class ItemDetailsBsDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDetailBsItemTime;

  @NonNull
  public final TextView tvDetailBsItemUnit;

  @NonNull
  public final TextView tvDetailBsItemValue;

  private ItemDetailsBsDataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDetailBsItemTime, @NonNull TextView tvDetailBsItemUnit,
      @NonNull TextView tvDetailBsItemValue) {
    this.rootView = rootView;
    this.tvDetailBsItemTime = tvDetailBsItemTime;
    this.tvDetailBsItemUnit = tvDetailBsItemUnit;
    this.tvDetailBsItemValue = tvDetailBsItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsBsDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and never attaches, so placing getRoot() into a container is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsBsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_details_bs_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsBsDataBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all lookups one shared failure path. Any lookup that returns null
    // jumps past the return to the code that turns id into a resource name.
    missingId: {
      id = R.id.tv_detail_bs_item_time;
      TextView tvDetailBsItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBsItemTime == null) {
        break missingId;
      }

      id = R.id.tv_detail_bs_item_unit;
      TextView tvDetailBsItemUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBsItemUnit == null) {
        break missingId;
      }

      id = R.id.tv_detail_bs_item_value;
      TextView tvDetailBsItemValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBsItemValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be of that type or a
      // ClassCastException follows.
      return new ItemDetailsBsDataBinding((LinearLayout) rootView, tvDetailBsItemTime,
          tvDetailBsItemUnit, tvDetailBsItemValue);
    }
    // For example, if tv_detail_bs_item_unit is absent, time has already been found, id equals
    // R.id.tv_detail_bs_item_unit, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
