/*
 * Connects a DeviceDialAdapter.DialHolder to a row's selection RadioButton, edit TextView and
 * picture ImageView, and later detaches them. The constructor fills the three fields and fails if
 * a view is missing or has another type. unbind sets them to null and throws IllegalStateException
 * on a second call.
 */
package com.ixrinex.running.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class DeviceDialAdapter$DialHolder_ViewBinding implements Unbinder {
	private DeviceDialAdapter.DialHolder target;

	public DeviceDialAdapter$DialHolder_ViewBinding(DeviceDialAdapter.DialHolder target, View source) {
		this.target = target;

		target.rbIndex = Utils.findRequiredViewAsType(source, R.id.rb_dial_item_index, "field 'rbIndex'", RadioButton.class);
		target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_dial_item_edit, "field 'tvEdit'", TextView.class);
		target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
	}

	@Override
	public void unbind() {
		DeviceDialAdapter.DialHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rbIndex = null;
		target.tvEdit = null;
		target.ivPicture = null;
	}
}
