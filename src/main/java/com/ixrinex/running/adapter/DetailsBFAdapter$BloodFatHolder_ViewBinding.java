/*
 * Looks up the five text views of a blood fat row (time, cholesterol, triglyceride and the two
 * density cholesterol values) inside the row view and assigns them to the holder. unbind sets all
 * five fields and the stored holder to null so the row views are no longer referenced through this
 * object. Each lookup passes a field description for the error raised when a required view is
 * absent from the layout.
 */
package com.ixrinex.running.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class DetailsBFAdapter$BloodFatHolder_ViewBinding implements Unbinder {
    private DetailsBFAdapter.BloodFatHolder target;

    public DetailsBFAdapter$BloodFatHolder_ViewBinding(DetailsBFAdapter.BloodFatHolder target, View source) {
        this.target = target;

        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_bf_item_time, "field 'tvTime'", TextView.class);
        target.tvCholesterol = Utils.findRequiredViewAsType(source, R.id.tv_detail_bf_item_cholesterol, "field 'tvCholesterol'", TextView.class);
        target.tvTriglyceride = Utils.findRequiredViewAsType(source, R.id.tv_detail_bf_item_triglyceride, "field 'tvTriglyceride'", TextView.class);
        target.tvHighDensityCholesterol = Utils.findRequiredViewAsType(source, R.id.tv_detail_bf_item_high_density_cholesterol, "field 'tvHighDensityCholesterol'", TextView.class);
        target.tvLowDensityCholesterol = Utils.findRequiredViewAsType(source, R.id.tv_detail_bf_item_low_density_cholesterol, "field 'tvLowDensityCholesterol'", TextView.class);
    }

    @Override
    public void unbind() {
        DetailsBFAdapter.BloodFatHolder target = this.target;
        // A second unbind finds target already null and throws, so the fields are cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.tvCholesterol = null;
        target.tvTriglyceride = null;
        target.tvHighDensityCholesterol = null;
        target.tvLowDensityCholesterol = null;
    }
}
