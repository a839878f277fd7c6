/*
 * Binds the four toolbar views of TempDetectActivity into its fields and routes clicks on the menu
 * text and the action icon to the same onViewClick. The clicks go through debouncing listeners
 * that drop rapid repeat taps. unbind reverses all of it by clearing the fields and both
 * listeners, and it may run only once.
 */
package com.ixrinex.running.function.detecttemp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class TempDetectActivity_ViewBinding implements Unbinder {
  private TempDetectActivity target;

  /**
   * Kept so that unbind can remove the menu text's click listener; the next field does the same
   * for the action icon.
   */
  private View view7f090812;

  private View view7f090811;

  public TempDetectActivity_ViewBinding(TempDetectActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's layout must
    // already be in the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TempDetectActivity_ViewBinding(final TempDetectActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_theme, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_theme_title, "field 'toolbarTitle'", TextView.class);
    View view;
    // findRequiredView fails when the id is absent, so the layout must contain both clickable
    // views as well as the toolbar and title.
    view = Utils.findRequiredView(source, R.id.toolbar_theme_menu, "field 'toolbarMenu' and method 'onViewClick'");
    target.toolbarMenu = Utils.castView(view, R.id.toolbar_theme_menu, "field 'toolbarMenu'", TextView.class);
    view7f090812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_theme_do, "field 'toolbarThemeDo' and method 'onViewClick'");
    target.toolbarThemeDo = Utils.castView(view, R.id.toolbar_theme_do, "field 'toolbarThemeDo'", ImageView.class);
    view7f090811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TempDetectActivity target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;
    target.toolbarThemeDo = null;

    view7f090812.setOnClickListener(null);
    view7f090812 = null;
    view7f090811.setOnClickListener(null);
    view7f090811 = null;
  }
}
