/*
 * Binds the fragment_bf_detail layout's views to public final fields: a line chart, two
 * RecyclerViews, fourteen TextViews and a LinearLayout. inflate creates the view tree and passes
 * its root to bind. bind checks eighteen IDs one by one in a fixed order and builds the binding
 * only when all are found. A missing ID ends the walk at once and raises an exception naming that
 * ID, so holders of a binding can use every field without null checks. The root must be a
 * LinearLayout, because bind casts it before calling the private constructor.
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

public final class FragmentBfDetailBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which the ViewBinding interface
   * requires; its type fixes LinearLayout as the expected root element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chartDetailBf;

  @NonNull
  public final RecyclerView rvDetailBf;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvDetailBfCholesterol;

  @NonNull
  public final TextView tvDetailBfDescribe;

  @NonNull
  public final TextView tvDetailBfHighCholesterol;

  @NonNull
  public final TextView tvDetailBfLowCholesterol;

  @NonNull
  public final TextView tvDetailBfMaxCholesterol;

  @NonNull
  public final TextView tvDetailBfMaxHighDensityCholesterol;

  @NonNull
  public final TextView tvDetailBfMaxLowDensityCholesterol;

  @NonNull
  public final TextView tvDetailBfMaxTriglyceride;

  @NonNull
  public final TextView tvDetailBfMeasure;

  @NonNull
  public final TextView tvDetailBfMinCholesterol;

  @NonNull
  public final TextView tvDetailBfMinHighDensityCholesterol;

  @NonNull
  public final TextView tvDetailBfMinLowDensityCholesterol;

  @NonNull
  public final TextView tvDetailBfMinTriglyceride;

  @NonNull
  public final TextView tvDetailBfTriglyceride;

  @NonNull
  public final LinearLayout viewDetailBfNotData;

  /**
   * Parameters follow the same order in which bind finds the views. Fourteen of them share the
   * TextView type, so swapping two in the call from bind would still compile and silently bind the
   * wrong text views to fields.
   */
  private FragmentBfDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart chartDetailBf, @NonNull RecyclerView rvDetailBf,
      @NonNull RecyclerView rvTime, @NonNull TextView tvDetailBfCholesterol,
      @NonNull TextView tvDetailBfDescribe, @NonNull TextView tvDetailBfHighCholesterol,
      @NonNull TextView tvDetailBfLowCholesterol, @NonNull TextView tvDetailBfMaxCholesterol,
      @NonNull TextView tvDetailBfMaxHighDensityCholesterol,
      @NonNull TextView tvDetailBfMaxLowDensityCholesterol,
      @NonNull TextView tvDetailBfMaxTriglyceride, @NonNull TextView tvDetailBfMeasure,
      @NonNull TextView tvDetailBfMinCholesterol,
      @NonNull TextView tvDetailBfMinHighDensityCholesterol,
      @NonNull TextView tvDetailBfMinLowDensityCholesterol,
      @NonNull TextView tvDetailBfMinTriglyceride, @NonNull TextView tvDetailBfTriglyceride,
      @NonNull LinearLayout viewDetailBfNotData) {
    this.rootView = rootView;
    this.chartDetailBf = chartDetailBf;
    this.rvDetailBf = rvDetailBf;
    this.rvTime = rvTime;
    this.tvDetailBfCholesterol = tvDetailBfCholesterol;
    this.tvDetailBfDescribe = tvDetailBfDescribe;
    this.tvDetailBfHighCholesterol = tvDetailBfHighCholesterol;
    this.tvDetailBfLowCholesterol = tvDetailBfLowCholesterol;
    this.tvDetailBfMaxCholesterol = tvDetailBfMaxCholesterol;
    this.tvDetailBfMaxHighDensityCholesterol = tvDetailBfMaxHighDensityCholesterol;
    this.tvDetailBfMaxLowDensityCholesterol = tvDetailBfMaxLowDensityCholesterol;
    this.tvDetailBfMaxTriglyceride = tvDetailBfMaxTriglyceride;
    this.tvDetailBfMeasure = tvDetailBfMeasure;
    this.tvDetailBfMinCholesterol = tvDetailBfMinCholesterol;
    this.tvDetailBfMinHighDensityCholesterol = tvDetailBfMinHighDensityCholesterol;
    this.tvDetailBfMinLowDensityCholesterol = tvDetailBfMinLowDensityCholesterol;
    this.tvDetailBfMinTriglyceride = tvDetailBfMinTriglyceride;
    this.tvDetailBfTriglyceride = tvDetailBfTriglyceride;
    this.viewDetailBfNotData = viewDetailBfNotData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentBfDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBfDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout parameters here even though attaching is deferred to the
    // next line.
    View root = inflater.inflate(R.layout.fragment_bf_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBfDetailBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that, after a break, it still holds the ID whose lookup
    // returned null.
    int id;
    // Each null check breaks to the error path below. Example: if chart_detail_bf and rv_detail_bf
    // exist but rv_time does not, the third lookup returns null, the break leaves id equal to
    // R.id.rv_time, the exception names rv_time, and the fifteen later lookups never run.
    missingId: {
      id = R.id.chart_detail_bf;
      // The generic lookup result is cast on assignment, so a view of another class under
      // chart_detail_bf throws ClassCastException here rather than returning null.
      LineChart chartDetailBf = ViewBindings.findChildViewById(rootView, id);
      if (chartDetailBf == null) {
        break missingId;
      }

      id = R.id.rv_detail_bf;
      RecyclerView rvDetailBf = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailBf == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tv_detail_bf_cholesterol;
      TextView tvDetailBfCholesterol = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBfCholesterol == null) {
        break missingId;
      }

      id = R.id.tv_detail_bf_describe;
      TextView tvDetailBfDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBfDescribe == null) {
        break missingId;
      }

      id = R.id.tv_detail_bf_high_cholesterol;
      TextView tvDetailBfHighCholesterol = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBfHighCholesterol == null) {
        break missingId;
      }

      id = R.id.tv_detail_bf_low_cholesterol;
      TextView tvDetailBfLowCholesterol = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBfLowCholesterol == null) {
        break missingId;
      }

      id = R.id.tv_detail_bf_max_cholesterol;
      TextView tvDetailBfMaxCholesterol = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBfMaxCholesterol == null) {
        break missingId;
      }

      // Each max and min text view is its own required ID; removing any one of them from the
      // layout makes every call to bind throw.
      id = R.id.tv_detail_bf_max_high_density_cholesterol;
      TextView tvDetailBfMaxHighDensityCholesterol = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBfMaxHighDensityCholesterol == null) {
        break missingId;
      }

      id = R.id.tv_detail_bf_max_low_density_cholesterol;
      TextView tvDetailBfMaxLowDensityCholesterol = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBfMaxLowDensityCholesterol == null) {
        break missingId;
      }

      id = R.id.tv_detail_bf_max_triglyceride;
      TextView tvDetailBfMaxTriglyceride = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBfMaxTriglyceride == null) {
        break missingId;
      }

      id = R.id.tv_detail_bf_measure;
      TextView tvDetailBfMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBfMeasure == null) {
        break missingId;
      }

      id = R.id.tv_detail_bf_min_cholesterol;
      TextView tvDetailBfMinCholesterol = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBfMinCholesterol == null) {
        break missingId;
      }

      id = R.id.tv_detail_bf_min_high_density_cholesterol;
      TextView tvDetailBfMinHighDensityCholesterol = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBfMinHighDensityCholesterol == null) {
        break missingId;
      }

      id = R.id.tv_detail_bf_min_low_density_cholesterol;
      TextView tvDetailBfMinLowDensityCholesterol = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBfMinLowDensityCholesterol == null) {
        break missingId;
      }

      id = R.id.tv_detail_bf_min_triglyceride;
      TextView tvDetailBfMinTriglyceride = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBfMinTriglyceride == null) {
        break missingId;
      }

      id = R.id.tv_detail_bf_triglyceride;
      TextView tvDetailBfTriglyceride = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBfTriglyceride == null) {
        break missingId;
      }

      // Last of the eighteen lookups; once it succeeds, id is no longer read, since only the break
      // path uses it.
      id = R.id.view_detail_bf_not_data;
      LinearLayout viewDetailBfNotData = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailBfNotData == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. Arguments rely on position alone to match
      // the many same-typed constructor parameters.
      return new FragmentBfDetailBinding((LinearLayout) rootView, chartDetailBf, rvDetailBf, rvTime,
          tvDetailBfCholesterol, tvDetailBfDescribe, tvDetailBfHighCholesterol,
          tvDetailBfLowCholesterol, tvDetailBfMaxCholesterol, tvDetailBfMaxHighDensityCholesterol,
          tvDetailBfMaxLowDensityCholesterol, tvDetailBfMaxTriglyceride, tvDetailBfMeasure,
          tvDetailBfMinCholesterol, tvDetailBfMinHighDensityCholesterol,
          tvDetailBfMinLowDensityCholesterol, tvDetailBfMinTriglyceride, tvDetailBfTriglyceride,
          viewDetailBfNotData);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // com.ixrinex.running:id/rv_time.
    String missingId = rootView.getResources().getResourceName(id);
    // Absent views surface as NullPointerException, not a dedicated type, so code catching
    // failures of bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
