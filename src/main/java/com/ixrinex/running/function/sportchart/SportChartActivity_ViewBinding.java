/*
 * Butter Knife binding for SportChartActivity. It sets the toolbar and title fields, routes title
 * clicks through a debouncing listener to onViewClick, and unbind clears those fields and detaches
 * the listener.
 */
package com.ixrinex.running.function.sportchart;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class SportChartActivity_ViewBinding implements Unbinder {
  private SportChartActivity target;

  private View view7f09080f;

  /**
   * Uses the window's decor view as the root, so it must run after the content view is set.
   */
  public SportChartActivity_ViewBinding(SportChartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SportChartActivity_ViewBinding(final SportChartActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_sport, "field 'toolbar'", Toolbar.class);
    View view = Utils.findRequiredView(source, R.id.toolbar_sport_title, "field 'toolbarTitle' and method 'onViewClick'");
    target.toolbarTitle = Utils.castView(view, R.id.toolbar_sport_title, "field 'toolbarTitle'", TextView.class);
    // Kept only so unbind can remove the click listener.
    view7f09080f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SportChartActivity target = this.target;
    // A second unbind call fails rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;

    view7f09080f.setOnClickListener(null);
    view7f09080f = null;
  }
}
