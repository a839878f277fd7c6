/*
 * Looks up the three toolbar views of a ShaveRecordActivity by id, stores them in its fields, and
 * sets them back to null on unbind.
 */
package com.ixrinex.running.function.shave;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class ShaveRecordActivity_ViewBinding implements Unbinder {
  private ShaveRecordActivity target;

  public ShaveRecordActivity_ViewBinding(ShaveRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShaveRecordActivity_ViewBinding(ShaveRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the quoted field
    // in the error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_theme, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_theme_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_theme_menu, "field 'toolbarMenu'", TextView.class);
  }

  @Override
  public void unbind() {
    ShaveRecordActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;
  }
}
