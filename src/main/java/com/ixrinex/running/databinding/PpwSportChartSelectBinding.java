/*
 * Gives typed access to the ppw_sport_chart_select layout: a LinearLayout root holding four
 * TextViews. Both inflate overloads end in bind, which finds each child by id and hands them to
 * the private constructor, so an instance exists only when all four views were found. If any is
 * absent, bind throws a NullPointerException naming that view's resource instead of returning a
 * partly filled binding.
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

public final class PpwSportChartSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPpwSportClimb;

  @NonNull
  public final TextView tvPpwSportCycling;

  @NonNull
  public final TextView tvPpwSportRun;

  @NonNull
  public final TextView tvPpwSportWalk;

  private PpwSportChartSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPpwSportClimb, @NonNull TextView tvPpwSportCycling,
      @NonNull TextView tvPpwSportRun, @NonNull TextView tvPpwSportWalk) {
    this.rootView = rootView;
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
  public static PpwSportChartSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpwSportChartSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies layout params; addView below does the
    // attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ppw_sport_chart_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpwSportChartSelectBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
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

      return new PpwSportChartSelectBinding((LinearLayout) rootView, tvPpwSportClimb,
          tvPpwSportCycling, tvPpwSportRun, tvPpwSportWalk);
    }
    // Reached only through break, with id still set to the failed lookup: a layout lacking
    // tv_ppw_sport_run reports the name of R.id.tv_ppw_sport_run in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
