/*
 * Binds the playback fragment's apply image, name and time views, and routes taps on the apply
 * image to onViewClick. The clicked view is kept in a field so that unbind can remove the listener
 * as well as null the fields.
 */
package com.ixrinex.running.function.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class RecordPlayFragment_ViewBinding implements Unbinder {
    private RecordPlayFragment target;

    /**
     * Kept so that unbind can detach the click listener after the fragment's own field has been
     * cleared.
     */
    private View imgApplyView;

    public RecordPlayFragment_ViewBinding(final RecordPlayFragment target, View source) {
        this.target = target;

        View view;
        // The view is found once and then cast, so a single lookup serves both the field and the
        // click listener.
        view = Utils.findRequiredView(source, R.id.img_record_play_apply, "field 'imgApply' and method 'onViewClick'");
        target.imgApply = Utils.castView(view, R.id.img_record_play_apply, "field 'imgApply'", ImageView.class);
        imgApplyView = view;
        // The debouncing listener suppresses rapid repeated clicks, so a quick double tap does not
        // call onViewClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_record_play_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_record_play_time, "field 'tvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        RecordPlayFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgApply = null;
        target.tvName = null;
        target.tvTime = null;

        // Removing the listener releases the anonymous listener, which holds a reference to the
        // fragment.
        imgApplyView.setOnClickListener(null);
        imgApplyView = null;
    }
}
