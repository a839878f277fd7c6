/*
 * Gives typed access to the ppw_sport_select layout: a LinearLayout root holding a RecyclerView
 * and five TextViews. Both inflate overloads load the layout and delegate to bind, which resolves
 * each child by id and passes them to the private constructor. Every public field is therefore set
 * once and is never null. The first child not found aborts binding with a NullPointerException
 * carrying its resource name.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class PpwSportSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSportPpwToolbar;

  @NonNull
  public final TextView tvPpwSportAll;

  @NonNull
  public final TextView tvPpwSportClimb;

  @NonNull
  public final TextView tvPpwSportCycling;

  @NonNull
  public final TextView tvPpwSportRun;

  @NonNull
  public final TextView tvPpwSportWalk;

  private PpwSportSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSportPpwToolbar, @NonNull TextView tvPpwSportAll,
      @NonNull TextView tvPpwSportClimb, @NonNull TextView tvPpwSportCycling,
      @NonNull TextView tvPpwSportRun, @NonNull TextView tvPpwSportWalk) {
    this.rootView = rootView;
    this.rvSportPpwToolbar = rvSportPpwToolbar;
    this.tvPpwSportAll = tvPpwSportAll;
    this.tvPpwSportClimb = tvPpwSportClimb;
    this.tvPpwSportCycling = tvPpwSportCycling;
    this.tvPpwSportRun = tvPpwSportRun;
    this.tvPpwSportWalk = tvPpwSportWalk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpwSportSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout attributes are not turned into params and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpwSportSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given with attach false so layout params come from parent; attaching, if
    // requested, happens through addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.ppw_sport_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpwSportSelectBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_sport_ppw_toolbar;
      // findChildViewById returns a generic type, so a view of another class under this id would
      // throw ClassCastException on this assignment rather than take the break path.
      RecyclerView rvSportPpwToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rvSportPpwToolbar == null) {
        break missingId;
      }

      id = R.id.tv_ppw_sport_all;
      TextView tvPpwSportAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPpwSportAll == null) {
        break missingId;
      }

      id = R.id.tv_ppw_sport_climb;
      TextView tvPpwSportClimb = ViewBindings.findChildViewById(rootView, id);
      if (tvPpwSportClimb == null) {
        break missingId;
      }

      id = R.id.tv_ppw_sport_cycling;
      TextView tvPpwSportCycling = ViewBindings.findChildViewById(rootView, id);
      if (tvPpwSportCycling == null) {
        break missingId;
      }

      id = R.id.tv_ppw_sport_run;
      TextView tvPpwSportRun = ViewBindings.findChildViewById(rootView, id);
      if (tvPpwSportRun == null) {
        break missingId;
      }

      id = R.id.tv_ppw_sport_walk;
      TextView tvPpwSportWalk = ViewBindings.findChildViewById(rootView, id);
      if (tvPpwSportWalk == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, matching getRoot's return type; another root class throws
      // ClassCastException here.
      return new PpwSportSelectBinding((LinearLayout) rootView, rvSportPpwToolbar, tvPpwSportAll,
          tvPpwSportClimb, tvPpwSportCycling, tvPpwSportRun, tvPpwSportWalk);
    }
    // Only the break path gets here; id holds the last id tried, so if rv_sport_ppw_toolbar is
    // found but tv_ppw_sport_all is not, the message names tv_ppw_sport_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
