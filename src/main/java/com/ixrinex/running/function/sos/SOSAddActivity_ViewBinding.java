/*
 * Fills SOSAddActivity's toolbar, title and menu fields from views found by id, and routes clicks
 * on the menu view to onViewClick through a debouncing listener. The menu view is kept in its own
 * field so unbind can remove that listener. Unbind then nulls every bound field, and it may run
 * only once.
 */
package com.ixrinex.running.function.sos;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class SOSAddActivity_ViewBinding implements Unbinder {
  private SOSAddActivity target;

  private View toolbarMenuView;

  public SOSAddActivity_ViewBinding(SOSAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SOSAddActivity_ViewBinding(final SOSAddActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_theme, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_theme_title, "field 'toolbarTitle'", TextView.class);
    // Looked up untyped first so the same view serves both the typed field and the click listener.
    View view = Utils.findRequiredView(source, R.id.toolbar_theme_menu, "field 'toolbarMenu' and method 'onViewClick'");
    target.toolbarMenu = Utils.castView(view, R.id.toolbar_theme_menu, "field 'toolbarMenu'", TextView.class);
    toolbarMenuView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap on confirm does not
    // send twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SOSAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;

    // The listener is removed through the stored view because the target's field is already null
    // at this point.
    toolbarMenuView.setOnClickListener(null);
    toolbarMenuView = null;
  }
}
