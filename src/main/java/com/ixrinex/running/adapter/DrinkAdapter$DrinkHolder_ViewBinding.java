/*
 * Looks up the name text view, the time text view and the enable toggle of a DrinkAdapter row
 * holder by id and stores them in the holder's fields. Unbinding sets all three fields to null. A
 * missing id, or a view of the wrong type, makes the lookup throw.
 */
package com.ixrinex.running.adapter;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class DrinkAdapter$DrinkHolder_ViewBinding implements Unbinder {
  private DrinkAdapter.DrinkHolder target;

  public DrinkAdapter$DrinkHolder_ViewBinding(DrinkAdapter.DrinkHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_item_drink_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_item_drink_time, "field 'tvTime'", TextView.class);
    target.tbEnable = Utils.findRequiredViewAsType(source, R.id.tb_item_drink, "field 'tbEnable'", ToggleButton.class);
  }

  @Override
  public void unbind() {
    DrinkAdapter.DrinkHolder target = this.target;
    // After the first unbind the target is null, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
    target.tbEnable = null;
  }
}
