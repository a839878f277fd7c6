/*
 * Gives typed access to the fragment_sport_chart layout: a LinearLayout root holding a BarChart, a
 * tab indicator with two AlphaTabView tabs, five ImageViews, two LinearLayouts, two
 * RelativeLayouts and eighteen TextViews. The inflate overloads build the tree and pass its root
 * to bind. bind resolves all 31 children by ID in one fixed sequence and returns an instance only
 * when every one is present. Otherwise it turns the first absent ID into its resource name and
 * throws it in a NullPointerException, so no partly filled binding is returned.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.tabs.AlphaTabView;
import com.control.tabs.AlphaTabsIndicator;
import com.mpchart.charting.charts.BarChart;
import com.ixrinex.running.R;

public final class FragmentSportChartBinding implements ViewBinding {
  /**
   * Root of the layout; it is kept private and exposed through getRoot, whose return type is
   * narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Chart widget from the com.mpchart charting package; this class only holds the reference and
   * sets no data or style on it.
   */
  @NonNull
  public final BarChart chartSportChart;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final LinearLayout linOther;

  @NonNull
  public final LinearLayout linQixing;

  /**
   * Typed RelativeLayout despite the ll prefix of its name; the type declared here, not the ID,
   * decides what the lookup must find.
   */
  @NonNull
  public final RelativeLayout llSportChartDistanceView;

  @NonNull
  public final RelativeLayout rlSportChartStepView;

  /**
   * The week and month tabs are held separately from tabsSportChart, so callers can reach each tab
   * directly as well as through the indicator.
   */
  @NonNull
  public final AlphaTabView tabSportChartMonth;

  @NonNull
  public final AlphaTabView tabSportChartWeek;

  @NonNull
  public final AlphaTabsIndicator tabsSportChart;

  @NonNull
  public final TextView tvDetailTotalSport;

  @NonNull
  public final TextView tvHomeDisUnitSport;

  @NonNull
  public final TextView tvHomeTimeSport;

  @NonNull
  public final TextView tvHomeTimeSportQx;

  @NonNull
  public final TextView tvSportChartCal;

  @NonNull
  public final TextView tvSportChartCalQx;

  @NonNull
  public final TextView tvSportChartDescribe;

  @NonNull
  public final TextView tvSportChartDistance;

  @NonNull
  public final TextView tvSportChartDistanceUnit1;

  @NonNull
  public final TextView tvSportChartEntryUnit;

  @NonNull
  public final TextView tvSportChartEntryValue;

  @NonNull
  public final TextView tvSportChartStep;

  @NonNull
  public final TextView tvSportChartTime;

  @NonNull
  public final TextView tvSportChartTimeQx;

  /**
   * Bound from ID tv_sport_total_cal_, whose trailing underscore the field name drops;
   * tvSportTotalCalQx likewise comes from tv_sport_total_cal__qx.
   */
  @NonNull
  public final TextView tvSportTotalCal;

  @NonNull
  public final TextView tvSportTotalCalQx;

  @NonNull
  public final TextView tvUnitCal;

  @NonNull
  public final TextView tvUnitCalQx;

  /**
   * Takes 31 child views after the root, eighteen of them TextViews in a row, so bind must pass
   * them in exactly this order. Swapping two arguments of the same type would still compile but
   * wire the wrong views.
   */
  private FragmentSportChartBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart chartSportChart, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv5, @NonNull ImageView iv6,
      @NonNull LinearLayout linOther, @NonNull LinearLayout linQixing,
      @NonNull RelativeLayout llSportChartDistanceView,
      @NonNull RelativeLayout rlSportChartStepView, @NonNull AlphaTabView tabSportChartMonth,
      @NonNull AlphaTabView tabSportChartWeek, @NonNull AlphaTabsIndicator tabsSportChart,
      @NonNull TextView tvDetailTotalSport, @NonNull TextView tvHomeDisUnitSport,
      @NonNull TextView tvHomeTimeSport, @NonNull TextView tvHomeTimeSportQx,
      @NonNull TextView tvSportChartCal, @NonNull TextView tvSportChartCalQx,
      @NonNull TextView tvSportChartDescribe, @NonNull TextView tvSportChartDistance,
      @NonNull TextView tvSportChartDistanceUnit1, @NonNull TextView tvSportChartEntryUnit,
      @NonNull TextView tvSportChartEntryValue, @NonNull TextView tvSportChartStep,
      @NonNull TextView tvSportChartTime, @NonNull TextView tvSportChartTimeQx,
      @NonNull TextView tvSportTotalCal, @NonNull TextView tvSportTotalCalQx,
      @NonNull TextView tvUnitCal, @NonNull TextView tvUnitCalQx) {
    this.rootView = rootView;
    this.chartSportChart = chartSportChart;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.linOther = linOther;
    this.linQixing = linQixing;
    this.llSportChartDistanceView = llSportChartDistanceView;
    this.rlSportChartStepView = rlSportChartStepView;
    this.tabSportChartMonth = tabSportChartMonth;
    this.tabSportChartWeek = tabSportChartWeek;
    this.tabsSportChart = tabsSportChart;
    this.tvDetailTotalSport = tvDetailTotalSport;
    this.tvHomeDisUnitSport = tvHomeDisUnitSport;
    this.tvHomeTimeSport = tvHomeTimeSport;
    this.tvHomeTimeSportQx = tvHomeTimeSportQx;
    this.tvSportChartCal = tvSportChartCal;
    this.tvSportChartCalQx = tvSportChartCalQx;
    this.tvSportChartDescribe = tvSportChartDescribe;
    this.tvSportChartDistance = tvSportChartDistance;
    this.tvSportChartDistanceUnit1 = tvSportChartDistanceUnit1;
    this.tvSportChartEntryUnit = tvSportChartEntryUnit;
    this.tvSportChartEntryValue = tvSportChartEntryValue;
    this.tvSportChartStep = tvSportChartStep;
    this.tvSportChartTime = tvSportChartTime;
    this.tvSportChartTimeQx = tvSportChartTimeQx;
    this.tvSportTotalCal = tvSportTotalCal;
    this.tvSportTotalCalQx = tvSportTotalCalQx;
    this.tvUnitCal = tvUnitCal;
    this.tvUnitCalQx = tvUnitCalQx;
  }

  /**
   * Returns the same LinearLayout that bind received, narrowed from View by the cast done at
   * construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportChartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout params from any container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below attaches only on request. Passing
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sport_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on a view inflated elsewhere, as long as it is a LinearLayout containing all 31
   * IDs below it.
   */
  @NonNull
  public static FragmentSportChartBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    // id is reassigned before every lookup, so a break leaves it holding exactly the ID that was
    // not found.
    missingId: {
      id = R.id.chart_sport_chart;
      // findChildViewById searches below rootView, not rootView itself, and its generic result is
      // cast to the declared type. A view with this ID but a different class therefore throws
      // ClassCastException here rather than breaking out.
      BarChart chartSportChart = ViewBindings.findChildViewById(rootView, id);
      if (chartSportChart == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv6;
      ImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.lin_other;
      LinearLayout linOther = ViewBindings.findChildViewById(rootView, id);
      if (linOther == null) {
        break missingId;
      }

      id = R.id.lin_qixing;
      LinearLayout linQixing = ViewBindings.findChildViewById(rootView, id);
      if (linQixing == null) {
        break missingId;
      }

      id = R.id.ll_sport_chart_distance_view;
      RelativeLayout llSportChartDistanceView = ViewBindings.findChildViewById(rootView, id);
      if (llSportChartDistanceView == null) {
        break missingId;
      }

      id = R.id.rl_sport_chart_step_view;
      RelativeLayout rlSportChartStepView = ViewBindings.findChildViewById(rootView, id);
      if (rlSportChartStepView == null) {
        break missingId;
      }

      // The tabs are found by ID anywhere under the root, so they resolve whether or not they sit
      // inside the tabs_sport_chart view.
      id = R.id.tab_sport_chart_month;
      AlphaTabView tabSportChartMonth = ViewBindings.findChildViewById(rootView, id);
      if (tabSportChartMonth == null) {
        break missingId;
      }

      id = R.id.tab_sport_chart_week;
      AlphaTabView tabSportChartWeek = ViewBindings.findChildViewById(rootView, id);
      if (tabSportChartWeek == null) {
        break missingId;
      }

      id = R.id.tabs_sport_chart;
      // The indicator is looked up after its tabs. The order here only matters for which ID is
      // reported when several are absent.
      AlphaTabsIndicator tabsSportChart = ViewBindings.findChildViewById(rootView, id);
      if (tabsSportChart == null) {
        break missingId;
      }

      id = R.id.tv_detail_total_sport;
      TextView tvDetailTotalSport = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTotalSport == null) {
        break missingId;
      }

      id = R.id.tv_home_dis_unit_sport;
      TextView tvHomeDisUnitSport = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeDisUnitSport == null) {
        break missingId;
      }

      id = R.id.tv_home_time_sport;
      TextView tvHomeTimeSport = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTimeSport == null) {
        break missingId;
      }

      // Each Qx view is a separate required lookup from its counterpart, so both must exist in the
      // layout for binding to succeed.
      id = R.id.tv_home_time_sport_qx;
      TextView tvHomeTimeSportQx = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTimeSportQx == null) {
        break missingId;
      }

      id = R.id.tv_sport_chart_cal;
      TextView tvSportChartCal = ViewBindings.findChildViewById(rootView, id);
      if (tvSportChartCal == null) {
        break missingId;
      }

      id = R.id.tv_sport_chart_cal_qx;
      TextView tvSportChartCalQx = ViewBindings.findChildViewById(rootView, id);
      if (tvSportChartCalQx == null) {
        break missingId;
      }

      id = R.id.tv_sport_chart_describe;
      TextView tvSportChartDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSportChartDescribe == null) {
        break missingId;
      }

      id = R.id.tv_sport_chart_distance;
      TextView tvSportChartDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvSportChartDistance == null) {
        break missingId;
      }

      id = R.id.tv_sport_chart_distance_unit1;
      TextView tvSportChartDistanceUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSportChartDistanceUnit1 == null) {
        break missingId;
      }

      id = R.id.tv_sport_chart_entry_unit;
      TextView tvSportChartEntryUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSportChartEntryUnit == null) {
        break missingId;
      }

      id = R.id.tv_sport_chart_entry_value;
      TextView tvSportChartEntryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSportChartEntryValue == null) {
        break missingId;
      }

      id = R.id.tv_sport_chart_step;
      TextView tvSportChartStep = ViewBindings.findChildViewById(rootView, id);
      if (tvSportChartStep == null) {
        break missingId;
      }

      id = R.id.tv_sport_chart_time;
      TextView tvSportChartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportChartTime == null) {
        break missingId;
      }

      id = R.id.tv_sport_chart_time_qx;
      TextView tvSportChartTimeQx = ViewBindings.findChildViewById(rootView, id);
      if (tvSportChartTimeQx == null) {
        break missingId;
      }

      // The constant must match the resource name exactly, including the trailing underscore.
      // Renaming the ID in the layout without updating it leaves R.id.tv_sport_total_cal_
      // unresolved at build time.
      id = R.id.tv_sport_total_cal_;
      TextView tvSportTotalCal = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTotalCal == null) {
        break missingId;
      }

      id = R.id.tv_sport_total_cal__qx;
      TextView tvSportTotalCalQx = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTotalCalQx == null) {
        break missingId;
      }

      id = R.id.tv_unit_cal;
      TextView tvUnitCal = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitCal == null) {
        break missingId;
      }

      // Last of the 31 lookups. If only tv_unit_cal_qx is absent, the 30 lookups before it
      // succeed, this break leaves the block, and id still holds R.id.tv_unit_cal_qx.
      id = R.id.tv_unit_cal_qx;
      TextView tvUnitCalQx = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitCalQx == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to LinearLayout, so a root of
      // another class throws ClassCastException instead of the missing-view error.
      return new FragmentSportChartBinding((LinearLayout) rootView, chartSportChart, iv1, iv2, iv3,
          iv5, iv6, linOther, linQixing, llSportChartDistanceView, rlSportChartStepView,
          tabSportChartMonth, tabSportChartWeek, tabsSportChart, tvDetailTotalSport,
          tvHomeDisUnitSport, tvHomeTimeSport, tvHomeTimeSportQx, tvSportChartCal,
          tvSportChartCalQx, tvSportChartDescribe, tvSportChartDistance, tvSportChartDistanceUnit1,
          tvSportChartEntryUnit, tvSportChartEntryValue, tvSportChartStep, tvSportChartTime,
          tvSportChartTimeQx, tvSportTotalCal, tvSportTotalCalQx, tvUnitCal, tvUnitCalQx);
    }
    // getResourceName returns a name of the form package:id/entry, for example ending in
    // id/tv_unit_cal_qx in the case above, and concat appends it to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
