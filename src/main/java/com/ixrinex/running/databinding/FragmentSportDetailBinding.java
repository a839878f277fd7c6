/*
 * Gives callers typed access to the views of the fragment_sport_detail layout so they don't have
 * to look them up by id each time. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated root straight to bind.
 * bind looks up each required child id in a fixed order. Only when all eighteen are found does it
 * call the private constructor, which stores them in final fields. Otherwise it throws, naming the
 * first id it could not find. After construction the binding keeps no other state, and none of its
 * references change.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

/**
 * The constructor is private, so instances come only from bind. That means every public view field
 * of an instance is non-null from the moment it exists.
 */
public final class FragmentSportDetailBinding implements ViewBinding {
    public final ImageView imgSportDetailIcon;
    public final LinearLayout llSportDetailView1;
    public final LinearLayout llSportDetailView2;
    /**
     * The layout root itself, which is not found by id: it is the view handed to bind, cast to
     * LinearLayout, and exposed only through getRoot.
     */
    private final LinearLayout rootView;
    public final RelativeLayout rlSportDetailIcon;
    public final RecyclerView rvSportDetailPace;
    public final TextView tvSportDetailAvaHr;
    public final TextView tvSportDetailCal;
    public final TextView tvSportDetailDis;
    public final TextView tvSportDetailDisUnit;
    public final TextView tvSportDetailMaxHr;
    public final TextView tvSportDetailPaceUnit;
    public final TextView tvSportDetailStep;
    public final TextView tvSportDetailText;
    public final TextView tvSportDetailTextUnit;
    public final TextView tvSportDetailTime;
    public final TextView tvSportDetailValue;
    public final TextView tvSportDisUnit;
    public final NestedScrollView viewSportHaveData;

    /**
     * Only stores views that bind has already found and null-checked; it does no checks of its
     * own. The argument order must therefore line up with the field assignments below.
     */
    private FragmentSportDetailBinding(LinearLayout rootView, ImageView imgSportDetailIcon, LinearLayout llSportDetailView1, LinearLayout llSportDetailView2, RelativeLayout rlSportDetailIcon, RecyclerView rvSportDetailPace, TextView tvSportDetailAvaHr, TextView tvSportDetailCal, TextView tvSportDetailDis, TextView tvSportDetailDisUnit, TextView tvSportDetailMaxHr, TextView tvSportDetailPaceUnit, TextView tvSportDetailStep, TextView tvSportDetailText, TextView tvSportDetailTextUnit, TextView tvSportDetailTime, TextView tvSportDetailValue, TextView tvSportDisUnit, NestedScrollView viewSportHaveData) {
        this.rootView = rootView;
        this.imgSportDetailIcon = imgSportDetailIcon;
        this.llSportDetailView1 = llSportDetailView1;
        this.llSportDetailView2 = llSportDetailView2;
        this.rlSportDetailIcon = rlSportDetailIcon;
        this.rvSportDetailPace = rvSportDetailPace;
        this.tvSportDetailAvaHr = tvSportDetailAvaHr;
        this.tvSportDetailCal = tvSportDetailCal;
        this.tvSportDetailDis = tvSportDetailDis;
        this.tvSportDetailDisUnit = tvSportDetailDisUnit;
        this.tvSportDetailMaxHr = tvSportDetailMaxHr;
        this.tvSportDetailPaceUnit = tvSportDetailPaceUnit;
        this.tvSportDetailStep = tvSportDetailStep;
        this.tvSportDetailText = tvSportDetailText;
        this.tvSportDetailTextUnit = tvSportDetailTextUnit;
        this.tvSportDetailTime = tvSportDetailTime;
        this.tvSportDetailValue = tvSportDetailValue;
        this.tvSportDisUnit = tvSportDisUnit;
        this.viewSportHaveData = viewSportHaveData;
    }

