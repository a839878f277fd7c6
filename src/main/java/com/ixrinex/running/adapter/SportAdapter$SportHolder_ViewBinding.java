/*
 * Looks up the mode, pace, start time and pace-row views of a SportAdapter.SportHolder in an item
 * view, and unbind later clears all four fields. The constructor fills every field or fails with
 * an exception.
 */
package com.ixrinex.running.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class SportAdapter$SportHolder_ViewBinding implements Unbinder {
  private SportAdapter.SportHolder target;

  public SportAdapter$SportHolder_ViewBinding(SportAdapter.SportHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another class; the quoted text names
    // the field in that error.
    target.tvMode = Utils.findRequiredViewAsType(source, R.id.tv_sport_item_mode, "field 'tvMode'", TextView.class);
    target.tvPace = Utils.findRequiredViewAsType(source, R.id.tv_sport_item_pace, "field 'tvPace'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_sport_item_start, "field 'tvStart'", TextView.class);
    target.llPace = Utils.findRequiredViewAsType(source, R.id.ll_sport_item_pace, "field 'llPace'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SportAdapter.SportHolder target = this.target;
    // Calling unbind a second time throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMode = null;
    target.tvPace = null;
    target.tvStart = null;
    target.llPace = null;
  }
}
