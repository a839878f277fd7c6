/*
 * Inflates the fragment_ua_detail layout and holds typed references to nine of its descendant
 * views: a LineChart, two RecyclerViews, five TextViews and a LinearLayout, plus the LinearLayout
 * root. Either inflate overload builds the view tree and hands it to bind, or a caller can pass an
 * existing tree straight to bind. bind is the only route to the private constructor, so a binding
 * exists only once every view has been found. All references are final and point into exactly one
 * tree, and an absent child makes bind throw instead of yielding a partly filled binding.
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

public final class FragmentUaDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chartDetailUa;

  @NonNull
  public final RecyclerView rvDetailUa;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvDetailUaDescribe;

  @NonNull
  public final TextView tvDetailUaMax;

  @NonNull
  public final TextView tvDetailUaMeasure;

  @NonNull
  public final TextView tvDetailUaMin;

  @NonNull
  public final TextView tvDetailUaValue;

  @NonNull
  public final LinearLayout viewDetailUaNotData;

  /**
   * Private so that instances come only from bind, after each argument has already been checked
   * non-null.
   */
  private FragmentUaDetailBinding(@NonNull LinearLayout rootView, @NonNull LineChart chartDetailUa,
      @NonNull RecyclerView rvDetailUa, @NonNull RecyclerView rvTime,
      @NonNull TextView tvDetailUaDescribe, @NonNull TextView tvDetailUaMax,
      @NonNull TextView tvDetailUaMeasure, @NonNull TextView tvDetailUaMin,
      @NonNull TextView tvDetailUaValue, @NonNull LinearLayout viewDetailUaNotData) {
    this.rootView = rootView;
    this.chartDetailUa = chartDetailUa;
    this.rvDetailUa = rvDetailUa;
    this.rvTime = rvTime;
    this.tvDetailUaDescribe = tvDetailUaDescribe;
    this.tvDetailUaMax = tvDetailUaMax;
    this.tvDetailUaMeasure = tvDetailUaMeasure;
    this.tvDetailUaMin = tvDetailUaMin;
    this.tvDetailUaValue = tvDetailUaValue;
    this.viewDetailUaNotData = viewDetailUaNotData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_* attributes have no container to resolve against,
    // so it gets no layout parameters from one. Use the three-argument form when the tree will sit
    // inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view. The parent is passed only so the root's
    // layout parameters are built for it, and attaching is done by hand below. This means
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ua_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUaDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that was not
    // found. Lookups run in field order, so only the first absent view is reported. For example,
    // if rv_detail_ua is absent, the break after its lookup leaves id equal to R.id.rv_detail_ua,
    // and the chart found just before is discarded.
    missingId: {
      id = R.id.chart_detail_ua;
      LineChart chartDetailUa = ViewBindings.findChildViewById(rootView, id);
      if (chartDetailUa == null) {
        break missingId;
      }

      id = R.id.rv_detail_ua;
      RecyclerView rvDetailUa = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailUa == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tv_detail_ua_describe;
      TextView tvDetailUaDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailUaDescribe == null) {
        break missingId;
      }

      id = R.id.tv_detail_ua_max;
      TextView tvDetailUaMax = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailUaMax == null) {
        break missingId;
      }

      id = R.id.tv_detail_ua_measure;
      TextView tvDetailUaMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailUaMeasure == null) {
        break missingId;
      }

      id = R.id.tv_detail_ua_min;
      TextView tvDetailUaMin = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailUaMin == null) {
        break missingId;
      }

      id = R.id.tv_detail_ua_value;
      TextView tvDetailUaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailUaValue == null) {
        break missingId;
      }

      id = R.id.view_detail_ua_not_data;
      LinearLayout viewDetailUaNotData = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailUaNotData == null) {
        break missingId;
      }

      // The cast is unchecked. A tree whose top element is not a LinearLayout fails here with
      // ClassCastException rather than with the missing-view error.
      return new FragmentUaDetailBinding((LinearLayout) rootView, chartDetailUa, rvDetailUa, rvTime,
          tvDetailUaDescribe, tvDetailUaMax, tvDetailUaMeasure, tvDetailUaMin, tvDetailUaValue,
          viewDetailUaNotData);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/entry form, so the message names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