    /**
     * Returns the same root instance on every call, namely the view the binding was built on.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent. The root gets no layout parameters from a container and is not
     * attached anywhere, so the caller must add it to a hierarchy itself.
     */
    public static FragmentSportDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSportDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater uses parent only to create layout
        // parameters for the root. Attaching, when wanted, is done by the explicit addView below
        // instead.
        View root = inflater.inflate(R.layout.fragment_sport_detail, parent, false);
        // With attachToParent true, parent must be non-null or addView throws a
        // NullPointerException. With false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView. So when a required view is missing, the exception is thrown
        // only after the root has already been added to parent.
        return bind(root);
    }

    /**
     * rootView must be the root of this layout and a LinearLayout. Otherwise the cast in the final
     * constructor call throws ClassCastException, even after every lookup has succeeded.
     */
    public static FragmentSportDetailBinding bind(View rootView) {
        // i always holds the id of the lookup in progress. If a lookup returns null, control falls
        // out of the nested ifs with i still naming the view that was missing.
        int i = R.id.img_sport_detail_icon;
        // findChildViewById searches the descendants of rootView and returns null when no view has
        // the id. The nested ifs turn that null into the failure path at the end.
        ImageView imgSportDetailIcon = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (imgSportDetailIcon != null) {
            i = R.id.ll_sport_detail_view1;
            LinearLayout llSportDetailView1 = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
            if (llSportDetailView1 != null) {
                i = R.id.ll_sport_detail_view2;
                LinearLayout llSportDetailView2 = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                if (llSportDetailView2 != null) {
                    i = R.id.rl_sport_detail_icon;
                    RelativeLayout rlSportDetailIcon = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
                    if (rlSportDetailIcon != null) {
                        i = R.id.rv_sport_detail_pace;
                        RecyclerView rvSportDetailPace = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                        if (rvSportDetailPace != null) {
                            i = R.id.tv_sport_detail_ava_hr;
                            TextView tvSportDetailAvaHr = (TextView) ViewBindings.findChildViewById(rootView, i);
                            if (tvSportDetailAvaHr != null) {
                                i = R.id.tv_sport_detail_cal;
                                TextView tvSportDetailCal = (TextView) ViewBindings.findChildViewById(rootView, i);
                                if (tvSportDetailCal != null) {
                                    i = R.id.tv_sport_detail_dis;
                                    TextView tvSportDetailDis = (TextView) ViewBindings.findChildViewById(rootView, i);
                                    if (tvSportDetailDis != null) {
                                        i = R.id.tv_sport_detail_dis_unit;
                                        TextView tvSportDetailDisUnit = (TextView) ViewBindings.findChildViewById(rootView, i);
                                        if (tvSportDetailDisUnit != null) {
                                            i = R.id.tv_sport_detail_max_hr;
                                            TextView tvSportDetailMaxHr = (TextView) ViewBindings.findChildViewById(rootView, i);
                                            if (tvSportDetailMaxHr != null) {
                                                i = R.id.tv_sport_detail_pace_unit;
                                                TextView tvSportDetailPaceUnit = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                if (tvSportDetailPaceUnit != null) {
                                                    i = R.id.tv_sport_detail_step;
                                                    TextView tvSportDetailStep = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                    if (tvSportDetailStep != null) {
                                                        i = R.id.tv_sport_detail_text;
                                                        TextView tvSportDetailText = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                        if (tvSportDetailText != null) {
                                                            i = R.id.tv_sport_detail_text_unit;
                                                            TextView tvSportDetailTextUnit = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                            if (tvSportDetailTextUnit != null) {
                                                                i = R.id.tv_sport_detail_time;
                                                                TextView tvSportDetailTime = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                if (tvSportDetailTime != null) {
                                                                    i = R.id.tv_sport_detail_value;
                                                                    TextView tvSportDetailValue = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                    if (tvSportDetailValue != null) {
                                                                        i = R.id.tv_sport_dis_unit;
                                                                        TextView tvSportDisUnit = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                        if (tvSportDisUnit != null) {
                                                                            i = R.id.view_sport_have_data;
                                                                            NestedScrollView viewSportHaveData = (NestedScrollView) ViewBindings.findChildViewById(rootView, i);
                                                                            if (viewSportHaveData != null) {
                                                                                // Reached only when all eighteen lookups returned
                                                                                // non-null. The found views are passed with rootView
                                                                                // first, then in the same order they were looked up.
                                                                                return new FragmentSportDetailBinding((LinearLayout) rootView, imgSportDetailIcon, llSportDetailView1, llSportDetailView2, rlSportDetailIcon, rvSportDetailPace, tvSportDetailAvaHr, tvSportDetailCal, tvSportDetailDis, tvSportDetailDisUnit, tvSportDetailMaxHr, tvSportDetailPaceUnit, tvSportDetailStep, tvSportDetailText, tvSportDetailTextUnit, tvSportDetailTime, tvSportDetailValue, tvSportDisUnit, viewSportHaveData);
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
        }
        // Example: if the first four views are found but rv_sport_detail_pace is not, i still
        // holds R.id.rv_sport_detail_pace. getResourceName turns that id into its full resource
        // name, in the package:type/entry form, for the message.
        String missingId = rootView.getResources().getResourceName(i);
        // Failure is signalled by throwing rather than returning null, so a caller never receives
        // a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
