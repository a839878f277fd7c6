/*
 * Connects ContactsFragment's annotated fields and click handler to views in its layout. The
 * constructor looks up each required view by id, casts it and stores it on the fragment. It gives
 * the search field, the select row and the import row a debouncing click listener that calls
 * onViewClick. unbind reverses this by clearing the fragment's fields and detaching those three
 * listeners.
 */
package com.ixrinex.running.function.contacts;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixrinex.running.R;

public class ContactsFragment_ViewBinding implements Unbinder {
  private ContactsFragment target;

  /**
   * The three clickable views are held here only so unbind can remove their listeners.
   */
  private View view7f090142;

  private View view7f090560;

  private View view7f09055f;

  @UiThread
  public ContactsFragment_ViewBinding(final ContactsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so each view bound here must
    // exist.
    target.llBottomMenu = Utils.findRequiredViewAsType(source, R.id.ll_contacts_bottom, "field 'llBottomMenu'", LinearLayout.class);
    target.rvContacts = Utils.findRequiredViewAsType(source, R.id.rv_contacts_list, "field 'rvContacts'", RecyclerView.class);
    // The search field is both a bound field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.ed_contacts_find, "field 'edFind' and method 'onViewClick'");
    target.edFind = Utils.castView(view, R.id.ed_contacts_find, "field 'edFind'", EditText.class);
    view7f090142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvAllSelect = Utils.findRequiredViewAsType(source, R.id.tv_contacts_select, "field 'tvAllSelect'", TextView.class);
    target.iv_contacts_select = Utils.findRequiredViewAsType(source, R.id.iv_contacts_select, "field 'iv_contacts_select'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_contacts_select, "method 'onViewClick'");
    view7f090560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contacts_import, "method 'onViewClick'");
    view7f09055f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsFragment target = this.target;
    // A second unbind call fails here, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBottomMenu = null;
    target.rvContacts = null;
    target.edFind = null;
    target.tvAllSelect = null;
    target.iv_contacts_select = null;

    // Detaching the listeners stops clicks from calling into the fragment after unbind.
    view7f090142.setOnClickListener(null);
    view7f090142 = null;
    view7f090560.setOnClickListener(null);
    view7f090560 = null;
    view7f09055f.setOnClickListener(null);
    view7f09055f = null;
  }
}
