/*
 * Attaches and detaches the two views of a SportToolbarAdapter.SportToobarHolder. The constructor
 * assigns them from the row layout, and unbind nulls them, throwing if the bindings were already
 * cleared.
 */
package com.ixrinex.running.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class SportToolbarAdapter$SportToobarHolder_ViewBinding implements Unbinder {
  private SportToolbarAdapter.SportToobarHolder target;

  public SportToolbarAdapter$SportToobarHolder_ViewBinding(SportToolbarAdapter.SportToobarHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_sport_toolbar_item_name, "field 'tvName'", TextView.class);
    // Fetched as a plain View with no type cast, so any view type with this id is accepted.
    target.Viewpickersportmoudle = Utils.findRequiredView(source, R.id.view_picker_sportmoudle, "field 'Viewpickersportmoudle'");
  }

  @Override
  public void unbind() {
    SportToolbarAdapter.SportToobarHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.Viewpickersportmoudle = null;
  }
}
