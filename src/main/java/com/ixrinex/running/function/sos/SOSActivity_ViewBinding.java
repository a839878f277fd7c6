/*
 * Connects SOSActivity's toolbar and title fields to views found by id, and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view. A missing view
 * or a wrong type makes the required-view lookup throw, naming the field in its message.
 */
package com.ixrinex.running.function.sos;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class SOSActivity_ViewBinding implements Unbinder {
  private SOSActivity target;

  public SOSActivity_ViewBinding(SOSActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SOSActivity_ViewBinding(SOSActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_theme, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_theme_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SOSActivity target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
  }
}
