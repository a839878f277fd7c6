/*
 * Binds the item_drink row layout, which holds a toggle button and two text views, and gives
 * callers typed references to them. Both inflate overloads lead into bind. bind looks up each
 * child by id in a fixed order and builds the binding only when all three are present. getRoot
 * then returns the LinearLayout that was inflated or passed in. The bound views are set once in
 * the constructor and never reassigned.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class ItemDrinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton tbItemDrink;

  @NonNull
  public final TextView tvItemDrinkName;

  @NonNull
  public final TextView tvItemDrinkTime;

  private ItemDrinkBinding(@NonNull LinearLayout rootView, @NonNull ToggleButton tbItemDrink,
      @NonNull TextView tvItemDrinkName, @NonNull TextView tvItemDrinkTime) {
    this.rootView = rootView;
    this.tbItemDrink = tbItemDrink;
    this.tvItemDrinkName = tvItemDrinkName;
    this.tvItemDrinkTime = tvItemDrinkTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the row take layout params from
    // parent while still returning the row itself. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.item_drink, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrinkBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.tb_item_drink;
      ToggleButton tbItemDrink = ViewBindings.findChildViewById(rootView, id);
      if (tbItemDrink == null) {
        break missingId;
      }

      id = R.id.tv_item_drink_name;
      TextView tvItemDrinkName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDrinkName == null) {
        break missingId;
      }

      id = R.id.tv_item_drink_time;
      TextView tvItemDrinkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDrinkTime == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed. A root that is not a LinearLayout
      // therefore fails with ClassCastException, not with the missing-view error below.
      return new ItemDrinkBinding((LinearLayout) rootView, tbItemDrink, tvItemDrinkName,
          tvItemDrinkTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
