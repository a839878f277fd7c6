/*
 * Binds the activity's toolbar, title and divider fields to views found by id under a root view,
 * and clears them again in unbind. The one-argument constructor uses the window's decor view as
 * that root.
 */
package com.ixrinex.running.function.sportdetail;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class SportDetailActivity_ViewBinding implements Unbinder {
  private SportDetailActivity target;

  public SportDetailActivity_ViewBinding(SportDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SportDetailActivity_ViewBinding(SportDetailActivity target, View source) {
    this.target = target;

    // These are required lookups, so a missing id fails with an exception naming the field, and
    // the typed lookups also fail on a view of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_theme, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_theme_title, "field 'toolbarTitle'", TextView.class);
    target.viewHomeTopDivier = Utils.findRequiredView(source, R.id.view_home_top_divier, "field 'viewHomeTopDivier'");
  }

  @Override
  public void unbind() {
    SportDetailActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.viewHomeTopDivier = null;
  }
}
