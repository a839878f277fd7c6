/*
 * Holds the fragment_bs_detail layout's view tree in typed fields: a LinearLayout root with a
 * LineChart, two RecyclerViews, five TextViews and a nested LinearLayout. inflate builds the tree,
 * optionally adds it to a parent, then hands the root to bind. bind checks the nine ids one after
 * another and constructs the binding only when all are present. A missing view aborts with an
 * exception rather than yielding a partly filled binding.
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
 * Implements ViewBinding so generic code can call getRoot without knowing the concrete layout.
 */
public final class FragmentBsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chartDetailBs;

  @NonNull
  public final RecyclerView rvDetailBs;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvDetailBsDescribe;

  @NonNull
  public final TextView tvDetailBsMax;

  @NonNull
  public final TextView tvDetailBsMeasure;

  @NonNull
  public final TextView tvDetailBsMin;

  @NonNull
  public final TextView tvDetailBsValue;

  @NonNull
  public final LinearLayout viewDetailBsNotData;

  private FragmentBsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart chartDetailBs, @NonNull RecyclerView rvDetailBs,
      @NonNull RecyclerView rvTime, @NonNull TextView tvDetailBsDescribe,
      @NonNull TextView tvDetailBsMax, @NonNull TextView tvDetailBsMeasure,
      @NonNull TextView tvDetailBsMin, @NonNull TextView tvDetailBsValue,
      @NonNull LinearLayout viewDetailBsNotData) {
    this.rootView = rootView;
    this.chartDetailBs = chartDetailBs;
    this.rvDetailBs = rvDetailBs;
    this.rvTime = rvTime;
    this.tvDetailBsDescribe = tvDetailBsDescribe;
    this.tvDetailBsMax = tvDetailBsMax;
    this.tvDetailBsMeasure = tvDetailBsMeasure;
    this.tvDetailBsMin = tvDetailBsMin;
    this.tvDetailBsValue = tvDetailBsValue;
    this.viewDetailBsNotData = viewDetailBsNotData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the caller must add the
    // returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at this call, even when attachToParent is true. With true,
    // LayoutInflater would return parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_bs_detail, parent, false);
    if (attachToParent) {
      // Runs before bind, so an exception from bind leaves the root already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBsDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chart_detail_bs;
      // A view under this id whose type is not LineChart fails with ClassCastException at this
      // assignment, not with the missing-view exception.
      LineChart chartDetailBs = ViewBindings.findChildViewById(rootView, id);
      if (chartDetailBs == null) {
        break missingId;
      }

      id = R.id.rv_detail_bs;
      RecyclerView rvDetailBs = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailBs == null) {
        break missingId;
      }

      // rv_time is looked up only within this root, so the same id used in another layout does not
      // clash here.
      id = R.id.rv_time;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tv_detail_bs_describe;
      TextView tvDetailBsDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBsDescribe == null) {
        break missingId;
      }

      id = R.id.tv_detail_bs_max;
      TextView tvDetailBsMax = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBsMax == null) {
        break missingId;
      }

      id = R.id.tv_detail_bs_measure;
      TextView tvDetailBsMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBsMeasure == null) {
        break missingId;
      }

      id = R.id.tv_detail_bs_min;
      TextView tvDetailBsMin = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBsMin == null) {
        break missingId;
      }

      id = R.id.tv_detail_bs_value;
      TextView tvDetailBsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBsValue == null) {
        break missingId;
      }

      id = R.id.view_detail_bs_not_data;
      LinearLayout viewDetailBsNotData = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailBsNotData == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the nine children are guaranteed non-null by the checks
      // above.
      return new FragmentBsDetailBinding((LinearLayout) rootView, chartDetailBs, rvDetailBs, rvTime,
          tvDetailBsDescribe, tvDetailBsMax, tvDetailBsMeasure, tvDetailBsMin, tvDetailBsValue,
          viewDetailBsNotData);
    }
    // Only reached through a break. For example, if tv_detail_bs_min is absent, id still equals
    // R.id.tv_detail_bs_min and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
