/*
 * Gives typed access to the views of the fragment_step_detail layout: a bar chart, three tab
 * views, a tab indicator and twelve text views. Both inflate methods inflate that layout and hand
 * the root to bind. bind can also be called directly on a root that was inflated elsewhere. bind
 * checks seventeen required ids one after another and builds the binding only if every one
 * resolves. Otherwise it throws with the resource name of the first missing id. The resulting
 * object just holds these final references and the root.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.control.tabs.AlphaTabView;
import com.control.tabs.AlphaTabsIndicator;
import com.mpchart.charting.charts.BarChart;
import com.ixrinex.running.R;

/**
 * Objects are created only by bind through the private constructor, so a caller never sees this
 * binding with a null view field.
 */
public final class FragmentStepDetailBinding implements ViewBinding {
    public final BarChart chartDetailStep;
    public final AlphaTabView tabDetailStepDay;
    public final AlphaTabView tabDetailStepMonth;
    public final AlphaTabView tabDetailStepWeek;
    public final AlphaTabsIndicator tabIndicatorStep;
    public final TextView tvDetailStep;
    public final TextView tvDetailStepCal;
    public final TextView tvDetailStepDescribe;
    public final TextView tvDetailStepDis;
    public final TextView tvDetailStepDisUnit;
    public final TextView tvDetailStepTime;
    public final TextView tvDetailStepTotal;
    public final TextView tvDetailTotalSteps;
    public final TextView tvHomeDisUnit;
    public final TextView tvHomeTimeUnit;
    public final TextView tvSportTotalCal;
    public final TextView tvUnitCal;
    /**
     * Not looked up by id: this is the view given to bind, cast to LinearLayout, and it is read
     * only through getRoot.
     */
    private final LinearLayout rootView;

    /**
     * Assigns the already verified views to their fields without any checks. bind must pass them
     * in exactly this parameter order.
     */
    private FragmentStepDetailBinding(LinearLayout rootView, BarChart chartDetailStep, AlphaTabView tabDetailStepDay, AlphaTabView tabDetailStepMonth, AlphaTabView tabDetailStepWeek, AlphaTabsIndicator tabIndicatorStep, TextView tvDetailStep, TextView tvDetailStepCal, TextView tvDetailStepDescribe, TextView tvDetailStepDis, TextView tvDetailStepDisUnit, TextView tvDetailStepTime, TextView tvDetailStepTotal, TextView tvDetailTotalSteps, TextView tvHomeDisUnit, TextView tvHomeTimeUnit, TextView tvSportTotalCal, TextView tvUnitCal) {
        this.rootView = rootView;
        this.chartDetailStep = chartDetailStep;
        this.tabDetailStepDay = tabDetailStepDay;
        this.tabDetailStepMonth = tabDetailStepMonth;
        this.tabDetailStepWeek = tabDetailStepWeek;
        this.tabIndicatorStep = tabIndicatorStep;
        this.tvDetailStep = tvDetailStep;
        this.tvDetailStepCal = tvDetailStepCal;
        this.tvDetailStepDescribe = tvDetailStepDescribe;
        this.tvDetailStepDis = tvDetailStepDis;
        this.tvDetailStepDisUnit = tvDetailStepDisUnit;
        this.tvDetailStepTime = tvDetailStepTime;
        this.tvDetailStepTotal = tvDetailStepTotal;
        this.tvDetailTotalSteps = tvDetailTotalSteps;
        this.tvHomeDisUnit = tvHomeDisUnit;
        this.tvHomeTimeUnit = tvHomeTimeUnit;
        this.tvSportTotalCal = tvSportTotalCal;
        this.tvUnitCal = tvUnitCal;
    }

