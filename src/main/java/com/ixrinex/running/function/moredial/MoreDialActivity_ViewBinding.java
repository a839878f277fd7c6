/*
 * Finds MoreDialActivity's toolbar and title TextView by id, either under the window's decor view
 * or under a given root, and clears both fields in unbind. unbind nulls its own target first, so
 * calling it twice throws IllegalStateException instead of touching the activity again.
 */
package com.ixrinex.running.function.moredial;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class MoreDialActivity_ViewBinding implements Unbinder {
  private MoreDialActivity target;

  @UiThread
  public MoreDialActivity_ViewBinding(MoreDialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreDialActivity_ViewBinding(MoreDialActivity target, View source) {
    this.target = target;

    // The quoted field names appear in the error thrown when a view is absent or of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_theme, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_theme_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreDialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
  }
}
