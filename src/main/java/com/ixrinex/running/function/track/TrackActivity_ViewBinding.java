/*
 * Fills TrackActivity's toolbar and toolbarTitle from a root view, failing if either id is missing
 * or of the wrong type; unbind clears both fields again.
 */
package com.ixrinex.running.function.track;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class TrackActivity_ViewBinding implements Unbinder {
  private TrackActivity target;

  public TrackActivity_ViewBinding(TrackActivity target) {
    // Without a given root it searches the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TrackActivity_ViewBinding(TrackActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_theme, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_theme_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TrackActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
  }
}
