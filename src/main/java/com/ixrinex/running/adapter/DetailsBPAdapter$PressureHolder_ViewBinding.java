/*
 * Looks up the date, value, unit and time text views and the icon image of a blood pressure row
 * inside the row view and assigns them to the holder. unbind nulls those five fields and the
 * stored holder. The view ids match those of the blood oxygen row because both share one layout.
 */
package com.ixrinex.running.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class DetailsBPAdapter$PressureHolder_ViewBinding implements Unbinder {
    private DetailsBPAdapter.PressureHolder target;

    public DetailsBPAdapter$PressureHolder_ViewBinding(DetailsBPAdapter.PressureHolder target, View source) {
        this.target = target;

        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_detail_bp_item_date, "field 'tvDate'", TextView.class);
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_detail_bp_item_value, "field 'tvValue'", TextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_detail_bp_item_unit, "field 'tvUnit'", TextView.class);
        target.tv_detail_bp_item_time = Utils.findRequiredViewAsType(source, R.id.tv_detail_bp_item_time, "field 'tv_detail_bp_item_time'", TextView.class);
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_details_health_icon, "field 'imgIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        DetailsBPAdapter.PressureHolder target = this.target;
        // A repeated unbind throws here, since target has already been cleared to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDate = null;
        target.tvValue = null;
        target.tvUnit = null;
        target.tv_detail_bp_item_time = null;
        target.imgIcon = null;
    }
}
