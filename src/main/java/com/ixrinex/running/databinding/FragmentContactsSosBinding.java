/*
 * Holds typed references to the views of the fragment_contacts_sos layout so callers can reach
 * them without looking each one up. Both inflate overloads create the view tree and hand it to
 * bind. bind looks up all eight required child views by id and returns a binding only if every one
 * is found; otherwise it throws, naming the first missing id. The root must be a LinearLayout, and
 * every field is final, so a binding reflects the tree as it was when bind ran.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class FragmentContactsSosBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edContactsFind;

  @NonNull
  public final ImageView ivContactsSelect;

  @NonNull
  public final LinearLayout llContactsBottom;

  @NonNull
  public final LinearLayout llContactsImport;

  @NonNull
  public final LinearLayout llContactsSelect;

  @NonNull
  public final RecyclerView rvContactsList;

  @NonNull
  public final TextView tvContactsImport;

  @NonNull
  public final TextView tvContactsSelect;

  private FragmentContactsSosBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edContactsFind, @NonNull ImageView ivContactsSelect,
      @NonNull LinearLayout llContactsBottom, @NonNull LinearLayout llContactsImport,
      @NonNull LinearLayout llContactsSelect, @NonNull RecyclerView rvContactsList,
      @NonNull TextView tvContactsImport, @NonNull TextView tvContactsSelect) {
    this.rootView = rootView;
    this.edContactsFind = edContactsFind;
    this.ivContactsSelect = ivContactsSelect;
    this.llContactsBottom = llContactsBottom;
    this.llContactsImport = llContactsImport;
    this.llContactsSelect = llContactsSelect;
    this.rvContactsList = rvContactsList;
    this.tvContactsImport = tvContactsImport;
    this.tvContactsSelect = tvContactsSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsSosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards lets the inflater use parent only for
    // layout params while this method controls attachment; a true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_contacts_sos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsSosBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup. If ed_contacts_find is found but iv_contacts_select is
    // not, id still holds R.id.iv_contacts_select when the break leaves the block, so the message
    // names that view and the remaining six lookups are skipped.
    missingId: {
      id = R.id.ed_contacts_find;
      EditText edContactsFind = ViewBindings.findChildViewById(rootView, id);
      if (edContactsFind == null) {
        break missingId;
      }

      id = R.id.iv_contacts_select;
      ImageView ivContactsSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivContactsSelect == null) {
        break missingId;
      }

      id = R.id.ll_contacts_bottom;
      LinearLayout llContactsBottom = ViewBindings.findChildViewById(rootView, id);
      if (llContactsBottom == null) {
        break missingId;
      }

      id = R.id.ll_contacts_import;
      LinearLayout llContactsImport = ViewBindings.findChildViewById(rootView, id);
      if (llContactsImport == null) {
        break missingId;
      }

      id = R.id.ll_contacts_select;
      LinearLayout llContactsSelect = ViewBindings.findChildViewById(rootView, id);
      if (llContactsSelect == null) {
        break missingId;
      }

      id = R.id.rv_contacts_list;
      RecyclerView rvContactsList = ViewBindings.findChildViewById(rootView, id);
      if (rvContactsList == null) {
        break missingId;
      }

      id = R.id.tv_contacts_import;
      TextView tvContactsImport = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsImport == null) {
        break missingId;
      }

      id = R.id.tv_contacts_select;
      TextView tvContactsSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsSelect == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other view type fails here with a
      // ClassCastException even when all ids are found.
      return new FragmentContactsSosBinding((LinearLayout) rootView, edContactsFind,
          ivContactsSelect, llContactsBottom, llContactsImport, llContactsSelect, rvContactsList,
          tvContactsImport, tvContactsSelect);
    }
    // getResourceName turns the numeric id into its package:type/entry name, such as one ending in
    // id/iv_contacts_select, so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
