/*
 * Wires the activity's toolbar and title fields to views found by id, by default in the window's
 * decor view, and clears them again on unbind. A missing view or one of the wrong type makes the
 * lookup throw.
 */
package com.ixrinex.running.function.stencil;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class StencilActivity_ViewBinding implements Unbinder {
  private StencilActivity target;

  public StencilActivity_ViewBinding(StencilActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StencilActivity_ViewBinding(StencilActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_theme, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_theme_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    StencilActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
  }
}
