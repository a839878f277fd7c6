/*
 * Finds the toolbar and its title view by id and stores them in the activity's fields; unbind sets
 * those fields back to null.
 */
package com.ixrinex.running.function.trackmap;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class TrackMapActivity_ViewBinding implements Unbinder {
    private TrackMapActivity target;

    public TrackMapActivity_ViewBinding(TrackMapActivity target) {
        // Without an explicit root, the views are looked up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public TrackMapActivity_ViewBinding(TrackMapActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, using
        // the quoted field description in the message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_theme, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_theme_title, "field 'toolbarTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        TrackMapActivity target = this.target;
        // The target is cleared on the first unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
    }
}
