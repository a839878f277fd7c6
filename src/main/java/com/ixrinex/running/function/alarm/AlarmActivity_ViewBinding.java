/*
 * Binds AlarmActivity's toolbar views and routes clicks on the add icon to onViewClick, then
 * undoes both in unbind.
 */
package com.ixrinex.running.function.alarm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class AlarmActivity_ViewBinding implements Unbinder {
  private AlarmActivity target;

  private View view7f090811;

  public AlarmActivity_ViewBinding(AlarmActivity target) {
    // Uses the window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  public AlarmActivity_ViewBinding(final AlarmActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_theme, "field 'toolbar'", Toolbar.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.toolbar_theme_title, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_theme_do, "field 'toolbarThemeDo' and method 'onViewClick'");
    target.toolbarThemeDo = Utils.castView(view, R.id.toolbar_theme_do, "field 'toolbarThemeDo'", ImageView.class);
    // The add icon is kept in a field so unbind can remove its click listener.
    view7f090811 = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so one tap triggers
    // one onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AlarmActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.titleName = null;
    target.toolbarThemeDo = null;

    view7f090811.setOnClickListener(null);
    view7f090811 = null;
  }
}
