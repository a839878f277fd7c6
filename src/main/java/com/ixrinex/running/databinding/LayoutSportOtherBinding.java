/*
 * Binds the layout_sport_other layout: a LinearLayout root with five TextViews whose ids name
 * calories, distance, distance unit, steps and time. The inflate overloads create the tree, and
 * bind collects each child by id in that order. A binding exists only when all five are present;
 * otherwise bind throws a NullPointerException naming the first absent id.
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

public final class LayoutSportOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSportCal;

  @NonNull
  public final TextView tvSportDis;

  @NonNull
  public final TextView tvSportDisUnit;

  @NonNull
  public final TextView tvSportSteps;

  @NonNull
  public final TextView tvSportTime;

  private LayoutSportOtherBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSportCal,
      @NonNull TextView tvSportDis, @NonNull TextView tvSportDisUnit,
      @NonNull TextView tvSportSteps, @NonNull TextView tvSportTime) {
    this.rootView = rootView;
    this.tvSportCal = tvSportCal;
    this.tvSportDis = tvSportDis;
    this.tvSportDisUnit = tvSportDisUnit;
    this.tvSportSteps = tvSportSteps;
    this.tvSportTime = tvSportTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only to resolve the root's layout params. The root is attached in the
    // next step when asked, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sport_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportOtherBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // Order matters only for the error: if both tv_sport_dis and tv_sport_steps are missing, the
      // search stops at tv_sport_dis and the message names it alone.
      id = R.id.tv_sport_cal;
      TextView tvSportCal = ViewBindings.findChildViewById(rootView, id);
      if (tvSportCal == null) {
        break missingId;
      }

      id = R.id.tv_sport_dis;
      TextView tvSportDis = ViewBindings.findChildViewById(rootView, id);
      if (tvSportDis == null) {
        break missingId;
      }

      id = R.id.tv_sport_dis_unit;
      TextView tvSportDisUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSportDisUnit == null) {
        break missingId;
      }

      id = R.id.tv_sport_steps;
      TextView tvSportSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSportSteps == null) {
        break missingId;
      }

      id = R.id.tv_sport_time;
      TextView tvSportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTime == null) {
        break missingId;
      }

      return new LayoutSportOtherBinding((LinearLayout) rootView, tvSportCal, tvSportDis,
          tvSportDisUnit, tvSportSteps, tvSportTime);
    }
    // id still holds the failed lookup's value, because each lookup assigns it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
