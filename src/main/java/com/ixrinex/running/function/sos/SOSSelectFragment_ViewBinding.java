/*
 * Binds three views of SOSSelectFragment's layout to its fields rv, addSos and headTv, and clears
 * them again on unbind.
 */
package com.ixrinex.running.function.sos;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class SOSSelectFragment_ViewBinding implements Unbinder {
  private SOSSelectFragment target;

  public SOSSelectFragment_ViewBinding(SOSSelectFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout, so a layout change fails
    // here at bind time.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.addSos = Utils.findRequiredViewAsType(source, R.id.add_sos, "field 'addSos'", ImageView.class);
    target.headTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'headTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SOSSelectFragment target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.addSos = null;
    target.headTv = null;
  }
}
