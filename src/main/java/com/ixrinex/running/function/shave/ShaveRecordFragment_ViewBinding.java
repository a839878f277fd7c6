/*
 * Binds the RecyclerView with id rv_shave_record in the given view to the fragment's recyclerView
 * field; unbind clears that field and the target, so any later unbind throws
 * IllegalStateException.
 */
package com.ixrinex.running.function.shave;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class ShaveRecordFragment_ViewBinding implements Unbinder {
  private ShaveRecordFragment target;

  public ShaveRecordFragment_ViewBinding(ShaveRecordFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_shave_record, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShaveRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
