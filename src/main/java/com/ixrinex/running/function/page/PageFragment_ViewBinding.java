/*
 * Binds the RecyclerView with id rv_page_show in the given view to the fragment's recyclerView
 * field; unbind clears that field and the target, and a second unbind throws
 * IllegalStateException.
 */
package com.ixrinex.running.function.page;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class PageFragment_ViewBinding implements Unbinder {
  private PageFragment target;

  public PageFragment_ViewBinding(PageFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_page_show, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
