/*
 * Binds the activity's toolbar and its title TextView from the layout, and clears both fields when
 * unbind is called. The one-argument constructor searches the window's decor view, which holds the
 * whole content.
 */
package com.ixrinex.running.function.trackhistory;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class TrackHistoryActivity_ViewBinding implements Unbinder {
  private TrackHistoryActivity target;

  public TrackHistoryActivity_ViewBinding(TrackHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrackHistoryActivity_ViewBinding(TrackHistoryActivity target, View source) {
    this.target = target;

    // The lookup fails if no view with this id exists or if it has another type; the quoted text
    // names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_theme, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_theme_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TrackHistoryActivity target = this.target;
    // The first unbind nulls target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
  }
}
