/*
 * Binds the activity's toolbar, title text and divider to its fields by resource id, and clears
 * them again on unbind. The single-argument constructor searches the window's decor view. Every
 * lookup is required, so a layout without one of these ids fails at bind time.
 */
package com.ixrinex.running.function.bodetails;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class BODetailActivity_ViewBinding implements Unbinder {
  private BODetailActivity target;

  public BODetailActivity_ViewBinding(BODetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BODetailActivity_ViewBinding(BODetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_theme, "field 'toolbar'", Toolbar.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.toolbar_theme_title, "field 'titleName'", TextView.class);
    target.view_home_top_divier = Utils.findRequiredView(source, R.id.view_home_top_divier, "field 'view_home_top_divier'");
  }

  @Override
  public void unbind() {
    BODetailActivity target = this.target;
    // The target is nulled after the first unbind, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.titleName = null;
    target.view_home_top_divier = null;
  }
}
