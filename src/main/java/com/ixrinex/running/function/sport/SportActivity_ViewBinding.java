package com.ixrinex.running.function.sport;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

/**
 * Binds SportActivity's toolbar and title fields to views in its layout and sends title clicks to
 * onViewClick through a debouncing listener. The one-argument constructor searches the window's
 * decor view. unbind clears the fields and the click listener. Because target is nulled on the
 * first call, a second unbind throws IllegalStateException.
 */
public class SportActivity_ViewBinding implements Unbinder {
  private SportActivity target;

  /**
   * The title view is kept here so that unbind can remove its click listener.
   */
  private View toolbarTitleView;

  public SportActivity_ViewBinding(SportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SportActivity_ViewBinding(final SportActivity target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing or the view has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_sport, "field 'toolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_sport_title, "field 'toolbarTitle' and method 'onViewClick'");
    target.toolbarTitle = Utils.castView(view, R.id.toolbar_sport_title, "field 'toolbarTitle'", TextView.class);
    toolbarTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;

    toolbarTitleView.setOnClickListener(null);
    toolbarTitleView = null;
  }
}
