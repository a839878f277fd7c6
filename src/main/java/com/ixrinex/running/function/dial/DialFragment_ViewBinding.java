/*
 * Binds and clears the fragment's RecyclerView field. The constructor looks up rv_dial and fails
 * if it is missing or of the wrong type. unbind nulls the field and throws if called twice.
 */
package com.ixrinex.running.function.dial;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class DialFragment_ViewBinding implements Unbinder {
  private DialFragment target;

  public DialFragment_ViewBinding(DialFragment target, View source) {
    this.target = target;

    target.rvDial = Utils.findRequiredViewAsType(source, R.id.rv_dial, "field 'rvDial'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDial = null;
  }
}
