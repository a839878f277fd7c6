/*
 * Ties the activity's toolbar, title text and top divider fields to views found by id, and clears
 * them again on unbind.
 */
package com.ixrinex.running.function.detailstemp;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class TempDetailActivity_ViewBinding implements Unbinder {
  private TempDetailActivity target;

  public TempDetailActivity_ViewBinding(TempDetailActivity target) {
    // With no root view given, the lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TempDetailActivity_ViewBinding(TempDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // message names the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_theme, "field 'toolbar'", Toolbar.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.toolbar_theme_title, "field 'titleName'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view_home_top_divier, "field 'view'");
  }

  @Override
  public void unbind() {
    TempDetailActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.titleName = null;
    target.view = null;
  }
}
