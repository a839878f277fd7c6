/*
 * Binds the sleep detail layout, a LinearLayout root with fifteen required children. These are a
 * BarChart and a HorizontalBarChart from the charting library, two AlphaTabViews, an
 * AlphaTabsIndicator and ten TextViews. Both inflate overloads hand the root to bind, which
 * resolves each child by id and type in a fixed order. The private constructor runs only when all
 * of them are present. Fields are final and public, so the object is a fixed set of view
 * references with no other state.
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

import com.control.tabs.AlphaTabView;
import com.control.tabs.AlphaTabsIndicator;
import com.mpchart.charting.charts.BarChart;
import com.mpchart.charting.charts.HorizontalBarChart;
import com.ixrinex.running.R;

public final class FragmentSleepDetailBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one. getRoot returns
   * it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup is typed, so the view under chart_detail_sleep must be a BarChart or subclass. The
   * HorizontalBarChart below is looked up under its own id and type.
   */
  @NonNull
  public final BarChart chartDetailSleep;

  @NonNull
  public final HorizontalBarChart chartDetailSleepDay;

  /**
   * Both tab fields share the AlphaTabView type but come from separate ids, so swapping the ids in
   * the layout would silently swap the fields.
   */
  @NonNull
  public final AlphaTabView tabDetailSleepMonth;

  @NonNull
  public final AlphaTabView tabDetailSleepWeek;

  @NonNull
  public final AlphaTabsIndicator tabIndicatorSleep;

  @NonNull
  public final TextView tvDetailSleepAwake;

  @NonNull
  public final TextView tvDetailSleepDeep;

  @NonNull
  public final TextView tvDetailSleepDescribe;

  @NonNull
  public final TextView tvDetailSleepLight;

  @NonNull
  public final TextView tvDetailSleepTime;

  @NonNull
  public final TextView tvDetailSleepTimeHunit;

  @NonNull
  public final TextView tvDetailSleepTimeMin;

  @NonNull
  public final TextView tvDetailSleepTimeMunit;

  @NonNull
  public final TextView tvDetailSleepTimeUnit;

  @NonNull
  public final TextView tvDetailSleepTotal;

  /**
   * Private, so only bind, after its null checks, can pass these fifteen references.
   */
  private FragmentSleepDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart chartDetailSleep, @NonNull HorizontalBarChart chartDetailSleepDay,
      @NonNull AlphaTabView tabDetailSleepMonth, @NonNull AlphaTabView tabDetailSleepWeek,
      @NonNull AlphaTabsIndicator tabIndicatorSleep, @NonNull TextView tvDetailSleepAwake,
      @NonNull TextView tvDetailSleepDeep, @NonNull TextView tvDetailSleepDescribe,
      @NonNull TextView tvDetailSleepLight, @NonNull TextView tvDetailSleepTime,
      @NonNull TextView tvDetailSleepTimeHunit, @NonNull TextView tvDetailSleepTimeMin,
      @NonNull TextView tvDetailSleepTimeMunit, @NonNull TextView tvDetailSleepTimeUnit,
      @NonNull TextView tvDetailSleepTotal) {
    this.rootView = rootView;
    this.chartDetailSleep = chartDetailSleep;
    this.chartDetailSleepDay = chartDetailSleepDay;
    this.tabDetailSleepMonth = tabDetailSleepMonth;
    this.tabDetailSleepWeek = tabDetailSleepWeek;
    this.tabIndicatorSleep = tabIndicatorSleep;
    this.tvDetailSleepAwake = tvDetailSleepAwake;
    this.tvDetailSleepDeep = tvDetailSleepDeep;
    this.tvDetailSleepDescribe = tvDetailSleepDescribe;
    this.tvDetailSleepLight = tvDetailSleepLight;
    this.tvDetailSleepTime = tvDetailSleepTime;
    this.tvDetailSleepTimeHunit = tvDetailSleepTimeHunit;
    this.tvDetailSleepTimeMin = tvDetailSleepTimeMin;
    this.tvDetailSleepTimeMunit = tvDetailSleepTimeMunit;
    this.tvDetailSleepTimeUnit = tvDetailSleepTimeUnit;
    this.tvDetailSleepTotal = tvDetailSleepTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach, so the returned root has no parent-derived layout params until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentSleepDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. Attaching is the optional step below, and it throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_sleep_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on the first missing one, id holds its resource id.
    int id;
    // Each of the fifteen checks breaks to the throw below on a null result. A view present under
    // the right id but of another type fails with a ClassCastException instead, since the typed
    // lookup casts its result.
    missingId: {
      id = R.id.chart_detail_sleep;
      BarChart chartDetailSleep = ViewBindings.findChildViewById(rootView, id);
      if (chartDetailSleep == null) {
        break missingId;
      }

      id = R.id.chart_detail_sleep_day;
      HorizontalBarChart chartDetailSleepDay = ViewBindings.findChildViewById(rootView, id);
      if (chartDetailSleepDay == null) {
        break missingId;
      }

      id = R.id.tab_detail_sleep_month;
      AlphaTabView tabDetailSleepMonth = ViewBindings.findChildViewById(rootView, id);
      if (tabDetailSleepMonth == null) {
        break missingId;
      }

      id = R.id.tab_detail_sleep_week;
      AlphaTabView tabDetailSleepWeek = ViewBindings.findChildViewById(rootView, id);
      if (tabDetailSleepWeek == null) {
        break missingId;
      }

      id = R.id.tab_indicator_sleep;
      AlphaTabsIndicator tabIndicatorSleep = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicatorSleep == null) {
        break missingId;
      }

      id = R.id.tv_detail_sleep_awake;
      TextView tvDetailSleepAwake = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSleepAwake == null) {
        break missingId;
      }

      id = R.id.tv_detail_sleep_deep;
      TextView tvDetailSleepDeep = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSleepDeep == null) {
        break missingId;
      }

      id = R.id.tv_detail_sleep_describe;
      TextView tvDetailSleepDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSleepDescribe == null) {
        break missingId;
      }

      id = R.id.tv_detail_sleep_light;
      TextView tvDetailSleepLight = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSleepLight == null) {
        break missingId;
      }

      id = R.id.tv_detail_sleep_time;
      TextView tvDetailSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSleepTime == null) {
        break missingId;
      }

      id = R.id.tv_detail_sleep_time_hunit;
      TextView tvDetailSleepTimeHunit = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSleepTimeHunit == null) {
        break missingId;
      }

      id = R.id.tv_detail_sleep_time_min;
      TextView tvDetailSleepTimeMin = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSleepTimeMin == null) {
        break missingId;
      }

      id = R.id.tv_detail_sleep_time_munit;
      TextView tvDetailSleepTimeMunit = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSleepTimeMunit == null) {
        break missingId;
      }

      id = R.id.tv_detail_sleep_time_unit;
      TextView tvDetailSleepTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSleepTimeUnit == null) {
        break missingId;
      }

      id = R.id.tv_detail_sleep_total;
      TextView tvDetailSleepTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSleepTotal == null) {
        break missingId;
      }

      // Reached only when every child is non-null. The root cast is the final requirement.
      return new FragmentSleepDetailBinding((LinearLayout) rootView, chartDetailSleep,
          chartDetailSleepDay, tabDetailSleepMonth, tabDetailSleepWeek, tabIndicatorSleep,
          tvDetailSleepAwake, tvDetailSleepDeep, tvDetailSleepDescribe, tvDetailSleepLight,
          tvDetailSleepTime, tvDetailSleepTimeHunit, tvDetailSleepTimeMin, tvDetailSleepTimeMunit,
          tvDetailSleepTimeUnit, tvDetailSleepTotal);
    }
    // For example, if tv_detail_sleep_time_min is the first absent id in lookup order, the twelve
    // earlier lookups succeed. The message then holds its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
