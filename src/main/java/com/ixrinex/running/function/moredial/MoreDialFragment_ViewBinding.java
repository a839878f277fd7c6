/*
 * Binds MoreDialFragment's grid RecyclerView from the given root view and nulls it on unbind.
 * unbind clears its own target first, so a second call throws IllegalStateException.
 */
package com.ixrinex.running.function.moredial;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class MoreDialFragment_ViewBinding implements Unbinder {
  private MoreDialFragment target;

  @UiThread
  public MoreDialFragment_ViewBinding(MoreDialFragment target, View source) {
    this.target = target;

    target.rvDial = Utils.findRequiredViewAsType(source, R.id.rv_more_dial, "field 'rvDial'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreDialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDial = null;
  }
}
