/*
 * Wires the toolbar and title fields of the step detail activity to views looked up by id, by
 * default in the window's decor view, and nulls them on unbind. Lookups throw if a view is missing
 * or has the wrong type.
 */
package com.ixrinex.running.function.stepdetails;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class StepDetailActivity_ViewBinding implements Unbinder {
  private StepDetailActivity target;

  public StepDetailActivity_ViewBinding(StepDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StepDetailActivity_ViewBinding(StepDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_theme, "field 'toolbar'", Toolbar.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.toolbar_theme_title, "field 'titleName'", TextView.class);
  }

  @Override
  public void unbind() {
    StepDetailActivity target = this.target;
    // target is cleared before the fields, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.titleName = null;
  }
}
