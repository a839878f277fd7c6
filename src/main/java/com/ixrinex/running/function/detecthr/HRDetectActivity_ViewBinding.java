/*
 * Binds HRDetectActivity's toolbar views by id and routes clicks on the menu text and the action
 * icon to onViewClick. It uses debouncing listeners that drop rapid repeat taps. Every view is
 * required, so a missing id or a wrong type throws during binding. unbind nulls the fields and
 * listeners and refuses a second call.
 */
package com.ixrinex.running.function.detecthr;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class HRDetectActivity_ViewBinding implements Unbinder {
  private HRDetectActivity target;

  private View view2131298322;

  private View view2131298321;

  public HRDetectActivity_ViewBinding(HRDetectActivity target) {
    // Uses the window's decor view as the search root, so the toolbar views must be in the
    // activity's content hierarchy when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HRDetectActivity_ViewBinding(final HRDetectActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_theme, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_theme_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_theme_menu, "field 'toolbarMenu' and method 'onViewClick'");
    target.toolbarMenu = Utils.castView(view, R.id.toolbar_theme_menu, "field 'toolbarMenu'", TextView.class);
    // The view is kept in a field so unbind can detach its listener later.
    view2131298322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_theme_do, "field 'toolbarThemeDo' and method 'onViewClick'");
    target.toolbarThemeDo = Utils.castView(view, R.id.toolbar_theme_do, "field 'toolbarThemeDo'", ImageView.class);
    view2131298321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HRDetectActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.toolbarThemeDo = null;

    // Removing the listeners stops the views from holding a reference to the activity.
    view2131298322.setOnClickListener(null);
    view2131298322 = null;
    view2131298321.setOnClickListener(null);
    view2131298321 = null;
  }
}
