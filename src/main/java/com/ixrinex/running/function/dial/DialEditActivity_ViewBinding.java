/*
 * Binds DialEditActivity's toolbar, title and menu fields to the views with the matching ids. It
 * also routes clicks on the menu view to the activity's onViewClick through a debouncing listener.
 * unbind clears the fields, removes that listener and releases the stored menu view. Each lookup
 * is required, so a missing view or a view of the wrong type fails during binding.
 */
package com.ixrinex.running.function.dial;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class DialEditActivity_ViewBinding implements Unbinder {
  private DialEditActivity target;

  /**
   * The menu view is kept here, separately from the activity's field, so that unbind can still
   * detach its click listener after the target is cleared.
   */
  private View toolbarMenuView;

  public DialEditActivity_ViewBinding(DialEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialEditActivity_ViewBinding(final DialEditActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_theme, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_theme_title, "field 'toolbarTitle'", TextView.class);
    View view;
    // The menu view is looked up once. The same object is cast into the field and also gets the
    // click listener.
    view = Utils.findRequiredView(source, R.id.toolbar_theme_menu, "field 'toolbarMenu' and method 'onViewClick'");
    target.toolbarMenu = Utils.castView(view, R.id.toolbar_theme_menu, "field 'toolbarMenu'", TextView.class);
    toolbarMenuView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks, which keeps a double tap from
    // calling saveDial twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;

    // Removing the listener stops later clicks from reaching an activity whose bindings are gone.
    toolbarMenuView.setOnClickListener(null);
    toolbarMenuView = null;
  }
}
