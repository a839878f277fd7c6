/*
 * Binds the three view fields of HRDetailActivity, by default from its window's decor view, and
 * sets them back to null on unbind so the activity holds no views after unbinding.
 */
package com.ixrinex.running.function.detailshr;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class HRDetailActivity_ViewBinding implements Unbinder {
    private HRDetailActivity target;

    public HRDetailActivity_ViewBinding(HRDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HRDetailActivity_ViewBinding(HRDetailActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id fails with the quoted field name, so the layout
        // ids must match these fields.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_theme, "field 'toolbar'", Toolbar.class);
        target.titleName = Utils.findRequiredViewAsType(source, R.id.toolbar_theme_title, "field 'titleName'",
                TextView.class);
        target.view_home_top_divier = Utils.findRequiredView(source, R.id.view_home_top_divier, "field 'view_home_top_divier'");
    }

    @Override
    public void unbind() {
        HRDetailActivity target = this.target;
        // A second unbind throws, because target is set to null by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.titleName = null;
        target.view_home_top_divier = null;
    }
}
