/*
 * Binds the two views of a MoreDialAdapter.DialHolder from an item view and later clears them. The
 * constructor must run before unbind, and unbind may run only once per binding.
 */
package com.ixrinex.running.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class MoreDialAdapter$DialHolder_ViewBinding implements Unbinder {
  private MoreDialAdapter.DialHolder target;

  public MoreDialAdapter$DialHolder_ViewBinding(MoreDialAdapter.DialHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the view is not of the
    // requested class; the quoted string names the field in that error.
    target.llFrame = Utils.findRequiredViewAsType(source, R.id.ll_more_dial_frame, "field 'llFrame'", LinearLayout.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_more_dial_icon, "field 'imgIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    MoreDialAdapter.DialHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFrame = null;
    target.imgIcon = null;
  }
}
