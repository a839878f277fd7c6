/*
 * Looks up the toolbar and title text view of a SleepDetailActivity by id, stores them in its
 * fields, and clears both on unbind.
 */
package com.ixrinex.running.function.sleepdetails;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class SleepDetailActivity_ViewBinding implements Unbinder {
  private SleepDetailActivity target;

  public SleepDetailActivity_ViewBinding(SleepDetailActivity target) {
    // With no source view given, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SleepDetailActivity_ViewBinding(SleepDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_theme, "field 'toolbar'", Toolbar.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.toolbar_theme_title, "field 'titleName'", TextView.class);
  }

  @Override
  public void unbind() {
    SleepDetailActivity target = this.target;
    // A second unbind throws, as the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.titleName = null;
  }
}
