/*
 * Holds typed references to the views of the fragment_temp_detail layout so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated tree straight to bind. bind looks
 * up all seventeen required child views in a fixed order. It calls the private constructor only
 * when every lookup succeeds, so each public field of a returned instance is non-null. The root
 * handed to bind must be a LinearLayout, because bind casts it to that type.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Instances do not change after construction: every field is final and is set exactly once by the
 * constructor.
 */
public final class FragmentTempDetailBinding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the chart view itself is held here; any data or styling it shows must be applied by
   * callers.
   */
  @NonNull
  public final LineChart chartDetailTemp;

  @NonNull
  public final ImageView ivTt;

  /**
   * Two separate lists, rvDetailsTemp and rvTime, each looked up by its own id; like any
   * RecyclerView, each shows rows only once a caller gives it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView rvDetailsTemp;

  @NonNull
  public final RecyclerView rvTime;

  /**
   * Four unit labels follow, a max and a min for the Sufacetemp values and for the Temp values,
   * each beside the value field of the matching name further down.
   */
  @NonNull
  public final TextView tvDetailMaxSufacetempUnit;

  @NonNull
  public final TextView tvDetailMaxTempUnit;

  @NonNull
  public final TextView tvDetailMinSufacetempUnit;

  @NonNull
  public final TextView tvDetailMinTempUnit;

  @NonNull
  public final TextView tvDetailSufacetempMax;

  @NonNull
  public final TextView tvDetailSufacetempMin;

  @NonNull
  public final TextView tvDetailTempDescribe;

  @NonNull
  public final TextView tvDetailTempMax;

  @NonNull
  public final TextView tvDetailTempMeasure;

  @NonNull
  public final TextView tvDetailTempMin;

  @NonNull
  public final TextView tvDetailTempUnit;

  @NonNull
  public final TextView tvDetailTempValue;

  /**
   * Bound as a LinearLayout, not a TextView, so bind fails with ClassCastException if the view
   * with id view_details_temp_not_data is of another class; a caller can hide or show the whole
   * group through this one view.
   */
  @NonNull
  public final LinearLayout viewDetailsTempNotData;

  /**
   * Private, so the only way to get an instance is through bind, which passes a non-null argument
   * for every parameter.
   */
  private FragmentTempDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart chartDetailTemp, @NonNull ImageView ivTt,
      @NonNull RecyclerView rvDetailsTemp, @NonNull RecyclerView rvTime,
      @NonNull TextView tvDetailMaxSufacetempUnit, @NonNull TextView tvDetailMaxTempUnit,
      @NonNull TextView tvDetailMinSufacetempUnit, @NonNull TextView tvDetailMinTempUnit,
      @NonNull TextView tvDetailSufacetempMax, @NonNull TextView tvDetailSufacetempMin,
      @NonNull TextView tvDetailTempDescribe, @NonNull TextView tvDetailTempMax,
      @NonNull TextView tvDetailTempMeasure, @NonNull TextView tvDetailTempMin,
      @NonNull TextView tvDetailTempUnit, @NonNull TextView tvDetailTempValue,
      @NonNull LinearLayout viewDetailsTempNotData) {
    this.rootView = rootView;
    this.chartDetailTemp = chartDetailTemp;
    this.ivTt = ivTt;
    this.rvDetailsTemp = rvDetailsTemp;
    this.rvTime = rvTime;
    this.tvDetailMaxSufacetempUnit = tvDetailMaxSufacetempUnit;
    this.tvDetailMaxTempUnit = tvDetailMaxTempUnit;
    this.tvDetailMinSufacetempUnit = tvDetailMinSufacetempUnit;
    this.tvDetailMinTempUnit = tvDetailMinTempUnit;
    this.tvDetailSufacetempMax = tvDetailSufacetempMax;
    this.tvDetailSufacetempMin = tvDetailSufacetempMin;
    this.tvDetailTempDescribe = tvDetailTempDescribe;
    this.tvDetailTempMax = tvDetailTempMax;
    this.tvDetailTempMeasure = tvDetailTempMeasure;
    this.tvDetailTempMin = tvDetailTempMin;
    this.tvDetailTempUnit = tvDetailTempUnit;
    this.tvDetailTempValue = tvDetailTempValue;
    this.viewDetailsTempNotData = viewDetailsTempNotData;
  }

  /**
   * Overrides the ViewBinding method with the narrower LinearLayout return type, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that passes a null parent and false: the root gets no layout params from a parent and
   * is attached to nothing.
   */
  @NonNull
  public static FragmentTempDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, the addView call below
   * dereferences it and throws NullPointerException.
   */
  @NonNull
  public static FragmentTempDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than the parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_temp_detail, parent, false);
    if (attachToParent) {
      // Attaching by hand instead of passing true to inflate keeps root pointing at the new
      // layout, which bind needs; with true, inflate would return the parent.
      parent.addView(root);
    }
    // Runs the same checks as a direct bind call, so a layout missing a required id fails here
    // with the exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static FragmentTempDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id in id, and a null result breaks out at once, so later ids
    // are never searched. Example: if chart_detail_temp is found but iv_tt is not, id still holds
    // R.id.iv_tt when control reaches the lines after the block.
    missingId: {
      id = R.id.chart_detail_temp;
      LineChart chartDetailTemp = ViewBindings.findChildViewById(rootView, id);
      if (chartDetailTemp == null) {
        break missingId;
      }

      id = R.id.iv_tt;
      ImageView ivTt = ViewBindings.findChildViewById(rootView, id);
      if (ivTt == null) {
        break missingId;
      }

      id = R.id.rv_details_temp;
      RecyclerView rvDetailsTemp = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailsTemp == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tv_detail_max_sufacetemp_unit;
      TextView tvDetailMaxSufacetempUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailMaxSufacetempUnit == null) {
        break missingId;
      }

      id = R.id.tv_detail_max_temp_unit;
      TextView tvDetailMaxTempUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailMaxTempUnit == null) {
        break missingId;
      }

      id = R.id.tv_detail_min_sufacetemp_unit;
      TextView tvDetailMinSufacetempUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailMinSufacetempUnit == null) {
        break missingId;
      }

      id = R.id.tv_detail_min_temp_unit;
      TextView tvDetailMinTempUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailMinTempUnit == null) {
        break missingId;
      }

      id = R.id.tv_detail_sufacetemp_max;
      TextView tvDetailSufacetempMax = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSufacetempMax == null) {
        break missingId;
      }

      id = R.id.tv_detail_sufacetemp_min;
      TextView tvDetailSufacetempMin = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSufacetempMin == null) {
        break missingId;
      }

      id = R.id.tv_detail_temp_describe;
      TextView tvDetailTempDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTempDescribe == null) {
        break missingId;
      }

      id = R.id.tv_detail_temp_max;
      TextView tvDetailTempMax = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTempMax == null) {
        break missingId;
      }

      id = R.id.tv_detail_temp_measure;
      TextView tvDetailTempMeasure = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTempMeasure == null) {
        break missingId;
      }

      id = R.id.tv_detail_temp_min;
      TextView tvDetailTempMin = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTempMin == null) {
        break missingId;
      }

      id = R.id.tv_detail_temp_unit;
      TextView tvDetailTempUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTempUnit == null) {
        break missingId;
      }

      id = R.id.tv_detail_temp_value;
      TextView tvDetailTempValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTempValue == null) {
        break missingId;
      }

      id = R.id.view_details_temp_not_data;
      LinearLayout viewDetailsTempNotData = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsTempNotData == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view. The cast throws
      // ClassCastException if the view passed to bind is not a LinearLayout.
      return new FragmentTempDetailBinding((LinearLayout) rootView, chartDetailTemp, ivTt,
          rvDetailsTemp, rvTime, tvDetailMaxSufacetempUnit, tvDetailMaxTempUnit,
          tvDetailMinSufacetempUnit, tvDetailMinTempUnit, tvDetailSufacetempMax,
          tvDetailSufacetempMin, tvDetailTempDescribe, tvDetailTempMax, tvDetailTempMeasure,
          tvDetailTempMin, tvDetailTempUnit, tvDetailTempValue, viewDetailsTempNotData);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry, so the message
    // names the missing view; in the example above it ends in id/iv_tt.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a binding with some fields unset, which keeps the rule that
    // every field is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
