/*
 * Binds the activity's toolbar, title and divider fields to views found by id, and clears them
 * again on unbind. initToolbar reads these fields, so it only works after this binding has run.
 */
package com.ixrinex.running.function.detailsBS;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class BSDetailActivity_ViewBinding implements Unbinder
{
    private BSDetailActivity target;

    public BSDetailActivity_ViewBinding(BSDetailActivity target)
    {
        // With no explicit root, the window's decor view is searched so any view in the activity's
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    public BSDetailActivity_ViewBinding(BSDetailActivity target, View source)
    {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_theme, "field 'toolbar'", Toolbar.class);
        target.titleName = Utils.findRequiredViewAsType(source, R.id.toolbar_theme_title, "field 'titleName'", TextView.class);
        target.view_home_top_divier = Utils.findRequiredView(source, R.id.view_home_top_divier, "field 'view_home_top_divier'");
    }

    @Override
    public void unbind()
    {
        BSDetailActivity target = this.target;
        // Unbinding twice throws, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.titleName = null;
        target.view_home_top_divier = null;
    }
}
