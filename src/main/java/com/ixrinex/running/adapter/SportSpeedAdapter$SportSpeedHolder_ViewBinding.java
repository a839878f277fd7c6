/*
 * Binds and releases the three item views of a SportSpeedAdapter.SportSpeedHolder. The constructor
 * looks each view up by id in the row layout and stores it on the holder, and unbind clears them,
 * which works only once.
 */
package com.ixrinex.running.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class SportSpeedAdapter$SportSpeedHolder_ViewBinding implements Unbinder {
  private SportSpeedAdapter.SportSpeedHolder target;

  public SportSpeedAdapter$SportSpeedHolder_ViewBinding(SportSpeedAdapter.SportSpeedHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the requested
    // type.
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_sport_detail_item_number, "field 'tvIndex'", TextView.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_sport_detail_item_pace, "field 'tvSpeed'", TextView.class);
    target.llView  = Utils.findRequiredViewAsType(source, R.id.ll_sport_detail_item_view, "field 'llView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SportSpeedAdapter.SportSpeedHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndex = null;
    target.tvSpeed = null;
    target.llView = null;
  }
}
