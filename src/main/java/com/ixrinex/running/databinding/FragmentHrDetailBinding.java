/*
 * Gives typed references to the R.layout.fragment_hr_detail tree, whose root is a LinearLayout
 * holding a LineChart, two RecyclerViews, several TextViews and a nested LinearLayout. The inflate
 * overloads turn the resource into views and pass the root to bind. bind finds each required id in
 * order and stops at the first one it cannot find. An instance is built only when all lookups
 * succeed, and its final fields are then fixed.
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

import com.mpchart.charting.charts.LineChart;
import com.ixrinex.running.R;

/**
 * Only bind creates instances, through the private constructor; getRoot exposes the LinearLayout
 * root.
 */
public final class FragmentHrDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chartDetailHr;

  @NonNull
  public final RecyclerView rvDetailsHr;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvDetailBsMax;

  @NonNull
  public final TextView tvDetailHrAverage;

  @NonNull
  public final TextView tvDetailHrDescribe;

  @NonNull
  public final TextView tvDetailHrMeasure;

  @NonNull
  public final TextView tvDetailHrMin;

  @NonNull
  public final TextView tvDetailHrValue;

  @NonNull
  public final LinearLayout viewDetailsHrNotData;

  /**
   * Stores references without checking them; bind has already rejected every null before calling
   * it.
   */
  private FragmentHrDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart chartDetailHr, @NonNull RecyclerView rvDetailsHr,
      @NonNull RecyclerView rvTime, @NonNull TextView tvDetailBsMax,
      @NonNull TextView tvDetailHrAverage, @NonNull TextView tvDetailHrDescribe,
      @NonNull TextView tvDetailHrMeasure, @NonNull TextView tvDetailHrMin,
      @NonNull TextView tvDetailHrValue, @NonNull LinearLayout viewDetailsHrNotData) {
    this.rootView = rootView;
    this.chartDetailHr = chartDetailHr;
    this.rvDetailsHr = rvDetailsHr;
    this.rvTime = rvTime;
    this.tvDetailBsMax = tvDetailBsMax;
    this.tvDetailHrAverage = tvDetailHrAverage;
    this.tvDetailHrDescribe = tvDetailHrDescribe;
    this.tvDetailHrMeasure = tvDetailHrMeasure;
    this.tvDetailHrMin = tvDetailHrMin;
    this.tvDetailHrValue = tvDetailHrValue;
    this.viewDetailsHrNotData = viewDetailsHrNotData;
  }

  /**
   * Returns the stored root; typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHrDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called on it.
   */
  @NonNull
  public static FragmentHrDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root that bind expects;
    // attaching, when asked for, happens by hand just after.
    View root = inflater.inflate(R.layout.fragment_hr_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHrDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break out of this labeled block leaves it holding
    // the id that was missing.
    missingId: {
      id = R.id.chart_detail_hr;
      // findChildViewById looks among rootView's children; a view found with the wrong class fails
      // with ClassCastException on assignment.
      LineChart chartDetailHr = ViewBindings.findChildViewById(rootView, id);
      if (chartDetailHr == null) {
        break missingId;
      }

      id = R.id.rv_details_hr;
      RecyclerView rvDetailsHr = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailsHr == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tv_detail_bs_max;
      TextView tvDetailBsMax = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBsMax == null) {
        break missingId;
      }

      id = R.id.tv_detail_hr_average;
      TextView tvDetailHrAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailHrAverage == null) {
        break missingId;
      }

      id = R.id.tv_detail_hr_describe;
      TextView tvDetailHrDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailHrDescribe == null) {
        break missingId;
      }

      id = R.id.tv_detail_hr_measure;
      TextView tvDetailHrMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailHrMeasure == null) {
        break missingId;
      }

      id = R.id.tv_detail_hr_min;
      TextView tvDetailHrMin = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailHrMin == null) {
        break missingId;
      }

      id = R.id.tv_detail_hr_value;
      TextView tvDetailHrValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailHrValue == null) {
        break missingId;
      }

      id = R.id.view_details_hr_not_data;
      LinearLayout viewDetailsHrNotData = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsHrNotData == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. If, for example, rv_time were absent,
      // chart_detail_hr and rv_details_hr would still be found, id would be left at R.id.rv_time,
      // and the message would name rv_time. The cast needs a LinearLayout root.
      return new FragmentHrDetailBinding((LinearLayout) rootView, chartDetailHr, rvDetailsHr,
          rvTime, tvDetailBsMax, tvDetailHrAverage, tvDetailHrDescribe, tvDetailHrMeasure,
          tvDetailHrMin, tvDetailHrValue, viewDetailsHrNotData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name makes the message identify the view rather than a bare integer; the
    // exception is unchecked and passes through both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
