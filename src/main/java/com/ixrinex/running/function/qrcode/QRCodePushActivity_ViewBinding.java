/*
 * Finds the toolbar and its title and menu text views in an activity's view tree and stores them
 * in the activity's fields. unbind later sets those fields back to null. A binding can be unbound
 * only once.
 */
package com.ixrinex.running.function.qrcode;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class QRCodePushActivity_ViewBinding implements Unbinder {
    private QRCodePushActivity target;

    public QRCodePushActivity_ViewBinding(QRCodePushActivity target) {
        // With no root given, the activity's window decor view is searched, so the content view
        // must already be set for the required views to be found.
        this(target, target.getWindow().getDecorView());
    }

    public QRCodePushActivity_ViewBinding(QRCodePushActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_theme, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_theme_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_theme_menu, "field 'toolbarMenu'", TextView.class);
    }

    @Override
    public void unbind() {
        QRCodePushActivity target = this.target;
        // The first unbind nulls target, so any later call throws here instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.toolbarMenu = null;
    }
}
