/*
 * Looks up the toolbar, the title TextView and the divider view by resource id and assigns them to
 * the activity's annotated fields. Lookups are required and typed, so a missing view fails at bind
 * time. unbind clears the references and throws if called a second time.
 */
package com.ixrinex.running.function.detailsBF;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class BFDetailActivity_ViewBinding implements Unbinder {
    private BFDetailActivity target;

    public BFDetailActivity_ViewBinding(BFDetailActivity target) {
        // Without an explicit source view, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public BFDetailActivity_ViewBinding(BFDetailActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_theme, "field 'toolbar'", Toolbar.class);
        target.titleName = Utils.findRequiredViewAsType(source, R.id.toolbar_theme_title, "field 'titleName'", TextView.class);
        target.view_home_top_divier = Utils.findRequiredView(source, R.id.view_home_top_divier, "field 'view_home_top_divier'");
    }

    @Override
    public void unbind() {
        BFDetailActivity target = this.target;
        // The target is nulled before the fields, so a repeated unbind is detected here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.titleName = null;
        target.view_home_top_divier = null;
    }
}
