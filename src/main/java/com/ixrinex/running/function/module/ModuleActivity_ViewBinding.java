/*
 * Binds ModuleActivity's toolbar and title views by id and clears them again on unbind. The
 * one-argument constructor searches the window's decor view, and unbind may run only once.
 */
package com.ixrinex.running.function.module;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class ModuleActivity_ViewBinding implements Unbinder {
  private ModuleActivity target;

  @UiThread
  public ModuleActivity_ViewBinding(ModuleActivity target) {
    // Uses the whole window's decor view as the search root, so the content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModuleActivity_ViewBinding(ModuleActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_theme, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_theme_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call fails the null check above with
    // IllegalStateException.
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
  }
}
