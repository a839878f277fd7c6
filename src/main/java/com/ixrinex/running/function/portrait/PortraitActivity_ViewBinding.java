/*
 * Binds PortraitActivity's toolbar, title and menu text views by id and routes menu-text clicks to
 * onViewClick; unbind reverses this, clearing the fields and the click listener.
 */
package com.ixrinex.running.function.portrait;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class PortraitActivity_ViewBinding implements Unbinder {
    private PortraitActivity target;

    public PortraitActivity_ViewBinding(PortraitActivity target) {
        // Without an explicit root, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public PortraitActivity_ViewBinding(final PortraitActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_theme, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_theme_title, "field 'toolbarTitle'", TextView.class);
        View view;
        // One lookup serves both the field and the click handler; the raw view is also kept in
        // toolbarMenuView so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.toolbar_theme_menu, "field 'toolbarMenu' and method 'onViewClick'");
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
        PortraitActivity target = this.target;
        // A second unbind throws, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.toolbarMenu = null;

        toolbarMenuView.setOnClickListener(null);
        toolbarMenuView = null;
    }

    private View toolbarMenuView;
}
