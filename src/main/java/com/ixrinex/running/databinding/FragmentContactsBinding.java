/*
 * Exposes the fragment_contacts layout as typed fields: a LinearLayout root with an EditText, an
 * ImageView, three nested LinearLayouts, a RecyclerView and two TextViews. Instances come from
 * inflate, which builds the tree and calls bind, or from bind on an existing tree. bind resolves
 * the eight ids in order and throws on the first one missing, so a binding exists only when every
 * view is present.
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

public final class FragmentContactsBinding implements ViewBinding {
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

  /**
   * Takes already-validated views from bind and only stores them; no lookup or check happens here.
   */
  private FragmentContactsBinding(@NonNull LinearLayout rootView,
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
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is neither parented nor attached, so callers add getRoot to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is asked not to attach so it returns the layout root. addView below attaches when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id first so that a break carries the id of the lookup that failed; the
      // assignment must stay before its lookup.
      id = R.id.ed_contacts_find;
      // If the found view is not an EditText, the assignment throws ClassCastException instead of
      // breaking out.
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

      // Checked last, so it is reported only when all seven views before it were found.
      id = R.id.tv_contacts_select;
      TextView tvContactsSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsSelect == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout for this cast to succeed.
      return new FragmentContactsBinding((LinearLayout) rootView, edContactsFind, ivContactsSelect,
          llContactsBottom, llContactsImport, llContactsSelect, rvContactsList, tvContactsImport,
          tvContactsSelect);
    }
    // For example, a missing rv_contacts_list leaves id at R.id.rv_contacts_list, and
    // getResourceName renders it in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
