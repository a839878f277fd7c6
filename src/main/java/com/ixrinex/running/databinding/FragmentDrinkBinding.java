/*
 * Binds the fragment_drink layout: a RelativeLayout root with the list rv_drink_list, the toggle
 * tb_drink_switch and the label tv_drink_switch. inflate creates the tree and passes it to bind.
 * bind finds the three views by id and returns a binding, or throws a NullPointerException naming
 * the first missing id.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class FragmentDrinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvDrinkList;

  @NonNull
  public final ToggleButton tbDrinkSwitch;

  @NonNull
  public final TextView tvDrinkSwitch;

  private FragmentDrinkBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvDrinkList, @NonNull ToggleButton tbDrinkSwitch,
      @NonNull TextView tvDrinkSwitch) {
    this.rootView = rootView;
    this.rvDrinkList = rvDrinkList;
    this.tbDrinkSwitch = tbDrinkSwitch;
    this.tvDrinkSwitch = tvDrinkSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrinkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_drink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrinkBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The order of lookups only affects the error: with both tb_drink_switch and tv_drink_switch
    // absent, the break happens at tb_drink_switch, and the message names that one.
    missingId: {
      id = R.id.rv_drink_list;
      RecyclerView rvDrinkList = ViewBindings.findChildViewById(rootView, id);
      if (rvDrinkList == null) {
        break missingId;
      }

      id = R.id.tb_drink_switch;
      ToggleButton tbDrinkSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tbDrinkSwitch == null) {
        break missingId;
      }

      id = R.id.tv_drink_switch;
      TextView tvDrinkSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkSwitch == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the root must be a RelativeLayout
      // for this cast.
      return new FragmentDrinkBinding((RelativeLayout) rootView, rvDrinkList, tbDrinkSwitch,
          tvDrinkSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
