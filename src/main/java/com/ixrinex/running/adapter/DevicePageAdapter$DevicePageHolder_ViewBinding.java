/*
 * Fills the page-name text view and the toggle of a DevicePageAdapter row holder with the views
 * found by id in the item layout, and sets both fields back to null on unbind. ButterKnife's
 * required lookup throws if either id is missing or the view has another type.
 */
package com.ixrinex.running.adapter;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class DevicePageAdapter$DevicePageHolder_ViewBinding implements Unbinder {
  private DevicePageAdapter.DevicePageHolder target;

  public DevicePageAdapter$DevicePageHolder_ViewBinding(DevicePageAdapter.DevicePageHolder target,
      View source) {
    this.target = target;

    target.tvPageName = Utils.findRequiredViewAsType(source, R.id.tv_item_page_show, "field 'tvPageName'", TextView.class);
    target.tbPage = Utils.findRequiredViewAsType(source, R.id.tb_item_page_show, "field 'tbPage'", ToggleButton.class);
  }

  @Override
  public void unbind() {
    DevicePageAdapter.DevicePageHolder target = this.target;
    // The target reference is dropped on the first unbind, so a second call finds null and throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPageName = null;
    target.tbPage = null;
  }
}
