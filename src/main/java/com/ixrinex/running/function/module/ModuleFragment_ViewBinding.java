/*
 * Looks up ModuleFragment's two RecyclerViews under the given root view and nulls them on unbind.
 * A required view that is missing or of the wrong type makes binding throw immediately. A second
 * unbind throws IllegalStateException.
 */
package com.ixrinex.running.function.module;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class ModuleFragment_ViewBinding implements Unbinder {
  private ModuleFragment target;

  @UiThread
  public ModuleFragment_ViewBinding(ModuleFragment target, View source) {
    this.target = target;

    target.rvIn = Utils.findRequiredViewAsType(source, R.id.rv_module_in, "field 'rvIn'", RecyclerView.class);
    target.rvNotIn = Utils.findRequiredViewAsType(source, R.id.rv_module_not_in, "field 'rvNotIn'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModuleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvIn = null;
    target.rvNotIn = null;
  }
}
