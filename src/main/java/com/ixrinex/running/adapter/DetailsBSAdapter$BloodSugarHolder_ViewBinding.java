/*
 * Connects a DetailsBSAdapter.BloodSugarHolder to the time, value and unit TextViews of one
 * inflated row, and later detaches them. The constructor fills the holder's fields from the source
 * view, and unbind clears them.
 */
package com.ixrinex.running.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class DetailsBSAdapter$BloodSugarHolder_ViewBinding implements Unbinder {
	private DetailsBSAdapter.BloodSugarHolder target;

	public DetailsBSAdapter$BloodSugarHolder_ViewBinding(DetailsBSAdapter.BloodSugarHolder target, View source) {
		this.target = target;

		// Each lookup fails if the id is absent or the view has another type, and the quoted field
		// name appears in that error.
		target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_bs_item_time, "field 'tvTime'", TextView.class);
		target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_detail_bs_item_value, "field 'tvValue'", TextView.class);
		target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_detail_bs_item_unit, "field 'tvUnit'", TextView.class);
	}

	@Override
	public void unbind() {
		DetailsBSAdapter.BloodSugarHolder target = this.target;
		// A second unbind call ends here because the first call set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTime = null;
		target.tvValue = null;
		target.tvUnit = null;
	}
}
