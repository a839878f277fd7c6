/*
 * Binds the cycling sport layout, a LinearLayout root holding two TextViews with cal and time ids.
 * inflate builds the tree from the layout resource, and bind looks both children up by id. If
 * either is missing, bind fails with a NullPointerException that names the first missing one.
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

public final class LayoutSportCyclingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSportCyclingCal;

  @NonNull
  public final TextView tvSportCyclingTime;

  private LayoutSportCyclingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSportCyclingCal, @NonNull TextView tvSportCyclingTime) {
    this.rootView = rootView;
    this.tvSportCyclingCal = tvSportCyclingCal;
    this.tvSportCyclingTime = tvSportCyclingTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportCyclingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportCyclingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sport_cycling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportCyclingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_sport_cycling_cal;
      TextView tvSportCyclingCal = ViewBindings.findChildViewById(rootView, id);
      if (tvSportCyclingCal == null) {
        break missingId;
      }

      id = R.id.tv_sport_cycling_time;
      TextView tvSportCyclingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportCyclingTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutSportCyclingBinding((LinearLayout) rootView, tvSportCyclingCal,
          tvSportCyclingTime);
    }
    // Only a break reaches here, so id is the resource whose lookup returned null; getResourceName
    // turns it into package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
