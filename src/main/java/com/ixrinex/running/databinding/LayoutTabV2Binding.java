/*
 * Binds the second tab layout: a RelativeLayout root holding month and week TextViews and a plain
 * View with the view_center id. Inflation produces the tree that bind walks. bind looks up each
 * child by id in that order and returns a binding only when all three exist.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class LayoutTabV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTabMonthV2;

  @NonNull
  public final TextView tvTabWeekV2;

  /**
   * Typed as View, so any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewCenter;

  private LayoutTabV2Binding(@NonNull RelativeLayout rootView, @NonNull TextView tvTabMonthV2,
      @NonNull TextView tvTabWeekV2, @NonNull View viewCenter) {
    this.rootView = rootView;
    this.tvTabMonthV2 = tvTabMonthV2;
    this.tvTabWeekV2 = tvTabWeekV2;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent, so layout params from a container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tab_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabV2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_tab_month_v2;
      TextView tvTabMonthV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMonthV2 == null) {
        break missingId;
      }

      id = R.id.tv_tab_week_v2;
      TextView tvTabWeekV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabWeekV2 == null) {
        break missingId;
      }

      // Checked last: a missing view_center is only reported when both tab TextViews were found.
      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new LayoutTabV2Binding((RelativeLayout) rootView, tvTabMonthV2, tvTabWeekV2,
          viewCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
