/*
 * Looks up the fragment's list, empty-state layout and empty-state text by id in the given root
 * and assigns them to its fields; unbind sets them back to null.
 */
package com.ixrinex.running.function.record;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class RecordFragment_ViewBinding implements Unbinder {
    private RecordFragment target;

    public RecordFragment_ViewBinding(RecordFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view has a different
        // type.
        target.rvDeviceList = Utils.findRequiredViewAsType(source, R.id.rv_record_device_list, "field 'rvDeviceList'", RecyclerView.class);
        target.llNot = Utils.findRequiredViewAsType(source, R.id.ll_record_not, "field 'llNot'", LinearLayout.class);
        target.tvNot = Utils.findRequiredViewAsType(source, R.id.tv_record_not, "field 'tvNot'", TextView.class);
    }

    @Override
    public void unbind() {
        RecordFragment target = this.target;
        // A second unbind throws, since the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvDeviceList = null;
        target.llNot = null;
        target.tvNot = null;
    }
}
