/*
 * Wires the fragment's fields to views in the given root by id, and routes clicks on the two date
 * arrows and the measure button to onViewClick. Each required lookup fails when the view is
 * missing or has the wrong type, and its message names the field. unbind nulls every field and
 * detaches the three click listeners, so bind and unbind must be paired once per view hierarchy.
 */
package com.ixrinex.running.function.detailsBS;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mpchart.charting.charts.LineChart;
import com.ixrinex.running.R;

public class BSDetailFragment_ViewBinding implements Unbinder
{
    private BSDetailFragment target;

    /**
     * The clickable views are kept here separately, so unbind can still reach them after the
     * target's fields are nulled.
     */
    private View imgDatePreviousView;
    private View imgDateNextView;
    private View btMeasureView;

    /**
     * The target is final because the anonymous click listeners below capture it to call
     * onViewClick.
     */
    public BSDetailFragment_ViewBinding(final BSDetailFragment target, View source)
    {
        this.target = target;

        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date_content, "field 'tvDate'", TextView.class);
        View view;
        // The view is found once and used both to fill the field and to attach the click listener.
        view = Utils.findRequiredView(source, R.id.img_date_previous, "field 'imgDatePrevious' and method 'onViewClick'");
        target.imgDatePrevious = Utils.castView(view, R.id.img_date_previous, "field 'imgDatePrevious'", ImageView.class);
        imgDatePreviousView = view;
        // The debouncing listener filters rapid repeat clicks before forwarding to onViewClick,
        // which then tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_date_next, "field 'imgDateNext' and method 'onViewClick'");
        target.imgDateNext = Utils.castView(view, R.id.img_date_next, "field 'imgDateNext'", ImageView.class);
        imgDateNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClick(p0);
            }
        });
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_detail_bs_describe, "field 'tvDescribe'", TextView.class);
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_detail_bs_value, "field 'tvValue'", TextView.class);
        // The measure control is bound as a TextView; onViewClick changes its text while a
        // measurement runs.
        view = Utils.findRequiredView(source, R.id.tv_detail_bs_measure, "field 'btMeasure' and method 'onViewClick'");
        target.btMeasure = Utils.castView(view, R.id.tv_detail_bs_measure, "field 'btMeasure'", TextView.class);
        btMeasureView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClick(p0);
            }
        });
        target.tvMax = Utils.findRequiredViewAsType(source, R.id.tv_detail_bs_max, "field 'tvMax'", TextView.class);
        target.tvMin = Utils.findRequiredViewAsType(source, R.id.tv_detail_bs_min, "field 'tvMin'", TextView.class);
        target.lineChart = Utils.findRequiredViewAsType(source, R.id.chart_detail_bs, "field 'lineChart'", LineChart.class);
        target.viewNotData = Utils.findRequiredViewAsType(source, R.id.view_detail_bs_not_data, "field 'viewNotData'", LinearLayout.class);
        target.rvBSValue = Utils.findRequiredViewAsType(source, R.id.rv_detail_bs, "field 'rvBSValue'", RecyclerView.class);
        target.rv_time = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rv_time'", RecyclerView.class);
    }

    @Override
    public void unbind()
    {
        BSDetailFragment target = this.target;
        // Unbinding twice throws, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDate = null;
        target.imgDatePrevious = null;
        target.imgDateNext = null;
        target.tvDescribe = null;
        target.tvValue = null;
        target.btMeasure = null;
        target.tvMax = null;
        target.tvMin = null;
        target.lineChart = null;
        target.viewNotData = null;
        target.rvBSValue = null;
        target.rv_time = null;

        // The listeners are removed so the released views stop referencing the fragment through
        // the anonymous listeners, and the saved views are then dropped as well.
        imgDatePreviousView.setOnClickListener(null);
        imgDatePreviousView = null;
        imgDateNextView.setOnClickListener(null);
        imgDateNextView = null;
        btMeasureView.setOnClickListener(null);
        btMeasureView = null;
    }
}
