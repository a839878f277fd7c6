/*
 * Binds BODetectActivity's three toolbar views by id and routes clicks on the menu text to
 * onViewClick. unbind reverses this and may run only once.
 */
package com.ixrinex.running.function.detectBo;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class BODetectActivity_ViewBinding implements Unbinder {
  private BODetectActivity target;

  private View toolbarMenuView;

  public BODetectActivity_ViewBinding(BODetectActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  public BODetectActivity_ViewBinding(final BODetectActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_theme, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_theme_title, "field 'toolbarTitle'", TextView.class);
    // The menu view is kept as a plain View so that unbind can detach its listener after the typed
    // field is cleared. A missing id throws instead of leaving the field null.
    View view = Utils.findRequiredView(source, R.id.toolbar_theme_menu, "field 'toolbarMenu' and method 'onViewClick'");
    target.toolbarMenu = Utils.castView(view, R.id.toolbar_theme_menu, "field 'toolbarMenu'", TextView.class);
    toolbarMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BODetectActivity target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;

    toolbarMenuView.setOnClickListener(null);
    toolbarMenuView = null;
  }
}
