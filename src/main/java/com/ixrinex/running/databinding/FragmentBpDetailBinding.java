/*
 * Gives typed access to the fragment_bp_detail layout: a LinearLayout root holding two
 * SemiCircleProgress views, two RecyclerViews, three TextViews and a nested LinearLayout. The
 * static inflate methods create the tree and forward its root to bind. bind walks the eight
 * required ids in declaration order and either builds the binding or throws for the first id that
 * is absent. Fields are set once in the private constructor and never change.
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

import com.control.circleprogress.SemiCircleProgress;
import com.ixrinex.running.R;

public final class FragmentBpDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SemiCircleProgress progressBpHeight;

  @NonNull
  public final SemiCircleProgress progressBpLow;

  @NonNull
  public final RecyclerView rvDetailsBp;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvBpValue;

  @NonNull
  public final TextView tvDetailBpMeasure;

  @NonNull
  public final TextView tvDetailBpTime;

  @NonNull
  public final LinearLayout viewDetailsBpNotData;

  private FragmentBpDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SemiCircleProgress progressBpHeight, @NonNull SemiCircleProgress progressBpLow,
      @NonNull RecyclerView rvDetailsBp, @NonNull RecyclerView rvTime, @NonNull TextView tvBpValue,
      @NonNull TextView tvDetailBpMeasure, @NonNull TextView tvDetailBpTime,
      @NonNull LinearLayout viewDetailsBpNotData) {
    this.rootView = rootView;
    this.progressBpHeight = progressBpHeight;
    this.progressBpLow = progressBpLow;
    this.rvDetailsBp = rvDetailsBp;
    this.rvTime = rvTime;
    this.tvBpValue = tvBpValue;
    this.tvDetailBpMeasure = tvDetailBpMeasure;
    this.tvDetailBpTime = tvDetailBpTime;
    this.viewDetailsBpNotData = viewDetailsBpNotData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout's own root; attaching, if asked
    // for, is done below with addView.
    View root = inflater.inflate(R.layout.fragment_bp_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBpDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it on the view that failed; moving the
      // assignment after the lookup would report the previous id.
      id = R.id.progress_bp_height;
      // Lookups run in this fixed order and the first failure ends them, so if both progress views
      // are missing, only progress_bp_height is reported.
      SemiCircleProgress progressBpHeight = ViewBindings.findChildViewById(rootView, id);
      if (progressBpHeight == null) {
        break missingId;
      }

      id = R.id.progress_bp_low;
      SemiCircleProgress progressBpLow = ViewBindings.findChildViewById(rootView, id);
      if (progressBpLow == null) {
        break missingId;
      }

      id = R.id.rv_details_bp;
      RecyclerView rvDetailsBp = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailsBp == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tv_bp_value;
      TextView tvBpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBpValue == null) {
        break missingId;
      }

      id = R.id.tv_detail_bp_measure;
      TextView tvDetailBpMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBpMeasure == null) {
        break missingId;
      }

      id = R.id.tv_detail_bp_time;
      TextView tvDetailBpTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBpTime == null) {
        break missingId;
      }

      id = R.id.view_details_bp_not_data;
      LinearLayout viewDetailsBpNotData = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsBpNotData == null) {
        break missingId;
      }

      // Every local passed here is non-null, since any null check above would have broken out
      // first. The root must be a LinearLayout for the cast to succeed.
      return new FragmentBpDetailBinding((LinearLayout) rootView, progressBpHeight, progressBpLow,
          rvDetailsBp, rvTime, tvBpValue, tvDetailBpMeasure, tvDetailBpTime, viewDetailsBpNotData);
    }
    // getResourceName turns the int id back into readable package:type/entry form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
