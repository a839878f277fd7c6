/*
 * Binds the fragment_sport layout, whose LinearLayout root holds a RecyclerView, a TextView, a
 * plain View, a NestedScrollView, a LinearLayout and two included sub-layouts. bind resolves each
 * child by ID in a fixed order. For the two includes, it first finds the include's view and then
 * delegates to LayoutSportCyclingBinding.bind or LayoutSportOtherBinding.bind, storing the
 * resulting bindings as fields rather than the bare views. An outer view that is not found ends
 * binding with a NullPointerException naming its ID.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class FragmentSportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSport;

  @NonNull
  public final TextView tvSportItemText;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewSportBotteom;

  /**
   * Holds the binding built from the view with ID view_sport_cycling, so the included layout's
   * children are reached through that binding's fields.
   */
  @NonNull
  public final LayoutSportCyclingBinding viewSportCycling;

  @NonNull
  public final NestedScrollView viewSportHaveData;

  @NonNull
  public final LinearLayout viewSportNotData;

  @NonNull
  public final LayoutSportOtherBinding viewSportOther;

  private FragmentSportBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSport,
      @NonNull TextView tvSportItemText, @NonNull View viewSportBotteom,
      @NonNull LayoutSportCyclingBinding viewSportCycling,
      @NonNull NestedScrollView viewSportHaveData, @NonNull LinearLayout viewSportNotData,
      @NonNull LayoutSportOtherBinding viewSportOther) {
    this.rootView = rootView;
    this.rvSport = rvSport;
    this.tvSportItemText = tvSportItemText;
    this.viewSportBotteom = viewSportBotteom;
    this.viewSportCycling = viewSportCycling;
    this.viewSportHaveData = viewSportHaveData;
    this.viewSportNotData = viewSportNotData;
    this.viewSportOther = viewSportOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.rv_sport;
      RecyclerView rvSport = ViewBindings.findChildViewById(rootView, id);
      if (rvSport == null) {
        break missingId;
      }

      id = R.id.tv_sport_item_text;
      TextView tvSportItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvSportItemText == null) {
        break missingId;
      }

      id = R.id.view_sport_botteom;
      View viewSportBotteom = ViewBindings.findChildViewById(rootView, id);
      if (viewSportBotteom == null) {
        break missingId;
      }

      id = R.id.view_sport_cycling;
      // Found first as a plain View so its presence can be checked here, before the nested bind is
      // attempted.
      View viewSportCycling = ViewBindings.findChildViewById(rootView, id);
      if (viewSportCycling == null) {
        break missingId;
      }
      // Any exception thrown inside this nested bind propagates straight out of this method. It
      // does not pass through the missingId handler below, because only a break leads there.
      LayoutSportCyclingBinding binding_viewSportCycling = LayoutSportCyclingBinding.bind(viewSportCycling);

      id = R.id.view_sport_have_data;
      NestedScrollView viewSportHaveData = ViewBindings.findChildViewById(rootView, id);
      if (viewSportHaveData == null) {
        break missingId;
      }

      id = R.id.view_sport_not_data;
      LinearLayout viewSportNotData = ViewBindings.findChildViewById(rootView, id);
      if (viewSportNotData == null) {
        break missingId;
      }

      id = R.id.view_sport_other;
      View viewSportOther = ViewBindings.findChildViewById(rootView, id);
      if (viewSportOther == null) {
        break missingId;
      }
      // Follows the same two steps as view_sport_cycling: its presence is checked above, then the
      // include is bound into its own binding object.
      LayoutSportOtherBinding binding_viewSportOther = LayoutSportOtherBinding.bind(viewSportOther);

      // The root is cast to LinearLayout, so this bind accepts only the fragment_sport root or
      // another LinearLayout holding these IDs.
      return new FragmentSportBinding((LinearLayout) rootView, rvSport, tvSportItemText,
          viewSportBotteom, binding_viewSportCycling, viewSportHaveData, viewSportNotData,
          binding_viewSportOther);
    }
    // Only outer lookups reach here, and the name comes from the last id assigned. For example,
    // the name is view_sport_not_data when the five lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
