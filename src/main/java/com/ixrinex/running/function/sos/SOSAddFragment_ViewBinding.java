/*
 * Binds SOSAddFragment's bottom menu, list and search field from the fragment's root view. Clicks
 * on the search field, select-all row and import row go to the fragment's onViewClick through
 * debouncing listeners. Each clickable view is kept in its own field so unbind can detach its
 * listener; the select and import rows have no fragment field at all. Unbind nulls the fragment's
 * fields, removes the three listeners and throws if called a second time.
 */
package com.ixrinex.running.function.sos;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class SOSAddFragment_ViewBinding implements Unbinder {
  private SOSAddFragment target;

  private View edFindView;

  private View selectView;

  private View importView;

  /**
   * Takes the fragment's inflated root as the search source; this class has no window-based
   * constructor.
   */
  public SOSAddFragment_ViewBinding(final SOSAddFragment target, View source) {
    this.target = target;

    target.llBottomMenu = Utils.findRequiredViewAsType(source, R.id.ll_contacts_bottom, "field 'llBottomMenu'", LinearLayout.class);
    target.rvContacts = Utils.findRequiredViewAsType(source, R.id.rv_contacts_list, "field 'rvContacts'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.ed_contacts_find, "field 'edFind' and method 'onViewClick'");
    target.edFind = Utils.castView(view, R.id.ed_contacts_find, "field 'edFind'", EditText.class);
    edFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The same local is reused for each lookup; only the stored fields keep each view for unbind.
    view = Utils.findRequiredView(source, R.id.ll_contacts_select, "method 'onViewClick'");
    selectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contacts_import, "method 'onViewClick'");
    importView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SOSAddFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBottomMenu = null;
    target.rvContacts = null;
    target.edFind = null;

    // Listeners are removed through the stored views, since the select and import rows are held
    // nowhere else.
    edFindView.setOnClickListener(null);
    edFindView = null;
    selectView.setOnClickListener(null);
    selectView = null;
    importView.setOnClickListener(null);
    importView = null;
  }
}
