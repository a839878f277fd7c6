/*
 * Binds AddAlarmActivity's four toolbar fields by id and routes clicks on the menu view to
 * onViewClick. unbind undoes both.
 */
package com.ixrinex.running.function.alarm;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class AddAlarmActivity_ViewBinding implements Unbinder {
  private AddAlarmActivity target;

  private View view2131298322;

  /**
   * Uses the window's decor view as the root for every id lookup.
   */
  public AddAlarmActivity_ViewBinding(AddAlarmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddAlarmActivity_ViewBinding(final AddAlarmActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_theme, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_theme_title, "field 'toolbarTitle'", TextView.class);
    // One lookup serves both the field and the click handler. The view is kept in view2131298322
    // so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.toolbar_theme_menu, "field 'toolbarMenu' and method 'onViewClick'");
    target.toolbarMenu = Utils.castView(view, R.id.toolbar_theme_menu, "field 'toolbarMenu'", TextView.class);
    view2131298322 = view;
    // Repeated taps are filtered before onViewClick runs, which keeps a double tap from saving and
    // finishing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.toolbar_main_title_name = Utils.findRequiredViewAsType(source, R.id.toolbar_main_title_name, "field 'toolbar_main_title_name'", TextView.class);
  }

  @Override
  public void unbind() {
    AddAlarmActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.toolbar_main_title_name = null;

    // Clearing the listener stops the view from holding onto the activity after unbinding.
    view2131298322.setOnClickListener(null);
    view2131298322 = null;
  }
}
