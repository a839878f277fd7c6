/*
 * Binds the activity's three toolbar fields from its views and sends clicks on the menu text to
 * onViewClick through ButterKnife's debouncing listener. unbind clears the fields and the
 * listener, and it may run only once.
 */
package com.ixrinex.running.function.detectbp;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class BPDetectActivity_ViewBinding implements Unbinder {
  private BPDetectActivity target;

  private View view7f090812;

  /**
   * With no source view given, the window's decor view is searched.
   */
  public BPDetectActivity_ViewBinding(BPDetectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BPDetectActivity_ViewBinding(final BPDetectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_theme, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_theme_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_theme_menu, "field 'toolbarMenu' and method 'onViewClick'");
    target.toolbarMenu = Utils.castView(view, R.id.toolbar_theme_menu, "field 'toolbarMenu'", TextView.class);
    // Kept so unbind can remove the click listener.
    view7f090812 = view;
    // DebouncingOnClickListener drops quick repeat clicks, so one tap does not save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BPDetectActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarMenu = null;

    view7f090812.setOnClickListener(null);
    view7f090812 = null;
  }
}
