/*
 * Butter Knife style binding for PersonalActivity. It looks up the toolbar, title and menu views
 * under a root view and assigns them to the activity's fields. It sends menu clicks through a
 * debouncing listener to onViewClick. unbind reverses this and rejects a second call.
 */
package com.ixrinex.running.function.personal;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class PersonalActivity_ViewBinding implements Unbinder {
  private PersonalActivity target;

  private View toolbarMenuView;

  public PersonalActivity_ViewBinding(PersonalActivity target) {
    // Falls back to the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the layout lacks this id or it has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_theme, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_theme_title, "field 'toolbarTitle'", TextView.class);
    // The menu view is found once and then both cast into the field and given the click listener.
    view = Utils.findRequiredView(source, R.id.toolbar_theme_menu, "field 'toolbarMenu' and method 'onViewClick'");
    target.toolbarMenu = Utils.castView(view, R.id.toolbar_theme_menu, "field 'toolbarMenu'", TextView.class);
    // Held so unbind can later detach the click listener.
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
    PersonalActivity target = this.target;
    // Guards against unbinding twice by checking the cleared target.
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
