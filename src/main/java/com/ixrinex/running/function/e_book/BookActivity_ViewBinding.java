/*
 * Butter Knife binder for BookActivity. It looks up the three toolbar views in the given root,
 * fails fast if any is missing or of the wrong type, and routes menu clicks to onViewClick. unbind
 * clears the fields and the listener, and a second unbind throws.
 */
package com.ixrinex.running.function.e_book;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class BookActivity_ViewBinding implements Unbinder {
  private BookActivity target;

  private View toolbarMenuView;

  public BookActivity_ViewBinding(BookActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public BookActivity_ViewBinding(final BookActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_theme, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_theme_title, "field 'toolbarTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_theme_menu, "field 'toolbarMenu' and method 'onViewClick'");
    target.toolbarMenu = Utils.castView(view, R.id.toolbar_theme_menu, "field 'toolbarMenu'", TextView.class);
    toolbarMenuView = view;
    // Debouncing collapses rapid repeated taps so edit mode is not toggled twice by one gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookActivity target = this.target;
    // The null target marks an already-cleared binder, so unbinding twice is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;

    toolbarMenuView.setOnClickListener(null);
    toolbarMenuView = null;
  }
}
