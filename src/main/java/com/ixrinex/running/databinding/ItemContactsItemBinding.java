/*
 * Holds typed references to the views of the item_contacts_item layout, which has a RelativeLayout
 * root with a checkbox and two text views. Callers either inflate the layout, which then binds it,
 * or pass an already inflated root to bind. bind must find every child id; if it does not, no
 * instance is created and an exception names the missing id.
 */
package com.ixrinex.running.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrinex.running.R;

public final class ItemContactsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBoxContacts;

  @NonNull
  public final TextView tvContactsName;

  @NonNull
  public final TextView tvContactsNumber;

  private ItemContactsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkBoxContacts, @NonNull TextView tvContactsName,
      @NonNull TextView tvContactsNumber) {
    this.rootView = rootView;
    this.checkBoxContacts = checkBoxContacts;
    this.tvContactsName = tvContactsName;
    this.tvContactsNumber = tvContactsNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // When attachToParent is true the view is added explicitly, and that requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_contacts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the child that
    // was not found. For example, a missing tv_contacts_name skips the remaining lookup and is the
    // name reported.
    missingId: {
      id = R.id.checkBox_contacts;
      CheckBox checkBoxContacts = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxContacts == null) {
        break missingId;
      }

      id = R.id.tv_contacts_name;
      TextView tvContactsName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsName == null) {
        break missingId;
      }

      id = R.id.tv_contacts_number;
      TextView tvContactsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsNumber == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type fails here with a
      // ClassCastException.
      return new ItemContactsItemBinding((RelativeLayout) rootView, checkBoxContacts,
          tvContactsName, tvContactsNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
