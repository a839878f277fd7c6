/*
 * Connects a DetailsTempAdapter.HeartRateHolder to one row's date and time TextViews, two
 * value/unit TextView pairs and an icon ImageView, and later detaches them. The constructor fills
 * all seven fields from the source view and fails on a missing id or a wrong view type. unbind
 * sets the same seven fields to null.
 */
package com.ixrinex.running.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class DetailsTempAdapter$HeartRateHolder_ViewBinding implements Unbinder {
	private DetailsTempAdapter.HeartRateHolder target;

	public DetailsTempAdapter$HeartRateHolder_ViewBinding(DetailsTempAdapter.HeartRateHolder target, View source) {
		this.target = target;

		target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_detail_bp_item_date, "field 'tvDate'", TextView.class);
		target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_detail_bp_item_value, "field 'tvValue'", TextView.class);
		target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_detail_bp_item_unit, "field 'tvUnit'", TextView.class);
		// The surface value and unit views are extra compared with the heart-rate row binding, so
		// the inflated layout must contain tv_detail_suface_bp_item_value and
		// tv_detail_suface_bp_item_unit.
		target.tvSufaceValue = Utils.findRequiredViewAsType(source, R.id.tv_detail_suface_bp_item_value, "field 'tvSufaceValue'", TextView.class);
		target.tvSufaceUnit = Utils.findRequiredViewAsType(source, R.id.tv_detail_suface_bp_item_unit, "field 'tvSufaceUnit'", TextView.class);
		target.tv_detail_bp_item_time = Utils.findRequiredViewAsType(source, R.id.tv_detail_bp_item_time, "field 'tv_detail_bp_item_time'", TextView.class);
		target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_details_health_icon, "field 'imgIcon'", ImageView.class);
	}

	@Override
	public void unbind() {
		DetailsTempAdapter.HeartRateHolder target = this.target;
		// Unbinding twice throws, because the first call drops the target reference.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvDate = null;
		target.tvValue = null;
		target.tvUnit = null;
		target.tvSufaceValue = null;
		target.tvSufaceUnit = null;
		target.tv_detail_bp_item_time = null;
		target.imgIcon = null;
	}
}
