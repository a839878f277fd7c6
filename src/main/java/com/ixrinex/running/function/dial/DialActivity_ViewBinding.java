/*
 * Binds DialActivity's toolbar and title fields to the views with the matching ids, and unbind
 * sets those fields back to null. The lookups are required, so a missing view or a view of the
 * wrong type fails during binding and never leaves a null field.
 */
package com.ixrinex.running.function.dial;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class DialActivity_ViewBinding implements Unbinder {
  private DialActivity target;

  public DialActivity_ViewBinding(DialActivity target) {
    // The window's decor view is used as the search root, so the lookups cover the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public DialActivity_ViewBinding(DialActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_theme, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_theme_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DialActivity target = this.target;
    // target is set to null before the fields are cleared, so a second unbind call is caught here
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
  }
}
