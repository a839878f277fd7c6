/*
 * Connects DisturbActivity's annotated fields and its onViewClick handler to views found under a
 * source view, and undoes that in unbind. Both toolbar_theme_menu and toolbar_theme_do get a
 * debouncing listener that forwards to onViewClick. Those two views are kept in fields so unbind
 * can remove their listeners again.
 */
package com.ixrinex.running.function.disturb;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class DisturbActivity_ViewBinding implements Unbinder {
  private DisturbActivity target;

  private View toolbarMenuClickView;
  private View toolbarThemeDoClickView;

  public DisturbActivity_ViewBinding(DisturbActivity target) {
    // With no explicit source, every lookup runs against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DisturbActivity_ViewBinding(final DisturbActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has a different type, so layout changes must keep these ids and view types.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_theme, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_theme_title, "field 'toolbarTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_theme_menu, "field 'toolbarMenu' and method 'onViewClick'");
    target.toolbarMenu = Utils.castView(view, R.id.toolbar_theme_menu, "field 'toolbarMenu'", TextView.class);
    toolbarMenuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_theme_do, "field 'toolbarThemeDo' and method 'onViewClick'");
    target.toolbarThemeDo = Utils.castView(view, R.id.toolbar_theme_do, "field 'toolbarThemeDo'", ImageView.class);
    toolbarThemeDoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DisturbActivity target = this.target;
    // A second unbind is rejected here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.toolbarThemeDo = null;

    // Removing the listeners drops the references back to the activity that the anonymous listener
    // objects hold.
    toolbarMenuClickView.setOnClickListener(null);
    toolbarMenuClickView = null;
    toolbarThemeDoClickView.setOnClickListener(null);
    toolbarThemeDoClickView = null;
  }
}