    /**
     * Always returns the root stored at construction, never a new view.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching. The returned root has
     * no container layout parameters until the caller adds it somewhere.
     */
    public static FragmentStepDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentStepDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, even when attachToParent is true, so that the
        // decision is made once, by the addView below. A non-null parent still supplies layout
        // parameters for the root.
        View root = inflater.inflate(R.layout.fragment_step_detail, parent, false);
        // parent may be null only when attachToParent is false. Otherwise addView is called on
        // null and throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the optional addView. A missing required view therefore throws
        // with the root already inside parent.
        return bind(root);
    }

    /**
     * The cast to LinearLayout in the final return means a root of any other type fails with
     * ClassCastException once all ids are found.
     */
    public static FragmentStepDetailBinding bind(View rootView) {
        // i is reassigned before each lookup so that, on failure, it names the view whose lookup
        // returned null.
        int i = R.id.chart_detail_step;
        // A null result means the id was not found among the descendants of rootView. The chain
        // then stops, and no later ids are looked up.
        BarChart chartDetailStep = (BarChart) ViewBindings.findChildViewById(rootView, i);
        if (chartDetailStep != null) {
            i = R.id.tab_detail_step_day;
            AlphaTabView tabDetailStepDay = (AlphaTabView) ViewBindings.findChildViewById(rootView, i);
            if (tabDetailStepDay != null) {
                i = R.id.tab_detail_step_month;
                AlphaTabView tabDetailStepMonth = (AlphaTabView) ViewBindings.findChildViewById(rootView, i);
                if (tabDetailStepMonth != null) {
                    i = R.id.tab_detail_step_week;
                    AlphaTabView tabDetailStepWeek = (AlphaTabView) ViewBindings.findChildViewById(rootView, i);
                    if (tabDetailStepWeek != null) {
                        i = R.id.tab_indicator_step;
                        AlphaTabsIndicator tabIndicatorStep = (AlphaTabsIndicator) ViewBindings.findChildViewById(rootView, i);
                        if (tabIndicatorStep != null) {
                            i = R.id.tv_detail_step;
                            TextView tvDetailStep = (TextView) ViewBindings.findChildViewById(rootView, i);
                            if (tvDetailStep != null) {
                                i = R.id.tv_detail_step_cal;
                                TextView tvDetailStepCal = (TextView) ViewBindings.findChildViewById(rootView, i);
                                if (tvDetailStepCal != null) {
                                    i = R.id.tv_detail_step_describe;
                                    TextView tvDetailStepDescribe = (TextView) ViewBindings.findChildViewById(rootView, i);
                                    if (tvDetailStepDescribe != null) {
                                        i = R.id.tv_detail_step_dis;
                                        TextView tvDetailStepDis = (TextView) ViewBindings.findChildViewById(rootView, i);
                                        if (tvDetailStepDis != null) {
                                            i = R.id.tv_detail_step_dis_unit;
                                            TextView tvDetailStepDisUnit = (TextView) ViewBindings.findChildViewById(rootView, i);
                                            if (tvDetailStepDisUnit != null) {
                                                i = R.id.tv_detail_step_time;
                                                TextView tvDetailStepTime = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                if (tvDetailStepTime != null) {
                                                    i = R.id.tv_detail_step_total;
                                                    TextView tvDetailStepTotal = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                    if (tvDetailStepTotal != null) {
                                                        i = R.id.tv_detail_total_steps;
                                                        TextView tvDetailTotalSteps = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                        if (tvDetailTotalSteps != null) {
                                                            i = R.id.tv_home_dis_unit;
                                                            TextView tvHomeDisUnit = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                            if (tvHomeDisUnit != null) {
                                                                i = R.id.tv_home_time_unit;
                                                                TextView tvHomeTimeUnit = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                if (tvHomeTimeUnit != null) {
                                                                    i = R.id.tv_sport_total_cal;
                                                                    TextView tvSportTotalCal = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                    if (tvSportTotalCal != null) {
                                                                        i = R.id.tv_unit_cal;
                                                                        TextView tvUnitCal = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                        if (tvUnitCal != null) {
                                                                            // Only reachable when all seventeen lookups
                                                                            // succeeded. rootView goes first, followed by the
                                                                            // views in lookup order.
                                                                            return new FragmentStepDetailBinding((LinearLayout) rootView, chartDetailStep, tabDetailStepDay, tabDetailStepMonth, tabDetailStepWeek, tabIndicatorStep, tvDetailStep, tvDetailStepCal, tvDetailStepDescribe, tvDetailStepDis, tvDetailStepDisUnit, tvDetailStepTime, tvDetailStepTotal, tvDetailTotalSteps, tvHomeDisUnit, tvHomeTimeUnit, tvSportTotalCal, tvUnitCal);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tab_detail_step_month is absent, the three lookups before it succeed, i
        // equals R.id.tab_detail_step_month, and the message carries that id's full resource name.
        String missingId = rootView.getResources().getResourceName(i);
        // A missing view always ends in this exception, so bind never returns null or a binding
        // with unset fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
