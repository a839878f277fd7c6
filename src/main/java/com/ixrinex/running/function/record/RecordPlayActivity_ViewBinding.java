/*
 * Binds the playback activity's toolbar and title fields to views looked up by id, and clears them
 * again on unbind.
 */
package com.ixrinex.running.function.record;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class RecordPlayActivity_ViewBinding implements Unbinder {
    private RecordPlayActivity target;

    public RecordPlayActivity_ViewBinding(RecordPlayActivity target) {
        // Without an explicit root, lookups start at the window's decor view, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public RecordPlayActivity_ViewBinding(RecordPlayActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_theme, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_theme_title, "field 'toolbarTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        RecordPlayActivity target = this.target;
        // Calling unbind twice throws, because the first call nulls the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
    }
}
