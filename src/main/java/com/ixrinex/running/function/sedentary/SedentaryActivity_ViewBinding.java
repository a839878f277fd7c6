/*
 * Connects SedentaryActivity to its layout. The constructor looks up the toolbar, the title, the
 * menu text and the action icon by id, stores them in the activity's fields, and routes clicks on
 * the menu text and the icon to the activity's onViewClick. unbind reverses this by clearing those
 * fields and listeners, and it may run only once.
 */
package com.ixrinex.running.function.sedentary;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

/**
 * Binds and unbinds the views of {@link SedentaryActivity}.
 */
public class SedentaryActivity_ViewBinding implements Unbinder {
    private SedentaryActivity target;

    private View toolbarMenuView;
    private View toolbarThemeDoView;

    public SedentaryActivity_ViewBinding(SedentaryActivity target) {
        // Without an explicit root, views are looked up in the window's decor view, so the
        // activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SedentaryActivity_ViewBinding(final SedentaryActivity target, View source) {
        this.target = target;

        // Each findRequired lookup throws if the id is missing or the view has a different type,
        // so the layout and the field types must agree.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_theme, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_theme_title, "field 'toolbarTitle'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.toolbar_theme_menu, "field 'toolbarMenu' and method 'onViewClick'");
        target.toolbarMenu = Utils.castView(view, R.id.toolbar_theme_menu, "field 'toolbarMenu'", TextView.class);
        toolbarMenuView = view;
        // The debouncing listener filters out rapid repeated clicks, so a quick double tap does
        // not run onViewClick twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_theme_do, "field 'toolbarThemeDo' and method 'onViewClick'");
        target.toolbarThemeDo = Utils.castView(view, R.id.toolbar_theme_do, "field 'toolbarThemeDo'", ImageView.class);
        toolbarThemeDoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SedentaryActivity target = this.target;
        // A second unbind call fails here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.toolbarMenu = null;
        target.toolbarThemeDo = null;

        // Removing the listeners drops their references to the activity.
        toolbarMenuView.setOnClickListener(null);
        toolbarMenuView = null;
        toolbarThemeDoView.setOnClickListener(null);
        toolbarThemeDoView = null;
    }
}
