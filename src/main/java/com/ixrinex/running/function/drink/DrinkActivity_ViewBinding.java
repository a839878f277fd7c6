/*
 * Wires DrinkActivity's annotated fields to views found by id under a root view, and routes clicks
 * on the menu text and on the action image to onViewClick. The one-argument constructor uses the
 * window's decor view as that root. unbind clears the fields and both listeners, and it may run
 * only once: a second call throws IllegalStateException.
 */
package com.ixrinex.running.function.drink;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class DrinkActivity_ViewBinding implements Unbinder {
  private DrinkActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View toolbarMenuView;
  private View toolbarDoView;

  public DrinkActivity_ViewBinding(DrinkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DrinkActivity_ViewBinding(final DrinkActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_theme, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_theme_title, "field 'toolbarTitle'", TextView.class);
    // A required lookup fails at once when the id is absent from the layout, and the message names
    // the field and method involved.
    view = Utils.findRequiredView(source, R.id.toolbar_theme_menu, "field 'toolbarMenu' and method 'onViewClick'");
    target.toolbarMenu = Utils.castView(view, R.id.toolbar_theme_menu, "field 'toolbarMenu'", TextView.class);
    toolbarMenuView = view;
    // The debouncing listener drops a repeat click that arrives right after one it has just
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_theme_do, "field 'toolbarThemeDo' and method 'onViewClick'");
    target.toolbarThemeDo = Utils.castView(view, R.id.toolbar_theme_do, "field 'toolbarThemeDo'", ImageView.class);
    toolbarDoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DrinkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, and that is how a second unbind call is
    // detected.
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.toolbarThemeDo = null;

    toolbarMenuView.setOnClickListener(null);
    toolbarMenuView = null;
    toolbarDoView.setOnClickListener(null);
    toolbarDoView = null;
  }
}
