/*
 * ButterKnife binding that fills the three toolbar fields of QRCodeListActivity from its decor
 * view and clears them again in unbind.
 */
package com.ixrinex.running.function.qrcode;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class QRCodeListActivity_ViewBinding implements Unbinder {
    private QRCodeListActivity target;

    public QRCodeListActivity_ViewBinding(QRCodeListActivity target) {
        // With no view given, the search starts from the window decor view, which covers the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public QRCodeListActivity_ViewBinding(QRCodeListActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_theme, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_theme_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_theme_menu, "field 'toolbarMenu'", TextView.class);
    }

    @Override
    public void unbind() {
        QRCodeListActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.toolbarMenu = null;
    }
}
